/*
 * Binds the add_new_address_fragment layout: inflate builds the view tree and hands its root to
 * bind. bind looks up the floating action layout, the app bar and the toolbar by id and wraps
 * them, together with the root, in a holder with final fields. The first id that cannot be found
 * stops bind with a NullPointerException naming that id, so a returned holder never has a null
 * field.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.google.android.material.appbar.AppBarLayout;
import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionLayout;

public final class AddNewAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionLayout addlocfragbuttonCustomFab;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AddNewAddressFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionLayout addlocfragbuttonCustomFab, @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addlocfragbuttonCustomFab = addlocfragbuttonCustomFab;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.add_new_address_fragment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewAddressFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addlocfragbutton_custom_fab;
      FloatingActionLayout addlocfragbuttonCustomFab = rootView.findViewById(id);
      if (addlocfragbuttonCustomFab == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new AddNewAddressFragmentBinding((RelativeLayout) rootView,
          addlocfragbuttonCustomFab, appbar, toolbar);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example one
    // ending in id/appbar when the app bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
