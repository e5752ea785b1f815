/*
 * Wraps the view tree inflated from the scan_n_payf layout in an object whose public final fields
 * hold direct references to twenty-nine child views, so callers reach each widget without doing
 * their own lookups. Both inflate overloads inflate the layout and hand the root to bind. bind
 * finds every required ID under that root in a fixed order and only then calls the private
 * constructor. If any ID is absent, the lookup stops at the first gap and throws a
 * NullPointerException naming that ID, so no instance ever holds a null field. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexAutoCompleteEditText;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexCheckBox;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;

/**
 * getRoot is the only ViewBinding method implemented here, and it returns the same LinearLayout
 * that bind received.
 */
public final class ScanNPayfBinding implements ViewBinding {
  /**
   * Kept as the narrower LinearLayout type so getRoot can return it without a cast; it is assigned
   * straight from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the private constructor and is final, so it points at
   * the same view for the life of this object.
   */
  @NonNull
  public final BritevexAutoCompleteEditText amountTxt;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final BritevexButton clearOfferBtn;

  @NonNull
  public final LinearLayout enterAmountLl;

  @NonNull
  public final RelativeLayout enterAmountRl;

  @NonNull
  public final LinearLayout googlePayLl;

  @NonNull
  public final RadioButton googlePayRadioBtn;

  @NonNull
  public final RelativeLayout googlePayRl;

  @NonNull
  public final LinearLayout googlePayTextStatusLl;

  @NonNull
  public final BritevexCheckBox iseekMChkBx;

  @NonNull
  public final BritevexNormalTextview iseekMoneyText;

  @NonNull
  public final BritevexNormalTextview iseekPromoText;

  @NonNull
  public final BritevexNormalTextview iseekTotalText;

  @NonNull
  public final BritevexNormalTextview iseekUpiText;

  @NonNull
  public final TextView noofferstext;

  /**
   * Exposed as RecyclerView rather than View so callers can set an adapter or layout manager on it
   * without casting.
   */
  @NonNull
  public final RecyclerView offersrecycler;

  @NonNull
  public final BritevexButton payButton;

  @NonNull
  public final BritevexButton payManualBtn;

  @NonNull
  public final BritevexBoldTextview paybleAmountTxt;

  /**
   * Declared as plain View, so any view with this ID satisfies the lookup in bind whatever its
   * class.
   */
  @NonNull
  public final View paybleAmountView;

  @NonNull
  public final RadioButton phonePayRadioBtn;

  @NonNull
  public final RelativeLayout phonePayRl;

  @NonNull
  public final BritevexLightTextview promoTxt;

  @NonNull
  public final ImageView qrcodeImg;

  @NonNull
  public final LinearLayout qrcodeLl;

  @NonNull
  public final BritevexButton qrcodeShare;

  @NonNull
  public final BritevexNormalTextview qrcodeUpiText;

  @NonNull
  public final BritevexButton requestMoneyBtn;

  @NonNull
  public final BritevexButton scanBtn;

