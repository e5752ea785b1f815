/*
 * Holds typed references to the views of the dialog_offers layout, so callers can reach them
 * without doing their own lookups. Either inflate overload inflates that layout and hands the root
 * to bind. bind resolves 34 child views by id under rootView in a fixed order. Only when every one
 * is found does it pass them, with the root, to the private constructor. The first id that
 * resolves to null stops the lookups and ends in a NullPointerException naming that id. The
 * resulting instance only keeps the references it was given, and exposes the root through getRoot.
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

/**
 * The class is final and its only constructor is private and called from bind after all checks
 * pass, so every instance holds all 34 child references plus the root, none of them null; no
 * instance can be built over a partial view tree.
 */
public final class DialogOffersBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. It is kept private and returned by getRoot, which narrows
   * the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view fields are public and final. Callers read and configure the views directly, but no
   * field can be pointed at another view after construction.
   */
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final LinearLayout imageLl;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final Britevex_Cormorant_light offerDetailsAddress;

  @NonNull
  public final Britevex_Cormorant_regular offerDetailsAddress1;

  @NonNull
  public final Britevex_Cormorant_light offerDetailsAppliesOn;

  @NonNull
  public final Britevex_Cormorant_regular offerDetailsAppliesOn1;

  @NonNull
  public final ImageView offerDetailsBg;

  @NonNull
  public final Britevex_Cormorant_light offerDetailsDiscription;

  @NonNull
  public final Britevex_Cormorant_regular offerDetailsDiscription1;

  @NonNull
  public final Britevex_Cormorant_bold offerDetailsExpiry;

  @NonNull
  public final Britevex_Cormorant_regular offerDetailsExpiry1;

  @NonNull
  public final Britevex_Cormorant_light offerDetailsLimitOnBill;

  @NonNull
  public final Britevex_Cormorant_regular offerDetailsLimitOnBill1;

  @NonNull
  public final Britevex_Cormorant_bold offerDetailsOfferTxt;

  @NonNull
  public final Britevex_Cormorant_regular offerDetailsOfferTxtSmall;

  @NonNull
  public final Britevex_Cormorant_regular offerDetailsOfferTxtSmall1;

  @NonNull
  public final Britevex_Cormorant_light offerDetailsPromocode;

  @NonNull
  public final Britevex_Cormorant_regular offerDetailsPromocode1;

  @NonNull
  public final Britevex_Cormorant_regular offerDetailsStatus;

  @NonNull
  public final Britevex_Cormorant_regular offerDetailsStatus1;

  @NonNull
  public final Britevex_Cormorant_bold offerDetailsTitleTxt;

  @NonNull
  public final Britevex_Cormorant_bold offerDetailsTnc;

  @NonNull
  public final Britevex_Cormorant_light offerDetailsUsages;

  @NonNull
  public final Britevex_Cormorant_regular offerDetailsUsages1;

  @NonNull
  public final ImageView okBtn;

  private DialogOffersBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImageView,
      @NonNull LinearLayout imageLl, @NonNull LinearLayout ll0, @NonNull LinearLayout ll01,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6,
      @NonNull LinearLayout ll7, @NonNull Britevex_Cormorant_light offerDetailsAddress,
      @NonNull Britevex_Cormorant_regular offerDetailsAddress1,
      @NonNull Britevex_Cormorant_light offerDetailsAppliesOn,
      @NonNull Britevex_Cormorant_regular offerDetailsAppliesOn1, @NonNull ImageView offerDetailsBg,
      @NonNull Britevex_Cormorant_light offerDetailsDiscription,
      @NonNull Britevex_Cormorant_regular offerDetailsDiscription1,
      @NonNull Britevex_Cormorant_bold offerDetailsExpiry,
      @NonNull Britevex_Cormorant_regular offerDetailsExpiry1,
      @NonNull Britevex_Cormorant_light offerDetailsLimitOnBill,
      @NonNull Britevex_Cormorant_regular offerDetailsLimitOnBill1,
      @NonNull Britevex_Cormorant_bold offerDetailsOfferTxt,
      @NonNull Britevex_Cormorant_regular offerDetailsOfferTxtSmall,
      @NonNull Britevex_Cormorant_regular offerDetailsOfferTxtSmall1,
      @NonNull Britevex_Cormorant_light offerDetailsPromocode,
      @NonNull Britevex_Cormorant_regular offerDetailsPromocode1,
      @NonNull Britevex_Cormorant_regular offerDetailsStatus,
      @NonNull Britevex_Cormorant_regular offerDetailsStatus1,
      @NonNull Britevex_Cormorant_bold offerDetailsTitleTxt,
      @NonNull Britevex_Cormorant_bold offerDetailsTnc,
      @NonNull Britevex_Cormorant_light offerDetailsUsages,
      @NonNull Britevex_Cormorant_regular offerDetailsUsages1, @NonNull ImageView okBtn) {
    // Only references are stored here; the views themselves stay in the tree under rootView, and
    // nothing is copied or detached.
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.imageLl = imageLl;
    this.ll0 = ll0;
    this.ll01 = ll01;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.offerDetailsAddress = offerDetailsAddress;
    this.offerDetailsAddress1 = offerDetailsAddress1;
    this.offerDetailsAppliesOn = offerDetailsAppliesOn;
    this.offerDetailsAppliesOn1 = offerDetailsAppliesOn1;
    this.offerDetailsBg = offerDetailsBg;
    this.offerDetailsDiscription = offerDetailsDiscription;
    this.offerDetailsDiscription1 = offerDetailsDiscription1;
    this.offerDetailsExpiry = offerDetailsExpiry;
    this.offerDetailsExpiry1 = offerDetailsExpiry1;
    this.offerDetailsLimitOnBill = offerDetailsLimitOnBill;
    this.offerDetailsLimitOnBill1 = offerDetailsLimitOnBill1;
    this.offerDetailsOfferTxt = offerDetailsOfferTxt;
    this.offerDetailsOfferTxtSmall = offerDetailsOfferTxtSmall;
    this.offerDetailsOfferTxtSmall1 = offerDetailsOfferTxtSmall1;
    this.offerDetailsPromocode = offerDetailsPromocode;
    this.offerDetailsPromocode1 = offerDetailsPromocode1;
    this.offerDetailsStatus = offerDetailsStatus;
    this.offerDetailsStatus1 = offerDetailsStatus1;
    this.offerDetailsTitleTxt = offerDetailsTitleTxt;
    this.offerDetailsTnc = offerDetailsTnc;
    this.offerDetailsUsages = offerDetailsUsages;
    this.offerDetailsUsages1 = offerDetailsUsages1;
    this.okBtn = okBtn;
  }

  /**
   * This returns the exact view passed to bind. On the inflate paths that is the freshly inflated
   * layout root, not the parent, even when attachToParent is true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build LayoutParams for the layout
   * root, so the root's own layout_ attributes are not applied to it.
   */
  @NonNull
  public static DialogOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the layout root itself rather than parent. Attaching is then left to
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_offers, parent, false);
    // parent is @Nullable, but it must be non-null when attachToParent is true, or addView throws
    // a NullPointerException. The single-argument overload avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout lacking a required view throws only after its root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * This works on any view, not only one from inflate, as long as it is a FrameLayout and contains
   * every listed id. findViewById also checks rootView itself, and when ids are duplicated it
   * returns whichever match it meets first in the tree.
   */
  @NonNull
  public static DialogOffersBinding bind(@NonNull View rootView) {
    // This holds the id currently being looked up, so after a break it names exactly the view that
    // was missing.
    int id;
    // The labelled block acts as a jump: any failed lookup breaks past the return to the error
    // code after the block, without nesting 34 ifs.
    missingId: {
      id = R.id.background_image_view;
      ImageView backgroundImageView = rootView.findViewById(id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.image_ll;
      LinearLayout imageLl = rootView.findViewById(id);
      if (imageLl == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayout ll0 = rootView.findViewById(id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = rootView.findViewById(id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      LinearLayout ll7 = rootView.findViewById(id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.offer_details_address;
      // findViewById returns an unchecked generic type, so assigning to a font_class local inserts
      // a cast. A layout entry with this id but another view class fails here with a
      // ClassCastException, not the missing-view message.
      Britevex_Cormorant_light offerDetailsAddress = rootView.findViewById(id);
      if (offerDetailsAddress == null) {
        break missingId;
      }

      id = R.id.offer_details_address1;
      Britevex_Cormorant_regular offerDetailsAddress1 = rootView.findViewById(id);
      if (offerDetailsAddress1 == null) {
        break missingId;
      }

      id = R.id.offer_details_applies_on;
      Britevex_Cormorant_light offerDetailsAppliesOn = rootView.findViewById(id);
      if (offerDetailsAppliesOn == null) {
        break missingId;
      }

      id = R.id.offer_details_applies_on1;
      Britevex_Cormorant_regular offerDetailsAppliesOn1 = rootView.findViewById(id);
      if (offerDetailsAppliesOn1 == null) {
        break missingId;
      }

      // The background views are plain ImageView lookups, so any ImageView subclass in the layout
      // satisfies them.
      id = R.id.offer_details_bg;
      ImageView offerDetailsBg = rootView.findViewById(id);
      if (offerDetailsBg == null) {
        break missingId;
      }

      id = R.id.offer_details_discription;
      Britevex_Cormorant_light offerDetailsDiscription = rootView.findViewById(id);
      if (offerDetailsDiscription == null) {
        break missingId;
      }

      id = R.id.offer_details_discription1;
      Britevex_Cormorant_regular offerDetailsDiscription1 = rootView.findViewById(id);
      if (offerDetailsDiscription1 == null) {
        break missingId;
      }

      id = R.id.offer_details_expiry;
      Britevex_Cormorant_bold offerDetailsExpiry = rootView.findViewById(id);
      if (offerDetailsExpiry == null) {
        break missingId;
      }

      id = R.id.offer_details_expiry1;
      Britevex_Cormorant_regular offerDetailsExpiry1 = rootView.findViewById(id);
      if (offerDetailsExpiry1 == null) {
        break missingId;
      }

      id = R.id.offer_details_limit_on_bill;
      Britevex_Cormorant_light offerDetailsLimitOnBill = rootView.findViewById(id);
      if (offerDetailsLimitOnBill == null) {
        break missingId;
      }

      id = R.id.offer_details_limit_on_bill1;
      Britevex_Cormorant_regular offerDetailsLimitOnBill1 = rootView.findViewById(id);
      if (offerDetailsLimitOnBill1 == null) {
        break missingId;
      }

      id = R.id.offer_details_offer_txt;
      Britevex_Cormorant_bold offerDetailsOfferTxt = rootView.findViewById(id);
      if (offerDetailsOfferTxt == null) {
        break missingId;
      }

      id = R.id.offer_details_offer_txt_small;
      Britevex_Cormorant_regular offerDetailsOfferTxtSmall = rootView.findViewById(id);
      if (offerDetailsOfferTxtSmall == null) {
        break missingId;
      }

      id = R.id.offer_details_offer_txt_small1;
      Britevex_Cormorant_regular offerDetailsOfferTxtSmall1 = rootView.findViewById(id);
      if (offerDetailsOfferTxtSmall1 == null) {
        break missingId;
      }

      id = R.id.offer_details_promocode;
      Britevex_Cormorant_light offerDetailsPromocode = rootView.findViewById(id);
      if (offerDetailsPromocode == null) {
        break missingId;
      }

      id = R.id.offer_details_promocode1;
      Britevex_Cormorant_regular offerDetailsPromocode1 = rootView.findViewById(id);
      if (offerDetailsPromocode1 == null) {
        break missingId;
      }

      id = R.id.offer_details_status;
      Britevex_Cormorant_regular offerDetailsStatus = rootView.findViewById(id);
      if (offerDetailsStatus == null) {
        break missingId;
      }

      id = R.id.offer_details_status1;
      Britevex_Cormorant_regular offerDetailsStatus1 = rootView.findViewById(id);
      if (offerDetailsStatus1 == null) {
        break missingId;
      }

      id = R.id.offer_details_title_txt;
      Britevex_Cormorant_bold offerDetailsTitleTxt = rootView.findViewById(id);
      if (offerDetailsTitleTxt == null) {
        break missingId;
      }

      id = R.id.offer_details_tnc;
      Britevex_Cormorant_bold offerDetailsTnc = rootView.findViewById(id);
      if (offerDetailsTnc == null) {
        break missingId;
      }

      id = R.id.offer_details_usages;
      Britevex_Cormorant_light offerDetailsUsages = rootView.findViewById(id);
      if (offerDetailsUsages == null) {
        break missingId;
      }

      id = R.id.offer_details_usages1;
      Britevex_Cormorant_regular offerDetailsUsages1 = rootView.findViewById(id);
      if (offerDetailsUsages1 == null) {
        break missingId;
      }

      // ok_btn is the last lookup. Because the chain stops at the first null, a layout missing
      // both ll3 and ok_btn reports only ll3.
      id = R.id.ok_btn;
      ImageView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all 34 lookups succeed. A root of another
      // ViewGroup type therefore passes every lookup and then fails here with a
      // ClassCastException.
      return new DialogOffersBinding((FrameLayout) rootView, backgroundImageView, imageLl, ll0, ll01,
          ll1, ll2, ll3, ll4, ll5, ll6, ll7, offerDetailsAddress, offerDetailsAddress1,
          offerDetailsAppliesOn, offerDetailsAppliesOn1, offerDetailsBg, offerDetailsDiscription,
          offerDetailsDiscription1, offerDetailsExpiry, offerDetailsExpiry1, offerDetailsLimitOnBill,
          offerDetailsLimitOnBill1, offerDetailsOfferTxt, offerDetailsOfferTxtSmall,
          offerDetailsOfferTxtSmall1, offerDetailsPromocode, offerDetailsPromocode1, offerDetailsStatus,
          offerDetailsStatus1, offerDetailsTitleTxt, offerDetailsTnc, offerDetailsUsages,
          offerDetailsUsages1, okBtn);
    }
    // getResourceName yields the package:type/entry form. For example, if ll3 is absent, the
    // lookups from background_image_view through ll2 succeed and id stays at R.id.ll3, so the
    // message ends in :id/ll3.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers that catch that type also catch
    // a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
