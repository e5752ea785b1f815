/*
 * Gives typed access to the views of the transaction_success_new layout, including a CardView and
 * a scratch card view from the imported scratchcardlayout library. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up twenty-four required child views in
 * turn, throws on the first one it cannot find, and otherwise fills one immutable holder. The root
 * LinearLayout is private and returned by getRoot. Every child is a public final field assigned
 * once in the private constructor, and bind finds all of them under a single rootView, so a holder
 * never mixes views from two trees.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;

import in.codeshuffle.scratchcardlayout.ui.ScratchCardLayout;

/**
 * Because the constructor is private, bind is the only way to get an instance, either directly or
 * through an inflate overload.
 */
public final class TransactionSuccessNewBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root to that type; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Britevex_Cormorant_regular amountTxt;

  @NonNull
  public final LinearLayout btnParentLl;

  @NonNull
  public final Britevex_Cormorant_light casbackTv;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout googlePayLl;

  @NonNull
  public final RelativeLayout googlePayTextStatusRl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BritevexBoldTextview iseekPayeeAmountTxt;

  @NonNull
  public final BritevexNormalTextview iseekPayeeInfoTxt;

  @NonNull
  public final BritevexNormalTextview iseekPayeeMsgtobshownTxt;

  @NonNull
  public final BritevexLightTextview iseekPayeeNameTxt;

  @NonNull
  public final BritevexBoldTextview iseekPayeeTitleTxt;

  @NonNull
  public final ImageView iseekPaymentStatusImg;

  @NonNull
  public final RelativeLayout itemImageLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView moneyAmount;

  @NonNull
  public final CardView parentCv;

  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final BritevexButton rateNReviewBtn;

  @NonNull
  public final ScratchCardLayout scratchcard;

  @NonNull
  public final TextView scratchcardStatusTv;

  @NonNull
  public final BritevexButton shareBtn;

  @NonNull
  public final BritevexButton skipBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns in parameter order without checks, so bind must pass the twenty-four children in
   * exactly this order. Several parameters share a type, such as the three BritevexButtons and the
   * three RelativeLayouts, so a swapped argument would still compile and bind the wrong view.
   */
  private TransactionSuccessNewBinding(@NonNull LinearLayout rootView,
      @NonNull Britevex_Cormorant_regular amountTxt, @NonNull LinearLayout btnParentLl,
      @NonNull Britevex_Cormorant_light casbackTv, @NonNull FrameLayout frameContainer,
      @NonNull LinearLayout googlePayLl, @NonNull RelativeLayout googlePayTextStatusRl,
      @NonNull ImageView imageView, @NonNull BritevexBoldTextview iseekPayeeAmountTxt,
      @NonNull BritevexNormalTextview iseekPayeeInfoTxt,
      @NonNull BritevexNormalTextview iseekPayeeMsgtobshownTxt,
      @NonNull BritevexLightTextview iseekPayeeNameTxt,
      @NonNull BritevexBoldTextview iseekPayeeTitleTxt, @NonNull ImageView iseekPaymentStatusImg,
      @NonNull RelativeLayout itemImageLayout, @NonNull LinearLayout ll,
      @NonNull TextView moneyAmount, @NonNull CardView parentCv, @NonNull RelativeLayout parentRl,
      @NonNull BritevexButton rateNReviewBtn, @NonNull ScratchCardLayout scratchcard,
      @NonNull TextView scratchcardStatusTv, @NonNull BritevexButton shareBtn,
      @NonNull BritevexButton skipBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.btnParentLl = btnParentLl;
    this.casbackTv = casbackTv;
    this.frameContainer = frameContainer;
    this.googlePayLl = googlePayLl;
    this.googlePayTextStatusRl = googlePayTextStatusRl;
    this.imageView = imageView;
    this.iseekPayeeAmountTxt = iseekPayeeAmountTxt;
    this.iseekPayeeInfoTxt = iseekPayeeInfoTxt;
    this.iseekPayeeMsgtobshownTxt = iseekPayeeMsgtobshownTxt;
    this.iseekPayeeNameTxt = iseekPayeeNameTxt;
    this.iseekPayeeTitleTxt = iseekPayeeTitleTxt;
    this.iseekPaymentStatusImg = iseekPaymentStatusImg;
    this.itemImageLayout = itemImageLayout;
    this.ll = ll;
    this.moneyAmount = moneyAmount;
    this.parentCv = parentCv;
    this.parentRl = parentRl;
    this.rateNReviewBtn = rateNReviewBtn;
    this.scratchcard = scratchcard;
    this.scratchcardStatusTv = scratchcardStatusTv;
    this.shareBtn = shareBtn;
    this.skipBtn = skipBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so root attributes that need a container are not turned into layout params;
   * use the three-argument overload when a parent's params should apply.
   */
  @NonNull
  public static TransactionSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs. A non-null parent still provides the layout params.
    View root = inflater.inflate(R.layout.transaction_success_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSuccessNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the ID whose search returned
    // null, and control jumps past the return to the throw. The checks run in alphabetical order
    // of resource name, so the alphabetically first missing view is the one reported. For example,
    // if amount_txt and btn_parent_ll exist but casback_tv does not, the third check breaks with
    // id set to R.id.casback_tv, and no later view is searched.
    missingId: {
      id = R.id.amount_txt;
      // findViewById searches rootView and all its descendants and casts to the declared type. A
      // view with this ID but an unrelated class throws ClassCastException here rather than taking
      // the break. When two views share an ID, only the first one the search reaches is bound.
      Britevex_Cormorant_regular amountTxt = rootView.findViewById(id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.btn_parent_ll;
      LinearLayout btnParentLl = rootView.findViewById(id);
      if (btnParentLl == null) {
        break missingId;
      }

      id = R.id.casback_tv;
      Britevex_Cormorant_light casbackTv = rootView.findViewById(id);
      if (casbackTv == null) {
        break missingId;
      }

      id = R.id.frame_container;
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

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      id = R.id.iseek_payee_title_txt;
      BritevexBoldTextview iseekPayeeTitleTxt = rootView.findViewById(id);
      if (iseekPayeeTitleTxt == null) {
        break missingId;
      }

      id = R.id.iseek_payment_status_img;
      ImageView iseekPaymentStatusImg = rootView.findViewById(id);
      if (iseekPaymentStatusImg == null) {
        break missingId;
      }

      id = R.id.item_image_layout;
      RelativeLayout itemImageLayout = rootView.findViewById(id);
      if (itemImageLayout == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.money_amount;
      TextView moneyAmount = rootView.findViewById(id);
      if (moneyAmount == null) {
        break missingId;
      }

      id = R.id.parent_cv;
      CardView parentCv = rootView.findViewById(id);
      if (parentCv == null) {
        break missingId;
      }

      id = R.id.parent_rl;
      RelativeLayout parentRl = rootView.findViewById(id);
      if (parentRl == null) {
        break missingId;
      }

      id = R.id.rate_n_review_btn;
      BritevexButton rateNReviewBtn = rootView.findViewById(id);
      if (rateNReviewBtn == null) {
        break missingId;
      }

      id = R.id.scratchcard;
      // Checked like every other view; the layout must declare a ScratchCardLayout, or a subclass
      // of it, under this ID, or the assignment fails with ClassCastException.
      ScratchCardLayout scratchcard = rootView.findViewById(id);
      if (scratchcard == null) {
        break missingId;
      }

      id = R.id.scratchcard_status_tv;
      TextView scratchcardStatusTv = rootView.findViewById(id);
      if (scratchcardStatusTv == null) {
        break missingId;
      }

      id = R.id.share_btn;
      BritevexButton shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      BritevexButton skipBtn = rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout; otherwise this cast throws
      // ClassCastException after all twenty-four lookups have already succeeded.
      return new TransactionSuccessNewBinding((LinearLayout) rootView, amountTxt, btnParentLl,
          casbackTv, frameContainer, googlePayLl, googlePayTextStatusRl, imageView,
          iseekPayeeAmountTxt, iseekPayeeInfoTxt, iseekPayeeMsgtobshownTxt, iseekPayeeNameTxt,
          iseekPayeeTitleTxt, iseekPaymentStatusImg, itemImageLayout, ll, moneyAmount, parentCv,
          parentRl, rateNReviewBtn, scratchcard, scratchcardStatusTv, shareBtn, skipBtn, toolbar);
    }
    // Reached only through a break; getResourceName converts the numeric id to its
    // package:type/entry form, so the message names the missing view's layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
