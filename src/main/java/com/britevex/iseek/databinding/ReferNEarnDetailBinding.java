/*
 * Wraps a view tree inflated from R.layout.refer_n_earn_detail, whose root is a CardView, and
 * keeps the root and five descendant views in final fields: three Cormorant text views, a
 * RelativeLayout and an ImageView. Both inflate overloads end in bind, which looks up each
 * descendant by id and calls the private constructor only when all are found. The first missing
 * one yields a NullPointerException carrying its resource name. card and getRoot refer to the same
 * CardView.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;

public final class ReferNEarnDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root by a cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final Britevex_Cormorant_bold referAmt;

  @NonNull
  public final Britevex_Cormorant_regular referMob;

  @NonNull
  public final Britevex_Cormorant_regular referName;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final ImageView transactionIseekMoneyImg;

  private ReferNEarnDetailBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull Britevex_Cormorant_bold referAmt, @NonNull Britevex_Cormorant_regular referMob,
      @NonNull Britevex_Cormorant_regular referName, @NonNull RelativeLayout relativelayout,
      @NonNull ImageView transactionIseekMoneyImg) {
    this.rootView = rootView;
    this.card = card;
    this.referAmt = referAmt;
    this.referMob = referMob;
    this.referName = referName;
    this.relativelayout = relativelayout;
    this.transactionIseekMoneyImg = transactionIseekMoneyImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferNEarnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferNEarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false LayoutInflater returns the CardView root, not parent; attaching
    // happens through addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.refer_n_earn_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferNEarnDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Casting first means a non-CardView root fails with ClassCastException before any lookup.
      // Since every break follows an assignment to id, the message below always has the id that
      // was missing.
      CardView card = (CardView) rootView;

      id = R.id.refer_amt;
      Britevex_Cormorant_bold referAmt = rootView.findViewById(id);
      if (referAmt == null) {
        break missingId;
      }

      id = R.id.refer_mob;
      Britevex_Cormorant_regular referMob = rootView.findViewById(id);
      if (referMob == null) {
        break missingId;
      }

      id = R.id.refer_name;
      Britevex_Cormorant_regular referName = rootView.findViewById(id);
      if (referName == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = rootView.findViewById(id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.transaction_iseek_money_img;
      ImageView transactionIseekMoneyImg = rootView.findViewById(id);
      if (transactionIseekMoneyImg == null) {
        break missingId;
      }

      return new ReferNEarnDetailBinding((CardView) rootView, card, referAmt, referMob, referName,
          relativelayout, transactionIseekMoneyImg);
    }
    // The message gets a package:type/entry name, for example one ending in id/refer_mob when
    // refer_amt was found but refer_mob was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
