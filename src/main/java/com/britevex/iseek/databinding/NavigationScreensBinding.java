/*
 * Binds the navigation_screens layout: a RelativeLayout root with next and skip buttons, a
 * LinearLayout that holds page dots, and a ViewPager. inflate creates the views and hands them to
 * bind. bind looks up btn_next, btn_skip, layoutdots and viewpager in that order. The first one
 * absent ends the search with a NullPointerException naming its resource.
 * NavigationScreenswcBinding uses the same four ids, so both bindings expose the same field names
 * over different layouts.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.britevex.iseek.R;

public final class NavigationScreensBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final LinearLayout layoutdots;

  @NonNull
  public final ViewPager viewpager;

  private NavigationScreensBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSkip, @NonNull LinearLayout layoutdots, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.layoutdots = layoutdots;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationScreensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done below by hand, so bind is always
    // given the RelativeLayout itself.
    View root = inflater.inflate(R.layout.navigation_screens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationScreensBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The block is left at the first null lookup with id still set to that view, which the code
    // after the block reports.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.layoutdots;
      LinearLayout layoutdots = rootView.findViewById(id);
      if (layoutdots == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Built only after all four children are found. The root must be a RelativeLayout, or this
      // cast throws.
      return new NavigationScreensBinding((RelativeLayout) rootView, btnNext, btnSkip, layoutdots,
          viewpager);
    }
    // The id from the failing step becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
