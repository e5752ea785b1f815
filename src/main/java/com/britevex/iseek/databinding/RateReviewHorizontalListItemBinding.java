/*
 * Wraps a view tree inflated from R.layout.rate_review_horizontal_list_item whose root is a
 * ScrollView, keeping the root and fourteen public views in final fields. Both inflate overloads
 * create the tree and pass it to bind, which finds each descendant by id in a fixed order. bind
 * calls the private constructor only once all are found; otherwise it throws a
 * NullPointerException naming the first missing id. One field, detailViewSv, is not looked up at
 * all but is the root itself, so it and getRoot give the same object.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexEditText;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;

public final class RateReviewHorizontalListItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BritevexEditText commententitytext;

  @NonNull
  public final LinearLayout detailViewLl;

  /**
   * Holds the same ScrollView as rootView, since bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final ScrollView detailViewSv;

  @NonNull
  public final LinearLayout mRatingLl;

  @NonNull
  public final RatingBar newmrating;

  @NonNull
  public final Britevex_Cormorant_bold newmratingtextview;

  @NonNull
  public final RatingBar newqrating;

  @NonNull
  public final Britevex_Cormorant_bold newqratingtextview;

  @NonNull
  public final RatingBar newvrating;

  @NonNull
  public final Britevex_Cormorant_bold newvratingtextview;

  @NonNull
  public final LinearLayout qRatingLl;

  @NonNull
  public final BritevexLightTextview subcatTxt;

  @NonNull
  public final BritevexButton submitBtn;

  @NonNull
  public final LinearLayout vRatingLl;

  private RateReviewHorizontalListItemBinding(@NonNull ScrollView rootView,
      @NonNull BritevexEditText commententitytext, @NonNull LinearLayout detailViewLl,
      @NonNull ScrollView detailViewSv, @NonNull LinearLayout mRatingLl,
      @NonNull RatingBar newmrating, @NonNull Britevex_Cormorant_bold newmratingtextview,
      @NonNull RatingBar newqrating, @NonNull Britevex_Cormorant_bold newqratingtextview,
      @NonNull RatingBar newvrating, @NonNull Britevex_Cormorant_bold newvratingtextview,
      @NonNull LinearLayout qRatingLl, @NonNull BritevexLightTextview subcatTxt,
      @NonNull BritevexButton submitBtn, @NonNull LinearLayout vRatingLl) {
    this.rootView = rootView;
    this.commententitytext = commententitytext;
    this.detailViewLl = detailViewLl;
    this.detailViewSv = detailViewSv;
    this.mRatingLl = mRatingLl;
    this.newmrating = newmrating;
    this.newmratingtextview = newmratingtextview;
    this.newqrating = newqrating;
    this.newqratingtextview = newqratingtextview;
    this.newvrating = newvrating;
    this.newvratingtextview = newvratingtextview;
    this.qRatingLl = qRatingLl;
    this.subcatTxt = subcatTxt;
    this.submitBtn = submitBtn;
    this.vRatingLl = vRatingLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateReviewHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no LayoutParams from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateReviewHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated ScrollView itself, which
    // bind needs; attaching is done below with addView, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_review_horizontal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants, and the first null result sets the reported
   * id. For example, if only subcat_txt is missing, every check before it passes and id equals
   * R.id.subcat_txt at the break.
   */
  @NonNull
  public static RateReviewHorizontalListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.commententitytext;
      BritevexEditText commententitytext = rootView.findViewById(id);
      if (commententitytext == null) {
        break missingId;
      }

      id = R.id.detail_view_ll;
      LinearLayout detailViewLl = rootView.findViewById(id);
      if (detailViewLl == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ScrollView throws
      // ClassCastException here after the first two checks pass, before the remaining views are
      // checked.
      ScrollView detailViewSv = (ScrollView) rootView;

      id = R.id.m_rating_ll;
      LinearLayout mRatingLl = rootView.findViewById(id);
      if (mRatingLl == null) {
        break missingId;
      }

      id = R.id.newmrating;
      RatingBar newmrating = rootView.findViewById(id);
      if (newmrating == null) {
        break missingId;
      }

      id = R.id.newmratingtextview;
      Britevex_Cormorant_bold newmratingtextview = rootView.findViewById(id);
      if (newmratingtextview == null) {
        break missingId;
      }

      id = R.id.newqrating;
      RatingBar newqrating = rootView.findViewById(id);
      if (newqrating == null) {
        break missingId;
      }

      id = R.id.newqratingtextview;
      Britevex_Cormorant_bold newqratingtextview = rootView.findViewById(id);
      if (newqratingtextview == null) {
        break missingId;
      }

      id = R.id.newvrating;
      RatingBar newvrating = rootView.findViewById(id);
      if (newvrating == null) {
        break missingId;
      }

      id = R.id.newvratingtextview;
      Britevex_Cormorant_bold newvratingtextview = rootView.findViewById(id);
      if (newvratingtextview == null) {
        break missingId;
      }

      id = R.id.q_rating_ll;
      LinearLayout qRatingLl = rootView.findViewById(id);
      if (qRatingLl == null) {
        break missingId;
      }

      id = R.id.subcat_txt;
      BritevexLightTextview subcatTxt = rootView.findViewById(id);
      if (subcatTxt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      BritevexButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.v_rating_ll;
      LinearLayout vRatingLl = rootView.findViewById(id);
      if (vRatingLl == null) {
        break missingId;
      }

      // Casts rootView a second time for the private root field; after the earlier cast succeeded
      // this one cannot fail.
      return new RateReviewHorizontalListItemBinding((ScrollView) rootView, commententitytext,
          detailViewLl, detailViewSv, mRatingLl, newmrating, newmratingtextview, newqrating,
          newqratingtextview, newvrating, newvratingtextview, qRatingLl, subcatTxt, submitBtn,
          vRatingLl);
    }
    // Turns the saved id into a package:type/entry string for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead of this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