  /**
   * Private: bind is the only caller, and it passes only views that were found, so the NonNull
   * annotation on every parameter holds by construction.
   */
  private ScanNPayfBinding(@NonNull LinearLayout rootView,
      @NonNull BritevexAutoCompleteEditText amountTxt, @NonNull LinearLayout buttonLl,
      @NonNull BritevexButton clearOfferBtn, @NonNull LinearLayout enterAmountLl,
      @NonNull RelativeLayout enterAmountRl, @NonNull LinearLayout googlePayLl,
      @NonNull RadioButton googlePayRadioBtn, @NonNull RelativeLayout googlePayRl,
      @NonNull LinearLayout googlePayTextStatusLl, @NonNull BritevexCheckBox iseekMChkBx,
      @NonNull BritevexNormalTextview iseekMoneyText, @NonNull BritevexNormalTextview iseekPromoText,
      @NonNull BritevexNormalTextview iseekTotalText, @NonNull BritevexNormalTextview iseekUpiText,
      @NonNull TextView noofferstext, @NonNull RecyclerView offersrecycler,
      @NonNull BritevexButton payButton, @NonNull BritevexButton payManualBtn,
      @NonNull BritevexBoldTextview paybleAmountTxt, @NonNull View paybleAmountView,
      @NonNull RadioButton phonePayRadioBtn, @NonNull RelativeLayout phonePayRl,
      @NonNull BritevexLightTextview promoTxt, @NonNull ImageView qrcodeImg,
      @NonNull LinearLayout qrcodeLl, @NonNull BritevexButton qrcodeShare,
      @NonNull BritevexNormalTextview qrcodeUpiText, @NonNull BritevexButton requestMoneyBtn,
      @NonNull BritevexButton scanBtn) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.buttonLl = buttonLl;
    this.clearOfferBtn = clearOfferBtn;
    this.enterAmountLl = enterAmountLl;
    this.enterAmountRl = enterAmountRl;
    this.googlePayLl = googlePayLl;
    this.googlePayRadioBtn = googlePayRadioBtn;
    this.googlePayRl = googlePayRl;
    this.googlePayTextStatusLl = googlePayTextStatusLl;
    this.iseekMChkBx = iseekMChkBx;
    this.iseekMoneyText = iseekMoneyText;
    this.iseekPromoText = iseekPromoText;
    this.iseekTotalText = iseekTotalText;
    this.iseekUpiText = iseekUpiText;
    this.noofferstext = noofferstext;
    this.offersrecycler = offersrecycler;
    this.payButton = payButton;
    this.payManualBtn = payManualBtn;
    this.paybleAmountTxt = paybleAmountTxt;
    this.paybleAmountView = paybleAmountView;
    this.phonePayRadioBtn = phonePayRadioBtn;
    this.phonePayRl = phonePayRl;
    this.promoTxt = promoTxt;
    this.qrcodeImg = qrcodeImg;
    this.qrcodeLl = qrcodeLl;
    this.qrcodeShare = qrcodeShare;
    this.qrcodeUpiText = qrcodeUpiText;
    this.requestMoneyBtn = requestMoneyBtn;
    this.scanBtn = scanBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the layout params of the root come from no
   * container and the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static ScanNPayfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanNPayfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without attaching; with attach true the inflater would return the parent instead of the
    // inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.scan_n_payf, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it; the
    // one-argument overload always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, not only one inflated by this
   * class, but the view itself must be a LinearLayout or the cast before the constructor call
   * throws ClassCastException.
   */
  @NonNull
  public static ScanNPayfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below with id still
    // holding the ID that failed; the error path runs only after a break, because a successful
    // pass returns inside the block.
    missingId: {
      // id is reassigned before each lookup so that a break reports the view that was actually
      // missing; if button_ll and scan_btn were both absent, the message would name button_ll,
      // since it is checked first.
      id = R.id.amount_txt;
      // findViewById also matches the root itself and then searches its subtree; the assignment to
      // a specific class relies on its generic return type, so a view that has this ID but a
      // different class throws ClassCastException here instead of yielding null.
      BritevexAutoCompleteEditText amountTxt = rootView.findViewById(id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.button_ll;
      LinearLayout buttonLl = rootView.findViewById(id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.clear_offer_btn;
      BritevexButton clearOfferBtn = rootView.findViewById(id);
      if (clearOfferBtn == null) {
        break missingId;
      }

      id = R.id.enter_amount_ll;
      LinearLayout enterAmountLl = rootView.findViewById(id);
      if (enterAmountLl == null) {
        break missingId;
      }

      id = R.id.enter_amount_rl;
      RelativeLayout enterAmountRl = rootView.findViewById(id);
      if (enterAmountRl == null) {
        break missingId;
      }

      id = R.id.google_pay_ll;
      LinearLayout googlePayLl = rootView.findViewById(id);
      if (googlePayLl == null) {
        break missingId;
      }

      id = R.id.google_pay_radio_btn;
      RadioButton googlePayRadioBtn = rootView.findViewById(id);
      if (googlePayRadioBtn == null) {
        break missingId;
      }

      id = R.id.google_pay_rl;
      RelativeLayout googlePayRl = rootView.findViewById(id);
      if (googlePayRl == null) {
        break missingId;
      }

      id = R.id.google_pay_text_status_ll;
      LinearLayout googlePayTextStatusLl = rootView.findViewById(id);
      if (googlePayTextStatusLl == null) {
        break missingId;
      }

      id = R.id.iseek_m_chk_bx;
      BritevexCheckBox iseekMChkBx = rootView.findViewById(id);
      if (iseekMChkBx == null) {
        break missingId;
      }

      id = R.id.iseek_money_text;
      BritevexNormalTextview iseekMoneyText = rootView.findViewById(id);
      if (iseekMoneyText == null) {
        break missingId;
      }

      id = R.id.iseek_promo_text;
      BritevexNormalTextview iseekPromoText = rootView.findViewById(id);
      if (iseekPromoText == null) {
        break missingId;
      }

      id = R.id.iseek_total_text;
      BritevexNormalTextview iseekTotalText = rootView.findViewById(id);
      if (iseekTotalText == null) {
        break missingId;
      }

      id = R.id.iseek_upi_text;
      BritevexNormalTextview iseekUpiText = rootView.findViewById(id);
      if (iseekUpiText == null) {
        break missingId;
      }

      id = R.id.noofferstext;
      TextView noofferstext = rootView.findViewById(id);
      if (noofferstext == null) {
        break missingId;
      }

      // A RecyclerView found here satisfies the check even if it has no adapter yet; bind only
      // tests for presence.
      id = R.id.offersrecycler;
      RecyclerView offersrecycler = rootView.findViewById(id);
      if (offersrecycler == null) {
        break missingId;
      }

      id = R.id.pay_button;
      BritevexButton payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_manual_btn;
      BritevexButton payManualBtn = rootView.findViewById(id);
      if (payManualBtn == null) {
        break missingId;
      }

      id = R.id.payble_amount_txt;
      BritevexBoldTextview paybleAmountTxt = rootView.findViewById(id);
      if (paybleAmountTxt == null) {
        break missingId;
      }

      // Because the target type is View, this lookup cannot fail on class, only on absence.
      id = R.id.payble_amount_view;
      View paybleAmountView = rootView.findViewById(id);
      if (paybleAmountView == null) {
        break missingId;
      }

      id = R.id.phone_pay_radio_btn;
      RadioButton phonePayRadioBtn = rootView.findViewById(id);
      if (phonePayRadioBtn == null) {
        break missingId;
      }

      id = R.id.phone_pay_rl;
      RelativeLayout phonePayRl = rootView.findViewById(id);
      if (phonePayRl == null) {
        break missingId;
      }

      id = R.id.promo_txt;
      BritevexLightTextview promoTxt = rootView.findViewById(id);
      if (promoTxt == null) {
        break missingId;
      }

      id = R.id.qrcode_img;
      ImageView qrcodeImg = rootView.findViewById(id);
      if (qrcodeImg == null) {
        break missingId;
      }

      id = R.id.qrcode_ll;
      LinearLayout qrcodeLl = rootView.findViewById(id);
      if (qrcodeLl == null) {
        break missingId;
      }

      id = R.id.qrcode_share;
      BritevexButton qrcodeShare = rootView.findViewById(id);
      if (qrcodeShare == null) {
        break missingId;
      }

      id = R.id.qrcode_upi_text;
      BritevexNormalTextview qrcodeUpiText = rootView.findViewById(id);
      if (qrcodeUpiText == null) {
        break missingId;
      }

      id = R.id.request_money_btn;
      BritevexButton requestMoneyBtn = rootView.findViewById(id);
      if (requestMoneyBtn == null) {
        break missingId;
      }

      id = R.id.scan_btn;
      BritevexButton scanBtn = rootView.findViewById(id);
      if (scanBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the cast narrows the root to
      // LinearLayout for the rootView field.
      return new ScanNPayfBinding((LinearLayout) rootView, amountTxt, buttonLl, clearOfferBtn,
          enterAmountLl, enterAmountRl, googlePayLl, googlePayRadioBtn, googlePayRl,
          googlePayTextStatusLl, iseekMChkBx, iseekMoneyText, iseekPromoText, iseekTotalText,
          iseekUpiText, noofferstext, offersrecycler, payButton, payManualBtn, paybleAmountTxt,
          paybleAmountView, phonePayRadioBtn, phonePayRl, promoTxt, qrcodeImg, qrcodeLl, qrcodeShare,
          qrcodeUpiText, requestMoneyBtn, scanBtn);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the
    // message; it reads the resources of the root, and for an ID those resources do not know it
    // throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object; each
    // message names one ID, the first missing one in lookup order, so fixing it may reveal the
    // next one on a later call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
