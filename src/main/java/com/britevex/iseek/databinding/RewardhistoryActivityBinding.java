/*
 * Holds final references to the views of the rewardhistory_activity layout, so callers can reach
 * each one without repeated lookups. inflate builds the view tree, can add it to a parent, and
 * then passes the root to bind. bind finds each required child by ID in a fixed order. It then
 * either builds the binding or throws, naming the first ID it could not find. The root must be a
 * ConstraintLayout, and the fields never change after construction.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class RewardhistoryActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BritevexNormalTextview howToEarnTxt;

  @NonNull
  public final BritevexNormalTextview howToRedeemTxt;

  @NonNull
  public final BritevexNormalTextview iseekMoneyBalanceTxt;

  @NonNull
  public final BritevexNormalTextview iseekMoneyCreditTxt;

  @NonNull
  public final BritevexLightTextview iseekMoneyHistoryTxt;

  @NonNull
  public final BritevexLightTextview notransactiontext;

  @NonNull
  public final RecyclerView recyclerViewUserTransaction;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshTrending;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller, and it has already checked every argument for null.
   */
  private RewardhistoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BritevexNormalTextview howToEarnTxt, @NonNull BritevexNormalTextview howToRedeemTxt,
      @NonNull BritevexNormalTextview iseekMoneyBalanceTxt,
      @NonNull BritevexNormalTextview iseekMoneyCreditTxt,
      @NonNull BritevexLightTextview iseekMoneyHistoryTxt,
      @NonNull BritevexLightTextview notransactiontext,
      @NonNull RecyclerView recyclerViewUserTransaction,
      @NonNull SwipeRefreshLayout swipeToRefreshTrending, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.howToEarnTxt = howToEarnTxt;
    this.howToRedeemTxt = howToRedeemTxt;
    this.iseekMoneyBalanceTxt = iseekMoneyBalanceTxt;
    this.iseekMoneyCreditTxt = iseekMoneyCreditTxt;
    this.iseekMoneyHistoryTxt = iseekMoneyHistoryTxt;
    this.notransactiontext = notransactiontext;
    this.recyclerViewUserTransaction = recyclerViewUserTransaction;
    this.swipeToRefreshTrending = swipeToRefreshTrending;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the root as a ConstraintLayout without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardhistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardhistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root; attaching, when requested, is done
    // separately by addView below.
    View root = inflater.inflate(R.layout.rewardhistory_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardhistoryActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in this fixed order, so when several views are absent only the first in this
    // order is reported.
    missingId: {
      id = R.id.how_to_earn_txt;
      BritevexNormalTextview howToEarnTxt = rootView.findViewById(id);
      if (howToEarnTxt == null) {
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

      // Example: if the layout lacks notransactiontext but has the five views looked up before it,
      // id stays at R.id.notransactiontext, and the exception names that ID.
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
      // findViewById searches the root and all its descendants, so the toolbar may sit at any
      // depth in the layout.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, after every lookup has succeeded.
      return new RewardhistoryActivityBinding((ConstraintLayout) rootView, howToEarnTxt,
          howToRedeemTxt, iseekMoneyBalanceTxt, iseekMoneyCreditTxt, iseekMoneyHistoryTxt,
          notransactiontext, recyclerViewUserTransaction, swipeToRefreshTrending, toolbar);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:type/entry
    // name for the message, and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
