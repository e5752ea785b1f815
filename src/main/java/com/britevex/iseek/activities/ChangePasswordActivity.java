package com.britevex.iseek.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.britevex.iseek.R;
import com.britevex.iseek.fragments.unused.ChangePasswordFragment;

/**
 * Create/Change PIN screen, opened from the profile. ChangePasswordFragment does the work: the new
 * PIN, the OTP, then the log out.
 */
public class ChangePasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new ChangePasswordFragment())
                    .commit();
        }
    }

    /** The fragment's view, made by now, holds the screen's toolbar; it shows the fragment's title. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setSupportActionBar(findViewById(R.id.toolbar));
    }
}
