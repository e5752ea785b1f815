/*
 * Wraps the notification_fragment_new layout: a ConstraintLayout root containing a
 * BritevexLightTextview, a RecyclerView and a SwipeRefreshLayout, each exposed as a final field.
 * inflate turns the layout into views and bind collects the three children by ID, throwing on the
 * first absent one, before the private constructor stores them.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexLightTextview;

public final class NotificationFragmentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BritevexLightTextview nonotificationtext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshOtherseek;

  private NotificationFragmentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BritevexLightTextview nonotificationtext, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeToRefreshOtherseek) {
    this.rootView = rootView;
    this.nonotificationtext = nonotificationtext;
    this.recyclerView = recyclerView;
    this.swipeToRefreshOtherseek = swipeToRefreshOtherseek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is not passed on; the inflater is told not to attach, so it returns
    // this layout's root rather than the parent, and attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.notification_fragment_new, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.nonotificationtext;
      BritevexLightTextview nonotificationtext = rootView.findViewById(id);
      if (nonotificationtext == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout ID swipeToRefresh_otherseek feeds the camel-case field swipeToRefreshOtherseek;
      // renaming the ID in the layout means changing this R.id reference too.
      id = R.id.swipeToRefresh_otherseek;
      SwipeRefreshLayout swipeToRefreshOtherseek = rootView.findViewById(id);
      if (swipeToRefreshOtherseek == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new NotificationFragmentNewBinding((ConstraintLayout) rootView, nonotificationtext,
          recyclerView, swipeToRefreshOtherseek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
