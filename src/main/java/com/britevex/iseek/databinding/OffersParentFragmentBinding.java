/*
 * Binds offers_parent_fragment, a RelativeLayout root containing an AppBarLayout, a
 * CoordinatorLayout, a ViewPager and a TabLayout, to typed fields. No field aliases the root. The
 * root's type is checked only by the cast at construction, after all four lookups succeed.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.britevex.iseek.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class OffersParentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Nothing here links the pager to the tab strip; the binding only locates them.
   */
  @NonNull
  public final ViewPager trendsPager;

  @NonNull
  public final TabLayout trendspagerTabStrip;

  private OffersParentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout mainContent,
      @NonNull ViewPager trendsPager, @NonNull TabLayout trendspagerTabStrip) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainContent = mainContent;
    this.trendsPager = trendsPager;
    this.trendspagerTabStrip = trendspagerTabStrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersParentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation even though attachment is done by
    // addView. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.offers_parent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersParentFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No cast comes before the lookups, so a root of the wrong type still has all four ids
      // searched first.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.trends_pager;
      ViewPager trendsPager = rootView.findViewById(id);
      if (trendsPager == null) {
        break missingId;
      }

      id = R.id.trendspager_tab_strip;
      TabLayout trendspagerTabStrip = rootView.findViewById(id);
      if (trendspagerTabStrip == null) {
        break missingId;
      }

      // A root that holds every id but is not a RelativeLayout fails here with ClassCastException
      // instead of the missing-view error.
      return new OffersParentFragmentBinding((RelativeLayout) rootView, appbar, mainContent,
          trendsPager, trendspagerTabStrip);
    }
    // For example, if trends_pager is absent, the lookup of trendspager_tab_strip never runs and
    // the message names trends_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
