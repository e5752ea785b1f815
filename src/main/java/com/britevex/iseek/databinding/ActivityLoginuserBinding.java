/*
 * Gives typed access to the views of the login screen layout, with one public final field per view
 * with an id and the layout root kept separately. Both inflate overloads inflate
 * R.layout.activity_loginuser and pass the result to bind. bind looks up every required id in a
 * fixed order and stops at the first view it cannot find. It then throws a NullPointerException
 * that names that id, so a binding never exists with a null field. A successful lookup passes
 * every view to the private constructor in one call, and the object never changes after that.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexAutoCompleteEditText;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexCheckBox;
import com.britevex.iseek.font_class.BritevexEditText;
import com.britevex.iseek.font_class.BritevexNormalTextview;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;
import com.google.android.gms.common.SignInButton;

/**
 * Only the static bind method creates instances, and every path into this class ends there,
 * whether it starts at inflate or at bind called directly on an existing view.
 */
public final class ActivityLoginuserBinding implements ViewBinding {
  /**
   * getRoot returns this view, and parentRl holds the same object, because bind casts the root
   * itself rather than looking it up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is filled from the id whose underscore name matches the field name, for
   * example detailsLayout from R.id.details_layout. Each is non-null because bind refuses to build
   * a binding if any lookup fails.
   */
  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * The framework login button kept alongside a separate BritevexButton, fbLoginShow; both must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final LoginButton fbLoginHide;

  @NonNull
  public final BritevexButton fbLoginShow;

  @NonNull
  public final Britevex_Cormorant_light forgotPinTextView;

  /**
   * The formForFG fields are views separate from the similarly named mobilenumber, otp, timer and
   * logInButton fields, each with its own id. Code that reads or resets one set does not touch the
   * other.
   */
  @NonNull
  public final BritevexEditText formForFGDob;

  @NonNull
  public final BritevexEditText formForFGFullName;

  @NonNull
  public final ImageView formForFGGenderIcon;

  @NonNull
  public final Spinner formForFGGenderSpinner;

  @NonNull
  public final BritevexNormalTextview formForFGHintText;

  @NonNull
  public final LinearLayout formForFGLayout;

  @NonNull
  public final BritevexButton formForFGLoginBtn;

  @NonNull
  public final BritevexEditText formForFGMobilenumber;

  @NonNull
  public final BritevexEditText formForFGOtp;

  @NonNull
  public final BritevexEditText formForFGReferralCode;

  @NonNull
  public final BritevexBoldTextview formForFGTimer;

  @NonNull
  public final BritevexAutoCompleteEditText formForFGUseremail;

  @NonNull
  public final BritevexEditText formForFGUserlocation;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Same pairing as the fb fields: the library SignInButton plus the BritevexButton gLoginShow, both
   * required.
   */
  @NonNull
  public final SignInButton gLoginHide;

  @NonNull
  public final BritevexButton gLoginShow;

  @NonNull
  public final BritevexNormalTextview hintText;

  @NonNull
  public final BritevexButton logInButton;

  @NonNull
  public final NestedScrollView loginNestedScrollview;

  @NonNull
  public final LinearLayout loginll;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final BritevexEditText mobilenumber;

  @NonNull
  public final BritevexEditText newPin;

  @NonNull
  public final Britevex_Cormorant_light newUserTextView;

  @NonNull
  public final BritevexBoldTextview orText;

  @NonNull
  public final BritevexEditText otp;

  @NonNull
  public final BritevexButton otpLoginButton;

  /**
   * This is not a child view: bind fills it by casting the root, so it is identical to the object
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final BritevexBoldTextview signup;

  @NonNull
  public final RelativeLayout signupForm;

  @NonNull
  public final LinearLayout socialMediaLl;

  /**
   * This check box and termsandconditionFormGF below are two distinct views, with ids
   * termsandcondition and termsandcondition_form_g_f.
   */
  @NonNull
  public final BritevexCheckBox termsandcondition;

  @NonNull
  public final BritevexCheckBox termsandconditionFormGF;

  @NonNull
  public final BritevexBoldTextview timer;

  @NonNull
  public final LinearLayout tncLl;

