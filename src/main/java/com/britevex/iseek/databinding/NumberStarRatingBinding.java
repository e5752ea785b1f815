/*
 * Exposes the number_star_rating layout's LinearLayout root and its six TextViews, dialogreviewby
 * plus one named for each star count from one to five, as final fields. Inflation goes through
 * inflate, which passes the new tree to bind; bind finds each TextView by ID and constructs the
 * binding only when all six exist.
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

public final class NumberStarRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogreviewby;

  @NonNull
  public final TextView fivestar;

  @NonNull
  public final TextView fourstar;

  @NonNull
  public final TextView onestar;

  @NonNull
  public final TextView threestar;

  @NonNull
  public final TextView twostar;

  private NumberStarRatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogreviewby, @NonNull TextView fivestar, @NonNull TextView fourstar,
      @NonNull TextView onestar, @NonNull TextView threestar, @NonNull TextView twostar) {
    this.rootView = rootView;
    this.dialogreviewby = dialogreviewby;
    this.fivestar = fivestar;
    this.fourstar = fourstar;
    this.onestar = onestar;
    this.threestar = threestar;
    this.twostar = twostar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.number_star_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberStarRatingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups follow ID name order, not star order: dialogreviewby, fivestar, fourstar, onestar,
      // threestar, twostar. So if onestar and twostar are both absent, the error names onestar,
      // the first reached.
      id = R.id.dialogreviewby;
      TextView dialogreviewby = rootView.findViewById(id);
      if (dialogreviewby == null) {
        break missingId;
      }

      id = R.id.fivestar;
      TextView fivestar = rootView.findViewById(id);
      if (fivestar == null) {
        break missingId;
      }

      id = R.id.fourstar;
      TextView fourstar = rootView.findViewById(id);
      if (fourstar == null) {
        break missingId;
      }

      id = R.id.onestar;
      TextView onestar = rootView.findViewById(id);
      if (onestar == null) {
        break missingId;
      }

      id = R.id.threestar;
      TextView threestar = rootView.findViewById(id);
      if (threestar == null) {
        break missingId;
      }

      id = R.id.twostar;
      TextView twostar = rootView.findViewById(id);
      if (twostar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; each child need only be a TextView or a subclass,
      // since findViewById's result is assigned to TextView.
      return new NumberStarRatingBinding((LinearLayout) rootView, dialogreviewby, fivestar,
          fourstar, onestar, threestar, twostar);
    }
    // getResourceName turns the int ID back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
