/*
 * Binds the content_add_new_fragment layout, a ConstraintLayout with one ListView. Both inflate
 * methods end in bind, which finds the list or throws an exception naming its ID.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

public final class ContentAddNewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView addlocfraglist;

  /**
   * Private, so instances come only from bind after the list has been found.
   */
  private ContentAddNewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView addlocfraglist) {
    this.rootView = rootView;
    this.addlocfraglist = addlocfraglist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The root is attached through addView when
    // attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.content_add_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddNewFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addlocfraglist;
      ListView addlocfraglist = rootView.findViewById(id);
      if (addlocfraglist == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ContentAddNewFragmentBinding((ConstraintLayout) rootView, addlocfraglist);
    }
    // Reached only when the single lookup failed, so the message always names addlocfraglist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
