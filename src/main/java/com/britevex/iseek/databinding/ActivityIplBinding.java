/*
 * Binds activity_ipl by finding its container frame and its result button inside a
 * CoordinatorLayout root. Inflating and binding follow the same path, since both inflate overloads
 * delegate to bind.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexButton;

/**
 * Binding for activity_ipl with a CoordinatorLayout root, a FrameLayout container and a
 * BritevexButton.
 */
public final class ActivityIplBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BritevexButton viewResult;

  private ActivityIplBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull BritevexButton viewResult) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.viewResult = viewResult;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIplBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ipl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIplBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in order, container first. The root is cast only after both are
      // found, so a wrong root type shows up only once all children exist.
      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.view_result;
      BritevexButton viewResult = rootView.findViewById(id);
      if (viewResult == null) {
        break missingId;
      }

      return new ActivityIplBinding((CoordinatorLayout) rootView, frameContainer, viewResult);
    }
    // Reached only by breaking out of the labeled block. The message uses the failing ID's
    // resource name, looked up through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
