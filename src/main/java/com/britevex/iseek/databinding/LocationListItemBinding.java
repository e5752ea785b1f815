/*
 * Binds the location_list_item layout, a LinearLayout root holding a delete button and a name text
 * view, to typed fields. inflate creates the view tree and hands it to bind. bind finds the button
 * first and then the name. The first one that is absent stops the search and raises a
 * NullPointerException carrying that id's resource name.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexLightTextview;

public final class LocationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BritevexButton listlocationdeletebtn;

  @NonNull
  public final BritevexLightTextview listlocationname;

  private LocationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull BritevexButton listlocationdeletebtn,
      @NonNull BritevexLightTextview listlocationname) {
    this.rootView = rootView;
    this.listlocationdeletebtn = listlocationdeletebtn;
    this.listlocationname = listlocationname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. Attaching happens on the next
    // lines, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id always holds the id currently being searched, so the throw after the block reports
    // exactly the view that was not found.
    missingId: {
      id = R.id.listlocationdeletebtn;
      BritevexButton listlocationdeletebtn = rootView.findViewById(id);
      if (listlocationdeletebtn == null) {
        break missingId;
      }

      id = R.id.listlocationname;
      BritevexLightTextview listlocationname = rootView.findViewById(id);
      if (listlocationname == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of another type therefore
      // fails here with a ClassCastException instead of the missing-view error.
      return new LocationListItemBinding((LinearLayout) rootView, listlocationdeletebtn,
          listlocationname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
