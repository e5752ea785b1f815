/*
 * Binds the offers_item_only_offers layout, a CardView holding a background image and two text
 * views, to typed fields. Both inflate methods end in bind, which finds five child views by id in
 * order and builds the object only when all are present; otherwise it throws, naming the first
 * missing id.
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

/**
 * Immutable after construction; exposing another view of the layout takes a field, a constructor
 * parameter and a lookup in bind.
 */
public final class OffersItemOnlyOffersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout imageLl;

  @NonNull
  public final ImageView imgOfferBg;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final Britevex_Cormorant_bold textOffMsg;

  @NonNull
  public final Britevex_Cormorant_bold textOfferValue;

  private OffersItemOnlyOffersBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull RelativeLayout imageLl, @NonNull ImageView imgOfferBg,
      @NonNull RelativeLayout layout, @NonNull Britevex_Cormorant_bold textOffMsg,
      @NonNull Britevex_Cormorant_bold textOfferValue) {
    this.rootView = rootView;
    this.card = card;
    this.imageLl = imageLl;
    this.imgOfferBg = imgOfferBg;
    this.layout = layout;
    this.textOffMsg = textOffMsg;
    this.textOfferValue = textOfferValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersItemOnlyOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached inflation with no parent, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersItemOnlyOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than passed to the inflater, so
    // bind always receives the layout's own root. parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.offers_item_only_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersItemOnlyOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException rather than with
      // a missing-id error.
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

      id = R.id.text_off_msg;
      Britevex_Cormorant_bold textOffMsg = rootView.findViewById(id);
      if (textOffMsg == null) {
        break missingId;
      }

      id = R.id.text_offer_value;
      Britevex_Cormorant_bold textOfferValue = rootView.findViewById(id);
      if (textOfferValue == null) {
        break missingId;
      }

      return new OffersItemOnlyOffersBinding((CardView) rootView, card, imageLl, imgOfferBg, layout,
          textOffMsg, textOfferValue);
    }
    // Reached only through a break; for example, a layout lacking text_off_msg yields a
    // NullPointerException whose message ends in id/text_off_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
