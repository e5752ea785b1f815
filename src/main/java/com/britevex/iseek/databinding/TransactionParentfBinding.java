/*
 * Holds typed references to the views of the transaction_parentf layout: a FrameLayout content
 * area plus four sets of LinearLayout, ImageView and TextView references. inflate creates the
 * layout and passes it to bind, or bind is called on an existing view. bind resolves each id in a
 * fixed order and builds the binding only when all are found. The root must be a FrameLayout and
 * every id must be present, otherwise bind throws.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

/**
 * Instances come only from bind through the private constructor. getRoot exposes the FrameLayout
 * that was passed in.
 */
public final class TransactionParentfBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView iseekMoneyImg;

    @NonNull
    public final LinearLayout iseekMoneyLl;

    @NonNull
    public final TextView iseekMoneyTv;

    @NonNull
    public final ImageView logoutImg;

    @NonNull
    public final LinearLayout logoutLl;

    @NonNull
    public final TextView logoutTv;

    @NonNull
    public final ImageView rewardsHistoryImg;

    @NonNull
    public final LinearLayout rewardsHistoryLl;

    @NonNull
    public final TextView rewardsHistoryTv;

    @NonNull
    public final ImageView yourTransactionImg;

    @NonNull
    public final LinearLayout yourTransactionLl;

    @NonNull
    public final TextView yourTransactionTv;

    /**
     * Parameters after rootView follow field order. ImageView, LinearLayout and TextView each
     * appear four times, so swapped arguments would still compile.
     */
    private TransactionParentfBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentFrame, @NonNull ImageView iseekMoneyImg,
            @NonNull LinearLayout iseekMoneyLl, @NonNull TextView iseekMoneyTv,
            @NonNull ImageView logoutImg, @NonNull LinearLayout logoutLl, @NonNull TextView logoutTv,
            @NonNull ImageView rewardsHistoryImg, @NonNull LinearLayout rewardsHistoryLl,
            @NonNull TextView rewardsHistoryTv, @NonNull ImageView yourTransactionImg,
            @NonNull LinearLayout yourTransactionLl, @NonNull TextView yourTransactionTv) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.iseekMoneyImg = iseekMoneyImg;
        this.iseekMoneyLl = iseekMoneyLl;
        this.iseekMoneyTv = iseekMoneyTv;
        this.logoutImg = logoutImg;
        this.logoutLl = logoutLl;
        this.logoutTv = logoutTv;
        this.rewardsHistoryImg = rewardsHistoryImg;
        this.rewardsHistoryLl = rewardsHistoryLl;
        this.rewardsHistoryTv = rewardsHistoryTv;
        this.yourTransactionImg = yourTransactionImg;
        this.yourTransactionLl = yourTransactionLl;
        this.yourTransactionTv = yourTransactionTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionParentfBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view detached and without parent layout parameters; the caller must attach
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionParentfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root, not the parent. Attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.transaction_parentf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionParentfBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        // A break carries the failing id to the throw below. For example, if logout_img is
        // missing, the first four lookups succeed and id equals R.id.logout_img at the throw.
        missingId: {
            id = R.id.content_frame;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.iseek_money_img;
            ImageView iseekMoneyImg = rootView.findViewById(id);
            if (iseekMoneyImg == null) {
                break missingId;
            }

            id = R.id.iseek_money_ll;
            LinearLayout iseekMoneyLl = rootView.findViewById(id);
            if (iseekMoneyLl == null) {
                break missingId;
            }

            id = R.id.iseek_money_tv;
            TextView iseekMoneyTv = rootView.findViewById(id);
            if (iseekMoneyTv == null) {
                break missingId;
            }

            id = R.id.logout_img;
            ImageView logoutImg = rootView.findViewById(id);
            if (logoutImg == null) {
                break missingId;
            }

            id = R.id.logout_ll;
            LinearLayout logoutLl = rootView.findViewById(id);
            if (logoutLl == null) {
                break missingId;
            }

            id = R.id.logout_tv;
            TextView logoutTv = rootView.findViewById(id);
            if (logoutTv == null) {
                break missingId;
            }

            id = R.id.rewards_history_img;
            ImageView rewardsHistoryImg = rootView.findViewById(id);
            if (rewardsHistoryImg == null) {
                break missingId;
            }

            id = R.id.rewards_history_ll;
            LinearLayout rewardsHistoryLl = rootView.findViewById(id);
            if (rewardsHistoryLl == null) {
                break missingId;
            }

            id = R.id.rewards_history_tv;
            TextView rewardsHistoryTv = rootView.findViewById(id);
            if (rewardsHistoryTv == null) {
                break missingId;
            }

            id = R.id.your_transaction_img;
            ImageView yourTransactionImg = rootView.findViewById(id);
            if (yourTransactionImg == null) {
                break missingId;
            }

            id = R.id.your_transaction_ll;
            LinearLayout yourTransactionLl = rootView.findViewById(id);
            if (yourTransactionLl == null) {
                break missingId;
            }

            id = R.id.your_transaction_tv;
            TextView yourTransactionTv = rootView.findViewById(id);
            if (yourTransactionTv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout. It runs only after all
            // thirteen lookups have succeeded.
            return new TransactionParentfBinding((FrameLayout) rootView, contentFrame,
                    iseekMoneyImg, iseekMoneyLl, iseekMoneyTv, logoutImg, logoutLl, logoutTv,
                    rewardsHistoryImg, rewardsHistoryLl, rewardsHistoryTv, yourTransactionImg,
                    yourTransactionLl, yourTransactionTv);
        }
        // Turns the id into its resource name for the message, so the missing view is named at
        // bind time rather than found null later.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
