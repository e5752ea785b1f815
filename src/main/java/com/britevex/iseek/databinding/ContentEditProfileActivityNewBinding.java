/*
 * Keeps typed references to the eighteen id'd views of the content_edit_profile_activity_new
 * layout, from the text fields and spinner to the image buttons and containers, under a
 * ConstraintLayout root. The inflate overloads create the tree, optionally add it to a parent, and
 * pass the root to bind. bind resolves each view by id in a fixed order and builds the binding
 * only when none is missing; otherwise it throws with the name of the first id not found. Callers
 * read the public final fields directly, and getRoot returns the top-level view for adding to a
 * window or container.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexAutoCompleteEditText;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexEditText;

public final class ContentEditProfileActivityNewBinding implements ViewBinding {
  /**
   * Holds the ConstraintLayout that bind received; it is private, so getRoot is the only way to
   * reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BritevexButton allLocation;

  @NonNull
  public final BritevexButton createChangePwd;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final BritevexEditText dob;

  @NonNull
  public final BritevexBoldTextview editcameratxt;

  @NonNull
  public final ImageView editimagebtn;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BritevexEditText fullName;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final BritevexEditText mobilenumber;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final BritevexEditText referralCode;

  @NonNull
  public final ImageView referralCodeInfo;

  @NonNull
  public final BritevexButton submitProfileBtn;

  @NonNull
  public final BritevexAutoCompleteEditText useremail;

  @NonNull
  public final BritevexAutoCompleteEditText userlocation;

  /**
   * Private and reached only from bind after all eighteen lookups have succeeded, so every final
   * field is non-null for the binding's whole lifetime. The arguments must follow the declared
   * order, because several neighbours share a type (for example fullName, mobilenumber and
   * referralCode are all BritevexEditText) and a swap would still compile.
   */
  private ContentEditProfileActivityNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BritevexButton allLocation, @NonNull BritevexButton createChangePwd,
      @NonNull LinearLayout detailsLayout, @NonNull BritevexEditText dob,
      @NonNull BritevexBoldTextview editcameratxt, @NonNull ImageView editimagebtn,
      @NonNull FrameLayout frameContainer, @NonNull BritevexEditText fullName,
      @NonNull ImageView genderIcon, @NonNull Spinner genderSpinner, @NonNull ScrollView loginForm,
      @NonNull BritevexEditText mobilenumber, @NonNull LinearLayout parentLl,
      @NonNull BritevexEditText referralCode, @NonNull ImageView referralCodeInfo,
      @NonNull BritevexButton submitProfileBtn, @NonNull BritevexAutoCompleteEditText useremail,
      @NonNull BritevexAutoCompleteEditText userlocation) {
    this.rootView = rootView;
    this.allLocation = allLocation;
    this.createChangePwd = createChangePwd;
    this.detailsLayout = detailsLayout;
    this.dob = dob;
    this.editcameratxt = editcameratxt;
    this.editimagebtn = editimagebtn;
    this.frameContainer = frameContainer;
    this.fullName = fullName;
    this.genderIcon = genderIcon;
    this.genderSpinner = genderSpinner;
    this.loginForm = loginForm;
    this.mobilenumber = mobilenumber;
    this.parentLl = parentLl;
    this.referralCode = referralCode;
    this.referralCodeInfo = referralCodeInfo;
    this.submitProfileBtn = submitProfileBtn;
    this.useremail = useremail;
    this.userlocation = userlocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEditProfileActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout params are not taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEditProfileActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not the parent;
    // the parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.content_edit_profile_activity_new, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEditProfileActivityNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.all_location;
      // findViewById searches rootView and all its descendants, and the result is cast to
      // BritevexButton on assignment, so a view with this id of another class throws
      // ClassCastException rather than being reported as missing.
      BritevexButton allLocation = rootView.findViewById(id);
      if (allLocation == null) {
        break missingId;
      }

      id = R.id.create_change_pwd;
      BritevexButton createChangePwd = rootView.findViewById(id);
      if (createChangePwd == null) {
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

      id = R.id.editcameratxt;
      BritevexBoldTextview editcameratxt = rootView.findViewById(id);
      if (editcameratxt == null) {
        break missingId;
      }

      id = R.id.editimagebtn;
      ImageView editimagebtn = rootView.findViewById(id);
      if (editimagebtn == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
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

      // The id login_form also appears in ContentChangePasswordBinding, which reads it as a
      // NestedScrollView; here it must be a ScrollView, and each binding checks only its own
      // layout.
      id = R.id.login_form;
      ScrollView loginForm = rootView.findViewById(id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.mobilenumber;
      BritevexEditText mobilenumber = rootView.findViewById(id);
      if (mobilenumber == null) {
        break missingId;
      }

      id = R.id.parent_ll;
      LinearLayout parentLl = rootView.findViewById(id);
      if (parentLl == null) {
        break missingId;
      }

      id = R.id.referral_code;
      BritevexEditText referralCode = rootView.findViewById(id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.referral_code_info;
      ImageView referralCodeInfo = rootView.findViewById(id);
      if (referralCodeInfo == null) {
        break missingId;
      }

      id = R.id.submit_profile_btn;
      BritevexButton submitProfileBtn = rootView.findViewById(id);
      if (submitProfileBtn == null) {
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

      // The cast requires the inflated root element to be a ConstraintLayout; any other root
      // throws ClassCastException even after all eighteen lookups succeed.
      return new ContentEditProfileActivityNewBinding((ConstraintLayout) rootView, allLocation,
          createChangePwd, detailsLayout, dob, editcameratxt, editimagebtn, frameContainer,
          fullName, genderIcon, genderSpinner, loginForm, mobilenumber, parentLl, referralCode,
          referralCodeInfo, submitProfileBtn, useremail, userlocation);
    }
    // Reached only through a break, so id holds the first id, in field order, whose lookup
    // returned null. For example, if both referral_code_info and useremail are absent, only
    // referral_code_info is named. getResourceName turns the id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
