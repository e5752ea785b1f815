/*
 * Binds R.layout.iseek_transaction_item, whose root is a CardView, and keeps typed references to
 * eleven children found by id, plus the root itself as card. inflate builds the tree and passes
 * its root to bind. bind casts the root, then looks up each child in a fixed order. It returns a
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * absent id. The fields are final, so the binding stays with the one tree it was made from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;

public final class IseekTransactionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind fills it by casting the root instead of searching by id, so
   * getRoot() and card return one view.
   */
  @NonNull
  public final CardView card;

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
   * Arguments must keep this order in bind's call. Several share a type: three ImageView, three
   * BritevexNormalTextview, two BritevexLightTextview, two LinearLayout and two CardView. A swap
   * still compiles but binds the wrong views.
   */
  private IseekTransactionItemBinding(@NonNull CardView rootView, @NonNull CardView card,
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

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IseekTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated CardView gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IseekTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the CardView itself; parent, if given, only decides the
    // kind of layout params it receives.
    View root = inflater.inflate(R.layout.iseek_transaction_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IseekTransactionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException instead of the missing-id NullPointerException.
      CardView card = (CardView) rootView;

      // id is set before every lookup so that a break leaves it naming the first view not found,
      // and later ids are not searched. For example, with transaction_history_rl absent, the six
      // lookups before it succeed, the seventh breaks, and transaction_iseek_icon onward are
      // skipped.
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

      // rootView is cast again and passed both as the root and as card, so the two constructor
      // arguments are the same object.
      return new IseekTransactionItemBinding((CardView) rootView, card, showTransactionMediumLl,
          transactionHeading1, transactionHeading2, transactionHeadingAmount,
          transactionHeadingTime, transactionHistory, transactionHistoryRl, transactionIseekIcon,
          transactionIseekMoneyImg, transactionMoneyFlowTxt, transactionUpiMoneyImg);
    }
    // getResourceName gives the full name of the failed id, in the form
    // com.britevex.iseek:id/transaction_heading1, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A successful bind returns inside the labelled block, so this throw runs only after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
