/*
 * Holds typed references to the views of the temp_all_content layout, whose root is a CardView
 * that is also exposed as the cardView field. inflate builds the view tree and hands it to bind.
 * bind looks up ten child IDs in a fixed order and either constructs the binding or throws, naming
 * the first missing ID. Every field is final and filled once by the private constructor, so each
 * binding holds a complete set of views.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

/**
 * A view binding class for the layout file R.layout.temp_all_content.
 *
 * <p>Using this class is recommended instead of the traditional
 * {@link View#findViewById} approach to looking up views because this approach
 * is null-safe and type-safe.
 */
public final class TempAllContentBinding implements ViewBinding {

  /**
   * This is the same object as cardView, since both come from casting the view passed to bind.
   */
  @NonNull private final CardView rootView;

  @NonNull
  public final ImageView bookAgainImg;
  /**
   * This is not looked up by ID: bind assigns the root view here, so it always equals getRoot().
   */
  @NonNull
  public final CardView cardView;
  @NonNull
  public final LinearLayout linearlayout;
  @NonNull
  public final LinearLayout linearlayoutParent;
  @NonNull
  public final TextView tempAllCheckDiscountTxt;
  @NonNull
  public final ImageView tempAllDeleteImg;
  @NonNull
  public final TextView tempAllNameTxt;
  @NonNull
  public final TextView tempAllOperatorTxt;
  @NonNull
  public final TextView tempAllPriceTxt;
  @NonNull
  public final TextView tempAllSoldbyTxt;
  @NonNull
  public final TextView tempAllTypeTxt;

  /**
   * Private so that the only way to get an instance is through bind, which guarantees every
   * argument is non-null.
   */
  private TempAllContentBinding(@NonNull CardView rootView, @NonNull ImageView bookAgainImg,
      @NonNull CardView cardView, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout linearlayoutParent, @NonNull TextView tempAllCheckDiscountTxt,
      @NonNull ImageView tempAllDeleteImg, @NonNull TextView tempAllNameTxt,
      @NonNull TextView tempAllOperatorTxt, @NonNull TextView tempAllPriceTxt,
      @NonNull TextView tempAllSoldbyTxt, @NonNull TextView tempAllTypeTxt) {
    this.rootView = rootView;
    this.bookAgainImg = bookAgainImg;
    this.cardView = cardView;
    this.linearlayout = linearlayout;
    this.linearlayoutParent = linearlayoutParent;
    this.tempAllCheckDiscountTxt = tempAllCheckDiscountTxt;
    this.tempAllDeleteImg = tempAllDeleteImg;
    this.tempAllNameTxt = tempAllNameTxt;
    this.tempAllOperatorTxt = tempAllOperatorTxt;
    this.tempAllPriceTxt = tempAllPriceTxt;
    this.tempAllSoldbyTxt = tempAllSoldbyTxt;
    this.tempAllTypeTxt = tempAllTypeTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TempAllContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied to any container and the
    // result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false makes the call return the inflated card, not the
    // parent, which bind depends on. Layout parameters are still generated when a parent is given.
    View root = inflater.inflate(R.layout.temp_all_content, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempAllContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out with id left at the ID that was not found, skipping the return
    // and falling through to the exception below.
    missingId: {
      id = R.id.book_again_img;
      ImageView bookAgainImg = rootView.findViewById(id);
      if (bookAgainImg == null) {
        break missingId;
      }

      // The root is the card itself, so no lookup or null check is needed. Because this cast runs
      // after the book_again_img check, a non-CardView root whose first ID is present fails here
      // with ClassCastException before the remaining IDs are checked.
      CardView cardView = (CardView) rootView;

      id = R.id.linearlayout;
      LinearLayout linearlayout = rootView.findViewById(id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.linearlayout_parent;
      LinearLayout linearlayoutParent = rootView.findViewById(id);
      if (linearlayoutParent == null) {
        break missingId;
      }

      id = R.id.temp_all_check_discount_txt;
      TextView tempAllCheckDiscountTxt = rootView.findViewById(id);
      if (tempAllCheckDiscountTxt == null) {
        break missingId;
      }

      id = R.id.temp_all_delete_img;
      ImageView tempAllDeleteImg = rootView.findViewById(id);
      if (tempAllDeleteImg == null) {
        break missingId;
      }

      id = R.id.temp_all_name_txt;
      TextView tempAllNameTxt = rootView.findViewById(id);
      if (tempAllNameTxt == null) {
        break missingId;
      }

      id = R.id.temp_all_operator_txt;
      TextView tempAllOperatorTxt = rootView.findViewById(id);
      if (tempAllOperatorTxt == null) {
        break missingId;
      }

      id = R.id.temp_all_price_txt;
      TextView tempAllPriceTxt = rootView.findViewById(id);
      if (tempAllPriceTxt == null) {
        break missingId;
      }

      id = R.id.temp_all_soldby_txt;
      TextView tempAllSoldbyTxt = rootView.findViewById(id);
      if (tempAllSoldbyTxt == null) {
        break missingId;
      }

      id = R.id.temp_all_type_txt;
      TextView tempAllTypeTxt = rootView.findViewById(id);
      if (tempAllTypeTxt == null) {
        break missingId;
      }

      // This second cast repeats the earlier one on the same object, so the root and cardView
      // arguments are identical.
      return new TempAllContentBinding((CardView) rootView, bookAgainImg, cardView, linearlayout,
          linearlayoutParent, tempAllCheckDiscountTxt, tempAllDeleteImg, tempAllNameTxt,
          tempAllOperatorTxt, tempAllPriceTxt, tempAllSoldbyTxt, tempAllTypeTxt);
    }
    // getResourceName maps the numeric ID to its qualified name; for example, a missing
    // temp_all_price_txt produces a message ending in id/temp_all_price_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
