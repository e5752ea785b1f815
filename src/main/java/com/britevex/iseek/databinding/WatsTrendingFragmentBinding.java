/*
 * Holds typed references to the views of wats_trending_fragment: an app bar, a coordinator layout,
 * a ViewPager and a TabLayout under a RelativeLayout root. The inflate overloads end in bind. bind
 * finds each view by id and builds the instance only if all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class WatsTrendingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * trendsPager and trendspagerTabStrip are kept as separate references. This class does not link
   * the tabs to the pager, so that is left to the caller.
   */
  @NonNull
  public final ViewPager trendsPager;

  @NonNull
  public final TabLayout trendspagerTabStrip;

  private WatsTrendingFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static WatsTrendingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, not the parent. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static WatsTrendingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wats_trending_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the row bindings, this method casts the root to RelativeLayout only after all four
   * lookups. A missing id is therefore reported before a wrong root type would be.
   */
  @NonNull
  public static WatsTrendingFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      return new WatsTrendingFragmentBinding((RelativeLayout) rootView, appbar, mainContent,
          trendsPager, trendspagerTabStrip);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
