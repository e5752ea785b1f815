/*
 * Binds other_seek_item, a CardView, to typed fields: address, name, title and time text views
 * plus comment, like, share, time and wrapper LinearLayouts. inflate delegates to bind, which
 * checks nine child ids in alphabetical order and takes the root as card between the first and
 * second lookups. Any absent id ends binding with a NullPointerException naming it, so a
 * constructed object always has every field set.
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

public final class OtherSeekItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BritevexLightTextview address;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout liniarLayout;

  @NonNull
  public final BritevexNormalTextview name;

  @NonNull
  public final BritevexLightTextview timeOtherseek;

  @NonNull
  public final BritevexBoldTextview title;

  /**
   * Parameters follow the field order, with address before card, so the call in bind must keep
   * that order.
   */
  private OtherSeekItemBinding(@NonNull CardView rootView, @NonNull BritevexLightTextview address,
      @NonNull CardView card, @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout liniarLayout, @NonNull BritevexNormalTextview name,
      @NonNull BritevexLightTextview timeOtherseek, @NonNull BritevexBoldTextview title) {
    this.rootView = rootView;
    this.address = address;
    this.card = card;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.layoutTime = layoutTime;
    this.liniarLayout = liniarLayout;
    this.name = name;
    this.timeOtherseek = timeOtherseek;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller decides where and when to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater. addView
    // attaches it only when requested, and fails if parent is null.
    View root = inflater.inflate(R.layout.other_seek_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSeekItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address;
      BritevexLightTextview address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      // The cast sits after the address lookup, so a non-CardView root lacking address reports the
      // missing id instead of ClassCastException.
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

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.liniar_layout;
      LinearLayout liniarLayout = rootView.findViewById(id);
      if (liniarLayout == null) {
        break missingId;
      }

      id = R.id.name;
      BritevexNormalTextview name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time_otherseek;
      BritevexLightTextview timeOtherseek = rootView.findViewById(id);
      if (timeOtherseek == null) {
        break missingId;
      }

      // title is the last lookup; reaching the return below means all nine ids were found.
      id = R.id.title;
      BritevexBoldTextview title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new OtherSeekItemBinding((CardView) rootView, address, card, layoutComment, layoutLike,
          layoutShare, layoutTime, liniarLayout, name, timeOtherseek, title);
    }
    // id keeps the value of the failing lookup. With layout_like missing, the message names
    // layout_like and the ids after it are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
