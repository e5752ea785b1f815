/*
 * Binds the navigation_screenswc layout, with the same shape as NavigationScreensBinding: a
 * RelativeLayout root with next and skip buttons, a dots container and a ViewPager. Both inflate
 * overloads create the view tree and then call bind. bind searches btn_next, btn_skip, layoutdots
 * and viewpager in order. It returns a holder when all four are present; otherwise it throws a
 * NullPointerException that names the first missing id. Only the layout resource differs from
 * NavigationScreensBinding, so the two must be kept in step if the shared ids change.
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

public final class NavigationScreenswcBinding implements ViewBinding {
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

  private NavigationScreenswcBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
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
  public static NavigationScreenswcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationScreenswcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses R.layout.navigation_screenswc, the one point where this binding differs from
    // NavigationScreensBinding. The view is attached by hand below rather than by the inflater.
    View root = inflater.inflate(R.layout.navigation_screenswc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationScreenswcBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each step sets id before searching. If, for example, layoutdots is missing, both buttons
    // were found, and the exception names layoutdots.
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

      // Reached only when all four lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new NavigationScreenswcBinding((RelativeLayout) rootView, btnNext, btnSkip, layoutdots,
          viewpager);
    }
    // Looks up the resource name for the id left by the failed step so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
