/*
 * Binds the four TextViews of the activity_profile layout to typed fields on a LinearLayout root.
 * The flow is the same as the offer-details binding: inflate passes the new root to bind, which
 * looks up each id in turn and throws NullPointerException naming the first one missing.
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

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView email;

  /**
   * Public field named id, separate from the local int id that bind uses to track lookups.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView permissions;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView email,
      @NonNull TextView id, @NonNull TextView name, @NonNull TextView permissions) {
    this.rootView = rootView;
    this.email = email;
    this.id = id;
    this.name = name;
    this.permissions = permissions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.id;
      // Stored as id_ because the local int id, which records the current lookup for the error
      // message, already uses that name in this scope.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.permissions;
      TextView permissions = rootView.findViewById(id);
      if (permissions == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups pass, and it throws
      // ClassCastException if the layout's root is of another type.
      return new ActivityProfileBinding((LinearLayout) rootView, email, id_, name, permissions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
