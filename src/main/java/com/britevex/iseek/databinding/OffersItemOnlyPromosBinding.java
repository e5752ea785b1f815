/*
 * Binds the offers_item_only_promos layout to typed fields: a CardView root, an image container
 * and background image, an inner layout, and two promo text views. The structure matches
 * OffersItemOnlyOffersBinding; only the layout resource and the last two ids, text_promo_msg and
 * text_promo_value, differ. Inflation always goes through bind, which checks every id before
 * constructing.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;

public final class OffersItemOnlyPromosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView; bind passes the root twice, once as card and once as
   * the root.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout imageLl;

  @NonNull
  public final ImageView imgOfferBg;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final Britevex_Cormorant_bold textPromoMsg;

  @NonNull
  public final Britevex_Cormorant_bold textPromoValue;

  private OffersItemOnlyPromosBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull RelativeLayout imageLl, @NonNull ImageView imgOfferBg,
      @NonNull RelativeLayout layout, @NonNull Britevex_Cormorant_bold textPromoMsg,
      @NonNull Britevex_Cormorant_bold textPromoValue) {
    this.rootView = rootView;
    this.card = card;
    this.imageLl = imageLl;
    this.imgOfferBg = imgOfferBg;
    this.layout = layout;
    this.textPromoMsg = textPromoMsg;
    this.textPromoValue = textPromoValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersItemOnlyPromosBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's own layout_ attributes are not applied here, because there is no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersItemOnlyPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand keeps the inflated root as the value handed to bind. Letting the
    // inflater attach would have returned the parent instead.
    View root = inflater.inflate(R.layout.offers_item_only_promos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersItemOnlyPromosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      CardView card = (CardView) rootView;

      id = R.id.image_ll;
      RelativeLayout imageLl = rootView.findViewById(id);
      if (imageLl == null) {
        break missingId;
      }

      id = R.id.img_offer_bg;
      ImageView imgOfferBg = rootView.findViewById(id);
      if (imgOfferBg == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // text_promo_msg and text_promo_value are checked last, so an earlier miss such as
      // img_offer_bg is reported ahead of them.
      id = R.id.text_promo_msg;
      Britevex_Cormorant_bold textPromoMsg = rootView.findViewById(id);
      if (textPromoMsg == null) {
        break missingId;
      }

      id = R.id.text_promo_value;
      Britevex_Cormorant_bold textPromoValue = rootView.findViewById(id);
      if (textPromoValue == null) {
        break missingId;
      }

      return new OffersItemOnlyPromosBinding((CardView) rootView, card, imageLl, imgOfferBg, layout,
          textPromoMsg, textPromoValue);
    }
    // The exception carries the resource name, not the numeric id, so the log shows which entry in
    // offers_item_only_promos is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
