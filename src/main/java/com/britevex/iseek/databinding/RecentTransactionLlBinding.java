/*
 * Wraps a view tree inflated from R.layout.recent_transaction_ll, whose root is a CardView,
 * holding the root, a CircleImageView, a LinearLayout and a text view in final fields. inflate
 * creates the tree and bind looks up the three descendants by id, building an instance only if all
 * exist and otherwise throwing a NullPointerException naming the missing id. card and getRoot
 * return the same CardView.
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
import com.britevex.iseek.font_class.BritevexNormalTextview;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecentTransactionLlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CircleImageView recentTransactionImg;

  @NonNull
  public final LinearLayout recentTransactionLl;

  @NonNull
  public final BritevexNormalTextview recentTransactionTxt;

  private RecentTransactionLlBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull CircleImageView recentTransactionImg, @NonNull LinearLayout recentTransactionLl,
      @NonNull BritevexNormalTextview recentTransactionTxt) {
    this.rootView = rootView;
    this.card = card;
    this.recentTransactionImg = recentTransactionImg;
    this.recentTransactionLl = recentTransactionLl;
    this.recentTransactionTxt = recentTransactionTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentTransactionLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentTransactionLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView itself comes back for bind; addView below attaches it
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recent_transaction_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentTransactionLlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException before any id is checked. id is assigned before each break, which keeps
      // it definitely assigned for the message below.
      CardView card = (CardView) rootView;

      id = R.id.recent_transaction_img;
      CircleImageView recentTransactionImg = rootView.findViewById(id);
      if (recentTransactionImg == null) {
        break missingId;
      }

      id = R.id.recent_transaction_ll;
      LinearLayout recentTransactionLl = rootView.findViewById(id);
      if (recentTransactionLl == null) {
        break missingId;
      }

      id = R.id.recent_transaction_txt;
      BritevexNormalTextview recentTransactionTxt = rootView.findViewById(id);
      if (recentTransactionTxt == null) {
        break missingId;
      }

      return new RecentTransactionLlBinding((CardView) rootView, card, recentTransactionImg,
          recentTransactionLl, recentTransactionTxt);
    }
    // getResourceName gives a package:type/entry string for the first missing id, for example one
    // ending in id/recent_transaction_img when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
