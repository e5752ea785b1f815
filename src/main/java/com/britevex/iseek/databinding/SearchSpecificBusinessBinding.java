/*
 * Binds the search_specific_business layout, whose CoordinatorLayout root holds one required
 * FloatingActionButton. inflate builds the tree and bind looks up that one ID. bind returns a
 * binding when the button is found and otherwise throws a NullPointerException that names the ID.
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

public final class SearchSpecificBusinessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton specificSearchBtn;

  private SearchSpecificBusinessBinding(@NonNull CoordinatorLayout rootView,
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
  public static SearchSpecificBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSpecificBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; attachment, when requested, is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_specific_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSpecificBusinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the error path can only ever report specific_search_btn.
    missingId: {
      id = R.id.specific_search_btn;
      FloatingActionButton specificSearchBtn = rootView.findViewById(id);
      if (specificSearchBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even when the button is found.
      return new SearchSpecificBusinessBinding((CoordinatorLayout) rootView, specificSearchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