  @NonNull
  public final LinearLayout tncLlFormGF;

  /**
   * Only bind calls this, after every view has been checked non-null; the order of the arguments
   * has to match the order of the parameters exactly, because many neighbouring parameters share a
   * type, such as the BritevexEditText and LinearLayout fields, and the compiler would not catch a
   * swap.
   */
  private ActivityLoginuserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLayout, @NonNull LoginButton fbLoginHide,
      @NonNull BritevexButton fbLoginShow, @NonNull Britevex_Cormorant_light forgotPinTextView,
      @NonNull BritevexEditText formForFGDob, @NonNull BritevexEditText formForFGFullName,
      @NonNull ImageView formForFGGenderIcon, @NonNull Spinner formForFGGenderSpinner,
      @NonNull BritevexNormalTextview formForFGHintText, @NonNull LinearLayout formForFGLayout,
      @NonNull BritevexButton formForFGLoginBtn, @NonNull BritevexEditText formForFGMobilenumber,
      @NonNull BritevexEditText formForFGOtp, @NonNull BritevexEditText formForFGReferralCode,
      @NonNull BritevexBoldTextview formForFGTimer,
      @NonNull BritevexAutoCompleteEditText formForFGUseremail,
      @NonNull BritevexEditText formForFGUserlocation, @NonNull FrameLayout frameContainer,
      @NonNull SignInButton gLoginHide, @NonNull BritevexButton gLoginShow,
      @NonNull BritevexNormalTextview hintText, @NonNull BritevexButton logInButton,
      @NonNull NestedScrollView loginNestedScrollview, @NonNull LinearLayout loginll,
      @NonNull LinearLayout logo, @NonNull BritevexEditText mobilenumber,
      @NonNull BritevexEditText newPin, @NonNull Britevex_Cormorant_light newUserTextView,
      @NonNull BritevexBoldTextview orText, @NonNull BritevexEditText otp,
      @NonNull BritevexButton otpLoginButton, @NonNull RelativeLayout parentRl,
      @NonNull BritevexBoldTextview signup, @NonNull RelativeLayout signupForm,
      @NonNull LinearLayout socialMediaLl, @NonNull BritevexCheckBox termsandcondition,
      @NonNull BritevexCheckBox termsandconditionFormGF, @NonNull BritevexBoldTextview timer,
      @NonNull LinearLayout tncLl, @NonNull LinearLayout tncLlFormGF) {
    // The fields are plain assignments of already-checked views, so the constructor does no
    // lookups. A swapped argument in bind would silently put the wrong view into a field of the
    // same type.
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.fbLoginHide = fbLoginHide;
    this.fbLoginShow = fbLoginShow;
    this.forgotPinTextView = forgotPinTextView;
    this.formForFGDob = formForFGDob;
    this.formForFGFullName = formForFGFullName;
    this.formForFGGenderIcon = formForFGGenderIcon;
    this.formForFGGenderSpinner = formForFGGenderSpinner;
    this.formForFGHintText = formForFGHintText;
    this.formForFGLayout = formForFGLayout;
    this.formForFGLoginBtn = formForFGLoginBtn;
    this.formForFGMobilenumber = formForFGMobilenumber;
    this.formForFGOtp = formForFGOtp;
    this.formForFGReferralCode = formForFGReferralCode;
    this.formForFGTimer = formForFGTimer;
    this.formForFGUseremail = formForFGUseremail;
    this.formForFGUserlocation = formForFGUserlocation;
    this.frameContainer = frameContainer;
    this.gLoginHide = gLoginHide;
    this.gLoginShow = gLoginShow;
    this.hintText = hintText;
    this.logInButton = logInButton;
    this.loginNestedScrollview = loginNestedScrollview;
    this.loginll = loginll;
    this.logo = logo;
    this.mobilenumber = mobilenumber;
    this.newPin = newPin;
    this.newUserTextView = newUserTextView;
    this.orText = orText;
    this.otp = otp;
    this.otpLoginButton = otpLoginButton;
    this.parentRl = parentRl;
    this.signup = signup;
    this.signupForm = signupForm;
    this.socialMediaLl = socialMediaLl;
    this.termsandcondition = termsandcondition;
    this.termsandconditionFormGF = termsandconditionFormGF;
    this.timer = timer;
    this.tncLl = tncLl;
    this.tncLlFormGF = tncLlFormGF;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from View to RelativeLayout, which matches the cast bind applies
    // to the root.
    return rootView;
  }

  @NonNull
  public static ActivityLoginuserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout parameters are not resolved against any
    // container, so the caller is expected to add the returned root somewhere, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching is requested.
    // With true, LayoutInflater.inflate would return the parent instead of the layout root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_loginuser, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The parent argument on the inflate line above is still used to build layout
    // parameters before the root is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so the root is already in the parent's hierarchy
    // when views are looked up. The lookup only searches downward from root, so the parent's other
    // children are never matched.
    return bind(root);
  }

  /**
   * This method can also be called on a view hierarchy inflated elsewhere, as long as its root is
   * a RelativeLayout. If the root is another type, the casts for parentRl and the constructor
   * argument fail with a ClassCastException instead of the NullPointerException below.
   */
  @NonNull
  public static ActivityLoginuserBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out of the block; its id is reported below.
    int id;
    // Control leaves this labelled block either by returning a finished binding at its end or by a
    // break, and a break is taken only after a failed lookup. Reaching the statement after the
    // block therefore always means a view was missing.
    missingId: {
      id = R.id.details_layout;
      // findViewById checks rootView itself and then its descendants, and it returns the first
      // match. The generic result is cast to the local variable's type, so a view with this id but
      // a different class throws a ClassCastException here rather than breaking out.
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name. If a layout lacked both otp and timer,
      // the break would happen at otp, and only otp would be reported.
      id = R.id.fb_login_hide;
      LoginButton fbLoginHide = rootView.findViewById(id);
      if (fbLoginHide == null) {
        break missingId;
      }

      id = R.id.fb_login_show;
      BritevexButton fbLoginShow = rootView.findViewById(id);
      if (fbLoginShow == null) {
        break missingId;
      }

      id = R.id.forgot_pin_textView;
      Britevex_Cormorant_light forgotPinTextView = rootView.findViewById(id);
      if (forgotPinTextView == null) {
        break missingId;
      }

      id = R.id.form_for_f_g_dob;
      BritevexEditText formForFGDob = rootView.findViewById(id);
      if (formForFGDob == null) {
        break missingId;
      }

      id = R.id.form_for_f_g_full_name;
      BritevexEditText formForFGFullName = rootView.findViewById(id);
      if (formForFGFullName == null) {
        break missingId;
      }

      id = R.id.form_for_f_g_gender_icon;
      ImageView formForFGGenderIcon = rootView.findViewById(id);
      if (formForFGGenderIcon == null) {
        break missingId;
      }

      id = R.id.form_for_f_g_gender_spinner;
      Spinner formForFGGenderSpinner = rootView.findViewById(id);
      if (formForFGGenderSpinner == null) {
        break missingId;
      }

      id = R.id.form_for_f_g_hint_text;
      BritevexNormalTextview formForFGHintText = rootView.findViewById(id);
      if (formForFGHintText == null) {
        break missingId;
      }

      id = R.id.form_for_f_g_layout;
      LinearLayout formForFGLayout = rootView.findViewById(id);
      if (formForFGLayout == null) {
        break missingId;
      }

      id = R.id.form_for_f_g_login_btn;
      BritevexButton formForFGLoginBtn = rootView.findViewById(id);
      if (formForFGLoginBtn == null) {
        break missingId;
      }

      id = R.id.form_for_f_g_mobilenumber;
      BritevexEditText formForFGMobilenumber = rootView.findViewById(id);
      if (formForFGMobilenumber == null) {
        break missingId;
      }

      id = R.id.form_for_f_g_otp;
      BritevexEditText formForFGOtp = rootView.findViewById(id);
      if (formForFGOtp == null) {
        break missingId;
      }

      id = R.id.form_for_f_g_referral_code;
      BritevexEditText formForFGReferralCode = rootView.findViewById(id);
      if (formForFGReferralCode == null) {
        break missingId;
      }

      id = R.id.form_for_f_g_timer;
      BritevexBoldTextview formForFGTimer = rootView.findViewById(id);
      if (formForFGTimer == null) {
        break missingId;
      }

      id = R.id.form_for_f_g_useremail;
      BritevexAutoCompleteEditText formForFGUseremail = rootView.findViewById(id);
      if (formForFGUseremail == null) {
        break missingId;
      }

      id = R.id.form_for_f_g_userlocation;
      BritevexEditText formForFGUserlocation = rootView.findViewById(id);
      if (formForFGUserlocation == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // As with fbLoginHide, the library sign-in button and its BritevexButton counterpart are
      // checked one after the other. A layout missing either of them cannot be bound.
      id = R.id.g_login_hide;
      SignInButton gLoginHide = rootView.findViewById(id);
      if (gLoginHide == null) {
        break missingId;
      }

      id = R.id.g_login_show;
      BritevexButton gLoginShow = rootView.findViewById(id);
      if (gLoginShow == null) {
        break missingId;
      }

      id = R.id.hint_text;
      BritevexNormalTextview hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.log_in_button;
      BritevexButton logInButton = rootView.findViewById(id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.login_nested_scrollview;
      NestedScrollView loginNestedScrollview = rootView.findViewById(id);
      if (loginNestedScrollview == null) {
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

      id = R.id.new_user_textView;
      Britevex_Cormorant_light newUserTextView = rootView.findViewById(id);
      if (newUserTextView == null) {
        break missingId;
      }

      id = R.id.or_text;
      BritevexBoldTextview orText = rootView.findViewById(id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.otp;
      BritevexEditText otp = rootView.findViewById(id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otp_login_button;
      BritevexButton otpLoginButton = rootView.findViewById(id);
      if (otpLoginButton == null) {
        break missingId;
      }

      // No null check is needed here because rootView is a @NonNull parameter. If every earlier
      // lookup succeeded and the root is not a RelativeLayout, this cast is where binding fails.
      RelativeLayout parentRl = (RelativeLayout) rootView;

      id = R.id.signup;
      BritevexBoldTextview signup = rootView.findViewById(id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.signup_form;
      RelativeLayout signupForm = rootView.findViewById(id);
      if (signupForm == null) {
        break missingId;
      }

      id = R.id.social_media_ll;
      LinearLayout socialMediaLl = rootView.findViewById(id);
      if (socialMediaLl == null) {
        break missingId;
      }

      id = R.id.termsandcondition;
      BritevexCheckBox termsandcondition = rootView.findViewById(id);
      if (termsandcondition == null) {
        break missingId;
      }

      id = R.id.termsandcondition_form_g_f;
      BritevexCheckBox termsandconditionFormGF = rootView.findViewById(id);
      if (termsandconditionFormGF == null) {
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

      id = R.id.tnc_ll_form_g_f;
      LinearLayout tncLlFormGF = rootView.findViewById(id);
      if (tncLlFormGF == null) {
        break missingId;
      }

      // The argument list repeats the constructor's parameter order. parentRl and the cast
      // rootView are passed as two separate arguments, but they are the same object.
      return new ActivityLoginuserBinding((RelativeLayout) rootView, detailsLayout, fbLoginHide,
          fbLoginShow, forgotPinTextView, formForFGDob, formForFGFullName, formForFGGenderIcon,
          formForFGGenderSpinner, formForFGHintText, formForFGLayout, formForFGLoginBtn,
          formForFGMobilenumber, formForFGOtp, formForFGReferralCode, formForFGTimer,
          formForFGUseremail, formForFGUserlocation, frameContainer, gLoginHide, gLoginShow,
          hintText, logInButton, loginNestedScrollview, loginll, logo, mobilenumber, newPin,
          newUserTextView, orText, otp, otpLoginButton, parentRl, signup, signupForm, socialMediaLl,
          termsandcondition, termsandconditionFormGF, timer, tncLl, tncLlFormGF);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry. For
    // example, a missing sign-up text view would be reported with a name ending in id/signup, so
    // the message points to the layout entry and not to a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers such as an activity's onCreate are not forced to
    // handle it. A layout that does not match this class fails on the first bind, before any field
    // can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
