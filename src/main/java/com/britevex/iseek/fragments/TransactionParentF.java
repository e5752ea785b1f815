/*
 * Shows the transactions menu, where each of three rows opens its own activity: the user's
 * transactions, the money transaction history or the reward history. onCreateView inflates the
 * layout, stores the host activity and reads the saved user id and auth token. It then wires each
 * row's container, icon and label to that row's handler. Each handler builds an explicit intent
 * for its target activity from the stored activity and starts it.
 */
package com.britevex.iseek.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.transactions.IseekMoneyTransationActivity;
import com.britevex.iseek.activities.transactions.RewardHistoryCardActivity;
import com.britevex.iseek.activities.transactions.UserTransactionActivity;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

/**
 * Holds no data of its own beyond references to the row views and the values read when the view is
 * created.
 */
public class TransactionParentF extends Fragment {

    private ImageView your_transaction_img;
    private TextView your_transaction_tv;
    private LinearLayout your_transaction_ll;
    private ImageView iseek_money_img;
    private TextView iseek_money_tv;
    private LinearLayout iseek_money_ll;
    private ImageView rewards_history_img;
    private TextView rewards_history_tv;
    private LinearLayout rewards_history_ll;
    /**
     * Set in onCreateView and used by all three handlers as the intent's context; the handlers are
     * only reached through listeners attached there, so it is set before any handler runs.
     */
    Activity activity;
    Context context;
    private String authtoken = "";
    private String userid = "";

    public TransactionParentF() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.transaction_parentf,
                container, false);
        getActivity().getIntent();
        getActivity().setTitle("Transactions");

        //this will make fragment live even though it's not visible on screen
        setRetainInstance(true);

        /* get the activity context */
        activity = getActivity();
        // Both fields point at the host; context is the one passed to the preference reads.
        context = getActivity();

        //get the priviously saved shared preference
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, context);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, context);

        your_transaction_ll = (LinearLayout) rootView.findViewById(R.id.your_transaction_ll);
        // The container, icon and label all call the same handler, so a tap anywhere on the row
        // opens the same screen even when a child view takes its own click.
        your_transaction_ll.setOnClickListener(v -> your_transaction_func());
        your_transaction_img = (ImageView) rootView.findViewById(R.id.your_transaction_img);
        your_transaction_img.setOnClickListener(v -> your_transaction_func());
        your_transaction_tv = (TextView) rootView.findViewById(R.id.your_transaction_tv);
        your_transaction_tv.setOnClickListener(v -> your_transaction_func());

        iseek_money_ll = (LinearLayout) rootView.findViewById(R.id.iseek_money_ll);
        iseek_money_ll.setOnClickListener(v -> iseek_money_func());
        iseek_money_img = (ImageView) rootView.findViewById(R.id.iseek_money_img);
        iseek_money_img.setOnClickListener(v -> iseek_money_func());
        iseek_money_tv = (TextView) rootView.findViewById(R.id.iseek_money_tv);
        iseek_money_tv.setOnClickListener(v -> iseek_money_func());

        rewards_history_ll = (LinearLayout) rootView.findViewById(R.id.rewards_history_ll);
        rewards_history_ll.setOnClickListener(v -> rewards_history_func());
        rewards_history_img = (ImageView) rootView.findViewById(R.id.rewards_history_img);
        rewards_history_img.setOnClickListener(v -> rewards_history_func());
        rewards_history_tv = (TextView) rootView.findViewById(R.id.rewards_history_tv);
        rewards_history_tv.setOnClickListener(v -> rewards_history_func());

        return rootView;
    }


    /**
     * With CLEAR_TOP, if a UserTransactionActivity is already in the task, the activities above it
     * are finished and that instance comes forward instead of a second copy being stacked;
     * NEW_TASK is set alongside it.
     */
    public void your_transaction_func() {
        Intent intent0 = new Intent(activity, UserTransactionActivity.class);
        intent0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent0);
    }

    /**
     * Same flags and launch pattern as your_transaction_func, aimed at the money transaction
     * history screen.
     */
    public void iseek_money_func() {
        Intent intent0 = new Intent(activity, IseekMoneyTransationActivity.class);
        intent0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent0);
    }

    /**
     * Same flags and launch pattern again, aimed at the reward history screen.
     */
    public void rewards_history_func() {
        Intent intent0 = new Intent(activity, RewardHistoryCardActivity.class);
        intent0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent0);
    }
}
