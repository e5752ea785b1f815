/*
 * Binds the scratch_card_dialog layout by inflating it and resolving four required child views,
 * among them a ScratchCardLayout from the scratchcardlayout library, into public final fields.
 * bind checks them in a fixed order and throws a NullPointerException naming the first missing ID.
 * It also casts the root to LinearLayout, so the layout root must be of that type.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexButton;

import in.codeshuffle.scratchcardlayout.ui.ScratchCardLayout;

public final class ScratchCardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BritevexButton doneBtn;

  /**
   * Declared as the platform TextView, so any TextView subclass carrying this ID passes the
   * lookup.
   */
  @NonNull
  public final TextView moneyAmount;

  @NonNull
  public final ScratchCardLayout scratchcard;

  @NonNull
  public final TextView scratchcardStatusTv;

  private ScratchCardDialogBinding(@NonNull LinearLayout rootView, @NonNull BritevexButton doneBtn,
      @NonNull TextView moneyAmount, @NonNull ScratchCardLayout scratchcard,
      @NonNull TextView scratchcardStatusTv) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.moneyAmount = moneyAmount;
    this.scratchcard = scratchcard;
    this.scratchcardStatusTv = scratchcardStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the inflated root, and attaches afterwards only
    // when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.scratch_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchCardDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If several IDs are missing, only the first in this order, starting with done_btn, is
    // reported.
    missingId: {
      id = R.id.done_btn;
      BritevexButton doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.money_amount;
      TextView moneyAmount = rootView.findViewById(id);
      if (moneyAmount == null) {
        break missingId;
      }

      id = R.id.scratchcard;
      ScratchCardLayout scratchcard = rootView.findViewById(id);
      if (scratchcard == null) {
        break missingId;
      }

      id = R.id.scratchcard_status_tv;
      TextView scratchcardStatusTv = rootView.findViewById(id);
      if (scratchcardStatusTv == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ScratchCardDialogBinding((LinearLayout) rootView, doneBtn, moneyAmount,
          scratchcard, scratchcardStatusTv);
    }
    // Converts the numeric ID of the missing view into its resource name so the exception message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
