/*
 * Binds the entity_datum_list_item layout, whose root is a CardView holding name, category and
 * address text plus comment, like and share sections, to typed fields. inflate builds the tree and
 * passes it to bind. bind finds each child by id in a fixed order and fails on the first one that
 * is missing, so a built instance never holds a null view.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;

public final class EntityDatumListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BritevexLightTextview addressTxt;

  /**
   * The same object as rootView. bind fills both from the one root instead of looking this up by
   * id.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout liniarLayout;

  @NonNull
  public final BritevexBoldTextview mainCategoryTxt;

  @NonNull
  public final BritevexNormalTextview nameTxt;

  /**
   * Arguments are positional, and the four LinearLayouts share a type, so a swapped pair would
   * still compile; the order must match the field list.
   */
  private EntityDatumListItemBinding(@NonNull CardView rootView,
      @NonNull BritevexLightTextview addressTxt, @NonNull CardView card,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout liniarLayout,
      @NonNull BritevexBoldTextview mainCategoryTxt, @NonNull BritevexNormalTextview nameTxt) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.card = card;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.liniarLayout = liniarLayout;
    this.mainCategoryTxt = mainCategoryTxt;
    this.nameTxt = nameTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EntityDatumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntityDatumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null whenever attachToParent is true, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.entity_datum_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntityDatumListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the id of the first absent child for the
    // message below.
    missingId: {
      id = R.id.address_txt;
      BritevexLightTextview addressTxt = rootView.findViewById(id);
      if (addressTxt == null) {
        break missingId;
      }

      // The cast comes after the address_txt lookup but before the others. A root that is not a
      // CardView therefore throws ClassCastException here when address_txt exists, and takes the
      // missing-id path when it does not.
      CardView card = (CardView) rootView;

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.liniar_layout;
      LinearLayout liniarLayout = rootView.findViewById(id);
      if (liniarLayout == null) {
        break missingId;
      }

      id = R.id.main_category_txt;
      BritevexBoldTextview mainCategoryTxt = rootView.findViewById(id);
      if (mainCategoryTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      BritevexNormalTextview nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public card field.
      return new EntityDatumListItemBinding((CardView) rootView, addressTxt, card, layoutComment,
          layoutLike, layoutShare, liniarLayout, mainCategoryTxt, nameTxt);
    }
    // Names the first of the six looked-up children that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
