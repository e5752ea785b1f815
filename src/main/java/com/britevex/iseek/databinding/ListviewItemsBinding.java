/*
 * Holds typed references to the views of the listview_items layout: a card holding an image, a
 * relative layout, a rating bar and three text views. Callers either call inflate, which always
 * ends in bind, or pass an already inflated root straight to bind. bind looks each child up by
 * resource id in a fixed order and builds the holder only when every lookup finds a view.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ListviewItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both parameters, so this
   * is never a separate child found by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView feedbacklistimageView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final BritevexLightTextview resultRatingText;

  @NonNull
  public final Britevex_Cormorant_bold textView1;

  @NonNull
  public final Britevex_Cormorant_light textView2;

  private ListviewItemsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView feedbacklistimageView, @NonNull RelativeLayout layout,
      @NonNull RatingBar ratingBar1, @NonNull BritevexLightTextview resultRatingText,
      @NonNull Britevex_Cormorant_bold textView1, @NonNull Britevex_Cormorant_light textView2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.feedbacklistimageView = feedbacklistimageView;
    this.layout = layout;
    this.ratingBar1 = ratingBar1;
    this.resultRatingText = resultRatingText;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and its layout_ attributes that need a
    // parent's LayoutParams are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand when asked. This way bind always
    // receives the inflated card itself; when attaching, LayoutInflater would otherwise return the
    // parent.
    View root = inflater.inflate(R.layout.listview_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    CardView cardView = (CardView) rootView;

    // Kept outside the labeled block so the failure path after it can still read the id of the
    // lookup that failed.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. For
    // example, if ratingBar1 is absent, the image and layout were already found, id holds
    // R.id.ratingBar1, and the message names that resource.
    missingId: {
      id = R.id.feedbacklistimageView;
      ImageView feedbacklistimageView = rootView.findViewById(id);
      if (feedbacklistimageView == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ratingBar1;
      RatingBar ratingBar1 = rootView.findViewById(id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.result_rating_text;
      BritevexLightTextview resultRatingText = rootView.findViewById(id);
      if (resultRatingText == null) {
        break missingId;
      }

      id = R.id.textView1;
      Britevex_Cormorant_bold textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      Britevex_Cormorant_light textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new ListviewItemsBinding((CardView) rootView, cardView, feedbacklistimageView, layout,
          ratingBar1, resultRatingText, textView1, textView2);
    }
    // Turns the numeric id into its full package:type/entry name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
