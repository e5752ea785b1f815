/*
 * Gives typed access to the trending_in_location_fragment layout, which holds a SwipeRefreshLayout
 * and a RecyclerView. Both inflate overloads end in bind. bind runs the two lookups and either
 * throws naming the first missing ID or returns a holder whose root LinearLayout comes from
 * getRoot.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

public final class TrendingInLocationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshTrending;

  @NonNull
  public final RecyclerView trendsinlocationlist;

  private TrendingInLocationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeToRefreshTrending,
      @NonNull RecyclerView trendsinlocationlist) {
    this.rootView = rootView;
    this.swipeToRefreshTrending = swipeToRefreshTrending;
    this.trendsinlocationlist = trendsinlocationlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingInLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingInLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, is returned and bound; adding
    // it by hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.trending_in_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingInLocationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If swipeToRefresh_trending is absent, the first break fires with id still set to it, so the
    // list lookup never runs and the message names the refresh container's ID.
    missingId: {
      id = R.id.swipeToRefresh_trending;
      SwipeRefreshLayout swipeToRefreshTrending = rootView.findViewById(id);
      if (swipeToRefreshTrending == null) {
        break missingId;
      }

      id = R.id.trendsinlocationlist;
      RecyclerView trendsinlocationlist = rootView.findViewById(id);
      if (trendsinlocationlist == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new TrendingInLocationFragmentBinding((LinearLayout) rootView, swipeToRefreshTrending,
          trendsinlocationlist);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
