/*
 * Gives typed, non-null references to the views of the activity_promodetails layout, so callers do
 * not look each view up by id themselves. An instance comes either from inflate, which builds the
 * layout and hands the new root to bind, or from bind alone on a hierarchy that already exists.
 * bind finds each required child in a fixed order and returns a binding with every field set. If a
 * child is absent, it throws and names the first one missing. The root is a CoordinatorLayout,
 * returned by getRoot and also exposed as mainContent.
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

public final class ActivityPromodetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot, which narrows
   * the ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll7;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by an id lookup, so the
   * two fields always refer to one view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Britevex_Cormorant_regular opromoDetailsAddress1;

  @NonNull
  public final Britevex_Cormorant_light promoDetailsAddress;

  @NonNull
  public final Britevex_Cormorant_bold promoDetailsEntityname;

  @NonNull
  public final ImageView promoDetailsImg;

  @NonNull
  public final Britevex_Cormorant_regular promoDetailsTxtDescription;

  @NonNull
  public final Britevex_Cormorant_regular promoDetailsTxtDescription1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button viewMore;

  /**
   * Private, so bind is the only way to construct an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private ActivityPromodetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout ll01, @NonNull LinearLayout ll7, @NonNull CoordinatorLayout mainContent,
      @NonNull Britevex_Cormorant_regular opromoDetailsAddress1,
      @NonNull Britevex_Cormorant_light promoDetailsAddress,
      @NonNull Britevex_Cormorant_bold promoDetailsEntityname, @NonNull ImageView promoDetailsImg,
      @NonNull Britevex_Cormorant_regular promoDetailsTxtDescription,
      @NonNull Britevex_Cormorant_regular promoDetailsTxtDescription1, @NonNull Toolbar toolbar,
      @NonNull Button viewMore) {
    this.rootView = rootView;
    this.ll01 = ll01;
    this.ll7 = ll7;
    this.mainContent = mainContent;
    this.opromoDetailsAddress1 = opromoDetailsAddress1;
    this.promoDetailsAddress = promoDetailsAddress;
    this.promoDetailsEntityname = promoDetailsEntityname;
    this.promoDetailsImg = promoDetailsImg;
    this.promoDetailsTxtDescription = promoDetailsTxtDescription;
    this.promoDetailsTxtDescription1 = promoDetailsTxtDescription1;
    this.toolbar = toolbar;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromodetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and is not attached anywhere,
    // which suits a view that is later given to an activity as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromodetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would return the parent
    // instead of the layout root and bind would then search the wrong view. A non-null parent
    // still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_promodetails, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the layout's own root, not a child or container of it. findViewById
   * searches the given view and its descendants, and the final cast expects a CoordinatorLayout.
   */
  @NonNull
  public static ActivityPromodetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break jumps past the return to the throw below, with id still holding the id of the lookup
    // that failed. The return is the only way to leave the block normally.
    missingId: {
      id = R.id.ll01;
      LinearLayout ll01 = rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll7;
      LinearLayout ll7 = rootView.findViewById(id);
      if (ll7 == null) {
        break missingId;
      }

      // Here the root is cast rather than searched for, so a root that is not a CoordinatorLayout
      // throws ClassCastException, but only after ll01 and ll7 were found.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.opromo_details_address1;
      Britevex_Cormorant_regular opromoDetailsAddress1 = rootView.findViewById(id);
      if (opromoDetailsAddress1 == null) {
        break missingId;
      }

      id = R.id.promo_details_address;
      Britevex_Cormorant_light promoDetailsAddress = rootView.findViewById(id);
      if (promoDetailsAddress == null) {
        break missingId;
      }

      id = R.id.promo_details_entityname;
      Britevex_Cormorant_bold promoDetailsEntityname = rootView.findViewById(id);
      if (promoDetailsEntityname == null) {
        break missingId;
      }

      id = R.id.promo_details_img;
      ImageView promoDetailsImg = rootView.findViewById(id);
      if (promoDetailsImg == null) {
        break missingId;
      }

      id = R.id.promo_details_txt_description;
      Britevex_Cormorant_regular promoDetailsTxtDescription = rootView.findViewById(id);
      if (promoDetailsTxtDescription == null) {
        break missingId;
      }

      id = R.id.promo_details_txt_description1;
      Britevex_Cormorant_regular promoDetailsTxtDescription1 = rootView.findViewById(id);
      if (promoDetailsTxtDescription1 == null) {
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

      // Reached only when all ten id lookups returned a view, which is why every field can be
      // declared @NonNull.
      return new ActivityPromodetailsBinding((CoordinatorLayout) rootView, ll01, ll7, mainContent,
          opromoDetailsAddress1, promoDetailsAddress, promoDetailsEntityname, promoDetailsImg,
          promoDetailsTxtDescription, promoDetailsTxtDescription1, toolbar, viewMore);
    }
    // Converts the numeric id into its package:type/entry resource name, for example ending in
    // id/view_more, so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
