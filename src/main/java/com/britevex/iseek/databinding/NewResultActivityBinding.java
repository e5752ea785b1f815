/*
 * Gives typed, final references to the nine named child views of the new_result_activity layout
 * and to its LinearLayout root, so callers avoid repeated findViewById lookups. Both inflate
 * overloads turn the layout resource into a view tree and pass it to bind, which resolves each
 * child by ID and only then constructs the object; bind can also be called on a tree inflated
 * elsewhere. Because every reference is fixed at construction, a binding belongs to one view tree,
 * and a newly inflated tree needs a new binding.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class NewResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BritevexButton clickherebtn;

  @NonNull
  public final BritevexBoldTextview liveresulttext;

  @NonNull
  public final LinearLayout liveresulttimelayout;

  @NonNull
  public final BritevexBoldTextview liveresulttimetext;

  @NonNull
  public final ViewPager resultlistmappager;

  @NonNull
  public final AppBarLayout searchAppbar;

  @NonNull
  public final TabLayout searchTabStrip;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private NewResultActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BritevexButton clickherebtn, @NonNull BritevexBoldTextview liveresulttext,
      @NonNull LinearLayout liveresulttimelayout, @NonNull BritevexBoldTextview liveresulttimetext,
      @NonNull ViewPager resultlistmappager, @NonNull AppBarLayout searchAppbar,
      @NonNull TabLayout searchTabStrip, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clickherebtn = clickherebtn;
    this.liveresulttext = liveresulttext;
    this.liveresulttimelayout = liveresulttimelayout;
    this.liveresulttimetext = liveresulttimetext;
    this.resultlistmappager = resultlistmappager;
    this.searchAppbar = searchAppbar;
    this.searchTabStrip = searchTabStrip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes have no parent to build
    // layout params from, and the caller places the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root, which bind needs,
    // rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.new_result_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewResultActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, on a break, id still holds the ID that
      // failed; swapping the order would blame the previous view.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clickherebtn;
      BritevexButton clickherebtn = rootView.findViewById(id);
      if (clickherebtn == null) {
        break missingId;
      }

      id = R.id.liveresulttext;
      BritevexBoldTextview liveresulttext = rootView.findViewById(id);
      if (liveresulttext == null) {
        break missingId;
      }

      id = R.id.liveresulttimelayout;
      LinearLayout liveresulttimelayout = rootView.findViewById(id);
      if (liveresulttimelayout == null) {
        break missingId;
      }

      id = R.id.liveresulttimetext;
      BritevexBoldTextview liveresulttimetext = rootView.findViewById(id);
      if (liveresulttimetext == null) {
        break missingId;
      }

      id = R.id.resultlistmappager;
      ViewPager resultlistmappager = rootView.findViewById(id);
      if (resultlistmappager == null) {
        break missingId;
      }

      id = R.id.search_appbar;
      AppBarLayout searchAppbar = rootView.findViewById(id);
      if (searchAppbar == null) {
        break missingId;
      }

      id = R.id.search_tab_strip;
      TabLayout searchTabStrip = rootView.findViewById(id);
      if (searchTabStrip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even after all nine children were found.
      return new NewResultActivityBinding((LinearLayout) rootView, appbar, clickherebtn,
          liveresulttext, liveresulttimelayout, liveresulttimetext, resultlistmappager,
          searchAppbar, searchTabStrip, toolbar);
    }
    // Reached only by a break; e.g. if only toolbar is absent, the eight earlier lookups succeed
    // and the exception names the toolbar ID's full resource name, package and type included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
