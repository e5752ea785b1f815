/*
 * Gives typed references to the header, referral text, referral code, terms text, button, toolbar
 * and details views of the activity_refer_nearn layout, whose root is a LinearLayout. inflate
 * builds the layout and passes its root to bind. bind runs seven id lookups in a fixed order and
 * either returns a fully populated binding or throws naming the first view it could not find.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;

public final class ActivityReferNearnBinding implements ViewBinding {
  /**
   * Root returned by getRoot and cast by bind, so the layout's top-level element must be a
   * LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BritevexButton textViewButton;

  @NonNull
  public final Britevex_Cormorant_regular textViewHeader;

  @NonNull
  public final Britevex_Cormorant_light textViewReferral;

  @NonNull
  public final Britevex_Cormorant_bold textViewReferralCode;

  @NonNull
  public final Britevex_Cormorant_light textViewTermsCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Britevex_Cormorant_bold viewDetails;

  /**
   * Only bind calls this private constructor, and only once all seven views are known to be
   * non-null.
   */
  private ActivityReferNearnBinding(@NonNull LinearLayout rootView,
      @NonNull BritevexButton textViewButton, @NonNull Britevex_Cormorant_regular textViewHeader,
      @NonNull Britevex_Cormorant_light textViewReferral,
      @NonNull Britevex_Cormorant_bold textViewReferralCode,
      @NonNull Britevex_Cormorant_light textViewTermsCode, @NonNull Toolbar toolbar,
      @NonNull Britevex_Cormorant_bold viewDetails) {
    this.rootView = rootView;
    this.textViewButton = textViewButton;
    this.textViewHeader = textViewHeader;
    this.textViewReferral = textViewReferral;
    this.textViewReferralCode = textViewReferralCode;
    this.textViewTermsCode = textViewTermsCode;
    this.toolbar = toolbar;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferNearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root keeps no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferNearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind expects.
    // Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_refer_nearn, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which name is reported when several views are missing. For example,
   * if both toolbar and view_details are absent, the message names toolbar, because it is checked
   * first and the block exits there.
   */
  @NonNull
  public static ActivityReferNearnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break skips the constructor and leaves id set to the failed lookup, which the lines
    // after the block report.
    missingId: {
      id = R.id.textView_button;
      BritevexButton textViewButton = rootView.findViewById(id);
      if (textViewButton == null) {
        break missingId;
      }

      id = R.id.textView_header;
      Britevex_Cormorant_regular textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textView_Referral;
      Britevex_Cormorant_light textViewReferral = rootView.findViewById(id);
      if (textViewReferral == null) {
        break missingId;
      }

      id = R.id.textView_Referral_Code;
      Britevex_Cormorant_bold textViewReferralCode = rootView.findViewById(id);
      if (textViewReferralCode == null) {
        break missingId;
      }

      id = R.id.textView_terms_Code;
      Britevex_Cormorant_light textViewTermsCode = rootView.findViewById(id);
      if (textViewTermsCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_details;
      Britevex_Cormorant_bold viewDetails = rootView.findViewById(id);
      if (viewDetails == null) {
        break missingId;
      }

      // The cast of the root happens only after every child lookup has succeeded.
      return new ActivityReferNearnBinding((LinearLayout) rootView, textViewButton, textViewHeader,
          textViewReferral, textViewReferralCode, textViewTermsCode, toolbar, viewDetails);
    }
    // getResourceName gives the package:type/entry form of the id that failed, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
