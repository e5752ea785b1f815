/*
 * Binds the reward_history_detail_view_dialog layout, whose root is a LinearLayout, to public
 * fields for twelve searched views plus parentLl, the root itself. Compared with the detail view
 * binding, it adds money_amount, a ScratchCardLayout and a skip button, and has no toolbar.
 * Callers inflate through either overload or hand an existing tree to bind. bind checks each view
 * in a fixed order and throws NullPointerException naming the first missing id, so any returned
 * binding has all fields set.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;

import in.codeshuffle.scratchcardlayout.ui.ScratchCardLayout;

public final class RewardHistoryDetailViewDialogBinding implements ViewBinding {
  /**
   * Same object as parentLl; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Britevex_Cormorant_regular amountTxt;

  @NonNull
  public final Britevex_Cormorant_light casbackTv;

  @NonNull
  public final LinearLayout firstLl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout itemImageLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView moneyAmount;

  @NonNull
  public final CardView parentCv;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final RelativeLayout parentRl;

  /**
   * Assigned from findViewById's generic result, so a view with this id but of another class
   * throws ClassCastException in bind rather than the missing-id error; the same holds for each
   * typed lookup.
   */
  @NonNull
  public final ScratchCardLayout scratchcard;

  @NonNull
  public final BritevexButton skip;

  @NonNull
  public final BritevexButton tellUrFrnds;

  /**
   * Private; bind is the only caller, and passes the root both as rootView and as parentLl.
   */
  private RewardHistoryDetailViewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Britevex_Cormorant_regular amountTxt, @NonNull Britevex_Cormorant_light casbackTv,
      @NonNull LinearLayout firstLl, @NonNull ImageView imageView,
      @NonNull RelativeLayout itemImageLayout, @NonNull LinearLayout ll,
      @NonNull TextView moneyAmount, @NonNull CardView parentCv, @NonNull LinearLayout parentLl,
      @NonNull RelativeLayout parentRl, @NonNull ScratchCardLayout scratchcard,
      @NonNull BritevexButton skip, @NonNull BritevexButton tellUrFrnds) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.casbackTv = casbackTv;
    this.firstLl = firstLl;
    this.imageView = imageView;
    this.itemImageLayout = itemImageLayout;
    this.ll = ll;
    this.moneyAmount = moneyAmount;
    this.parentCv = parentCv;
    this.parentLl = parentLl;
    this.parentRl = parentRl;
    this.scratchcard = scratchcard;
    this.skip = skip;
    this.tellUrFrnds = tellUrFrnds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHistoryDetailViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHistoryDetailViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; if attachToParent
    // is true, the view is added below and the parent must not be null.
    View root = inflater.inflate(R.layout.reward_history_detail_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHistoryDetailViewDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because id is reassigned before every search, the message names the first gap: if
      // money_amount and skip are both missing, the break after money_amount fires and the five
      // later lookups never run.
      id = R.id.amount_txt;
      Britevex_Cormorant_regular amountTxt = rootView.findViewById(id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.casback_tv;
      Britevex_Cormorant_light casbackTv = rootView.findViewById(id);
      if (casbackTv == null) {
        break missingId;
      }

      id = R.id.first_ll;
      LinearLayout firstLl = rootView.findViewById(id);
      if (firstLl == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_image_layout;
      RelativeLayout itemImageLayout = rootView.findViewById(id);
      if (itemImageLayout == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.money_amount;
      TextView moneyAmount = rootView.findViewById(id);
      if (moneyAmount == null) {
        break missingId;
      }

      id = R.id.parent_cv;
      CardView parentCv = rootView.findViewById(id);
      if (parentCv == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id still holds R.id.parent_cv; a root that is not a
      // LinearLayout throws ClassCastException here, after eight lookups have succeeded.
      LinearLayout parentLl = (LinearLayout) rootView;

      id = R.id.parent_rl;
      RelativeLayout parentRl = rootView.findViewById(id);
      if (parentRl == null) {
        break missingId;
      }

      id = R.id.scratchcard;
      ScratchCardLayout scratchcard = rootView.findViewById(id);
      if (scratchcard == null) {
        break missingId;
      }

      id = R.id.skip;
      BritevexButton skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tell_ur_frnds;
      BritevexButton tellUrFrnds = rootView.findViewById(id);
      if (tellUrFrnds == null) {
        break missingId;
      }

      // rootView is cast once more for the root field, so rootView and parentLl refer to the same
      // view.
      return new RewardHistoryDetailViewDialogBinding((LinearLayout) rootView, amountTxt,
          casbackTv, firstLl, imageView, itemImageLayout, ll, moneyAmount, parentCv, parentLl,
          parentRl, scratchcard, skip, tellUrFrnds);
    }
    // Only reached through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
