/*
 * Holds typed references to the three required child views of the result_activity layout, under a
 * LinearLayout root. Both inflate overloads build the view tree and end in bind; callers with an
 * already inflated tree can call bind directly. bind looks each child up by id and throws if one
 * is absent, so every public field is set once a binding exists.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

public final class ResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView resultlistView;

  @NonNull
  public final TextView resultnoitemtext;

  @NonNull
  public final RecyclerView resultpromotionlistView;

  /**
   * Private, so the only instances come from bind, which has checked every argument for null
   * first.
   */
  private ResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView resultlistView, @NonNull TextView resultnoitemtext,
      @NonNull RecyclerView resultpromotionlistView) {
    this.rootView = rootView;
    this.resultlistView = resultlistView;
    this.resultnoitemtext = resultnoitemtext;
    this.resultpromotionlistView = resultpromotionlistView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the view is added by hand below; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found; e.g. if resultlistView is found but resultnoitemtext is not, the message names
    // resultnoitemtext and resultpromotionlistView is never searched.
    missingId: {
      id = R.id.resultlistView;
      RecyclerView resultlistView = rootView.findViewById(id);
      if (resultlistView == null) {
        break missingId;
      }

      id = R.id.resultnoitemtext;
      TextView resultnoitemtext = rootView.findViewById(id);
      if (resultnoitemtext == null) {
        break missingId;
      }

      id = R.id.resultpromotionlistView;
      RecyclerView resultpromotionlistView = rootView.findViewById(id);
      if (resultpromotionlistView == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException rather than
      // the missing-id error.
      return new ResultActivityBinding((LinearLayout) rootView, resultlistView, resultnoitemtext,
          resultpromotionlistView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
