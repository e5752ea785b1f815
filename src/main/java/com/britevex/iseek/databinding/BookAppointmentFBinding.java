/*
 * Binds the book_appointment_f layout, a CoordinatorLayout holding one required
 * FloatingActionButton. Both inflate methods lead to bind, which finds the button or throws an
 * exception naming its ID.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BookAppointmentFBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton specificSearchBtn;

  /**
   * Private, so instances come only from bind after the button has been found.
   */
  private BookAppointmentFBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton specificSearchBtn) {
    this.rootView = rootView;
    this.specificSearchBtn = specificSearchBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookAppointmentFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookAppointmentFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens through addView when
    // attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.book_appointment_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookAppointmentFBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.specific_search_btn;
      FloatingActionButton specificSearchBtn = rootView.findViewById(id);
      if (specificSearchBtn == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new BookAppointmentFBinding((CoordinatorLayout) rootView, specificSearchBtn);
    }
    // Only reached when the single lookup failed, so id always names specific_search_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
