/*
 * Gives typed access to the views of the offers_item_new layout, whose root is a CardView. A
 * caller either inflates the layout through one of the two inflate methods or hands an already
 * inflated root to bind. Both paths end in bind, which looks up eleven child views by id in a
 * fixed order and passes them with the root to the private constructor. The object holds only
 * final references, so it reflects the view tree at the moment of binding and does no work
 * afterwards.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;

/**
 * Instances exist only through bind, so every public field is non-null once a caller has a
 * reference.
 */
public final class OffersItemNewBinding implements ViewBinding {
  /**
   * Same object as card; kept private and returned by getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final CardView rootView;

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
  public final LinearLayout textOfferLl;

  @NonNull
  public final BritevexBoldTextview textOfferValue;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final Britevex_Cormorant_light textVendorAddress;

  @NonNull
  public final Britevex_Cormorant_light textVendorDescription;

  @NonNull
  public final Britevex_Cormorant_bold textVendorName;

  /**
   * Private so that the null checks in bind cannot be bypassed; it only stores the references it
   * is given.
   */
  private OffersItemNewBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull RelativeLayout imageLl, @NonNull ImageView imgOfferBig,
      @NonNull ImageView imgOfferSmall, @NonNull RelativeLayout layout,
      @NonNull Britevex_Cormorant_bold textExpiryDate, @NonNull LinearLayout textOfferLl,
      @NonNull BritevexBoldTextview textOfferValue, @NonNull TextView textStatus,
      @NonNull Britevex_Cormorant_light textVendorAddress,
      @NonNull Britevex_Cormorant_light textVendorDescription,
      @NonNull Britevex_Cormorant_bold textVendorName) {
    this.rootView = rootView;
    this.card = card;
    this.imageLl = imageLl;
    this.imgOfferBig = imgOfferBig;
    this.imgOfferSmall = imgOfferSmall;
    this.layout = layout;
    this.textExpiryDate = textExpiryDate;
    this.textOfferLl = textOfferLl;
    this.textOfferValue = textOfferValue;
    this.textStatus = textStatus;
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
  public static OffersItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still used to build layout params, and the view is added afterwards by hand. A true flag
    // with a null parent fails on parent.addView.
    View root = inflater.inflate(R.layout.offers_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersItemNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block. That skips the return and falls through
    // to the throw below, with id still holding the failing view's id.
    missingId: {
      // The root itself serves as card; a root that is not a CardView throws ClassCastException
      // here, before any child lookup.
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

      id = R.id.text_offer_ll;
      LinearLayout textOfferLl = rootView.findViewById(id);
      if (textOfferLl == null) {
        break missingId;
      }

      id = R.id.text_offer_value;
      BritevexBoldTextview textOfferValue = rootView.findViewById(id);
      if (textOfferValue == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_vendor_address;
      Britevex_Cormorant_light textVendorAddress = rootView.findViewById(id);
      if (textVendorAddress == null) {
        break missingId;
      }

      id = R.id.text_vendor_description;
      Britevex_Cormorant_light textVendorDescription = rootView.findViewById(id);
      if (textVendorDescription == null) {
        break missingId;
      }

      id = R.id.text_vendor_name;
      Britevex_Cormorant_bold textVendorName = rootView.findViewById(id);
      if (textVendorName == null) {
        break missingId;
      }

      return new OffersItemNewBinding((CardView) rootView, card, imageLl, imgOfferBig, imgOfferSmall,
          layout, textExpiryDate, textOfferLl, textOfferValue, textStatus, textVendorAddress,
          textVendorDescription, textVendorName);
    }
    // Lookups stop at the first miss, so only one view is named. If both img_offer_big and
    // text_status are absent, the message names img_offer_big, in the package:id/entry form
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
