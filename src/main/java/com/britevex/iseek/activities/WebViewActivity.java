/*
 * Loads the address passed in the intent's "url" extra into a WebView and hides the progress bar
 * once the page finishes loading.
 */
package com.britevex.iseek.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.britevex.iseek.databinding.ActivityWebViewBinding;

/**
 * Shows the page whose address comes in the "url" extra, such as the terms and the privacy policy.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Setting a client keeps link navigation inside this WebView, and its page-finished
        // callback is the only place where the progress bar is hidden.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressbar.setVisibility(View.GONE);
            }
        });
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
