/*
 * Binds the reward_history_detail_view layout, which has a LinearLayout root, to public fields for
 * ten searched views plus parentLl, the root itself; among them are a Toolbar and a button of the
 * app's own class. The inflate overloads build the tree and pass it to bind. bind performs the ten
 * lookups in the order written and stops at the first null, throwing NullPointerException with
 * that view's resource name. Otherwise it calls the private constructor, so every field of a
 * returned binding is non-null.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;

public final class RewardHistoryDetailViewBinding implements ViewBinding {
  /**
   * Same object as parentLl; both come from the root passed to bind.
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
  public final CardView parentCv;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final BritevexButton tellUrFrnds;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * parentLl.
   */
  private RewardHistoryDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull Britevex_Cormorant_regular amountTxt, @NonNull Britevex_Cormorant_light casbackTv,
      @NonNull LinearLayout firstLl, @NonNull ImageView imageView,
      @NonNull RelativeLayout itemImageLayout, @NonNull LinearLayout ll, @NonNull CardView parentCv,
      @NonNull LinearLayout parentLl, @NonNull RelativeLayout parentRl,
      @NonNull BritevexButton tellUrFrnds, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.casbackTv = casbackTv;
    this.firstLl = firstLl;
    this.imageView = imageView;
    this.itemImageLayout = itemImageLayout;
    this.ll = ll;
    this.parentCv = parentCv;
    this.parentLl = parentLl;
    this.parentRl = parentRl;
    this.tellUrFrnds = tellUrFrnds;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHistoryDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and any layout_ attributes
    // on it have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHistoryDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent is used only for layout params; attaching is done
    // separately below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.reward_history_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHistoryDetailViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, so the break reports the first missing view; e.g. with
      // first_ll missing, id is R.id.first_ll at the break, the message names it, and the seven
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

      id = R.id.parent_cv;
      CardView parentCv = rootView.findViewById(id);
      if (parentCv == null) {
        break missingId;
      }

      // Not a lookup, so id is left at R.id.parent_cv; a root of another type throws
      // ClassCastException here, after seven lookups have already succeeded.
      LinearLayout parentLl = (LinearLayout) rootView;

      id = R.id.parent_rl;
      RelativeLayout parentRl = rootView.findViewById(id);
      if (parentRl == null) {
        break missingId;
      }

      id = R.id.tell_ur_frnds;
      BritevexButton tellUrFrnds = rootView.findViewById(id);
      if (tellUrFrnds == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new RewardHistoryDetailViewBinding((LinearLayout) rootView, amountTxt, casbackTv,
          firstLl, imageView, itemImageLayout, ll, parentCv, parentLl, parentRl, tellUrFrnds,
          toolbar);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message
    // identifies the view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
