/*
 * Wraps the view tree inflated from R.layout.content_sign_up and exposes its child views as typed,
 * non-null final fields. Control enters through either inflate overload, which inflates the layout
 * and then hands the root to bind, or directly through bind for a tree that already exists. bind
 * looks up every required id in a fixed order and builds the object only after all lookups
 * succeed; the first absent id aborts with a NullPointerException naming that resource. After
 * construction the fields never change, so each binding stays tied to the one tree it was built
 * from.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexAutoCompleteEditText;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexCheckBox;
import com.britevex.iseek.font_class.BritevexEditText;
import com.britevex.iseek.font_class.BritevexNormalTextview;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;

/**
 * Implements ViewBinding so generic code can reach the inflated root through getRoot without
 * knowing this concrete class.
 */
public final class ContentSignUpBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the given root to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the view that bind found under the matching id inside the root; none is
   * null once the constructor has run, because bind calls it only after every lookup succeeded.
   */
  @NonNull
  public final BritevexEditText cnfPin;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final BritevexEditText dob;

  @NonNull
  public final BritevexEditText fullName;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final Britevex_Cormorant_light gotoLoginScreen;

  @NonNull
  public final BritevexNormalTextview hintText;

  @NonNull
  public final NestedScrollView loginForm;

  @NonNull
  public final Britevex_Cormorant_bold loginbtn;

  @NonNull
  public final LinearLayout loginll;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final BritevexEditText mobilenumber;

  @NonNull
  public final BritevexEditText newPin;

  @NonNull
  public final BritevexEditText otp;

  @NonNull
  public final BritevexEditText referralCode;

  @NonNull
  public final BritevexButton signUpButton;

  @NonNull
  public final RelativeLayout signupForm;

  @NonNull
  public final BritevexCheckBox termsandcondition;

  @NonNull
  public final BritevexBoldTextview timer;

  @NonNull
  public final LinearLayout tncLl;

  @NonNull
  public final BritevexAutoCompleteEditText useremail;

  @NonNull
  public final BritevexAutoCompleteEditText userlocation;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked; the constructor itself checks nothing and just stores each argument.
   */
  private ContentSignUpBinding(@NonNull RelativeLayout rootView, @NonNull BritevexEditText cnfPin,
      @NonNull LinearLayout detailsLayout, @NonNull BritevexEditText dob,
      @NonNull BritevexEditText fullName, @NonNull ImageView genderIcon,
      @NonNull Spinner genderSpinner, @NonNull Britevex_Cormorant_light gotoLoginScreen,
      @NonNull BritevexNormalTextview hintText, @NonNull NestedScrollView loginForm,
      @NonNull Britevex_Cormorant_bold loginbtn, @NonNull LinearLayout loginll,
      @NonNull LinearLayout logo, @NonNull BritevexEditText mobilenumber,
      @NonNull BritevexEditText newPin, @NonNull BritevexEditText otp,
      @NonNull BritevexEditText referralCode, @NonNull BritevexButton signUpButton,
      @NonNull RelativeLayout signupForm, @NonNull BritevexCheckBox termsandcondition,
      @NonNull BritevexBoldTextview timer, @NonNull LinearLayout tncLl,
      @NonNull BritevexAutoCompleteEditText useremail,
      @NonNull BritevexAutoCompleteEditText userlocation) {
    this.rootView = rootView;
    this.cnfPin = cnfPin;
    this.detailsLayout = detailsLayout;
    this.dob = dob;
    this.fullName = fullName;
    this.genderIcon = genderIcon;
    this.genderSpinner = genderSpinner;
    this.gotoLoginScreen = gotoLoginScreen;
    this.hintText = hintText;
    this.loginForm = loginForm;
    this.loginbtn = loginbtn;
    this.loginll = loginll;
    this.logo = logo;
    this.mobilenumber = mobilenumber;
    this.newPin = newPin;
    this.otp = otp;
    this.referralCode = referralCode;
    this.signUpButton = signUpButton;
    this.signupForm = signupForm;
    this.termsandcondition = termsandcondition;
    this.timer = timer;
    this.tncLl = tncLl;
    this.useremail = useremail;
    this.userlocation = userlocation;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed to RelativeLayout through a
   * covariant return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the inflated root gets no LayoutParams from its XML layout
   * attributes, because there is no parent to generate them from.
   */
  @NonNull
  public static ContentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ContentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so LayoutInflater can build LayoutParams of the
    // parent's type from the root's layout attributes, while the attach itself is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.content_sign_up, parent, false);
    // Attaching here instead of inside inflate keeps root pointing at the layout's own root; with
    // attachToRoot true, LayoutInflater would return the parent, and bind would then cast and
    // search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id; findViewById can also match
   * rootView itself. Example: if the tree lacks both dob and otp, dob is looked up first, so the
   * exception names the dob resource and otp is never checked.
   */
  @NonNull
  public static ContentSignUpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Labeled block: each failed lookup breaks out past the return to the reporting code below, so
    // leaving the block normally is impossible without a missing view.
    missingId: {
      id = R.id.cnf_pin;
      // findViewById is generic, so this assignment fixes the expected type; a view of another
      // class under this id would throw ClassCastException here instead of breaking out.
      BritevexEditText cnfPin = rootView.findViewById(id);
      if (cnfPin == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.dob;
      BritevexEditText dob = rootView.findViewById(id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.full_name;
      BritevexEditText fullName = rootView.findViewById(id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.gender_icon;
      ImageView genderIcon = rootView.findViewById(id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.gender_spinner;
      Spinner genderSpinner = rootView.findViewById(id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.goto_login_screen;
      Britevex_Cormorant_light gotoLoginScreen = rootView.findViewById(id);
      if (gotoLoginScreen == null) {
        break missingId;
      }

      id = R.id.hint_text;
      BritevexNormalTextview hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.login_form;
      NestedScrollView loginForm = rootView.findViewById(id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.loginbtn;
      Britevex_Cormorant_bold loginbtn = rootView.findViewById(id);
      if (loginbtn == null) {
        break missingId;
      }

      id = R.id.loginll;
      LinearLayout loginll = rootView.findViewById(id);
      if (loginll == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mobilenumber;
      BritevexEditText mobilenumber = rootView.findViewById(id);
      if (mobilenumber == null) {
        break missingId;
      }

      id = R.id.new_pin;
      BritevexEditText newPin = rootView.findViewById(id);
      if (newPin == null) {
        break missingId;
      }

      id = R.id.otp;
      BritevexEditText otp = rootView.findViewById(id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.referral_code;
      BritevexEditText referralCode = rootView.findViewById(id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      BritevexButton signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.signup_form;
      RelativeLayout signupForm = rootView.findViewById(id);
      if (signupForm == null) {
        break missingId;
      }

      id = R.id.termsandcondition;
      BritevexCheckBox termsandcondition = rootView.findViewById(id);
      if (termsandcondition == null) {
        break missingId;
      }

      id = R.id.timer;
      BritevexBoldTextview timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tnc_ll;
      LinearLayout tncLl = rootView.findViewById(id);
      if (tncLl == null) {
        break missingId;
      }

      id = R.id.useremail;
      BritevexAutoCompleteEditText useremail = rootView.findViewById(id);
      if (useremail == null) {
        break missingId;
      }

      id = R.id.userlocation;
      BritevexAutoCompleteEditText userlocation = rootView.findViewById(id);
      if (userlocation == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast still throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ContentSignUpBinding((RelativeLayout) rootView, cnfPin, detailsLayout, dob,
          fullName, genderIcon, genderSpinner, gotoLoginScreen, hintText, loginForm, loginbtn,
          loginll, logo, mobilenumber, newPin, otp, referralCode, signUpButton, signupForm,
          termsandcondition, timer, tncLl, useremail, userlocation);
    }
    // id still holds the value of the lookup that failed; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception instead of a binding with null fields, so any variant of
    // this layout must contain every id looked up above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
