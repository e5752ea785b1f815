/*
 * Gives typed references to the logo image and the txt1 text view of the activity_splash layout,
 * whose root is a LinearLayout. inflate builds the layout and passes it to bind, which finds both
 * views by id. bind returns the binding only when both are present and otherwise throws, naming
 * the first one missing.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every instance, because bind returns only after finding it.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final Britevex_Cormorant_bold txt1;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull Britevex_Cormorant_bold txt1) {
    this.rootView = rootView;
    this.logo = logo;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the layout root even when a parent is
    // given. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // logo is checked before txt1, so if both are missing the exception names logo, because the
    // block exits at the first null.
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.txt1;
      Britevex_Cormorant_bold txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, logo, txt1);
    }
    // Reports the failed id by its package:type/entry resource name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
