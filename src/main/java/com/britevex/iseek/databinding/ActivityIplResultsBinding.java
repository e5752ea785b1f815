/*
 * Binds activity_ipl_results, a ConstraintLayout screen holding a text view, a SwipeRefreshLayout,
 * a Toolbar and a RecyclerView, into final fields. A binding comes from inflate, which inflates
 * the layout and can add it to a parent, or from bind on an existing root. Each path yields either
 * a binding with every field filled or an exception naming the first missing view.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

public final class ActivityIplResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nopredictionstext;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshIplResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView viewresultsrecycler;

  private ActivityIplResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nopredictionstext, @NonNull SwipeRefreshLayout swipeToRefreshIplResult,
      @NonNull Toolbar toolbar, @NonNull RecyclerView viewresultsrecycler) {
    this.rootView = rootView;
    this.nopredictionstext = nopredictionstext;
    this.swipeToRefreshIplResult = swipeToRefreshIplResult;
    this.toolbar = toolbar;
    this.viewresultsrecycler = viewresultsrecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIplResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIplResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params sized for
    // that parent. When attachToParent is true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_ipl_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIplResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: nopredictionstext, swipeToRefresh_iplResult, toolbar,
      // viewresultsrecycler. If both the toolbar and the recycler were absent, the exception would
      // name only toolbar, since the block is left at the first null.
      id = R.id.nopredictionstext;
      TextView nopredictionstext = rootView.findViewById(id);
      if (nopredictionstext == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh_iplResult;
      SwipeRefreshLayout swipeToRefreshIplResult = rootView.findViewById(id);
      if (swipeToRefreshIplResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewresultsrecycler;
      RecyclerView viewresultsrecycler = rootView.findViewById(id);
      if (viewresultsrecycler == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all four views have been found.
      return new ActivityIplResultsBinding((ConstraintLayout) rootView, nopredictionstext,
          swipeToRefreshIplResult, toolbar, viewresultsrecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
