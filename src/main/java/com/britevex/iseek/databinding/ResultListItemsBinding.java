/*
 * Binds the result_list_items layout, whose root is a CardView, to one public field per required
 * view: a RelativeLayout, an ImageView, a RatingBar and four views of the app's own classes. Both
 * inflate overloads end in bind, which checks every lookup and throws if one is missing, so a
 * constructed binding never holds a null field. Unlike the other fields, cardView is not searched
 * for; it is the root itself.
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

public final class ResultListItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills both from the one cast root.
   */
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
  public final RatingBar reviewratingBar;

  private ResultListItemsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout layout, @NonNull BritevexLightTextview resultDistanceText,
      @NonNull BritevexLightTextview resultRatingText, @NonNull Britevex_Cormorant_light resultaddress,
      @NonNull ImageView resultimageView, @NonNull Britevex_Cormorant_bold resultname,
      @NonNull RatingBar reviewratingBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layout = layout;
    this.resultDistanceText = resultDistanceText;
    this.resultRatingText = resultRatingText;
    this.resultaddress = resultaddress;
    this.resultimageView = resultimageView;
    this.resultname = resultname;
    this.reviewratingBar = reviewratingBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens below, and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.result_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultListItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any id is checked.
      CardView cardView = (CardView) rootView;

      // Lookups run in this order and id is reassigned before each, so the thrown message names
      // the first absent view; e.g. with result_rating_text absent, id holds
      // R.id.result_rating_text at the break and the remaining four lookups are skipped.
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

      id = R.id.reviewratingBar;
      RatingBar reviewratingBar = rootView.findViewById(id);
      if (reviewratingBar == null) {
        break missingId;
      }

      return new ResultListItemsBinding((CardView) rootView, cardView, layout, resultDistanceText,
          resultRatingText, resultaddress, resultimageView, resultname, reviewratingBar);
    }
    // Reached only through a break; turns the stored numeric id into its resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
