/*
 * Binds the enter_amount layout, a RelativeLayout holding two text entry fields, a checkbox, a
 * title and cancel and submit buttons, to typed fields. Callers either use inflate, which builds
 * the view tree and hands it to bind, or call bind on a tree they already hold. bind looks up
 * every child by id and calls the private constructor only after all six are found, so an instance
 * never holds a null view.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexAutoCompleteEditText;
import com.britevex.iseek.font_class.BritevexCheckBox;
import com.britevex.iseek.font_class.BritevexNormalTextview;

public final class EnterAmountBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the single view that ViewBinding callers add to
   * a window or dialog.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BritevexAutoCompleteEditText amountDialogtxt;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final BritevexNormalTextview enterAmountDialogTitle;

  @NonNull
  public final BritevexCheckBox iseekMDialogChkBx;

  @NonNull
  public final BritevexAutoCompleteEditText promoDialogtxt;

  /**
   * Private so that bind is the only caller, and bind has already checked every argument for null.
   */
  private EnterAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull BritevexAutoCompleteEditText amountDialogtxt, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull BritevexNormalTextview enterAmountDialogTitle,
      @NonNull BritevexCheckBox iseekMDialogChkBx,
      @NonNull BritevexAutoCompleteEditText promoDialogtxt) {
    this.rootView = rootView;
    this.amountDialogtxt = amountDialogtxt;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.enterAmountDialogTitle = enterAmountDialogTitle;
    this.iseekMDialogChkBx = iseekMDialogChkBx;
    this.promoDialogtxt = promoDialogtxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout parameters on the XML root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the call returns
    // the layout root rather than the parent, and then adds the root by hand. A true flag with a
    // null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.enter_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterAmountBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the first absent id.
    // For example, if btn_cancel and promo_dialogtxt were both missing, the block stops at
    // btn_cancel and the message names only that view.
    missingId: {
      id = R.id.amount_dialogtxt;
      BritevexAutoCompleteEditText amountDialogtxt = rootView.findViewById(id);
      if (amountDialogtxt == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.enter_amount_dialog_title;
      BritevexNormalTextview enterAmountDialogTitle = rootView.findViewById(id);
      if (enterAmountDialogTitle == null) {
        break missingId;
      }

      id = R.id.iseek_m_dialog_chk_bx;
      BritevexCheckBox iseekMDialogChkBx = rootView.findViewById(id);
      if (iseekMDialogChkBx == null) {
        break missingId;
      }

      id = R.id.promo_dialogtxt;
      BritevexAutoCompleteEditText promoDialogtxt = rootView.findViewById(id);
      if (promoDialogtxt == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once every child has been found.
      return new EnterAmountBinding((RelativeLayout) rootView, amountDialogtxt, btnCancel,
          btnSubmit, enterAmountDialogTitle, iseekMDialogChkBx, promoDialogtxt);
    }
    // getResourceName turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
