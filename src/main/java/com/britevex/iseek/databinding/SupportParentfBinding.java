/*
 * Holds typed references to the views of the support_parentf layout, whose root is a FrameLayout
 * with sixteen required child views found by ID. The inflate overloads build the view tree and
 * pass it to bind. bind looks up every ID in a fixed order and either builds the binding or
 * throws, naming the first ID it could not find. All fields are final and set once by the private
 * constructor, so a binding exists only when every lookup succeeded.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

/**
 * A view binding class for the layout file R.layout.support_parentf.
 *
 * <p>Using this class is recommended instead of the traditional
 * {@link View#findViewById} approach to looking up views because this approach
 * is null-safe and type-safe.
 */
public final class SupportParentfBinding implements ViewBinding {

  /**
   * The inflated root, returned by getRoot; bind gets it by casting the view it was given rather
   * than by looking up an ID.
   */
  @NonNull private final FrameLayout rootView;

  /**
   * Each public field below is a view found by ID somewhere under the root, and bind never passes
   * null, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView brochureImg;
  @NonNull
  public final LinearLayout brochureLl;
  @NonNull
  public final TextView brochureTv;
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final ImageView logoutImg;
  @NonNull
  public final LinearLayout logoutLl;
  @NonNull
  public final TextView logoutTv;
  @NonNull
  public final ImageView rateUsImg;
  @NonNull
  public final LinearLayout rateUsLl;
  @NonNull
  public final TextView rateUsTv;
  @NonNull
  public final ImageView referNEarnImg;
  @NonNull
  public final LinearLayout referNEarnLl;
  @NonNull
  public final TextView referNEarnTv;
  @NonNull
  public final ImageView supportImg;
  @NonNull
  public final LinearLayout supportLl;
  @NonNull
  public final TextView supportTv;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private SupportParentfBinding(@NonNull FrameLayout rootView, @NonNull ImageView brochureImg,
      @NonNull LinearLayout brochureLl, @NonNull TextView brochureTv,
      @NonNull FrameLayout contentFrame, @NonNull ImageView logoutImg, @NonNull LinearLayout logoutLl,
      @NonNull TextView logoutTv, @NonNull ImageView rateUsImg, @NonNull LinearLayout rateUsLl,
      @NonNull TextView rateUsTv, @NonNull ImageView referNEarnImg,
      @NonNull LinearLayout referNEarnLl, @NonNull TextView referNEarnTv,
      @NonNull ImageView supportImg, @NonNull LinearLayout supportLl, @NonNull TextView supportTv) {
    this.rootView = rootView;
    this.brochureImg = brochureImg;
    this.brochureLl = brochureLl;
    this.brochureTv = brochureTv;
    this.contentFrame = contentFrame;
    this.logoutImg = logoutImg;
    this.logoutLl = logoutLl;
    this.logoutTv = logoutTv;
    this.rateUsImg = rateUsImg;
    this.rateUsLl = rateUsLl;
    this.rateUsTv = rateUsTv;
    this.referNEarnImg = referNEarnImg;
    this.referNEarnLl = referNEarnLl;
    this.referNEarnTv = referNEarnTv;
    this.supportImg = supportImg;
    this.supportLl = supportLl;
    this.supportTv = supportTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportParentfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container, and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportParentfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters for
    // that parent without attaching. Attaching happens explicitly below, because an attaching
    // inflate would return the parent and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.support_parentf, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportParentfBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, which skips the return. When several views are absent, the lookup order decides
    // which one is reported.
    missingId: {
      id = R.id.brochure_img;
      ImageView brochureImg = rootView.findViewById(id);
      if (brochureImg == null) {
        break missingId;
      }

      id = R.id.brochure_ll;
      LinearLayout brochureLl = rootView.findViewById(id);
      if (brochureLl == null) {
        break missingId;
      }

      id = R.id.brochure_tv;
      TextView brochureTv = rootView.findViewById(id);
      if (brochureTv == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.logout_img;
      ImageView logoutImg = rootView.findViewById(id);
      if (logoutImg == null) {
        break missingId;
      }

      id = R.id.logout_ll;
      LinearLayout logoutLl = rootView.findViewById(id);
      if (logoutLl == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = rootView.findViewById(id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.rate_us_img;
      ImageView rateUsImg = rootView.findViewById(id);
      if (rateUsImg == null) {
        break missingId;
      }

      id = R.id.rate_us_ll;
      LinearLayout rateUsLl = rootView.findViewById(id);
      if (rateUsLl == null) {
        break missingId;
      }

      id = R.id.rate_us_tv;
      TextView rateUsTv = rootView.findViewById(id);
      if (rateUsTv == null) {
        break missingId;
      }

      id = R.id.refer_n_earn_img;
      ImageView referNEarnImg = rootView.findViewById(id);
      if (referNEarnImg == null) {
        break missingId;
      }

      id = R.id.refer_n_earn_ll;
      LinearLayout referNEarnLl = rootView.findViewById(id);
      if (referNEarnLl == null) {
        break missingId;
      }

      id = R.id.refer_n_earn_tv;
      TextView referNEarnTv = rootView.findViewById(id);
      if (referNEarnTv == null) {
        break missingId;
      }

      id = R.id.support_img;
      ImageView supportImg = rootView.findViewById(id);
      if (supportImg == null) {
        break missingId;
      }

      id = R.id.support_ll;
      LinearLayout supportLl = rootView.findViewById(id);
      if (supportLl == null) {
        break missingId;
      }

      id = R.id.support_tv;
      TextView supportTv = rootView.findViewById(id);
      if (supportTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the root itself to be a
      // FrameLayout, and any other root type fails with ClassCastException rather than the
      // missing-view error.
      return new SupportParentfBinding((FrameLayout) rootView, brochureImg, brochureLl, brochureTv,
          contentFrame, logoutImg, logoutLl, logoutTv, rateUsImg, rateUsLl, rateUsTv, referNEarnImg,
          referNEarnLl, referNEarnTv, supportImg, supportLl, supportTv);
    }
    // getResourceName turns the numeric ID back into its qualified name, so a missing logout_tv
    // gives a message ending in id/logout_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
