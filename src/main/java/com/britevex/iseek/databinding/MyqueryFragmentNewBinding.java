/*
 * Holds typed references for the myquery_fragment_new layout: a ConstraintLayout root with a
 * no-previous-query text view, a RecyclerView and a SwipeRefreshLayout. inflate creates the views
 * and always delegates to bind. bind searches nooldquerytext, recycler_view and
 * swipeToRefresh_yourseek in that order. It returns a holder once all three are found; otherwise
 * it throws a NullPointerException that names the first id it could not find.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexLightTextview;

public final class MyqueryFragmentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BritevexLightTextview nooldquerytext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshYourseek;

  private MyqueryFragmentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BritevexLightTextview nooldquerytext, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeToRefreshYourseek) {
    this.rootView = rootView;
    this.nooldquerytext = nooldquerytext;
    this.recyclerView = recyclerView;
    this.swipeToRefreshYourseek = swipeToRefreshYourseek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyqueryFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyqueryFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the manual addView below handles attaching, so bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.myquery_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyqueryFragmentNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Every step records its id before calling findViewById. A break therefore leaves id at the
    // failing lookup, and the code after the block can name it.
    missingId: {
      id = R.id.nooldquerytext;
      BritevexLightTextview nooldquerytext = rootView.findViewById(id);
      if (nooldquerytext == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The resource entry is swipeToRefresh_yourseek, while the field drops the underscore and
      // uses camel case.
      id = R.id.swipeToRefresh_yourseek;
      SwipeRefreshLayout swipeToRefreshYourseek = rootView.findViewById(id);
      if (swipeToRefreshYourseek == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root must also be a ConstraintLayout, or
      // this cast throws.
      return new MyqueryFragmentNewBinding((ConstraintLayout) rootView, nooldquerytext,
          recyclerView, swipeToRefreshYourseek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
