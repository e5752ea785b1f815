/*
 * Binds the user_transaction_parent layout, whose root is a ConstraintLayout, to eight typed child
 * views. inflate creates the tree and passes it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each child ID in turn and stops at the first one absent,
 * throwing an exception that names it. Otherwise it builds an instance whose final fields point
 * into that tree.
 */
package com.britevex.iseek.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexEditText;
import com.britevex.iseek.font_class.BritevexLightTextview;

public final class UserTransactionParentBinding implements ViewBinding {
  /**
   * Root of the bound tree. Unlike the child fields, it is never looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BritevexEditText filterEdittext;

  @NonNull
  public final LinearLayout filterLl;

  @NonNull
  public final BritevexLightTextview notransactiontext;

  @NonNull
  public final RecyclerView recyclerViewUserTransaction;

  @NonNull
  public final LinearLayout searchll;

  @NonNull
  public final BritevexBoldTextview searchtxt;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshTrending;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after confirming that each view exists.
   */
  private UserTransactionParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BritevexEditText filterEdittext, @NonNull LinearLayout filterLl,
      @NonNull BritevexLightTextview notransactiontext,
      @NonNull RecyclerView recyclerViewUserTransaction, @NonNull LinearLayout searchll,
      @NonNull BritevexBoldTextview searchtxt, @NonNull SwipeRefreshLayout swipeToRefreshTrending,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.filterEdittext = filterEdittext;
    this.filterLl = filterLl;
    this.notransactiontext = notransactiontext;
    this.recyclerViewUserTransaction = recyclerViewUserTransaction;
    this.searchll = searchll;
    this.searchtxt = searchtxt;
    this.swipeToRefreshTrending = swipeToRefreshTrending;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTransactionParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout_ attributes are not applied until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Returns the bound tree whether or not it was attached. parent must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static UserTransactionParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; parent only
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.user_transaction_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static UserTransactionParentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // findViewById searches from the root downward, and the root is never looked up itself. Each
      // ID is stored in id before its lookup so that a break reports the right one.
      id = R.id.filter_edittext;
      BritevexEditText filterEdittext = rootView.findViewById(id);
      if (filterEdittext == null) {
        break missingId;
      }

      id = R.id.filter_ll;
      LinearLayout filterLl = rootView.findViewById(id);
      if (filterLl == null) {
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

      id = R.id.searchll;
      LinearLayout searchll = rootView.findViewById(id);
      if (searchll == null) {
        break missingId;
      }

      id = R.id.searchtxt;
      BritevexBoldTextview searchtxt = rootView.findViewById(id);
      if (searchtxt == null) {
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

      // The root is cast only after all eight lookups, so a missing child is reported even when
      // the root is not a ConstraintLayout. A wrong root type then fails here with
      // ClassCastException.
      return new UserTransactionParentBinding((ConstraintLayout) rootView, filterEdittext, filterLl,
          notransactiontext, recyclerViewUserTransaction, searchll, searchtxt,
          swipeToRefreshTrending, toolbar);
    }
    // Reached only through a break, with id still holding the ID that was not found. For example,
    // it is R.id.toolbar if the toolbar is absent, and the message then ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
