/*
 * Wraps the view tree of R.layout.image_layout and keeps typed references to its five id-bearing
 * children. Either inflate overload builds the tree and passes its root to bind. bind finds every
 * required child by id under that root, and throws a NullPointerException naming the first id it
 * cannot find. The fields are final and set once in the private constructor, so a binding stays
 * tied to the one tree it was made from.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;

public final class ImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final RelativeLayout itemImageLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Britevex_Cormorant_regular textview;

  @NonNull
  public final RelativeLayout vendorMenuItemLayout;

  private ImageLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageview,
      @NonNull RelativeLayout itemImageLayout, @NonNull LinearLayout ll,
      @NonNull Britevex_Cormorant_regular textview, @NonNull RelativeLayout vendorMenuItemLayout) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.itemImageLayout = itemImageLayout;
    this.ll = ll;
    this.textview = textview;
    this.vendorMenuItemLayout = vendorMenuItemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent; parent is still passed
    // so the root's layout params suit that parent type.
    View root = inflater.inflate(R.layout.image_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to look up before testing the result, so a break leaves
    // id naming the first missing view and skips the later lookups.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.item_image_layout;
      RelativeLayout itemImageLayout = rootView.findViewById(id);
      if (itemImageLayout == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.textview;
      Britevex_Cormorant_regular textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.vendor_menu_item_layout;
      RelativeLayout vendorMenuItemLayout = rootView.findViewById(id);
      if (vendorMenuItemLayout == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root throws
      // ClassCastException here, after all lookups have succeeded.
      return new ImageLayoutBinding((FrameLayout) rootView, imageview, itemImageLayout, ll,
          textview, vendorMenuItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
