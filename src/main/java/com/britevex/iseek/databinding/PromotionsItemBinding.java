/*
 * Binds the promotions_item layout to typed fields: a CardView root with two images, an expiry
 * date, and vendor name, address and description texts. Its lookups are those of
 * OffersItemNewBinding minus text_offer_ll, text_offer_value and text_status, and
 * text_vendor_description is typed as a plain TextView here. Both inflate methods feed bind, which
 * casts the root, checks eight ids in order and throws at the first absent one.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;

public final class PromotionsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView; the two names exist because bind passes the root for
   * both.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout imageLl;

  @NonNull
  public final ImageView imgOfferBig;

  @NonNull
  public final ImageView imgOfferSmall;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final Britevex_Cormorant_bold textExpiryDate;

  @NonNull
  public final Britevex_Cormorant_light textVendorAddress;

  /**
   * Declared as TextView, so the element with this id may be any TextView subtype. A view that is
   * not a TextView fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView textVendorDescription;

  @NonNull
  public final Britevex_Cormorant_bold textVendorName;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private PromotionsItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull RelativeLayout imageLl, @NonNull ImageView imgOfferBig,
      @NonNull ImageView imgOfferSmall, @NonNull RelativeLayout layout,
      @NonNull Britevex_Cormorant_bold textExpiryDate,
      @NonNull Britevex_Cormorant_light textVendorAddress, @NonNull TextView textVendorDescription,
      @NonNull Britevex_Cormorant_bold textVendorName) {
    this.rootView = rootView;
    this.card = card;
    this.imageLl = imageLl;
    this.imgOfferBig = imgOfferBig;
    this.imgOfferSmall = imgOfferSmall;
    this.layout = layout;
    this.textExpiryDate = textExpiryDate;
    this.textVendorAddress = textVendorAddress;
    this.textVendorDescription = textVendorDescription;
    this.textVendorName = textVendorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout_ size attributes are not applied until a container
    // gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the value passed to bind is always the
    // inflated CardView and not the parent.
    View root = inflater.inflate(R.layout.promotions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, ahead of any missing-id
      // check.
      CardView card = (CardView) rootView;

      id = R.id.image_ll;
      RelativeLayout imageLl = rootView.findViewById(id);
      if (imageLl == null) {
        break missingId;
      }

      id = R.id.img_offer_big;
      ImageView imgOfferBig = rootView.findViewById(id);
      if (imgOfferBig == null) {
        break missingId;
      }

      id = R.id.img_offer_small;
      ImageView imgOfferSmall = rootView.findViewById(id);
      if (imgOfferSmall == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text_expiry_date;
      Britevex_Cormorant_bold textExpiryDate = rootView.findViewById(id);
      if (textExpiryDate == null) {
        break missingId;
      }

      id = R.id.text_vendor_address;
      Britevex_Cormorant_light textVendorAddress = rootView.findViewById(id);
      if (textVendorAddress == null) {
        break missingId;
      }

      id = R.id.text_vendor_description;
      TextView textVendorDescription = rootView.findViewById(id);
      if (textVendorDescription == null) {
        break missingId;
      }

      // The final check; passing it means all eight child references are non-null.
      id = R.id.text_vendor_name;
      Britevex_Cormorant_bold textVendorName = rootView.findViewById(id);
      if (textVendorName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root parameter; card and root are the same object.
      return new PromotionsItemBinding((CardView) rootView, card, imageLl, imgOfferBig,
          imgOfferSmall, layout, textExpiryDate, textVendorAddress, textVendorDescription,
          textVendorName);
    }
    // With img_offer_small absent, the message is built from that id, and layout and the text
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
