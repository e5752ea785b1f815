/*
 * Inflates R.layout.covid_slot_booking_form, or accepts an already inflated root, and collects its
 * input, button, radio, spinner and toolbar views into final fields on one object. Both inflate
 * overloads end in bind, which is the only caller of the private constructor. bind resolves the
 * ids one by one and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. The root must be a ConstraintLayout, because bind casts it to that type
 * before storing it.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexEditText;

/**
 * Implementing ViewBinding lets shared code obtain the root view without knowing this concrete
 * class.
 */
public final class CovidSlotBookingFormBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout; it is not looked up by id like
   * the other fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is filled by bind from the id derived from its name and is never null
   * in a constructed instance.
   */
  @NonNull
  public final EditText chooseYourDateEt;

  @NonNull
  public final BritevexButton findSlotAvailabilityBtn;

  @NonNull
  public final BritevexButton notificationHistoryBtn;

  @NonNull
  public final BritevexButton notifySlotAvailabilityBtn;

  @NonNull
  public final LinearLayout parentBtnLl;

  @NonNull
  public final LinearLayout parentSearchBydistrictLl;

  @NonNull
  public final BritevexEditText pincodeEt;

  @NonNull
  public final RadioGroup radioAppChoice;

  @NonNull
  public final RadioButton radioBtnAbove45;

  @NonNull
  public final RadioButton radioBtnBelow45;

  @NonNull
  public final BritevexButton searchByDistrictBtn;

  @NonNull
  public final BritevexButton searchByPinBtn;

  @NonNull
  public final Spinner selectUrDistrictSpn;

  @NonNull
  public final Spinner selectUrStateSpn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the already validated views unchanged; no check happens here, which is why only bind
   * may call it.
   */
  private CovidSlotBookingFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText chooseYourDateEt, @NonNull BritevexButton findSlotAvailabilityBtn,
      @NonNull BritevexButton notificationHistoryBtn,
      @NonNull BritevexButton notifySlotAvailabilityBtn, @NonNull LinearLayout parentBtnLl,
      @NonNull LinearLayout parentSearchBydistrictLl, @NonNull BritevexEditText pincodeEt,
      @NonNull RadioGroup radioAppChoice, @NonNull RadioButton radioBtnAbove45,
      @NonNull RadioButton radioBtnBelow45, @NonNull BritevexButton searchByDistrictBtn,
      @NonNull BritevexButton searchByPinBtn, @NonNull Spinner selectUrDistrictSpn,
      @NonNull Spinner selectUrStateSpn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chooseYourDateEt = chooseYourDateEt;
    this.findSlotAvailabilityBtn = findSlotAvailabilityBtn;
    this.notificationHistoryBtn = notificationHistoryBtn;
    this.notifySlotAvailabilityBtn = notifySlotAvailabilityBtn;
    this.parentBtnLl = parentBtnLl;
    this.parentSearchBydistrictLl = parentSearchBydistrictLl;
    this.pincodeEt = pincodeEt;
    this.radioAppChoice = radioAppChoice;
    this.radioBtnAbove45 = radioBtnAbove45;
    this.radioBtnBelow45 = radioBtnBelow45;
    this.searchByDistrictBtn = searchByDistrictBtn;
    this.searchByPinBtn = searchByPinBtn;
    this.selectUrDistrictSpn = selectUrDistrictSpn;
    this.selectUrStateSpn = selectUrStateSpn;
    this.toolbar = toolbar;
  }

  /**
   * The covariant ConstraintLayout return saves callers a cast when they need layout-specific
   * methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no parent-derived LayoutParams are created for the root and nothing is
   * attached.
   */
  @NonNull
  public static CovidSlotBookingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so the two arguments must agree.
   */
  @NonNull
  public static CovidSlotBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching LayoutParams; attachToRoot stays
    // false so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.covid_slot_booking_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the optional addView, so a missing view throws after the root has already been
    // attached.
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported when several views are missing: the
   * first one in this sequence wins.
   */
  @NonNull
  public static CovidSlotBookingFormBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Any break leaves this block and skips the return, so execution below the block always means
    // a lookup failed.
    missingId: {
      id = R.id.choose_your_date_et;
      // The variable's type sets the cast applied to the generic findViewById result; a mismatched
      // view class under this id throws ClassCastException.
      EditText chooseYourDateEt = rootView.findViewById(id);
      if (chooseYourDateEt == null) {
        break missingId;
      }

      id = R.id.find_slot_availability_btn;
      BritevexButton findSlotAvailabilityBtn = rootView.findViewById(id);
      if (findSlotAvailabilityBtn == null) {
        break missingId;
      }

      id = R.id.notification_history_btn;
      BritevexButton notificationHistoryBtn = rootView.findViewById(id);
      if (notificationHistoryBtn == null) {
        break missingId;
      }

      id = R.id.notify_slot_availability_btn;
      BritevexButton notifySlotAvailabilityBtn = rootView.findViewById(id);
      if (notifySlotAvailabilityBtn == null) {
        break missingId;
      }

      id = R.id.parent_btn_ll;
      LinearLayout parentBtnLl = rootView.findViewById(id);
      if (parentBtnLl == null) {
        break missingId;
      }

      id = R.id.parent_search_bydistrict_ll;
      LinearLayout parentSearchBydistrictLl = rootView.findViewById(id);
      if (parentSearchBydistrictLl == null) {
        break missingId;
      }

      id = R.id.pincode_et;
      BritevexEditText pincodeEt = rootView.findViewById(id);
      if (pincodeEt == null) {
        break missingId;
      }

      id = R.id.radioAppChoice;
      RadioGroup radioAppChoice = rootView.findViewById(id);
      if (radioAppChoice == null) {
        break missingId;
      }

      id = R.id.radio_btn_above45;
      RadioButton radioBtnAbove45 = rootView.findViewById(id);
      if (radioBtnAbove45 == null) {
        break missingId;
      }

      id = R.id.radio_btn_below45;
      RadioButton radioBtnBelow45 = rootView.findViewById(id);
      if (radioBtnBelow45 == null) {
        break missingId;
      }

      id = R.id.search_by_district_btn;
      BritevexButton searchByDistrictBtn = rootView.findViewById(id);
      if (searchByDistrictBtn == null) {
        break missingId;
      }

      id = R.id.search_by_pin_btn;
      BritevexButton searchByPinBtn = rootView.findViewById(id);
      if (searchByPinBtn == null) {
        break missingId;
      }

      id = R.id.select_ur_district_spn;
      Spinner selectUrDistrictSpn = rootView.findViewById(id);
      if (selectUrDistrictSpn == null) {
        break missingId;
      }

      id = R.id.select_ur_state_spn;
      Spinner selectUrStateSpn = rootView.findViewById(id);
      if (selectUrStateSpn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all lookups succeeded; a root that is not a ConstraintLayout fails at this
      // cast even when every child id was found.
      return new CovidSlotBookingFormBinding((ConstraintLayout) rootView, chooseYourDateEt,
          findSlotAvailabilityBtn, notificationHistoryBtn, notifySlotAvailabilityBtn, parentBtnLl,
          parentSearchBydistrictLl, pincodeEt, radioAppChoice, radioBtnAbove45, radioBtnBelow45,
          searchByDistrictBtn, searchByPinBtn, selectUrDistrictSpn, selectUrStateSpn, toolbar);
    }
    // Translates the id of the failed lookup into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
