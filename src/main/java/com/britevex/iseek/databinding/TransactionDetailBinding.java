/*
 * Holds typed references to the views of the transaction_detail layout so screen code can read and
 * change them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated view to bind. Both paths end in bind, which
 * resolves each id with findViewById and only then builds the object through the private
 * constructor. Every field is final and set once, and getRoot returns the top-level LinearLayout
 * for use as content or as a child. If any expected id is absent, no binding is produced and an
 * exception names that id.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;

/**
 * Implementing ViewBinding ties the class to the getRoot contract. Instances come only from bind,
 * since the constructor is private and nothing else calls it.
 */
public final class TransactionDetailBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the given view to that type before passing it in;
     * callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields are final and assigned once, so callers read them directly. Holding a
     * binding keeps every referenced view reachable, so a caller that drops its views should drop
     * the binding too.
     */
    @NonNull
    public final RelativeLayout iseekAmountToBePaidRl;

    @NonNull
    public final BritevexNormalTextview iseekAmountToBePaidTxt;

    @NonNull
    public final BritevexNormalTextview iseekAmountToBePaidValueTxt;

    @NonNull
    public final RelativeLayout iseekDiscountMoneyRl;

    @NonNull
    public final BritevexLightTextview iseekDiscountMoneyTxt;

    @NonNull
    public final BritevexNormalTextview iseekDiscountMoneyValueTxt;

    @NonNull
    public final RelativeLayout iseekIseekMoneyRl;

    @NonNull
    public final BritevexLightTextview iseekIseekMoneyTxt;

    @NonNull
    public final BritevexNormalTextview iseekIseekMoneyValueTxt;

    @NonNull
    public final BritevexLightTextview iseekPaidToTxt;

    @NonNull
    public final BritevexLightTextview iseekPaidTovpaTxt;

    @NonNull
    public final LinearLayout iseekStatusLl;

    @NonNull
    public final BritevexBoldTextview iseekStatusTxt;

    @NonNull
    public final RelativeLayout iseekTotalMoneyRl;

    @NonNull
    public final BritevexLightTextview iseekTotalMoneyTxt;

    @NonNull
    public final BritevexNormalTextview iseekTotalMoneyValueTxt;

    @NonNull
    public final LinearLayout iseekTxnAmountLl;

    @NonNull
    public final BritevexNormalTextview iseekTxnHeadingTxt;

    @NonNull
    public final LinearLayout iseekTxnLl;

    @NonNull
    public final BritevexNormalTextview iseekTxnRemarkHeadingTxt;

    @NonNull
    public final LinearLayout iseekTxnRemarkLl;

    @NonNull
    public final BritevexLightTextview iseekTxnRemarkTxt;

    @NonNull
    public final BritevexLightTextview iseekTxnTimeTxt;

    @NonNull
    public final LinearLayout iseekUPItxnIdHeadingLl;

    @NonNull
    public final RelativeLayout iseekUPItxnIdHeadingRl;

    @NonNull
    public final BritevexNormalTextview iseekUPItxnIdHeadingTxt;

    @NonNull
    public final BritevexLightTextview iseekUPItxnIdTxt;

    @NonNull
    public final RelativeLayout iseekUpiMoneyRl;

    @NonNull
    public final BritevexLightTextview iseekUpiMoneyTxt;

    @NonNull
    public final BritevexNormalTextview iseekUpiMoneyValueTxt;

    @NonNull
    public final LinearLayout showTransactionMediumLl;

    /**
     * Declared as the appcompat Toolbar. The lookup in bind assigns into this type, so the layout
     * must use that class or a subclass for this id.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout transactionDetailParentLl;

    @NonNull
    public final ImageView transactionIseekIcon;

    @NonNull
    public final ImageView transactionIseekMoneyImg;

    @NonNull
    public final ImageView transactionUpiMoneyImg;

    /**
     * Parameters come in the same order as the field declarations. Several share a type, such as
     * BritevexLightTextview, so two swapped arguments would still compile and would store one text
     * view under another's name.
     */
    private TransactionDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout iseekAmountToBePaidRl,
            @NonNull BritevexNormalTextview iseekAmountToBePaidTxt,
            @NonNull BritevexNormalTextview iseekAmountToBePaidValueTxt,
            @NonNull RelativeLayout iseekDiscountMoneyRl,
            @NonNull BritevexLightTextview iseekDiscountMoneyTxt,
            @NonNull BritevexNormalTextview iseekDiscountMoneyValueTxt,
            @NonNull RelativeLayout iseekIseekMoneyRl, @NonNull BritevexLightTextview iseekIseekMoneyTxt,
            @NonNull BritevexNormalTextview iseekIseekMoneyValueTxt,
            @NonNull BritevexLightTextview iseekPaidToTxt,
            @NonNull BritevexLightTextview iseekPaidTovpaTxt, @NonNull LinearLayout iseekStatusLl,
            @NonNull BritevexBoldTextview iseekStatusTxt, @NonNull RelativeLayout iseekTotalMoneyRl,
            @NonNull BritevexLightTextview iseekTotalMoneyTxt,
            @NonNull BritevexNormalTextview iseekTotalMoneyValueTxt,
            @NonNull LinearLayout iseekTxnAmountLl, @NonNull BritevexNormalTextview iseekTxnHeadingTxt,
            @NonNull LinearLayout iseekTxnLl, @NonNull BritevexNormalTextview iseekTxnRemarkHeadingTxt,
            @NonNull LinearLayout iseekTxnRemarkLl, @NonNull BritevexLightTextview iseekTxnRemarkTxt,
            @NonNull BritevexLightTextview iseekTxnTimeTxt, @NonNull LinearLayout iseekUPItxnIdHeadingLl,
            @NonNull RelativeLayout iseekUPItxnIdHeadingRl,
            @NonNull BritevexNormalTextview iseekUPItxnIdHeadingTxt,
            @NonNull BritevexLightTextview iseekUPItxnIdTxt, @NonNull RelativeLayout iseekUpiMoneyRl,
            @NonNull BritevexLightTextview iseekUpiMoneyTxt,
            @NonNull BritevexNormalTextview iseekUpiMoneyValueTxt,
            @NonNull LinearLayout showTransactionMediumLl, @NonNull Toolbar toolbar,
            @NonNull LinearLayout transactionDetailParentLl, @NonNull ImageView transactionIseekIcon,
            @NonNull ImageView transactionIseekMoneyImg, @NonNull ImageView transactionUpiMoneyImg) {
        // Plain assignment with no checks: bind has already rejected every null, which is what the
        // @NonNull annotations rely on.
        this.rootView = rootView;
        this.iseekAmountToBePaidRl = iseekAmountToBePaidRl;
        this.iseekAmountToBePaidTxt = iseekAmountToBePaidTxt;
        this.iseekAmountToBePaidValueTxt = iseekAmountToBePaidValueTxt;
        this.iseekDiscountMoneyRl = iseekDiscountMoneyRl;
        this.iseekDiscountMoneyTxt = iseekDiscountMoneyTxt;
        this.iseekDiscountMoneyValueTxt = iseekDiscountMoneyValueTxt;
        this.iseekIseekMoneyRl = iseekIseekMoneyRl;
        this.iseekIseekMoneyTxt = iseekIseekMoneyTxt;
        this.iseekIseekMoneyValueTxt = iseekIseekMoneyValueTxt;
        this.iseekPaidToTxt = iseekPaidToTxt;
        this.iseekPaidTovpaTxt = iseekPaidTovpaTxt;
        this.iseekStatusLl = iseekStatusLl;
        this.iseekStatusTxt = iseekStatusTxt;
        this.iseekTotalMoneyRl = iseekTotalMoneyRl;
        this.iseekTotalMoneyTxt = iseekTotalMoneyTxt;
        this.iseekTotalMoneyValueTxt = iseekTotalMoneyValueTxt;
        this.iseekTxnAmountLl = iseekTxnAmountLl;
        this.iseekTxnHeadingTxt = iseekTxnHeadingTxt;
        this.iseekTxnLl = iseekTxnLl;
        this.iseekTxnRemarkHeadingTxt = iseekTxnRemarkHeadingTxt;
        this.iseekTxnRemarkLl = iseekTxnRemarkLl;
        this.iseekTxnRemarkTxt = iseekTxnRemarkTxt;
        this.iseekTxnTimeTxt = iseekTxnTimeTxt;
        this.iseekUPItxnIdHeadingLl = iseekUPItxnIdHeadingLl;
        this.iseekUPItxnIdHeadingRl = iseekUPItxnIdHeadingRl;
        this.iseekUPItxnIdHeadingTxt = iseekUPItxnIdHeadingTxt;
        this.iseekUPItxnIdTxt = iseekUPItxnIdTxt;
        this.iseekUpiMoneyRl = iseekUpiMoneyRl;
        this.iseekUpiMoneyTxt = iseekUpiMoneyTxt;
        this.iseekUpiMoneyValueTxt = iseekUpiMoneyValueTxt;
        this.showTransactionMediumLl = showTransactionMediumLl;
        this.toolbar = toolbar;
        this.transactionDetailParentLl = transactionDetailParentLl;
        this.transactionIseekIcon = transactionIseekIcon;
        this.transactionIseekMoneyImg = transactionIseekMoneyImg;
        this.transactionUpiMoneyImg = transactionUpiMoneyImg;
    }

    /**
     * Returns the same view that was passed to bind, not a newly looked-up one.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Short form with no parent. The view is created without parent layout parameters and left
     * detached, so the caller must add it to a hierarchy or set it as content.
     */
    @NonNull
    public static TransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because the attach
     * step calls addView on it directly.
     */
    @NonNull
    public static TransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout parameters from
        // the parent. It still returns the layout's own root rather than the parent, which bind
        // needs for its cast.
        View root = inflater.inflate(R.layout.transaction_detail, parent, false);
        // Attaching by hand after inflation keeps root pointing at the inflated view. If the
        // inflater attached it, inflate would return the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups and validation happen in bind, so both inflate paths fail the same way when
        // an id is missing.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere. rootView must be a LinearLayout, or the final cast
     * throws ClassCastException after all lookups have succeeded.
     */
    @NonNull
    public static TransactionDetailBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        // The labeled block works like a goto. Any break skips the return and falls through to the
        // error code below, with id still holding the id that failed. For example, if
        // iseek_discount_money_rl is absent, the first three lookups succeed, id is set to
        // R.id.iseek_discount_money_rl, and the break lands at the throw.
        missingId: {
            id = R.id.iseek_amount_to_be_paid_rl;
            // findViewById is generic, so its result is cast to the declared variable type. A view
            // with the right id but an incompatible class throws ClassCastException here rather
            // than counting as missing.
            RelativeLayout iseekAmountToBePaidRl = rootView.findViewById(id);
            if (iseekAmountToBePaidRl == null) {
                break missingId;
            }

            // Each following step repeats the same pattern: set id first, then look up and test.
            // This keeps the error path reporting the id of the lookup that just failed.
            id = R.id.iseek_amount_to_be_paid_txt;
            BritevexNormalTextview iseekAmountToBePaidTxt = rootView.findViewById(id);
            if (iseekAmountToBePaidTxt == null) {
                break missingId;
            }

            id = R.id.iseek_amount_to_be_paid_value_txt;
            BritevexNormalTextview iseekAmountToBePaidValueTxt = rootView.findViewById(id);
            if (iseekAmountToBePaidValueTxt == null) {
                break missingId;
            }

            id = R.id.iseek_discount_money_rl;
            RelativeLayout iseekDiscountMoneyRl = rootView.findViewById(id);
            if (iseekDiscountMoneyRl == null) {
                break missingId;
            }

            id = R.id.iseek_discount_money_txt;
            BritevexLightTextview iseekDiscountMoneyTxt = rootView.findViewById(id);
            if (iseekDiscountMoneyTxt == null) {
                break missingId;
            }

            id = R.id.iseek_discount_money_value_txt;
            BritevexNormalTextview iseekDiscountMoneyValueTxt = rootView.findViewById(id);
            if (iseekDiscountMoneyValueTxt == null) {
                break missingId;
            }

            id = R.id.iseek_iseek_money_rl;
            RelativeLayout iseekIseekMoneyRl = rootView.findViewById(id);
            if (iseekIseekMoneyRl == null) {
                break missingId;
            }

            id = R.id.iseek_iseek_money_txt;
            BritevexLightTextview iseekIseekMoneyTxt = rootView.findViewById(id);
            if (iseekIseekMoneyTxt == null) {
                break missingId;
            }

            id = R.id.iseek_iseek_money_value_txt;
            BritevexNormalTextview iseekIseekMoneyValueTxt = rootView.findViewById(id);
            if (iseekIseekMoneyValueTxt == null) {
                break missingId;
            }

            id = R.id.iseek_paidTo_txt;
            BritevexLightTextview iseekPaidToTxt = rootView.findViewById(id);
            if (iseekPaidToTxt == null) {
                break missingId;
            }

            id = R.id.iseek_paidTovpa_txt;
            BritevexLightTextview iseekPaidTovpaTxt = rootView.findViewById(id);
            if (iseekPaidTovpaTxt == null) {
                break missingId;
            }

            id = R.id.iseek_status_ll;
            LinearLayout iseekStatusLl = rootView.findViewById(id);
            if (iseekStatusLl == null) {
                break missingId;
            }

            id = R.id.iseek_status_txt;
            BritevexBoldTextview iseekStatusTxt = rootView.findViewById(id);
            if (iseekStatusTxt == null) {
                break missingId;
            }

            id = R.id.iseek_total_money_rl;
            RelativeLayout iseekTotalMoneyRl = rootView.findViewById(id);
            if (iseekTotalMoneyRl == null) {
                break missingId;
            }

            id = R.id.iseek_total_money_txt;
            BritevexLightTextview iseekTotalMoneyTxt = rootView.findViewById(id);
            if (iseekTotalMoneyTxt == null) {
                break missingId;
            }

            id = R.id.iseek_total_money_value_txt;
            BritevexNormalTextview iseekTotalMoneyValueTxt = rootView.findViewById(id);
            if (iseekTotalMoneyValueTxt == null) {
                break missingId;
            }

            id = R.id.iseek_txn_amount_ll;
            LinearLayout iseekTxnAmountLl = rootView.findViewById(id);
            if (iseekTxnAmountLl == null) {
                break missingId;
            }

            id = R.id.iseek_txn_heading_txt;
            BritevexNormalTextview iseekTxnHeadingTxt = rootView.findViewById(id);
            if (iseekTxnHeadingTxt == null) {
                break missingId;
            }

            id = R.id.iseek_txn_ll;
            LinearLayout iseekTxnLl = rootView.findViewById(id);
            if (iseekTxnLl == null) {
                break missingId;
            }

            id = R.id.iseek_txn_remark_heading_txt;
            BritevexNormalTextview iseekTxnRemarkHeadingTxt = rootView.findViewById(id);
            if (iseekTxnRemarkHeadingTxt == null) {
                break missingId;
            }

            id = R.id.iseek_txn_remark_ll;
            LinearLayout iseekTxnRemarkLl = rootView.findViewById(id);
            if (iseekTxnRemarkLl == null) {
                break missingId;
            }

            id = R.id.iseek_txn_remark_txt;
            BritevexLightTextview iseekTxnRemarkTxt = rootView.findViewById(id);
            if (iseekTxnRemarkTxt == null) {
                break missingId;
            }

            id = R.id.iseek_txn_time_txt;
            BritevexLightTextview iseekTxnTimeTxt = rootView.findViewById(id);
            if (iseekTxnTimeTxt == null) {
                break missingId;
            }

            // Ids are matched exactly as declared, including case, so these mixed-case UPItxn
            // names must appear the same way in the layout.
            id = R.id.iseek_UPItxn_id_heading_ll;
            LinearLayout iseekUPItxnIdHeadingLl = rootView.findViewById(id);
            if (iseekUPItxnIdHeadingLl == null) {
                break missingId;
            }

            id = R.id.iseek_UPItxn_id_heading_rl;
            RelativeLayout iseekUPItxnIdHeadingRl = rootView.findViewById(id);
            if (iseekUPItxnIdHeadingRl == null) {
                break missingId;
            }

            id = R.id.iseek_UPItxn_id_heading_txt;
            BritevexNormalTextview iseekUPItxnIdHeadingTxt = rootView.findViewById(id);
            if (iseekUPItxnIdHeadingTxt == null) {
                break missingId;
            }

            id = R.id.iseek_UPItxn_id_txt;
            BritevexLightTextview iseekUPItxnIdTxt = rootView.findViewById(id);
            if (iseekUPItxnIdTxt == null) {
                break missingId;
            }

            id = R.id.iseek_upi_money_rl;
            RelativeLayout iseekUpiMoneyRl = rootView.findViewById(id);
            if (iseekUpiMoneyRl == null) {
                break missingId;
            }

            id = R.id.iseek_upi_money_txt;
            BritevexLightTextview iseekUpiMoneyTxt = rootView.findViewById(id);
            if (iseekUpiMoneyTxt == null) {
                break missingId;
            }

            id = R.id.iseek_upi_money_value_txt;
            BritevexNormalTextview iseekUpiMoneyValueTxt = rootView.findViewById(id);
            if (iseekUpiMoneyValueTxt == null) {
                break missingId;
            }

            id = R.id.show_transaction_medium_ll;
            LinearLayout showTransactionMediumLl = rootView.findViewById(id);
            if (showTransactionMediumLl == null) {
                break missingId;
            }

            // The generic lookup infers the appcompat Toolbar from the variable, so a different
            // Toolbar class carrying this id fails the cast here.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.transaction_detail_parent_ll;
            LinearLayout transactionDetailParentLl = rootView.findViewById(id);
            if (transactionDetailParentLl == null) {
                break missingId;
            }

            id = R.id.transaction_iseek_icon;
            ImageView transactionIseekIcon = rootView.findViewById(id);
            if (transactionIseekIcon == null) {
                break missingId;
            }

            id = R.id.transaction_iseek_money_img;
            ImageView transactionIseekMoneyImg = rootView.findViewById(id);
            if (transactionIseekMoneyImg == null) {
                break missingId;
            }

            id = R.id.transaction_upi_money_img;
            ImageView transactionUpiMoneyImg = rootView.findViewById(id);
            if (transactionUpiMoneyImg == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The argument order must match the
            // constructor's parameter list one for one.
            return new TransactionDetailBinding((LinearLayout) rootView, iseekAmountToBePaidRl,
                    iseekAmountToBePaidTxt, iseekAmountToBePaidValueTxt, iseekDiscountMoneyRl,
                    iseekDiscountMoneyTxt, iseekDiscountMoneyValueTxt, iseekIseekMoneyRl,
                    iseekIseekMoneyTxt, iseekIseekMoneyValueTxt, iseekPaidToTxt, iseekPaidTovpaTxt,
                    iseekStatusLl, iseekStatusTxt, iseekTotalMoneyRl, iseekTotalMoneyTxt,
                    iseekTotalMoneyValueTxt, iseekTxnAmountLl, iseekTxnHeadingTxt, iseekTxnLl,
                    iseekTxnRemarkHeadingTxt, iseekTxnRemarkLl, iseekTxnRemarkTxt, iseekTxnTimeTxt,
                    iseekUPItxnIdHeadingLl, iseekUPItxnIdHeadingRl, iseekUPItxnIdHeadingTxt,
                    iseekUPItxnIdTxt, iseekUpiMoneyRl, iseekUpiMoneyTxt, iseekUpiMoneyValueTxt,
                    showTransactionMediumLl, toolbar, transactionDetailParentLl, transactionIseekIcon,
                    transactionIseekMoneyImg, transactionUpiMoneyImg);
        }
        // getResourceName turns the numeric id into its package:type/entry form, such as a name
        // ending in id/toolbar, so the message is readable. It runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here reports a layout that lost or renamed an id at bind time, with the exact
        // id, instead of surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
