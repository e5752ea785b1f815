/*
 * Binds the add_restaurant_details_activity layout, a CoordinatorLayout with an app bar, a
 * collapsing toolbar, a toolbar, title text, an image, a nested scroll area and a floating action
 * button. inflate creates the tree and hands its root to bind. bind looks up the seven views in a
 * fixed order and stores them in final public fields next to the root returned by getRoot. The
 * first missing view ends bind with a NullPointerException, so a constructed holder never has a
 * null field.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AddRestaurantDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar animToolbar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton reviewchatbtn;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView selectedrimageView;

  @NonNull
  public final BritevexBoldTextview toolbarTitle;

  /**
   * Private; bind is its single caller, and it passes the views only after each one has been
   * found.
   */
  private AddRestaurantDetailsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar animToolbar, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton reviewchatbtn, @NonNull NestedScrollView scroll,
      @NonNull ImageView selectedrimageView, @NonNull BritevexBoldTextview toolbarTitle) {
    this.rootView = rootView;
    this.animToolbar = animToolbar;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.reviewchatbtn = reviewchatbtn;
    this.scroll = scroll;
    this.selectedrimageView = selectedrimageView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRestaurantDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching, leaving the root's placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRestaurantDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater itself: the parent is used only for layout
    // params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.add_restaurant_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRestaurantDetailsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so if both appbar and toolbar_title are absent, the message
    // names appbar.
    missingId: {
      id = R.id.anim_toolbar;
      Toolbar animToolbar = rootView.findViewById(id);
      if (animToolbar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.reviewchatbtn;
      FloatingActionButton reviewchatbtn = rootView.findViewById(id);
      if (reviewchatbtn == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.selectedrimageView;
      ImageView selectedrimageView = rootView.findViewById(id);
      if (selectedrimageView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // toolbarTitle must be a BritevexBoldTextview; findViewById casts to the declared type, so a
      // different view class under this id fails with ClassCastException.
      BritevexBoldTextview toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout ties this holder to that root type; a layout whose root
      // changes class fails here with ClassCastException.
      return new AddRestaurantDetailsActivityBinding((CoordinatorLayout) rootView, animToolbar,
          appbar, collapsingToolbar, reviewchatbtn, scroll, selectedrimageView, toolbarTitle);
    }
    // Resources.getResourceName throws Resources.NotFoundException instead if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved name, so a missing scroll view reads Missing required
    // view with ID: followed by a name of the form package:id/scroll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
