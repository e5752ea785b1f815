/*
 * Gives typed access to the location_list_item_new layout: a LinearLayout root with a delete
 * button and a name label. The fields use the platform Button and TextView types rather than the
 * app's font classes. bind resolves the button id, then the label id, and stops at the first one
 * that is missing. It then throws a NullPointerException whose message carries the resource name
 * of that id. The inflate overloads only create the view tree and then delegate to bind.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

public final class LocationListItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button listlocationdeletebtn;

  @NonNull
  public final TextView listlocationname;

  private LocationListItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button listlocationdeletebtn, @NonNull TextView listlocationname) {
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
  public static LocationListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. It is added by hand below, so the
    // binding's root stays the inflated LinearLayout even when attachToParent is true.
    View root = inflater.inflate(R.layout.location_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationListItemNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labeled block turns a failed lookup into a jump to the error path, with id still set to
    // the view that failed.
    missingId: {
      id = R.id.listlocationdeletebtn;
      Button listlocationdeletebtn = rootView.findViewById(id);
      if (listlocationdeletebtn == null) {
        break missingId;
      }

      id = R.id.listlocationname;
      TextView listlocationname = rootView.findViewById(id);
      if (listlocationname == null) {
        break missingId;
      }

      // Only reached once both lookups return views. The root must be a LinearLayout, or this cast
      // throws.
      return new LocationListItemNewBinding((LinearLayout) rootView, listlocationdeletebtn,
          listlocationname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
