/*
 * Keeps typed references to the fourteen id'd views of the content_change_password layout, whose
 * root is a RelativeLayout. Both inflate overloads build the tree without attaching it during
 * inflation, add it to the parent only on request, and then pass the root to bind. bind resolves
 * every view by id in a fixed order and either returns a complete binding or throws on the first
 * missing view. Callers read the public final fields and use getRoot to reach the top-level view.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexEditText;
import com.britevex.iseek.font_class.BritevexNormalTextview;
import com.google.android.material.appbar.AppBarLayout;

public final class ContentChangePasswordBinding implements ViewBinding {
  /**
   * Holds the RelativeLayout that bind received, exposed only through getRoot; it is distinct from
   * the signupForm field even though both have the same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BritevexButton changePinButton;

  @NonNull
  public final BritevexEditText cnfPin;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final BritevexNormalTextview hintText;

  @NonNull
  public final NestedScrollView loginForm;

  @NonNull
  public final BritevexEditText newPin;

  @NonNull
  public final BritevexEditText otp;

  @NonNull
  public final LinearLayout otplayout;

  @NonNull
  public final BritevexButton resendotpbutton;

  @NonNull
  public final RelativeLayout signupForm;

  @NonNull
  public final BritevexButton submitotpbutton;

  @NonNull
  public final BritevexBoldTextview timer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind once all fourteen lookups have returned non-null views, so none of the
   * final fields is ever null.
   */
  private ContentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BritevexButton changePinButton,
      @NonNull BritevexEditText cnfPin, @NonNull LinearLayout detailsLayout,
      @NonNull BritevexNormalTextview hintText, @NonNull NestedScrollView loginForm,
      @NonNull BritevexEditText newPin, @NonNull BritevexEditText otp,
      @NonNull LinearLayout otplayout, @NonNull BritevexButton resendotpbutton,
      @NonNull RelativeLayout signupForm, @NonNull BritevexButton submitotpbutton,
      @NonNull BritevexBoldTextview timer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.changePinButton = changePinButton;
    this.cnfPin = cnfPin;
    this.detailsLayout = detailsLayout;
    this.hintText = hintText;
    this.loginForm = loginForm;
    this.newPin = newPin;
    this.otp = otp;
    this.otplayout = otplayout;
    this.resendotpbutton = resendotpbutton;
    this.signupForm = signupForm;
    this.submitotpbutton = submitotpbutton;
    this.timer = timer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container shapes the root's layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; with attachToRoot false, inflate
    // returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.content_change_password, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChangePasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appbar;
      // The result of findViewById is cast to AppBarLayout on assignment, so a view with this id
      // of another class throws ClassCastException instead of being reported as missing.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.change_pin_button;
      BritevexButton changePinButton = rootView.findViewById(id);
      if (changePinButton == null) {
        break missingId;
      }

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

      id = R.id.otplayout;
      LinearLayout otplayout = rootView.findViewById(id);
      if (otplayout == null) {
        break missingId;
      }

      id = R.id.resendotpbutton;
      BritevexButton resendotpbutton = rootView.findViewById(id);
      if (resendotpbutton == null) {
        break missingId;
      }

      // Looked up by id like every other field, so it is not assumed to be the root even though
      // both are RelativeLayouts.
      id = R.id.signup_form;
      RelativeLayout signupForm = rootView.findViewById(id);
      if (signupForm == null) {
        break missingId;
      }

      id = R.id.submitotpbutton;
      BritevexButton submitotpbutton = rootView.findViewById(id);
      if (submitotpbutton == null) {
        break missingId;
      }

      id = R.id.timer;
      BritevexBoldTextview timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the inflated root element to be a RelativeLayout; any other root type throws
      // ClassCastException after the lookups.
      return new ContentChangePasswordBinding((RelativeLayout) rootView, appbar, changePinButton,
          cnfPin, detailsLayout, hintText, loginForm, newPin, otp, otplayout, resendotpbutton,
          signupForm, submitotpbutton, timer, toolbar);
    }
    // With fourteen checks in fixed order, a layout missing both otp and timer reports only otp,
    // because otp is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
