/*
 * Wraps the view tree of R.layout.content_forgotpassword in an object whose final fields point
 * straight at its child views, so callers look each one up only once. Either inflate overload
 * builds the tree and passes its root to bind, which finds the ten required children by id in a
 * fixed order and hands them to the private constructor. bind can also be called alone on a tree
 * inflated elsewhere. Fields hold plain references, so they stay meaningful only while the caller
 * keeps using that same tree.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexEditText;
import com.britevex.iseek.font_class.BritevexNormalTextview;

public final class ContentForgotpasswordBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BritevexEditText cnfPin;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final BritevexButton getotpButton;

  @NonNull
  public final BritevexNormalTextview hintText;

  @NonNull
  public final NestedScrollView loginForm;

  @NonNull
  public final BritevexEditText mobilenumber;

  @NonNull
  public final BritevexEditText newPin;

  @NonNull
  public final BritevexEditText otp;

  @NonNull
  public final RelativeLayout signupForm;

  @NonNull
  public final BritevexBoldTextview timer;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ContentForgotpasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BritevexEditText cnfPin, @NonNull LinearLayout detailsLayout,
      @NonNull BritevexButton getotpButton, @NonNull BritevexNormalTextview hintText,
      @NonNull NestedScrollView loginForm, @NonNull BritevexEditText mobilenumber,
      @NonNull BritevexEditText newPin, @NonNull BritevexEditText otp,
      @NonNull RelativeLayout signupForm, @NonNull BritevexBoldTextview timer) {
    this.rootView = rootView;
    this.cnfPin = cnfPin;
    this.detailsLayout = detailsLayout;
    this.getotpButton = getotpButton;
    this.hintText = hintText;
    this.loginForm = loginForm;
    this.mobilenumber = mobilenumber;
    this.newPin = newPin;
    this.otp = otp;
    this.signupForm = signupForm;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, but
    // attachToRoot stays false so the returned view is the layout root itself rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.content_forgotpassword, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here; with attachToParent true and a null parent this call
      // throws NullPointerException, so callers must supply a parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentForgotpasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and breaks out of this labeled block on a null result, so
    // afterwards id names the first missing view and later lookups are skipped.
    missingId: {
      id = R.id.cnf_pin;
      BritevexEditText cnfPin = rootView.findViewById(id);
      if (cnfPin == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.getotp_button;
      BritevexButton getotpButton = rootView.findViewById(id);
      if (getotpButton == null) {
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

      id = R.id.signup_form;
      RelativeLayout signupForm = rootView.findViewById(id);
      if (signupForm == null) {
        break missingId;
      }

      id = R.id.timer;
      BritevexBoldTextview timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; a root that is not a ConstraintLayout
      // fails at this cast with ClassCastException.
      return new ContentForgotpasswordBinding((ConstraintLayout) rootView, cnfPin, detailsLayout,
          getotpButton, hintText, loginForm, mobilenumber, newPin, otp, signupForm, timer);
    }
    // Example: if cnf_pin is found but details_layout is not, id still holds R.id.details_layout
    // and the message ends with its full name in package:id/details_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
