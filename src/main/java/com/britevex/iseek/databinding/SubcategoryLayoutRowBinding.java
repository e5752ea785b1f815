/*
 * Binds the subcategory_layout_row layout: a CardView root holding a CheckBox, a LinearLayout and
 * a custom text view. inflate builds the layout and passes its root to bind, which finds the three
 * children in order. bind returns the holder only when all three exist; otherwise it throws,
 * naming the first missing id.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexNormalTextview;

public final class SubcategoryLayoutRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout layoutOfSubcat;

  @NonNull
  public final BritevexNormalTextview subcategoryName;

  private SubcategoryLayoutRowBinding(@NonNull CardView rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout layoutOfSubcat, @NonNull BritevexNormalTextview subcategoryName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.layoutOfSubcat = layoutOfSubcat;
    this.subcategoryName = subcategoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryLayoutRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryLayoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, then calls
    // addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.subcategory_layout_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryLayoutRowBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it pointing at the child that was not found.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.layout_of_subcat;
      LinearLayout layoutOfSubcat = rootView.findViewById(id);
      if (layoutOfSubcat == null) {
        break missingId;
      }

      id = R.id.subcategory_name;
      BritevexNormalTextview subcategoryName = rootView.findViewById(id);
      if (subcategoryName == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed, so a missing child is reported
      // before a root that is not a CardView raises ClassCastException.
      return new SubcategoryLayoutRowBinding((CardView) rootView, checkbox, layoutOfSubcat,
          subcategoryName);
    }
    // For a missing name view, id is still R.id.subcategory_name, and the message ends with
    // package:id/subcategory_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
