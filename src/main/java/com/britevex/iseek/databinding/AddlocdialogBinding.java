/*
 * Binds the addlocdialog layout, a RelativeLayout holding a text entry, a title and two plain
 * Buttons. inflate creates the tree and hands its root to bind, which looks the four views up in a
 * fixed order and builds the holder only if all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.britevex.iseek.font_class.BritevexNormalTextview;

public final class AddlocdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addlocdialogbtn;

  @NonNull
  public final BritevexAutoCompleteEditText addlocdialogtxt;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final BritevexNormalTextview timedialogtitle;

  /**
   * Private, so bind is the only way to get an instance; both Button parameters share a type, so
   * the compiler does not check their order.
   */
  private AddlocdialogBinding(@NonNull RelativeLayout rootView, @NonNull Button addlocdialogbtn,
      @NonNull BritevexAutoCompleteEditText addlocdialogtxt, @NonNull Button btnCancel,
      @NonNull BritevexNormalTextview timedialogtitle) {
    this.rootView = rootView;
    this.addlocdialogbtn = addlocdialogbtn;
    this.addlocdialogtxt = addlocdialogtxt;
    this.btnCancel = btnCancel;
    this.timedialogtitle = timedialogtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddlocdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddlocdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.addlocdialog, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddlocdialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the first lookup; if addlocdialogbtn is missing, the error names it even if later
      // ids are missing too.
      id = R.id.addlocdialogbtn;
      Button addlocdialogbtn = rootView.findViewById(id);
      if (addlocdialogbtn == null) {
        break missingId;
      }

      id = R.id.addlocdialogtxt;
      BritevexAutoCompleteEditText addlocdialogtxt = rootView.findViewById(id);
      if (addlocdialogtxt == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // This btn_cancel is declared as Button; the same id is a BritevexButton in
      // AddUpiDetailsBinding, and each layout must match its own binding.
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.timedialogtitle;
      BritevexNormalTextview timedialogtitle = rootView.findViewById(id);
      if (timedialogtitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException when the root of addlocdialog is of
      // another class.
      return new AddlocdialogBinding((RelativeLayout) rootView, addlocdialogbtn, addlocdialogtxt,
          btnCancel, timedialogtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
