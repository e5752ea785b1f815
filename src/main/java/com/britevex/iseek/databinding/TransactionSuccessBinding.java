/*
 * Gives typed access to the views of the transaction_success layout, so callers need no ID lookups
 * of their own. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up twelve required child views, stops at the first one it cannot find and throws, and
 * otherwise builds one immutable holder. The root LinearLayout stays private behind getRoot, and
 * each child is a public final field set once by the private constructor.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;

/**
 * Objects can come only from bind, because the constructor is private, so every field points into
 * one tree that was looked up and checked together.
 */
public final class TransactionSuccessBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that type; code outside reaches it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout googlePayLl;

  @NonNull
  public final RelativeLayout googlePayTextStatusRl;

  @NonNull
  public final BritevexBoldTextview iseekPayeeAmountTxt;

  @NonNull
  public final BritevexNormalTextview iseekPayeeInfoTxt;

  @NonNull
  public final BritevexNormalTextview iseekPayeeMsgtobshownTxt;

  @NonNull
  public final BritevexLightTextview iseekPayeeNameTxt;

  @NonNull
  public final BritevexBoldTextview iseekPayeeSuccessTxt;

  @NonNull
  public final BritevexBoldTextview iseekPayeeTitleTxt;

  @NonNull
  public final BritevexLightTextview iseekPayeeVpaTxt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BritevexButton viewMoreBtn;

  /**
   * Stores the references without checking them; the non-null promise on each field holds because
   * bind rejects every null before calling here.
   */
  private TransactionSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout googlePayLl,
      @NonNull RelativeLayout googlePayTextStatusRl, @NonNull BritevexBoldTextview iseekPayeeAmountTxt,
      @NonNull BritevexNormalTextview iseekPayeeInfoTxt,
      @NonNull BritevexNormalTextview iseekPayeeMsgtobshownTxt,
      @NonNull BritevexLightTextview iseekPayeeNameTxt,
      @NonNull BritevexBoldTextview iseekPayeeSuccessTxt,
      @NonNull BritevexBoldTextview iseekPayeeTitleTxt, @NonNull BritevexLightTextview iseekPayeeVpaTxt,
      @NonNull Toolbar toolbar, @NonNull BritevexButton viewMoreBtn) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.googlePayLl = googlePayLl;
    this.googlePayTextStatusRl = googlePayTextStatusRl;
    this.iseekPayeeAmountTxt = iseekPayeeAmountTxt;
    this.iseekPayeeInfoTxt = iseekPayeeInfoTxt;
    this.iseekPayeeMsgtobshownTxt = iseekPayeeMsgtobshownTxt;
    this.iseekPayeeNameTxt = iseekPayeeNameTxt;
    this.iseekPayeeSuccessTxt = iseekPayeeSuccessTxt;
    this.iseekPayeeTitleTxt = iseekPayeeTitleTxt;
    this.iseekPayeeVpaTxt = iseekPayeeVpaTxt;
    this.toolbar = toolbar;
    this.viewMoreBtn = viewMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so root attributes that need a container are not turned into layout params;
   * use the three-argument overload when they should apply.
   */
  @NonNull
  public static TransactionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach turned off and adds the root by hand. This makes inflate return
    // the layout's own root rather than the parent, while a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.transaction_success, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. The checks run in alphabetical order of resource name, so when several views
    // are absent, the first in that order is reported. For example, with frame_container present
    // and google_pay_ll absent, the second check breaks, skips the return and reaches the throw
    // with id holding google_pay_ll.
    missingId: {
      id = R.id.frame_container;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type. A view with this ID but an unrelated class therefore throws ClassCastException here
      // instead of breaking.
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.google_pay_ll;
      LinearLayout googlePayLl = rootView.findViewById(id);
      if (googlePayLl == null) {
        break missingId;
      }

      id = R.id.google_pay_text_status_rl;
      RelativeLayout googlePayTextStatusRl = rootView.findViewById(id);
      if (googlePayTextStatusRl == null) {
        break missingId;
      }

      id = R.id.iseek_payee_amount_txt;
      BritevexBoldTextview iseekPayeeAmountTxt = rootView.findViewById(id);
      if (iseekPayeeAmountTxt == null) {
        break missingId;
      }

      id = R.id.iseek_payee_info_txt;
      BritevexNormalTextview iseekPayeeInfoTxt = rootView.findViewById(id);
      if (iseekPayeeInfoTxt == null) {
        break missingId;
      }

      id = R.id.iseek_payee_msgtobshown_txt;
      BritevexNormalTextview iseekPayeeMsgtobshownTxt = rootView.findViewById(id);
      if (iseekPayeeMsgtobshownTxt == null) {
        break missingId;
      }

      id = R.id.iseek_payee_name_txt;
      BritevexLightTextview iseekPayeeNameTxt = rootView.findViewById(id);
      if (iseekPayeeNameTxt == null) {
        break missingId;
      }

      id = R.id.iseek_payee_success_txt;
      BritevexBoldTextview iseekPayeeSuccessTxt = rootView.findViewById(id);
      if (iseekPayeeSuccessTxt == null) {
        break missingId;
      }

      id = R.id.iseek_payee_title_txt;
      BritevexBoldTextview iseekPayeeTitleTxt = rootView.findViewById(id);
      if (iseekPayeeTitleTxt == null) {
        break missingId;
      }

      id = R.id.iseek_payee_vpa_txt;
      BritevexLightTextview iseekPayeeVpaTxt = rootView.findViewById(id);
      if (iseekPayeeVpaTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_more_btn;
      BritevexButton viewMoreBtn = rootView.findViewById(id);
      if (viewMoreBtn == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new TransactionSuccessBinding((LinearLayout) rootView, frameContainer, googlePayLl,
          googlePayTextStatusRl, iseekPayeeAmountTxt, iseekPayeeInfoTxt, iseekPayeeMsgtobshownTxt,
          iseekPayeeNameTxt, iseekPayeeSuccessTxt, iseekPayeeTitleTxt, iseekPayeeVpaTxt, toolbar,
          viewMoreBtn);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message shows the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
