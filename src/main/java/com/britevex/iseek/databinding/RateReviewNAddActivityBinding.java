/*
 * Wraps a view tree inflated from R.layout.rate_review_n_add_activity with a CoordinatorLayout
 * root, keeping the root and twelve views in final fields. Among them are a Toolbar, an
 * ExtendedFloatingActionButton and three RecyclerViews. The inflate overloads create the tree and
 * pass it to bind, which finds each descendant by id in a fixed order and calls the private
 * constructor only when all are present; otherwise it throws a NullPointerException naming the
 * first missing id. parentCl is the root itself rather than a looked-up child.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class RateReviewNAddActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BritevexLightTextview addressTxt;

  @NonNull
  public final LinearLayout detailViewLl;

  @NonNull
  public final ExtendedFloatingActionButton extendedFloatingActionButton;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final BritevexBoldTextview nameTxt;

  /**
   * Same object as rootView; bind sets it by casting the root, not by findViewById.
   */
  @NonNull
  public final CoordinatorLayout parentCl;

  @NonNull
  public final FrameLayout parentFl;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final RecyclerView recyclerRatingReviewHorizontal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView viewScRecycler;

  @NonNull
  public final RecyclerView viewresultsrecycler;

  private RateReviewNAddActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BritevexLightTextview addressTxt, @NonNull LinearLayout detailViewLl,
      @NonNull ExtendedFloatingActionButton extendedFloatingActionButton,
      @NonNull TextView headerTxt, @NonNull BritevexBoldTextview nameTxt,
      @NonNull CoordinatorLayout parentCl, @NonNull FrameLayout parentFl,
      @NonNull LinearLayout parentLl, @NonNull RecyclerView recyclerRatingReviewHorizontal,
      @NonNull Toolbar toolbar, @NonNull RecyclerView viewScRecycler,
      @NonNull RecyclerView viewresultsrecycler) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.detailViewLl = detailViewLl;
    this.extendedFloatingActionButton = extendedFloatingActionButton;
    this.headerTxt = headerTxt;
    this.nameTxt = nameTxt;
    this.parentCl = parentCl;
    this.parentFl = parentFl;
    this.parentLl = parentLl;
    this.recyclerRatingReviewHorizontal = recyclerRatingReviewHorizontal;
    this.toolbar = toolbar;
    this.viewScRecycler = viewScRecycler;
    this.viewresultsrecycler = viewresultsrecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateReviewNAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the returned root has no parent LayoutParams until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateReviewNAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes LayoutInflater return the CoordinatorLayout root instead of
    // parent, so bind gets the layout's own root. addView below attaches it when asked, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.rate_review_n_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields; with both header_txt and toolbar missing, the break
   * happens at header_txt, so id equals R.id.header_txt and only that name reaches the message.
   */
  @NonNull
  public static RateReviewNAddActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.address_txt;
      BritevexLightTextview addressTxt = rootView.findViewById(id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.detail_view_ll;
      LinearLayout detailViewLl = rootView.findViewById(id);
      if (detailViewLl == null) {
        break missingId;
      }

      id = R.id.extendedFloatingActionButton;
      ExtendedFloatingActionButton extendedFloatingActionButton = rootView.findViewById(id);
      if (extendedFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.header_txt;
      TextView headerTxt = rootView.findViewById(id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      BritevexBoldTextview nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      // Casting here, midway through the checks, means a root that is not a CoordinatorLayout
      // throws ClassCastException once the five earlier lookups have passed, before parent_fl and
      // the rest are tried.
      CoordinatorLayout parentCl = (CoordinatorLayout) rootView;

      id = R.id.parent_fl;
      FrameLayout parentFl = rootView.findViewById(id);
      if (parentFl == null) {
        break missingId;
      }

      id = R.id.parent_ll;
      LinearLayout parentLl = rootView.findViewById(id);
      if (parentLl == null) {
        break missingId;
      }

      id = R.id.recycler_rating_review_horizontal;
      RecyclerView recyclerRatingReviewHorizontal = rootView.findViewById(id);
      if (recyclerRatingReviewHorizontal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_sc_recycler;
      RecyclerView viewScRecycler = rootView.findViewById(id);
      if (viewScRecycler == null) {
        break missingId;
      }

      id = R.id.viewresultsrecycler;
      RecyclerView viewresultsrecycler = rootView.findViewById(id);
      if (viewresultsrecycler == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, because the same cast already succeeded above.
      return new RateReviewNAddActivityBinding((CoordinatorLayout) rootView, addressTxt,
          detailViewLl, extendedFloatingActionButton, headerTxt, nameTxt, parentCl, parentFl,
          parentLl, recyclerRatingReviewHorizontal, toolbar, viewScRecycler, viewresultsrecycler);
    }
    // getResourceName gives a package:type/entry string for the saved id; if the id is unknown to
    // these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
