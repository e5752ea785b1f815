package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;

/**
 * A view binding class for the layout file R.layout.time_popup.
 *
 * <p>Using this class is recommended instead of the traditional
 * {@link View#findViewById} approach to looking up views because this approach
 * is null-safe and type-safe.
 */
public final class TimePopupBinding implements ViewBinding {

  @NonNull private final CardView rootView;

  @NonNull
  public final Button btnCancel;
  @NonNull
  public final Button btnSearch;
  @NonNull
  public final Spinner popupspinner;
  @NonNull
  public final Britevex_Cormorant_bold timedialogtitle;

  private TimePopupBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSearch, @NonNull Spinner popupspinner,
      @NonNull Britevex_Cormorant_bold timedialogtitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSearch = btnSearch;
    this.popupspinner = popupspinner;
    this.timedialogtitle = timedialogtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_popup, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup first stores its ID in id, so after a break the message names the first missing
    // view in the order searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.popupspinner;
      Spinner popupspinner = rootView.findViewById(id);
      if (popupspinner == null) {
        break missingId;
      }

      id = R.id.timedialogtitle;
      // findViewById returns the view cast to the declared type, so a view under this ID that is
      // not a Britevex_Cormorant_bold fails with ClassCastException, not the missing-view error.
      Britevex_Cormorant_bold timedialogtitle = rootView.findViewById(id);
      if (timedialogtitle == null) {
        break missingId;
      }

      // The root cast means time_popup's top-level element must remain a CardView.
      return new TimePopupBinding((CardView) rootView, btnCancel, btnSearch, popupspinner,
          timedialogtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
