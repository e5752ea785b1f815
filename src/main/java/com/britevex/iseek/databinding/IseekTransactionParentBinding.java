/*
 * Binds R.layout.iseek_transaction_parent under a ConstraintLayout root and keeps typed references
 * to twelve child views, among them a Toolbar, a SwipeRefreshLayout and a RecyclerView. inflate
 * builds the tree and gives its root to bind. bind looks each child up by id in a fixed order and
 * builds the binding only if none is missing. Otherwise it throws a NullPointerException with the
 * first missing id's resource name. All fields are final and set once by the private constructor.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;

public final class IseekTransactionParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout howToEarnLl;

  @NonNull
  public final BritevexNormalTextview howToEarnTxt;

  @NonNull
  public final LinearLayout howToRedeemLl;

  @NonNull
  public final BritevexNormalTextview howToRedeemTxt;

  @NonNull
  public final BritevexNormalTextview iseekMoneyBalanceTxt;

  @NonNull
  public final BritevexNormalTextview iseekMoneyCreditTxt;

  @NonNull
  public final BritevexLightTextview iseekMoneyHistoryTxt;

  @NonNull
  public final ImageView iseekMoneyImg;

  @NonNull
  public final BritevexLightTextview notransactiontext;

  /**
   * The binding finds this RecyclerView but sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewUserTransaction;

  /**
   * Looked up under the mixed-case id swipeToRefresh_trending; the field name is its camel-case
   * form.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefreshTrending;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so a layout using the
   * platform class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Same-typed parameters, four BritevexNormalTextview, two BritevexLightTextview and two
   * LinearLayout, mean that a reordered argument list in bind still compiles but binds the wrong
   * views.
   */
  private IseekTransactionParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout howToEarnLl, @NonNull BritevexNormalTextview howToEarnTxt,
      @NonNull LinearLayout howToRedeemLl, @NonNull BritevexNormalTextview howToRedeemTxt,
      @NonNull BritevexNormalTextview iseekMoneyBalanceTxt,
      @NonNull BritevexNormalTextview iseekMoneyCreditTxt,
      @NonNull BritevexLightTextview iseekMoneyHistoryTxt,
      @NonNull ImageView iseekMoneyImg, @NonNull BritevexLightTextview notransactiontext,
      @NonNull RecyclerView recyclerViewUserTransaction,
      @NonNull SwipeRefreshLayout swipeToRefreshTrending, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.howToEarnLl = howToEarnLl;
    this.howToEarnTxt = howToEarnTxt;
    this.howToRedeemLl = howToRedeemLl;
    this.howToRedeemTxt = howToRedeemTxt;
    this.iseekMoneyBalanceTxt = iseekMoneyBalanceTxt;
    this.iseekMoneyCreditTxt = iseekMoneyCreditTxt;
    this.iseekMoneyHistoryTxt = iseekMoneyHistoryTxt;
    this.iseekMoneyImg = iseekMoneyImg;
    this.notransactiontext = notransactiontext;
    this.recyclerViewUserTransaction = recyclerViewUserTransaction;
    this.swipeToRefreshTrending = swipeToRefreshTrending;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IseekTransactionParentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IseekTransactionParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root; the addView below attaches it and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.iseek_transaction_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IseekTransactionParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and since id is set before each one, it names that view. For
    // example, with recycler_view_user_transaction absent, nine lookups succeed, the tenth breaks,
    // and swipeToRefresh_trending and toolbar are never searched.
    missingId: {
      id = R.id.how_to_earn_ll;
      LinearLayout howToEarnLl = rootView.findViewById(id);
      if (howToEarnLl == null) {
        break missingId;
      }

      id = R.id.how_to_earn_txt;
      BritevexNormalTextview howToEarnTxt = rootView.findViewById(id);
      if (howToEarnTxt == null) {
        break missingId;
      }

      id = R.id.how_to_redeem_ll;
      LinearLayout howToRedeemLl = rootView.findViewById(id);
      if (howToRedeemLl == null) {
        break missingId;
      }

      id = R.id.how_to_redeem_txt;
      BritevexNormalTextview howToRedeemTxt = rootView.findViewById(id);
      if (howToRedeemTxt == null) {
        break missingId;
      }

      id = R.id.iseek_money_balance_txt;
      BritevexNormalTextview iseekMoneyBalanceTxt = rootView.findViewById(id);
      if (iseekMoneyBalanceTxt == null) {
        break missingId;
      }

      id = R.id.iseek_money_credit_txt;
      BritevexNormalTextview iseekMoneyCreditTxt = rootView.findViewById(id);
      if (iseekMoneyCreditTxt == null) {
        break missingId;
      }

      id = R.id.iseek_money_history_txt;
      BritevexLightTextview iseekMoneyHistoryTxt = rootView.findViewById(id);
      if (iseekMoneyHistoryTxt == null) {
        break missingId;
      }

      id = R.id.iseek_money_img;
      ImageView iseekMoneyImg = rootView.findViewById(id);
      if (iseekMoneyImg == null) {
        break missingId;
      }

      id = R.id.notransactiontext;
      BritevexLightTextview notransactiontext = rootView.findViewById(id);
      if (notransactiontext == null) {
        break missingId;
      }

      id = R.id.recycler_view_user_transaction;
      RecyclerView recyclerViewUserTransaction = rootView.findViewById(id);
      if (recyclerViewUserTransaction == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh_trending;
      SwipeRefreshLayout swipeToRefreshTrending = rootView.findViewById(id);
      if (swipeToRefreshTrending == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups succeed; a root of
      // another type throws ClassCastException here.
      return new IseekTransactionParentBinding((ConstraintLayout) rootView, howToEarnLl,
          howToEarnTxt, howToRedeemLl, howToRedeemTxt, iseekMoneyBalanceTxt, iseekMoneyCreditTxt,
          iseekMoneyHistoryTxt, iseekMoneyImg, notransactiontext, recyclerViewUserTransaction,
          swipeToRefreshTrending, toolbar);
    }
    // The stored id is turned into its full resource name for the message; this
    // NullPointerException means a view is missing from the layout, not that an argument was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
