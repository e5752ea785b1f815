/*
 * Holds typed references to the views of the user_transaction_item layout, so callers reach them
 * as fields instead of looking each one up. Callers either inflate the layout through inflate,
 * which hands the new tree to bind, or pass a tree inflated elsewhere straight to bind. bind looks
 * up nineteen child IDs in a fixed order and builds the instance only when every one is found. The
 * first absent ID aborts the lookups with an exception that names it. The root must be a CardView,
 * and it is exposed both through getRoot and through the card field.
 */
package com.britevex.iseek.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;

/**
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * views of the single tree it was built from.
 */
public final class UserTransactionItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as card.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child view: bind fills it from the root itself, so card and getRoot() return
   * the same CardView.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutPayment;

  @NonNull
  public final BritevexBoldTextview name;

  @NonNull
  public final BritevexBoldTextview paymentAmount;

  @NonNull
  public final BritevexNormalTextview paymentDate;

  @NonNull
  public final BritevexNormalTextview paymentMode;

  @NonNull
  public final BritevexBoldTextview paymentType;

  @NonNull
  public final LinearLayout searchquerylistitemlayout;

  @NonNull
  public final LinearLayout showTransactionMediumLl;

  @NonNull
  public final BritevexNormalTextview transactionHeading1;

  @NonNull
  public final BritevexLightTextview transactionHeading2;

  @NonNull
  public final BritevexNormalTextview transactionHeadingAmount;

  @NonNull
  public final BritevexLightTextview transactionHeadingTime;

  @NonNull
  public final LinearLayout transactionHistory;

  @NonNull
  public final RelativeLayout transactionHistoryRl;

  @NonNull
  public final ImageView transactionIseekIcon;

  @NonNull
  public final ImageView transactionIseekMoneyImg;

  @NonNull
  public final BritevexNormalTextview transactionMoneyFlowTxt;

  @NonNull
  public final ImageView transactionUpiMoneyImg;

  /**
   * Private, so instances come only from bind, which passes a view here only after its null check
   * has passed.
   */
  private UserTransactionItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull LinearLayout layoutLike, @NonNull RelativeLayout layoutPayment,
      @NonNull BritevexBoldTextview name, @NonNull BritevexBoldTextview paymentAmount,
      @NonNull BritevexNormalTextview paymentDate, @NonNull BritevexNormalTextview paymentMode,
      @NonNull BritevexBoldTextview paymentType, @NonNull LinearLayout searchquerylistitemlayout,
      @NonNull LinearLayout showTransactionMediumLl,
      @NonNull BritevexNormalTextview transactionHeading1,
      @NonNull BritevexLightTextview transactionHeading2,
      @NonNull BritevexNormalTextview transactionHeadingAmount,
      @NonNull BritevexLightTextview transactionHeadingTime,
      @NonNull LinearLayout transactionHistory, @NonNull RelativeLayout transactionHistoryRl,
      @NonNull ImageView transactionIseekIcon, @NonNull ImageView transactionIseekMoneyImg,
      @NonNull BritevexNormalTextview transactionMoneyFlowTxt,
      @NonNull ImageView transactionUpiMoneyImg) {
    this.rootView = rootView;
    this.card = card;
    this.layoutLike = layoutLike;
    this.layoutPayment = layoutPayment;
    this.name = name;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymentMode = paymentMode;
    this.paymentType = paymentType;
    this.searchquerylistitemlayout = searchquerylistitemlayout;
    this.showTransactionMediumLl = showTransactionMediumLl;
    this.transactionHeading1 = transactionHeading1;
    this.transactionHeading2 = transactionHeading2;
    this.transactionHeadingAmount = transactionHeadingAmount;
    this.transactionHeadingTime = transactionHeadingTime;
    this.transactionHistory = transactionHistory;
    this.transactionHistoryRl = transactionHistoryRl;
    this.transactionIseekIcon = transactionIseekIcon;
    this.transactionIseekMoneyImg = transactionIseekMoneyImg;
    this.transactionMoneyFlowTxt = transactionMoneyFlowTxt;
    this.transactionUpiMoneyImg = transactionUpiMoneyImg;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed to CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container, and the layout_
   * attributes on its root element are not applied at inflation.
   */
  @NonNull
  public static UserTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching LayoutParams for the root.
    // attachToRoot is false so the inflated root, not the parent, is what comes back to be bound.
    View root = inflater.inflate(R.layout.user_transaction_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each findViewById result is cast to the local's type on assignment. A view that exists under
   * an ID but has a different class therefore throws ClassCastException instead of taking the
   * missing-view path.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static UserTransactionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a CardView fails with ClassCastException
      // straight away.
      CardView card = (CardView) rootView;

      // Each lookup searches the root and its descendants and returns the first view with that ID.
      // id is set before every lookup so that, on a break, it holds the ID that was not found.
      id = R.id.layout_like;
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      RelativeLayout layoutPayment = rootView.findViewById(id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.name;
      BritevexBoldTextview name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      BritevexBoldTextview paymentAmount = rootView.findViewById(id);
      if (paymentAmount == null) {
        break missingId;
      }

      // Example: if the layout has no payment_date, the block exits here with id equal to
      // R.id.payment_date, and none of the later lookups run.
      id = R.id.payment_date;
      BritevexNormalTextview paymentDate = rootView.findViewById(id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_mode;
      BritevexNormalTextview paymentMode = rootView.findViewById(id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.payment_type;
      BritevexBoldTextview paymentType = rootView.findViewById(id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.searchquerylistitemlayout;
      LinearLayout searchquerylistitemlayout = rootView.findViewById(id);
      if (searchquerylistitemlayout == null) {
        break missingId;
      }

      id = R.id.show_transaction_medium_ll;
      LinearLayout showTransactionMediumLl = rootView.findViewById(id);
      if (showTransactionMediumLl == null) {
        break missingId;
      }

      id = R.id.transaction_heading1;
      BritevexNormalTextview transactionHeading1 = rootView.findViewById(id);
      if (transactionHeading1 == null) {
        break missingId;
      }

      id = R.id.transaction_heading2;
      BritevexLightTextview transactionHeading2 = rootView.findViewById(id);
      if (transactionHeading2 == null) {
        break missingId;
      }

      id = R.id.transaction_heading_amount;
      BritevexNormalTextview transactionHeadingAmount = rootView.findViewById(id);
      if (transactionHeadingAmount == null) {
        break missingId;
      }

      id = R.id.transaction_heading_time;
      BritevexLightTextview transactionHeadingTime = rootView.findViewById(id);
      if (transactionHeadingTime == null) {
        break missingId;
      }

      id = R.id.transaction_history;
      LinearLayout transactionHistory = rootView.findViewById(id);
      if (transactionHistory == null) {
        break missingId;
      }

      id = R.id.transaction_history_rl;
      RelativeLayout transactionHistoryRl = rootView.findViewById(id);
      if (transactionHistoryRl == null) {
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

      id = R.id.transaction_money_flow_txt;
      BritevexNormalTextview transactionMoneyFlowTxt = rootView.findViewById(id);
      if (transactionMoneyFlowTxt == null) {
        break missingId;
      }

      id = R.id.transaction_upi_money_img;
      ImageView transactionUpiMoneyImg = rootView.findViewById(id);
      if (transactionUpiMoneyImg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root is cast again here for the
      // rootView parameter, so rootView and card are one object.
      return new UserTransactionItemBinding((CardView) rootView, card, layoutLike, layoutPayment,
          name, paymentAmount, paymentDate, paymentMode, paymentType, searchquerylistitemlayout,
          showTransactionMediumLl, transactionHeading1, transactionHeading2,
          transactionHeadingAmount, transactionHeadingTime, transactionHistory,
          transactionHistoryRl, transactionIseekIcon, transactionIseekMoneyImg,
          transactionMoneyFlowTxt, transactionUpiMoneyImg);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to recover from an incomplete layout
    // must catch that type. For example, a layout lacking name yields a message ending in id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
