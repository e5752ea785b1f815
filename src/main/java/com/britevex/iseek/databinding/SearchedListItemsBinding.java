/*
 * Gives typed access to the views of the searched_list_items layout: a CardView root holding a
 * RelativeLayout, an ImageView, a RatingBar and five custom text views. inflate creates the layout
 * and hands its root to bind, and bind can also be given a root inflated elsewhere. bind checks
 * the eight children in a fixed order and builds the holder only when all are present. The first
 * absent one stops the search, and its name goes into a NullPointerException.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;

public final class SearchedListItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final BritevexLightTextview resultDistanceText;

  @NonNull
  public final BritevexLightTextview resultRatingText;

  @NonNull
  public final Britevex_Cormorant_light resultaddress;

  @NonNull
  public final ImageView resultimageView;

  @NonNull
  public final Britevex_Cormorant_bold resultname;

  @NonNull
  public final Britevex_Cormorant_bold resultsubcategory;

  @NonNull
  public final RatingBar reviewratingBar;

  private SearchedListItemsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout layout, @NonNull BritevexLightTextview resultDistanceText,
      @NonNull BritevexLightTextview resultRatingText, @NonNull Britevex_Cormorant_light resultaddress,
      @NonNull ImageView resultimageView, @NonNull Britevex_Cormorant_bold resultname,
      @NonNull Britevex_Cormorant_bold resultsubcategory, @NonNull RatingBar reviewratingBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layout = layout;
    this.resultDistanceText = resultDistanceText;
    this.resultRatingText = resultRatingText;
    this.resultaddress = resultaddress;
    this.resultimageView = resultimageView;
    this.resultname = resultname;
    this.resultsubcategory = resultsubcategory;
    this.reviewratingBar = reviewratingBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchedListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchedListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.searched_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchedListItemsBinding bind(@NonNull View rootView) {
    // A root of any type other than CardView fails here with ClassCastException, before the
    // children are checked.
    CardView view = (CardView) rootView;

    // Set before each lookup so that after a break it still identifies the child that was not
    // found.
    int id;
    // The labelled block has two exits: the return at its end when every lookup succeeds, or a
    // break to the throw below.
    missingId: {
      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.result_distance_text;
      BritevexLightTextview resultDistanceText = rootView.findViewById(id);
      if (resultDistanceText == null) {
        break missingId;
      }

      id = R.id.result_rating_text;
      BritevexLightTextview resultRatingText = rootView.findViewById(id);
      if (resultRatingText == null) {
        break missingId;
      }

      id = R.id.resultaddress;
      Britevex_Cormorant_light resultaddress = rootView.findViewById(id);
      if (resultaddress == null) {
        break missingId;
      }

      id = R.id.resultimageView;
      ImageView resultimageView = rootView.findViewById(id);
      if (resultimageView == null) {
        break missingId;
      }

      id = R.id.resultname;
      Britevex_Cormorant_bold resultname = rootView.findViewById(id);
      if (resultname == null) {
        break missingId;
      }

      id = R.id.resultsubcategory;
      Britevex_Cormorant_bold resultsubcategory = rootView.findViewById(id);
      if (resultsubcategory == null) {
        break missingId;
      }

      id = R.id.reviewratingBar;
      RatingBar reviewratingBar = rootView.findViewById(id);
      if (reviewratingBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is passed twice, as the private
      // root and as the public cardView.
      return new SearchedListItemsBinding((CardView) rootView, view, layout, resultDistanceText,
          resultRatingText, resultaddress, resultimageView, resultname, resultsubcategory,
          reviewratingBar);
    }
    // If, say, the rating bar is absent, id still holds R.id.reviewratingBar, and the message ends
    // with its full name, package:id/reviewratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
