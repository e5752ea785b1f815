/*
 * Binds the scan_n_pay_btn layout to final fields for a screen built from a code scanner view,
 * amount and promo input fields, a checkbox, two radio-button options, several text labels, an
 * offers RecyclerView with an empty-state text, a pay button and a toolbar. inflate creates the
 * tree from the layout resource, can add it to a parent, and hands the root to bind. bind looks up
 * all 21 child views by ID in a fixed order. It builds the binding only when every view is found,
 * and otherwise throws a NullPointerException naming the first missing ID. The root must be a
 * LinearLayout, and instances never change after construction.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexAutoCompleteEditText;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexCheckBox;
import com.britevex.iseek.font_class.BritevexNormalTextview;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;

public final class ScanNPayBtnBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BritevexAutoCompleteEditText amountDialogtxt;

  @NonNull
  public final LinearLayout enterAmountLl;

  @NonNull
  public final RelativeLayout enterAmountRl;

  @NonNull
  public final LinearLayout googlePayLl;

  /**
   * googlePayRadioBtn and phonePayRadioBtn are stored as separate fields; nothing here links them
   * into one group, so which one is checked is left to the layout and the callers.
   */
  @NonNull
  public final RadioButton googlePayRadioBtn;

  @NonNull
  public final RelativeLayout googlePayRl;

  @NonNull
  public final BritevexCheckBox iseekMDialogChkBx;

  @NonNull
  public final BritevexNormalTextview iseekMoneyText;

  @NonNull
  public final BritevexNormalTextview iseekPromoText;

  @NonNull
  public final BritevexNormalTextview iseekTotalText;

  @NonNull
  public final BritevexNormalTextview iseekUpiText;

  /**
   * Typed as a plain TextView, unlike the other labels, so any TextView subclass with this ID
   * passes the lookup.
   */
  @NonNull
  public final TextView noofferstext;

  @NonNull
  public final RecyclerView offersrecycler;

  @NonNull
  public final BritevexButton payButton;

  @NonNull
  public final RadioButton phonePayRadioBtn;

  @NonNull
  public final RelativeLayout phonePayRl;

  @NonNull
  public final BritevexAutoCompleteEditText promoDialogtxt;

  @NonNull
  public final RelativeLayout scannerRl;

  /**
   * Only stores the scanner view; starting, stopping and decoding with it are left to the code
   * that holds the binding.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final Britevex_Cormorant_bold textScan;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller, and each of the 21 views has already been checked for
   * null.
   */
  private ScanNPayBtnBinding(@NonNull LinearLayout rootView,
      @NonNull BritevexAutoCompleteEditText amountDialogtxt, @NonNull LinearLayout enterAmountLl,
      @NonNull RelativeLayout enterAmountRl, @NonNull LinearLayout googlePayLl,
      @NonNull RadioButton googlePayRadioBtn, @NonNull RelativeLayout googlePayRl,
      @NonNull BritevexCheckBox iseekMDialogChkBx, @NonNull BritevexNormalTextview iseekMoneyText,
      @NonNull BritevexNormalTextview iseekPromoText, @NonNull BritevexNormalTextview iseekTotalText,
      @NonNull BritevexNormalTextview iseekUpiText, @NonNull TextView noofferstext,
      @NonNull RecyclerView offersrecycler, @NonNull BritevexButton payButton,
      @NonNull RadioButton phonePayRadioBtn, @NonNull RelativeLayout phonePayRl,
      @NonNull BritevexAutoCompleteEditText promoDialogtxt, @NonNull RelativeLayout scannerRl,
      @NonNull CodeScannerView scannerView, @NonNull Britevex_Cormorant_bold textScan,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountDialogtxt = amountDialogtxt;
    this.enterAmountLl = enterAmountLl;
    this.enterAmountRl = enterAmountRl;
    this.googlePayLl = googlePayLl;
    this.googlePayRadioBtn = googlePayRadioBtn;
    this.googlePayRl = googlePayRl;
    this.iseekMDialogChkBx = iseekMDialogChkBx;
    this.iseekMoneyText = iseekMoneyText;
    this.iseekPromoText = iseekPromoText;
    this.iseekTotalText = iseekTotalText;
    this.iseekUpiText = iseekUpiText;
    this.noofferstext = noofferstext;
    this.offersrecycler = offersrecycler;
    this.payButton = payButton;
    this.phonePayRadioBtn = phonePayRadioBtn;
    this.phonePayRl = phonePayRl;
    this.promoDialogtxt = promoDialogtxt;
    this.scannerRl = scannerRl;
    this.scannerView = scannerView;
    this.textScan = textScan;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanNPayBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanNPayBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params for the root,
    // and attaching happens through addView below.
    View root = inflater.inflate(R.layout.scan_n_pay_btn, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanNPayBtnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The order of the lookups decides which ID is reported when more than one view is missing.
    missingId: {
      // Example: if only promo_dialogtxt is absent, the first 16 lookups succeed, and id is left
      // at R.id.promo_dialogtxt when the block is left.
      id = R.id.amount_dialogtxt;
      BritevexAutoCompleteEditText amountDialogtxt = rootView.findViewById(id);
      if (amountDialogtxt == null) {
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

      id = R.id.iseek_m_dialog_chk_bx;
      BritevexCheckBox iseekMDialogChkBx = rootView.findViewById(id);
      if (iseekMDialogChkBx == null) {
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
      // findViewById is generic and the assignment casts its result, so a view with this ID that
      // is not a TextView throws ClassCastException here rather than breaking out of the block.
      TextView noofferstext = rootView.findViewById(id);
      if (noofferstext == null) {
        break missingId;
      }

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

      id = R.id.promo_dialogtxt;
      BritevexAutoCompleteEditText promoDialogtxt = rootView.findViewById(id);
      if (promoDialogtxt == null) {
        break missingId;
      }

      id = R.id.scanner_rl;
      RelativeLayout scannerRl = rootView.findViewById(id);
      if (scannerRl == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      CodeScannerView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.text_scan;
      Britevex_Cormorant_bold textScan = rootView.findViewById(id);
      if (textScan == null) {
        break missingId;
      }

      // The same toolbar ID is used by the reward history binding; IDs only have to pick out a
      // view within the tree being searched.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here,
      // after every lookup has succeeded.
      return new ScanNPayBtnBinding((LinearLayout) rootView, amountDialogtxt, enterAmountLl,
          enterAmountRl, googlePayLl, googlePayRadioBtn, googlePayRl, iseekMDialogChkBx,
          iseekMoneyText, iseekPromoText, iseekTotalText, iseekUpiText, noofferstext, offersrecycler,
          payButton, phonePayRadioBtn, phonePayRl, promoDialogtxt, scannerRl, scannerView, textScan,
          toolbar);
    }
    // Reached only by a break. The numeric ID becomes its package:type/entry resource name for the
    // message, and getResourceName throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
