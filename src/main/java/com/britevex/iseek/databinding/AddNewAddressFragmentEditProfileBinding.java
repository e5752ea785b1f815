/*
 * Binds the add_new_address_fragment_edit_profile layout, whose root is a CoordinatorLayout
 * holding one required floating action layout. inflate creates the tree and calls bind, which
 * either returns a holder with both views or throws a NullPointerException naming the missing id.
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
import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionLayout;

public final class AddNewAddressFragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionLayout addlocfragbuttonCustomFab;

  private AddNewAddressFragmentEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionLayout addlocfragbuttonCustomFab) {
    this.rootView = rootView;
    this.addlocfragbuttonCustomFab = addlocfragbuttonCustomFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewAddressFragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated on its own, and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewAddressFragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_new_address_fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewAddressFragmentEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With a single lookup, the only id that can reach the message below is
    // addlocfragbutton_custom_fab.
    missingId: {
      id = R.id.addlocfragbutton_custom_fab;
      FloatingActionLayout addlocfragbuttonCustomFab = rootView.findViewById(id);
      if (addlocfragbuttonCustomFab == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException for any other root type; the same
      // floating action id in AddNewAddressFragmentBinding sits under a RelativeLayout root
      // instead.
      return new AddNewAddressFragmentEditProfileBinding((CoordinatorLayout) rootView,
          addlocfragbuttonCustomFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
