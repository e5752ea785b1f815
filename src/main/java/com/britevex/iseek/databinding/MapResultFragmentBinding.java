/*
 * Wraps the map_result_fragment layout, whose LinearLayout root holds a single MapView. inflate
 * builds the view tree and passes it to bind. bind resolves the map by id and either returns the
 * holder or throws a NullPointerException that names the mapresult_mapview resource.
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
import com.google.android.gms.maps.MapView;

public final class MapResultFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mapresultMapview;

  private MapResultFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MapView mapresultMapview) {
    this.rootView = rootView;
    this.mapresultMapview = mapresultMapview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is set, so bind always gets the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.map_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapResultFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // With only one lookup, the error path can report only mapresult_mapview.
    missingId: {
      id = R.id.mapresult_mapview;
      MapView mapresultMapview = rootView.findViewById(id);
      if (mapresultMapview == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after the map is found, so a root of another type fails
      // here rather than in the lookup.
      return new MapResultFragmentBinding((LinearLayout) rootView, mapresultMapview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
