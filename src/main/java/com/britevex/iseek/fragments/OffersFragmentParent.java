/*
 * Hosts two tabbed child screens, offers and promotions, in a swipeable pager under a tab strip.
 * When its view is created it sets the screen title and warns if there is no network connection.
 * It then builds the pager's adapter from the child fragment manager and binds the tab strip to
 * the pager, so each tab shows the title registered with its page. The nested adapter keeps pages
 * and titles in two parallel lists that are filled in the same order.
 */
package com.britevex.iseek.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.britevex.iseek.R;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.Util;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class OffersFragmentParent extends Fragment {

    private Activity activity;
    private Context context;
    private ViewPager viewPager;
    private TabLayout tabs;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView= inflater.inflate(R.layout.offers_parent_fragment, container, false);
        getActivity().setTitle("Offers & Promotions");
        getActivity().getIntent();
        activity = getActivity();
        context = getActivity();
        // The network check only shows a warning and does not stop anything, so the pager is still
        // built when there is no connection.
        checkNetwork();
        viewPager = mainView.findViewById(R.id.trends_pager);
        tabs = mainView.findViewById(R.id.trendspager_tab_strip);

        // With only two pages, a limit of 2 keeps both pages alive, so switching tabs does not
        // recreate either one.
        viewPager.setOffscreenPageLimit(2);
        AppConstants.showLoadingDialog(activity);
        setupViewPager(viewPager);
        // Must come after setAdapter in setupViewPager, because the tab strip builds its tabs and
        // labels from the pager's adapter and its page titles.
        tabs.setupWithViewPager(viewPager);
        AppConstants.dismissLoadingDialog();

        return mainView;
    }

    // to check Network Connection
    public void checkNetwork() {

        // Failures while showing the dialog are printed and swallowed, so view creation carries
        // on.
        if (AppConstants.haveNetworkConnection(activity) == false) {

            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {

                e.printStackTrace();

            }

        }
    }

    private void setupViewPager(ViewPager viewPager) {

        // The child fragment manager is used because the pages live inside this fragment. The
        // order of the addFragment calls fixes the tab order: Offers is position 0 and Promotions
        // is position 1.
        Adapter adapter = new Adapter(getChildFragmentManager());
        adapter.addFragment(new OffersfragmentNew(), "Offers");
        adapter.addFragment(new PromotionsFragment(), "Promotions");
        viewPager.setAdapter(adapter);
    }

    /**
     * addFragment grows both lists together, so index i in one list always matches index i in the
     * other. A position at or past getCount makes the list lookup throw.
     */
    static class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

}
