/*
 * Binds the brochure_activity layout, a ScrollView holding a BritevexButton, an ImageView and a
 * Toolbar. Inflation passes through bind, which finds the three views in that order and throws on
 * the first one missing. Otherwise bind returns a binding whose fields are set once.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexButton;

public final class BrochureActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BritevexButton brochureBtn;

  @NonNull
  public final ImageView brochureImg;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance has gone through the lookups in bind.
   */
  private BrochureActivityBinding(@NonNull ScrollView rootView, @NonNull BritevexButton brochureBtn,
      @NonNull ImageView brochureImg, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.brochureBtn = brochureBtn;
    this.brochureImg = brochureImg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrochureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrochureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the returned view is the layout root. Attaching is done
    // separately, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.brochure_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrochureActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // brochureBtn must be found as a BritevexButton; findViewById returns the view typed by the
    // assignment without checking its class.
    missingId: {
      id = R.id.brochure_btn;
      BritevexButton brochureBtn = rootView.findViewById(id);
      if (brochureBtn == null) {
        break missingId;
      }

      // Reached only when brochure_btn was found. id now names brochure_img in case this lookup
      // fails.
      id = R.id.brochure_img;
      ImageView brochureImg = rootView.findViewById(id);
      if (brochureImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ScrollView.
      return new BrochureActivityBinding((ScrollView) rootView, brochureBtn, brochureImg, toolbar);
    }
    // Turns the ID left in id into a resource name for the message, such as one ending in
    // :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
