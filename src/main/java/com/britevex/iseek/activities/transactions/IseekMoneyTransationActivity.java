/*
 * Shows the iSeek Money fragment inside this activity's content frame, adding it once and leaving
 * it alone when the activity is recreated.
 */
package com.britevex.iseek.activities.transactions;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.britevex.iseek.R;
import com.britevex.iseek.fragments.unused.iSeekMoneyTransaction;

/**
 * The iSeek Money screen: hosts iSeekMoneyTransaction, which shows the balance and the history.
 */
public class IseekMoneyTransationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because it provides the content_frame container that the
        // transaction below fills.
        setContentView(R.layout.iseek_money_transation_activity);
        // On a recreate the fragment manager restores the earlier fragment by itself, and
        // replacing it again would throw away that fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new iSeekMoneyTransaction())
                    .commit();
        }
    }
}
