/*
 * Binds the book_appointment_fab_description_view layout, a RelativeLayout with a button and two
 * text views, to typed fields. Both inflate methods end in bind. bind searches for btn,
 * descriptionTextView and textView in that order and throws on the first one that is missing.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

public final class BookAppointmentFabDescriptionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView textView;

  /**
   * Takes views that bind has already found; being private, it can only be called from bind.
   */
  private BookAppointmentFabDescriptionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btn, @NonNull TextView descriptionTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btn = btn;
    this.descriptionTextView = descriptionTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookAppointmentFabDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookAppointmentFabDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, inflate returns the layout root, which bind needs. The
    // root is attached only through the explicit addView below, where a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.book_appointment_fab_description_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookAppointmentFabDescriptionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // This lookup runs only once btn was found, so if both views are absent the error names btn.
      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new BookAppointmentFabDescriptionViewBinding((RelativeLayout) rootView, btn,
          descriptionTextView, textView);
    }
    // Converts the missing ID to its resource name for the exception message, for example one
    // ending in :id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
