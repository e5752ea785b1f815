/*
 * Binds the add_upi_details layout, a RelativeLayout holding four BritevexAutoCompleteEditText
 * entries, a title, and cancel and submit buttons. inflate creates the tree and passes its root to
 * bind, which finds each view by id in a fixed order and constructs the holder only after all have
 * been found. The first missing id aborts bind with a NullPointerException naming it. The fields
 * are final and public, so callers read the views directly once bind has returned.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexAutoCompleteEditText;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexNormalTextview;

/**
 * Binding for add_upi_details; the three text-entry views all share the BritevexAutoCompleteEditText
 * type.
 */
public final class AddUpiDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BritevexAutoCompleteEditText amountDialogtxt;

  @NonNull
  public final BritevexButton btnCancel;

  @NonNull
  public final BritevexButton btnSubmit;

  @NonNull
  public final BritevexAutoCompleteEditText upiDialogtxt;

  @NonNull
  public final BritevexAutoCompleteEditText upiMobileDialogtxt;

  @NonNull
  public final BritevexAutoCompleteEditText upiNameDialogtxt;

  @NonNull
  public final BritevexNormalTextview upidialogtitle;

  /**
   * All four BritevexAutoCompleteEditText parameters share one type, so passing them in the wrong
   * order would still compile and fill the wrong fields; the order must follow the field list.
   */
  private AddUpiDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull BritevexAutoCompleteEditText amountDialogtxt, @NonNull BritevexButton btnCancel,
      @NonNull BritevexButton btnSubmit, @NonNull BritevexAutoCompleteEditText upiDialogtxt,
      @NonNull BritevexAutoCompleteEditText upiMobileDialogtxt,
      @NonNull BritevexAutoCompleteEditText upiNameDialogtxt,
      @NonNull BritevexNormalTextview upidialogtitle) {
    this.rootView = rootView;
    this.amountDialogtxt = amountDialogtxt;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.upiDialogtxt = upiDialogtxt;
    this.upiMobileDialogtxt = upiMobileDialogtxt;
    this.upiNameDialogtxt = upiNameDialogtxt;
    this.upidialogtitle = upidialogtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUpiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUpiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_upi_details, parent, false);
    // Attaching happens after inflation with attach false, and parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUpiDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.amount_dialogtxt;
      BritevexAutoCompleteEditText amountDialogtxt = rootView.findViewById(id);
      if (amountDialogtxt == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // btnCancel and btnSubmit are BritevexButton here, unlike the plain Button with the same id in
      // AddlocdialogBinding.
      BritevexButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      BritevexButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // If upi_dialogtxt is absent but the three earlier views are present, bind breaks here and
      // the error names upi_dialogtxt, whatever follows.
      id = R.id.upi_dialogtxt;
      BritevexAutoCompleteEditText upiDialogtxt = rootView.findViewById(id);
      if (upiDialogtxt == null) {
        break missingId;
      }

      id = R.id.upi_mobile_dialogtxt;
      BritevexAutoCompleteEditText upiMobileDialogtxt = rootView.findViewById(id);
      if (upiMobileDialogtxt == null) {
        break missingId;
      }

      id = R.id.upi_name_dialogtxt;
      BritevexAutoCompleteEditText upiNameDialogtxt = rootView.findViewById(id);
      if (upiNameDialogtxt == null) {
        break missingId;
      }

      id = R.id.upidialogtitle;
      BritevexNormalTextview upidialogtitle = rootView.findViewById(id);
      if (upidialogtitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root has another class,
      // and no holder is returned in that case.
      return new AddUpiDetailsBinding((RelativeLayout) rootView, amountDialogtxt, btnCancel,
          btnSubmit, upiDialogtxt, upiMobileDialogtxt, upiNameDialogtxt, upidialogtitle);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
