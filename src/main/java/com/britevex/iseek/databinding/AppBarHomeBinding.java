/*
 * Wraps the views of the app_bar_home layout in typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout with one of the two inflate methods or
 * passes an already inflated tree to bind. Both paths end in bind, which looks up seven required
 * views under the root. It stops and throws at the first one that is absent; otherwise it builds
 * the binding through the private constructor. The root must be a RelativeLayout, because bind
 * casts it to that type.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.utils.MovableFloatingActionButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionLayout;

public final class AppBarHomeBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionLayout bookAppointmentFab;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MovableFloatingActionButton movableBtn;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final FloatingActionLayout payCustomFab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private AppBarHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionLayout bookAppointmentFab, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout frameContainer, @NonNull MovableFloatingActionButton movableBtn,
      @NonNull BottomNavigationView navigation, @NonNull FloatingActionLayout payCustomFab,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bookAppointmentFab = bookAppointmentFab;
    this.coordinator = coordinator;
    this.frameContainer = frameContainer;
    this.movableBtn = movableBtn;
    this.navigation = navigation;
    this.payCustomFab = payCustomFab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent while still
    // returning the layout root, not the parent, so bind receives the view it expects.
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that was
      // not found.
      id = R.id.book_appointment_fab;
      FloatingActionLayout bookAppointmentFab = rootView.findViewById(id);
      if (bookAppointmentFab == null) {
        break missingId;
      }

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

      id = R.id.navigation;
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.pay_custom_fab;
      FloatingActionLayout payCustomFab = rootView.findViewById(id);
      if (payCustomFab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new AppBarHomeBinding((RelativeLayout) rootView, bookAppointmentFab, coordinator,
          frameContainer, movableBtn, navigation, payCustomFab, toolbar);
    }
    // Turns the numeric ID into its full resource name. For example, a missing toolbar gives a
    // name ending in :id/toolbar, and the message reads Missing required view with ID: followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
