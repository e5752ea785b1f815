/*
 * Binds the show_all_notification_activity layout, whose ConstraintLayout root holds a toolbar, a
 * SwipeRefreshLayout, a RecyclerView and a TextView. inflate builds the layout and passes its root
 * to bind. bind finds the four children in order and returns the holder only when every one
 * exists; otherwise it throws, naming the first missing id.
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

public final class ShowAllNotificationActivityBinding implements ViewBinding {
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

  private ShowAllNotificationActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static ShowAllNotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is this layout's root, then attaches it by
    // hand when asked; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.show_all_notification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllNotificationActivityBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so on a break it still holds the id that was not found.
    int id;
    missingId: {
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

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all four lookups have succeeded.
      return new ShowAllNotificationActivityBinding((ConstraintLayout) rootView, nopredictionstext,
          swipeToRefreshIplResult, toolbar, viewresultsrecycler);
    }
    // For example, a missing RecyclerView leaves id at R.id.viewresultsrecycler, and the message
    // ends with package:id/viewresultsrecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
