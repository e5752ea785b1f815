/*
 * Binds the dialog_promos layout to eleven typed child views, using the same inflate-then-bind
 * path. inflate builds the tree, then bind looks each id up under the root in order. Only a
 * complete set reaches the private constructor, and the first null lookup stops the chain with a
 * NullPointerException naming that id.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;

public final class DialogPromosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * background_image_view, ll01, ll7 and ok_btn are the same R.id constants that
   * DialogOffersBinding uses. Each bind searches only beneath its own rootView, so the two layouts
   * can share these ids without one binding picking up the other's views.
   */
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final Britevex_Cormorant_light promoDetailsAddress;

  @NonNull
  public final Britevex_Cormorant_regular promoDetailsAddress1;

  @NonNull
  public final ImageView promoDetailsBg;

  @NonNull
  public final Britevex_Cormorant_bold promoDetailsTitleTxt;

  @NonNull
  public final Britevex_Cormorant_bold promoDetailsTnc;

  @NonNull
  public final Britevex_Cormorant_regular promoDetailsTxtDescription;

  @NonNull
  public final Britevex_Cormorant_regular promoDetailsTxtDescription1;

  /**
   * This is reached only from bind, after each argument has passed its null check, so no field is
   * ever null.
   */
  private DialogPromosBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull LinearLayout ll01,
      @NonNull LinearLayout ll7, @NonNull ImageView okBtn,
      @NonNull Britevex_Cormorant_light promoDetailsAddress,
      @NonNull Britevex_Cormorant_regular promoDetailsAddress1, @NonNull ImageView promoDetailsBg,
      @NonNull Britevex_Cormorant_bold promoDetailsTitleTxt,
      @NonNull Britevex_Cormorant_bold promoDetailsTnc,
      @NonNull Britevex_Cormorant_regular promoDetailsTxtDescription,
      @NonNull Britevex_Cormorant_regular promoDetailsTxtDescription1) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.ll01 = ll01;
    this.ll7 = ll7;
    this.okBtn = okBtn;
    this.promoDetailsAddress = promoDetailsAddress;
    this.promoDetailsAddress1 = promoDetailsAddress1;
    this.promoDetailsBg = promoDetailsBg;
    this.promoDetailsTitleTxt = promoDetailsTitleTxt;
    this.promoDetailsTnc = promoDetailsTnc;
    this.promoDetailsTxtDescription = promoDetailsTxtDescription;
    this.promoDetailsTxtDescription1 = promoDetailsTxtDescription1;
  }

  /**
   * This returns the view handed to bind, which on the inflate paths is the layout root rather
   * than any parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build LayoutParams; attachToRoot stays false and
    // attaching is done below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_promos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This accepts a root from any source. It must be a FrameLayout and hold all eleven ids, each
   * with a view of the field's declared type.
   */
  @NonNull
  public static DialogPromosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_image_view;
      ImageView backgroundImageView = rootView.findViewById(id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll7;
      LinearLayout ll7 = rootView.findViewById(id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      ImageView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.promo_details_address;
      Britevex_Cormorant_light promoDetailsAddress = rootView.findViewById(id);
      if (promoDetailsAddress == null) {
        break missingId;
      }

      id = R.id.promo_details_address1;
      Britevex_Cormorant_regular promoDetailsAddress1 = rootView.findViewById(id);
      if (promoDetailsAddress1 == null) {
        break missingId;
      }

      id = R.id.promo_details_bg;
      ImageView promoDetailsBg = rootView.findViewById(id);
      if (promoDetailsBg == null) {
        break missingId;
      }

      id = R.id.promo_details_title_txt;
      // The title and tnc are looked up as the bold font_class type, so a layout entry of an
      // unrelated class under these ids makes the assignment throw a ClassCastException.
      Britevex_Cormorant_bold promoDetailsTitleTxt = rootView.findViewById(id);
      if (promoDetailsTitleTxt == null) {
        break missingId;
      }

      id = R.id.promo_details_tnc;
      Britevex_Cormorant_bold promoDetailsTnc = rootView.findViewById(id);
      if (promoDetailsTnc == null) {
        break missingId;
      }

      id = R.id.promo_details_txt_description;
      Britevex_Cormorant_regular promoDetailsTxtDescription = rootView.findViewById(id);
      if (promoDetailsTxtDescription == null) {
        break missingId;
      }

      id = R.id.promo_details_txt_description1;
      Britevex_Cormorant_regular promoDetailsTxtDescription1 = rootView.findViewById(id);
      if (promoDetailsTxtDescription1 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds, so a root of another type
      // fails here rather than with the missing-view message.
      return new DialogPromosBinding((FrameLayout) rootView, backgroundImageView, ll01, ll7, okBtn,
          promoDetailsAddress, promoDetailsAddress1, promoDetailsBg, promoDetailsTitleTxt,
          promoDetailsTnc, promoDetailsTxtDescription, promoDetailsTxtDescription1);
    }
    // For example, if only promo_details_tnc is missing, id still holds R.id.promo_details_tnc at
    // the break, and the message ends in :id/promo_details_tnc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
