/*
 * Binds the reward_history_adapter layout, whose root is a FrameLayout, to public fields for eight
 * searched views plus parentFm, which is the root itself. The inflate overloads only create the
 * view tree and pass it to bind. bind searches the views in a fixed order, records each id before
 * its search, and throws NullPointerException naming the first one missing; otherwise it returns a
 * binding with every field non-null.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;

public final class RewardHistoryAdapterBinding implements ViewBinding {
  /**
   * Same instance as parentFm; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Britevex_Cormorant_light casbackTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout itemImageLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final CardView parentCv;

  @NonNull
  public final FrameLayout parentFm;

  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final ImageView scratchcardImg;

  @NonNull
  public final Britevex_Cormorant_regular textView;

  private RewardHistoryAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull Britevex_Cormorant_light casbackTv, @NonNull ImageView imageView,
      @NonNull RelativeLayout itemImageLayout, @NonNull LinearLayout ll,
      @NonNull CardView parentCv, @NonNull FrameLayout parentFm, @NonNull RelativeLayout parentRl,
      @NonNull ImageView scratchcardImg, @NonNull Britevex_Cormorant_regular textView) {
    this.rootView = rootView;
    this.casbackTv = casbackTv;
    this.imageView = imageView;
    this.itemImageLayout = itemImageLayout;
    this.ll = ll;
    this.parentCv = parentCv;
    this.parentFm = parentFm;
    this.parentRl = parentRl;
    this.scratchcardImg = scratchcardImg;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes layout params, and the view is
    // added by hand if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.reward_history_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHistoryAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters for the message: if both imageView and ll are absent, the break after the
      // imageView lookup fires first, so the message names imageView and ll is never searched.
      id = R.id.casback_tv;
      Britevex_Cormorant_light casbackTv = rootView.findViewById(id);
      if (casbackTv == null) {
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

      // A cast of the root, not a lookup, so id keeps R.id.parent_cv here; a root that is not a
      // FrameLayout throws ClassCastException at this point, after the five earlier lookups have
      // succeeded.
      FrameLayout parentFm = (FrameLayout) rootView;

      id = R.id.parent_rl;
      RelativeLayout parentRl = rootView.findViewById(id);
      if (parentRl == null) {
        break missingId;
      }

      id = R.id.scratchcard_img;
      ImageView scratchcardImg = rootView.findViewById(id);
      if (scratchcardImg == null) {
        break missingId;
      }

      id = R.id.textView;
      Britevex_Cormorant_regular textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and parentFm end up as the same
      // object.
      return new RewardHistoryAdapterBinding((FrameLayout) rootView, casbackTv, imageView,
          itemImageLayout, ll, parentCv, parentFm, parentRl, scratchcardImg, textView);
    }
    // Only reached through a break, when id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
