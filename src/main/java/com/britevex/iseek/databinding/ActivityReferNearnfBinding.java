/*
 * Gives typed references to the views of the activity_refer_nearnf layout: a header, referral
 * text, referral code, terms text, a button and a details view, under a LinearLayout root, with no
 * toolbar among them. inflate creates the hierarchy and delegates to bind. bind performs six id
 * lookups in order and either builds an immutable binding or throws a NullPointerException naming
 * the first absent view.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;

public final class ActivityReferNearnfBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. bind obtains it by casting, so a different root
   * type fails with ClassCastException.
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
  public final Britevex_Cormorant_bold viewDetails;

  /**
   * Private so that instances exist only through bind, which passes only views it has already
   * checked for null.
   */
  private ActivityReferNearnfBinding(@NonNull LinearLayout rootView,
      @NonNull BritevexButton textViewButton, @NonNull Britevex_Cormorant_regular textViewHeader,
      @NonNull Britevex_Cormorant_light textViewReferral,
      @NonNull Britevex_Cormorant_bold textViewReferralCode,
      @NonNull Britevex_Cormorant_light textViewTermsCode,
      @NonNull Britevex_Cormorant_bold viewDetails) {
    this.rootView = rootView;
    this.textViewButton = textViewButton;
    this.textViewHeader = textViewHeader;
    this.textViewReferral = textViewReferral;
    this.textViewReferralCode = textViewReferralCode;
    this.textViewTermsCode = textViewTermsCode;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferNearnfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferNearnfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent,
    // and bind receives the view it needs.
    View root = inflater.inflate(R.layout.activity_refer_nearnf, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Pass the layout root itself. Lookups go through findViewById on that view and its descendants,
   * and the first one that returns null ends the search.
   */
  @NonNull
  public static ActivityReferNearnfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break lands after the block with id naming the view that was not found. Success leaves
    // only through the return.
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

      id = R.id.view_details;
      Britevex_Cormorant_bold viewDetails = rootView.findViewById(id);
      if (viewDetails == null) {
        break missingId;
      }

      // All six lookups succeeded by this point, so every constructor argument is non-null.
      return new ActivityReferNearnfBinding((LinearLayout) rootView, textViewButton, textViewHeader,
          textViewReferral, textViewReferralCode, textViewTermsCode, viewDetails);
    }
    // Resolves the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
