/*
 * Holds typed references to the views of the activity_offer_details_new layout, so callers can use
 * them without looking views up themselves. An instance comes from either inflate overload, which
 * inflates the layout and passes the new root to bind, or from calling bind on a root inflated
 * elsewhere. bind looks up each view by id in a fixed order and either builds the binding or
 * throws on the first id it cannot find, so every public field is non-null once an instance
 * exists. All fields are final and set once in the private constructor, and nothing in the class
 * changes them afterwards.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for new offer details activity.
 */
public final class ActivityOfferDetailsNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(). bind passes the same root for mainContent,
   * so both fields refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Each ll field holds the LinearLayout found under the id of the same name: ll0 under R.id.ll0,
   * ll01 under R.id.ll01, and so on up to ll7.
   */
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
  public final CoordinatorLayout mainContent;

  /**
   * The offerDetails text fields use the app's font_class view types rather than plain TextView.
   * bind assigns findViewById's result straight into these types, so a view of another class under
   * the same id fails at that assignment with ClassCastException.
   */
  @NonNull
  public final Britevex_Cormorant_light offerDetailsAddress;

  /**
   * Fields ending in 1 are separate views under their own ids, such as offer_details_address1 for
   * offerDetailsAddress1, and each is checked independently of the field without the suffix.
   */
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
  public final Britevex_Cormorant_bold offerDetailsTnc;

  @NonNull
  public final Britevex_Cormorant_light offerDetailsUsages;

  @NonNull
  public final Britevex_Cormorant_regular offerDetailsUsages1;

  /**
   * This is the androidx.appcompat Toolbar. A platform android.widget.Toolbar under R.id.toolbar
   * would fail the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button viewMore;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded. The
   * constructor just stores the references and does no checks of its own.
   */
  private ActivityOfferDetailsNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView backgroundImageView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout ll0,
      @NonNull LinearLayout ll01, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout ll6, @NonNull LinearLayout ll7, @NonNull CoordinatorLayout mainContent,
      @NonNull Britevex_Cormorant_light offerDetailsAddress,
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
      @NonNull Britevex_Cormorant_bold offerDetailsTnc,
      @NonNull Britevex_Cormorant_light offerDetailsUsages,
      @NonNull Britevex_Cormorant_regular offerDetailsUsages1, @NonNull Toolbar toolbar,
      @NonNull Button viewMore) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backgroundImageView = backgroundImageView;
    this.collapsingToolbar = collapsingToolbar;
    this.ll0 = ll0;
    this.ll01 = ll01;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.mainContent = mainContent;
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
    this.offerDetailsTnc = offerDetailsTnc;
    this.offerDetailsUsages = offerDetailsUsages;
    this.offerDetailsUsages1 = offerDetailsUsages1;
    this.toolbar = toolbar;
    this.viewMore = viewMore;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the new root has no parent and is
   * attached to nothing.
   */
  @NonNull
  public static ActivityOfferDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching. A non-null parent is used here only to
    // build matching layout params for the root; attaching, when asked for, happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_offer_details_new, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added as the parent's last
    // child before bind runs, and bind still receives the new root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes 35 findViewById lookups under the given root in a fixed order. The root must be a
   * CoordinatorLayout, and its subtree must contain every looked-up id.
   */
  @NonNull
  public static ActivityOfferDetailsNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call while id still holds
    // the id that failed. Each id is assigned before its lookup for that reason; swapping the two
    // steps would report the wrong view.
    missingId: {
      id = R.id.appbar;
      // findViewById searches the root and its descendants and returns one match, or null when
      // none is found. The null check turns that case into the error path.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.background_image_view;
      ImageView backgroundImageView = rootView.findViewById(id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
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

      // mainContent has no lookup of its own: the root itself is cast. A layout whose root is not
      // a CoordinatorLayout fails here with ClassCastException, not with the missing-view error.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.offer_details_address;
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_more;
      Button viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast again for rootView and is passed
      // once more through mainContent.
      return new ActivityOfferDetailsNewBinding((CoordinatorLayout) rootView, appbar,
          backgroundImageView, collapsingToolbar, ll0, ll01, ll1, ll2, ll3, ll4, ll5, ll6, ll7,
          mainContent, offerDetailsAddress, offerDetailsAddress1, offerDetailsAppliesOn,
          offerDetailsAppliesOn1, offerDetailsBg, offerDetailsDiscription, offerDetailsDiscription1,
          offerDetailsExpiry, offerDetailsExpiry1, offerDetailsLimitOnBill,
          offerDetailsLimitOnBill1, offerDetailsOfferTxt, offerDetailsOfferTxtSmall,
          offerDetailsOfferTxtSmall1, offerDetailsPromocode, offerDetailsPromocode1,
          offerDetailsStatus, offerDetailsStatus1, offerDetailsTnc, offerDetailsUsages,
          offerDetailsUsages1, toolbar, viewMore);
    }
    // For example, if R.id.toolbar were absent, id would still hold it at this point, and
    // getResourceName would return a name such as com.britevex.iseek:id/toolbar in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly filled
    // binding. Only the first missing id in lookup order is reported, even when later ones are
    // missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
