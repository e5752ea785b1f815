/*
 * Binds the comment_list_new layout. Its root RelativeLayout holds two cards, each with a
 * LinearLayout plus a name text view and a description text view. Both inflate methods end in
 * bind, which looks up eight child views in order and throws on the first one missing. The root
 * itself is passed as both the private root and the public parentRl field, so parentRl needs no
 * lookup and cannot be missing.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexNormalTextview;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;

public final class CommentListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewMerchant;

  @NonNull
  public final LinearLayout cardViewMerchantLl;

  @NonNull
  public final CardView cardViewUser;

  @NonNull
  public final LinearLayout cardViewUserLl;

  @NonNull
  public final BritevexNormalTextview commentMerchantDesc;

  @NonNull
  public final Britevex_Cormorant_bold commentMerchantName;

  @NonNull
  public final BritevexNormalTextview commentUserDesc;

  @NonNull
  public final Britevex_Cormorant_bold commentUserName;

  @NonNull
  public final RelativeLayout parentRl;

  /**
   * Receives the root twice, as rootView and as parentRl; bind is its only caller.
   */
  private CommentListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewMerchant, @NonNull LinearLayout cardViewMerchantLl,
      @NonNull CardView cardViewUser, @NonNull LinearLayout cardViewUserLl,
      @NonNull BritevexNormalTextview commentMerchantDesc,
      @NonNull Britevex_Cormorant_bold commentMerchantName,
      @NonNull BritevexNormalTextview commentUserDesc, @NonNull Britevex_Cormorant_bold commentUserName,
      @NonNull RelativeLayout parentRl) {
    this.rootView = rootView;
    this.cardViewMerchant = cardViewMerchant;
    this.cardViewMerchantLl = cardViewMerchantLl;
    this.cardViewUser = cardViewUser;
    this.cardViewUserLl = cardViewUserLl;
    this.commentMerchantDesc = commentMerchantDesc;
    this.commentMerchantName = commentMerchantName;
    this.commentUserDesc = commentUserDesc;
    this.commentUserName = commentUserName;
    this.parentRl = parentRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached item with no parent, so no container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent. With attachToParent true the root is added
    // explicitly, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.comment_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, starting with card_view_merchant. id is set
      // before each lookup so a break leaves it on the failing ID.
      id = R.id.card_view_merchant;
      CardView cardViewMerchant = rootView.findViewById(id);
      if (cardViewMerchant == null) {
        break missingId;
      }

      id = R.id.card_view_merchant_ll;
      LinearLayout cardViewMerchantLl = rootView.findViewById(id);
      if (cardViewMerchantLl == null) {
        break missingId;
      }

      id = R.id.card_view_user;
      CardView cardViewUser = rootView.findViewById(id);
      if (cardViewUser == null) {
        break missingId;
      }

      id = R.id.card_view_user_ll;
      LinearLayout cardViewUserLl = rootView.findViewById(id);
      if (cardViewUserLl == null) {
        break missingId;
      }

      id = R.id.comment_merchant_desc;
      BritevexNormalTextview commentMerchantDesc = rootView.findViewById(id);
      if (commentMerchantDesc == null) {
        break missingId;
      }

      id = R.id.comment_merchant_name;
      Britevex_Cormorant_bold commentMerchantName = rootView.findViewById(id);
      if (commentMerchantName == null) {
        break missingId;
      }

      id = R.id.comment_user_desc;
      BritevexNormalTextview commentUserDesc = rootView.findViewById(id);
      if (commentUserDesc == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every required child has been found and the method returns
      // before the error path.
      id = R.id.comment_user_name;
      Britevex_Cormorant_bold commentUserName = rootView.findViewById(id);
      if (commentUserName == null) {
        break missingId;
      }

      // rootView is passed for both the root and parentRl, and both casts throw ClassCastException
      // if the root is not a RelativeLayout.
      return new CommentListNewBinding((RelativeLayout) rootView, cardViewMerchant,
          cardViewMerchantLl, cardViewUser, cardViewUserLl, commentMerchantDesc, commentMerchantName,
          commentUserDesc, commentUserName, (RelativeLayout) rootView);
    }
    // For example, if both user text views are missing, the lookup for comment_user_desc fails
    // first. Only its name, ending in :id/comment_user_desc, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
