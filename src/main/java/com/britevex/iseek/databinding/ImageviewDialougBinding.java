/*
 * Binds R.layout.imageview_dialoug, whose LinearLayout root must hold an ImageView with id
 * dialoug_imageview. inflate builds the tree and hands its root to bind, which looks the ImageView
 * up and throws a NullPointerException naming the id if it is absent.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

public final class ImageviewDialougBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialougImageview;

  private ImageviewDialougBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialougImageview) {
    this.rootView = rootView;
    this.dialougImageview = dialougImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageviewDialougBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageviewDialougBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the new root, with parent only shaping its
    // layout params; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.imageview_dialoug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageviewDialougBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialoug_imageview;
      ImageView dialougImageview = rootView.findViewById(id);
      if (dialougImageview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though the
      // ImageView was found.
      return new ImageviewDialougBinding((LinearLayout) rootView, dialougImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
