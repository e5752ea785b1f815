/*
 * Binds R.layout.content_home, whose RelativeLayout root must contain a CoordinatorLayout, a
 * FrameLayout and a MovableFloatingActionButton under fixed ids. inflate builds the tree and
 * delegates to bind, which looks the three views up in order and throws on the first one absent.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.utils.MovableFloatingActionButton;

public final class ContentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MovableFloatingActionButton movableBtn;

  private ContentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout frameContainer,
      @NonNull MovableFloatingActionButton movableBtn) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.frameContainer = frameContainer;
    this.movableBtn = movableBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so root is the layout's own
    // view, and the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if coordinator and frame_container are found but
    // movable_btn is not, the exception names movable_btn.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.movable_btn;
      MovableFloatingActionButton movableBtn = rootView.findViewById(id);
      if (movableBtn == null) {
        break missingId;
      }

      // Reached only with all three views found; ClassCastException is thrown here if the layout
      // root is not a RelativeLayout.
      return new ContentHomeBinding((RelativeLayout) rootView, coordinator, frameContainer,
          movableBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
