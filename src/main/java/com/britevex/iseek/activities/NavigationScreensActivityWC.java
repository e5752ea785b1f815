package com.britevex.iseek.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.britevex.iseek.R;
import com.britevex.iseek.databinding.NavigationScreenswcBinding;

public class NavigationScreensActivityWC extends AppCompatActivity {
    private static String TAG = "NavigationScreensActivityWC";
    private NavigationScreenswcBinding binding;
    private int[] layouts = {R.layout.welcome_slide1, R.layout.welcome_slide2, R.layout.welcome_slide3, R.layout.welcome_slide4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NavigationScreenswcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewpager.setAdapter(new SlidesAdapter());
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                addDots(position);
                binding.btnNext.setText(position == layouts.length - 1 ? "Got it" : "Next");
                binding.btnSkip.setVisibility(position == layouts.length - 1 ? View.GONE : View.VISIBLE);
            }
        });
        addDots(0);
        binding.btnSkip.setOnClickListener(v -> finish());
        binding.btnNext.setOnClickListener(v -> {
            int next = binding.viewpager.getCurrentItem() + 1;
            if (next < layouts.length) {
                binding.viewpager.setCurrentItem(next);
            } else {
                finish();
            }
        });
    }

    private void addDots(int current) {
        binding.layoutdots.removeAllViews();
        for (int i = 0; i < layouts.length; i++) {
            TextView dot = new TextView(this);
            dot.setText("\u2022");
            dot.setTextSize(30);
            dot.setTextColor(getResources().getColor(i == current ? R.color.colorPrimaryDark : android.R.color.darker_gray));
            binding.layoutdots.addView(dot);
        }
    }

    private class SlidesAdapter extends PagerAdapter {
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(NavigationScreensActivityWC.this).inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
