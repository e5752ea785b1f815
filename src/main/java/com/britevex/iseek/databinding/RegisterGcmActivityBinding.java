/*
 * Wraps the layout R.layout.register_gcm_activity, whose root must be a LinearLayout, as a
 * ViewBinding holding its one required TextView. Both inflate overloads funnel into bind. bind
 * either builds the binding or throws a NullPointerException that names the missing id.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

public final class RegisterGcmActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView registerId;

  private RegisterGcmActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView registerId) {
    this.rootView = rootView;
    this.registerId = registerId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterGcmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterGcmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attaching is left to
    // the next step. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.register_gcm_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterGcmActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.register_id;
      TextView registerId = rootView.findViewById(id);
      if (registerId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RegisterGcmActivityBinding((LinearLayout) rootView, registerId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
