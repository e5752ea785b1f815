/*
 * Binds the my_appointment_booking_history layout: a ConstraintLayout root holding a no-data text
 * view, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads create the view tree and
 * then call bind. bind looks up the three children in a fixed order: nodatatext, recycler_view,
 * then swipetorefresh. It returns the holder only when all three are found, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class MyAppointmentBookingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BritevexLightTextview nodatatext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipetorefresh;

  private MyAppointmentBookingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BritevexLightTextview nodatatext, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipetorefresh) {
    this.rootView = rootView;
    this.nodatatext = nodatatext;
    this.recyclerView = recyclerView;
    this.swipetorefresh = swipetorefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAppointmentBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAppointmentBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view, so the root returned to bind is the
    // ConstraintLayout and not the parent group.
    View root = inflater.inflate(R.layout.my_appointment_booking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAppointmentBookingHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookup order decides which id is reported. If both the recycler view and the refresh layout
    // were absent, only recycler_view would appear in the message, because the block is left at
    // the first miss.
    missingId: {
      id = R.id.nodatatext;
      BritevexLightTextview nodatatext = rootView.findViewById(id);
      if (nodatatext == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipetorefresh;
      SwipeRefreshLayout swipetorefresh = rootView.findViewById(id);
      if (swipetorefresh == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after the three lookups succeed. A root of another
      // type surfaces as a ClassCastException here.
      return new MyAppointmentBookingHistoryBinding((ConstraintLayout) rootView, nodatatext,
          recyclerView, swipetorefresh);
    }
    // Resolves the id still held from the failed step into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
