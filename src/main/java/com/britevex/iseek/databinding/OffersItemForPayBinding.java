/*
 * Binds the offers_item_for_pay layout, a CardView root, to 23 typed final fields. They cover an
 * offer code and value, a description section with separate expand and collapse texts, an apply
 * button, a parent_ll container and four detail rows (applies on, expiry date, limit on bill,
 * usages string), each a LinearLayout with a star view and a text view. inflate creates the tree
 * and passes it to bind, which resolves the children in ID name order and fails on the first
 * missing one; the card field reuses the root rather than being looked up.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;

/**
 * All 23 public fields are final and set once in the constructor, so they stay tied to the tree
 * passed to bind.
 */
public final class OffersItemForPayBinding implements ViewBinding {
  /**
   * Holds the same CardView object as card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout appliesOnLl;

  @NonNull
  public final Britevex_Cormorant_regular appliesOnStar;

  @NonNull
  public final Britevex_Cormorant_light appliesOnTxt;

  @NonNull
  public final BritevexButton applyOfferBtn;

  @NonNull
  public final BritevexLightTextview btnCollapseTxt;

  @NonNull
  public final BritevexLightTextview btnExpandTxt;

  /**
   * Not a child view: bind sets it to the root itself, so card == getRoot() for every instance and
   * changes made through either reference affect the same view.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout descriptionDetailsRl;

  @NonNull
  public final LinearLayout descriptionLl;

  @NonNull
  public final BritevexNormalTextview descriptionTxt;

  @NonNull
  public final LinearLayout expiryDateLl;

  @NonNull
  public final Britevex_Cormorant_regular expiryDateStar;

  @NonNull
  public final Britevex_Cormorant_light expiryDateTxt;

  @NonNull
  public final LinearLayout limitOnBillLl;

  @NonNull
  public final Britevex_Cormorant_regular limitOnBillStar;

  @NonNull
  public final Britevex_Cormorant_light limitOnBillTxt;

  @NonNull
  public final RelativeLayout offerCodeRl;

  @NonNull
  public final BritevexNormalTextview offerCodeTxt;

  @NonNull
  public final BritevexLightTextview offerValueTxt;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final LinearLayout usagesStringLl;

  @NonNull
  public final Britevex_Cormorant_regular usagesStringStar;

  @NonNull
  public final BritevexLightTextview usagesStringTxt;

  /**
   * Takes 24 views in field order with rootView first; bind passes the same reference for rootView
   * and card.
   */
  private OffersItemForPayBinding(@NonNull CardView rootView, @NonNull LinearLayout appliesOnLl,
      @NonNull Britevex_Cormorant_regular appliesOnStar, @NonNull Britevex_Cormorant_light appliesOnTxt,
      @NonNull BritevexButton applyOfferBtn, @NonNull BritevexLightTextview btnCollapseTxt,
      @NonNull BritevexLightTextview btnExpandTxt, @NonNull CardView card,
      @NonNull RelativeLayout descriptionDetailsRl, @NonNull LinearLayout descriptionLl,
      @NonNull BritevexNormalTextview descriptionTxt, @NonNull LinearLayout expiryDateLl,
      @NonNull Britevex_Cormorant_regular expiryDateStar, @NonNull Britevex_Cormorant_light expiryDateTxt,
      @NonNull LinearLayout limitOnBillLl, @NonNull Britevex_Cormorant_regular limitOnBillStar,
      @NonNull Britevex_Cormorant_light limitOnBillTxt, @NonNull RelativeLayout offerCodeRl,
      @NonNull BritevexNormalTextview offerCodeTxt, @NonNull BritevexLightTextview offerValueTxt,
      @NonNull LinearLayout parentLl, @NonNull LinearLayout usagesStringLl,
      @NonNull Britevex_Cormorant_regular usagesStringStar,
      @NonNull BritevexLightTextview usagesStringTxt) {
    this.rootView = rootView;
    this.appliesOnLl = appliesOnLl;
    this.appliesOnStar = appliesOnStar;
    this.appliesOnTxt = appliesOnTxt;
    this.applyOfferBtn = applyOfferBtn;
    this.btnCollapseTxt = btnCollapseTxt;
    this.btnExpandTxt = btnExpandTxt;
    this.card = card;
    this.descriptionDetailsRl = descriptionDetailsRl;
    this.descriptionLl = descriptionLl;
    this.descriptionTxt = descriptionTxt;
    this.expiryDateLl = expiryDateLl;
    this.expiryDateStar = expiryDateStar;
    this.expiryDateTxt = expiryDateTxt;
    this.limitOnBillLl = limitOnBillLl;
    this.limitOnBillStar = limitOnBillStar;
    this.limitOnBillTxt = limitOnBillTxt;
    this.offerCodeRl = offerCodeRl;
    this.offerCodeTxt = offerCodeTxt;
    this.offerValueTxt = offerValueTxt;
    this.parentLl = parentLl;
    this.usagesStringLl = usagesStringLl;
    this.usagesStringStar = usagesStringStar;
    this.usagesStringTxt = usagesStringTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersItemForPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the card comes back unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersItemForPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the CardView root, which bind expects;
    // with attaching it would return the parent and hand bind the parent, not the card.
    View root = inflater.inflate(R.layout.offers_item_for_pay, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersItemForPayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in ID name order; e.g. if both expiry_date_txt and offer_code_rl are absent,
      // the chain stops at expiry_date_txt and that ID is reported.
      id = R.id.applies_on_ll;
      LinearLayout appliesOnLl = rootView.findViewById(id);
      if (appliesOnLl == null) {
        break missingId;
      }

      id = R.id.applies_on_star;
      Britevex_Cormorant_regular appliesOnStar = rootView.findViewById(id);
      if (appliesOnStar == null) {
        break missingId;
      }

      id = R.id.applies_on_txt;
      Britevex_Cormorant_light appliesOnTxt = rootView.findViewById(id);
      if (appliesOnTxt == null) {
        break missingId;
      }

      // The apply button must be a BritevexButton in the layout; a plain Button would throw
      // ClassCastException on this assignment rather than report a missing ID.
      id = R.id.apply_offer_btn;
      BritevexButton applyOfferBtn = rootView.findViewById(id);
      if (applyOfferBtn == null) {
        break missingId;
      }

      // Collapse and expand texts are separate required views; both must exist even though nothing
      // in this class chooses which one is visible.
      id = R.id.btn_collapse_txt;
      BritevexLightTextview btnCollapseTxt = rootView.findViewById(id);
      if (btnCollapseTxt == null) {
        break missingId;
      }

      id = R.id.btn_expand_txt;
      BritevexLightTextview btnExpandTxt = rootView.findViewById(id);
      if (btnExpandTxt == null) {
        break missingId;
      }

      // id is not updated because no lookup happens: the root is non-null by contract, and a
      // non-CardView root fails this cast with ClassCastException, not the missing-ID message.
      CardView card = (CardView) rootView;

      // The description group has three required views of different types: a RelativeLayout, a
      // LinearLayout and a BritevexNormalTextview.
      id = R.id.description_details_rl;
      RelativeLayout descriptionDetailsRl = rootView.findViewById(id);
      if (descriptionDetailsRl == null) {
        break missingId;
      }

      id = R.id.description_ll;
      LinearLayout descriptionLl = rootView.findViewById(id);
      if (descriptionLl == null) {
        break missingId;
      }

      id = R.id.description_txt;
      BritevexNormalTextview descriptionTxt = rootView.findViewById(id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.expiry_date_ll;
      LinearLayout expiryDateLl = rootView.findViewById(id);
      if (expiryDateLl == null) {
        break missingId;
      }

      id = R.id.expiry_date_star;
      Britevex_Cormorant_regular expiryDateStar = rootView.findViewById(id);
      if (expiryDateStar == null) {
        break missingId;
      }

      id = R.id.expiry_date_txt;
      Britevex_Cormorant_light expiryDateTxt = rootView.findViewById(id);
      if (expiryDateTxt == null) {
        break missingId;
      }

      // Each detail row's three lookups (row, star, text) are independent; a row can be found
      // while its star is missing, and that still fails the whole bind.
      id = R.id.limit_on_bill_ll;
      LinearLayout limitOnBillLl = rootView.findViewById(id);
      if (limitOnBillLl == null) {
        break missingId;
      }

      id = R.id.limit_on_bill_star;
      Britevex_Cormorant_regular limitOnBillStar = rootView.findViewById(id);
      if (limitOnBillStar == null) {
        break missingId;
      }

      id = R.id.limit_on_bill_txt;
      Britevex_Cormorant_light limitOnBillTxt = rootView.findViewById(id);
      if (limitOnBillTxt == null) {
        break missingId;
      }

      // offer_code_rl and offer_code_txt are each searched from the root, so the text need not sit
      // inside the RelativeLayout for bind to succeed.
      id = R.id.offer_code_rl;
      RelativeLayout offerCodeRl = rootView.findViewById(id);
      if (offerCodeRl == null) {
        break missingId;
      }

      id = R.id.offer_code_txt;
      BritevexNormalTextview offerCodeTxt = rootView.findViewById(id);
      if (offerCodeTxt == null) {
        break missingId;
      }

      id = R.id.offer_value_txt;
      BritevexLightTextview offerValueTxt = rootView.findViewById(id);
      if (offerValueTxt == null) {
        break missingId;
      }

      // parent_ll is an ordinary descendant found by ID, not the root; the root is the CardView.
      id = R.id.parent_ll;
      LinearLayout parentLl = rootView.findViewById(id);
      if (parentLl == null) {
        break missingId;
      }

      id = R.id.usages_string_ll;
      LinearLayout usagesStringLl = rootView.findViewById(id);
      if (usagesStringLl == null) {
        break missingId;
      }

      // The star views must be Britevex_Cormorant_regular. The usages text is BritevexLightTextview
      // while the other group texts are Britevex_Cormorant_light, so each field's type has to match
      // its own layout entry.
      id = R.id.usages_string_star;
      Britevex_Cormorant_regular usagesStringStar = rootView.findViewById(id);
      if (usagesStringStar == null) {
        break missingId;
      }

      // Last lookup: once usages_string_txt is found, every required view is non-null and
      // construction can proceed.
      id = R.id.usages_string_txt;
      BritevexLightTextview usagesStringTxt = rootView.findViewById(id);
      if (usagesStringTxt == null) {
        break missingId;
      }

      // This repeats the cast made for card, which already succeeded, so it cannot throw here.
      return new OffersItemForPayBinding((CardView) rootView, appliesOnLl, appliesOnStar,
          appliesOnTxt, applyOfferBtn, btnCollapseTxt, btnExpandTxt, card, descriptionDetailsRl,
          descriptionLl, descriptionTxt, expiryDateLl, expiryDateStar, expiryDateTxt, limitOnBillLl,
          limitOnBillStar, limitOnBillTxt, offerCodeRl, offerCodeTxt, offerValueTxt, parentLl,
          usagesStringLl, usagesStringStar, usagesStringTxt);
    }
    // Reached only by a break. Since each id assignment comes before its lookup, id names the view
    // that failed; moving any assignment after its lookup would report the previous view instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
