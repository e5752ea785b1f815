/*
 * Keeps typed references to the views of the content_comment_list layout, whose root is a
 * ConstraintLayout. The inflate overloads and bind produce a binding only when all seven id'd
 * views are found. The layout also contains a RelativeLayout with id root_view, which takes the
 * public field name rootView; the binding's own root is therefore stored in rootView_ and reached
 * through getRoot.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexEditText;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;

public final class ContentCommentListBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field; getRoot returns this
   * ConstraintLayout, not the root_view child.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final EditText commentEntry;

  @NonNull
  public final BritevexEditText emojiconEditText;

  @NonNull
  public final Britevex_Cormorant_bold nocommentstext;

  /**
   * The RelativeLayout with id root_view, which is a view inside the layout and not the binding's
   * root; use getRoot for the top-level view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView submitBtn;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final RecyclerView viewcommentsrecycler;

  /**
   * Private and called only from bind, with the top-level view first and the root_view
   * RelativeLayout fourth; mixing up these two parameters would swap what getRoot returns.
   */
  private ContentCommentListBinding(@NonNull ConstraintLayout rootView_,
      @NonNull EditText commentEntry, @NonNull BritevexEditText emojiconEditText,
      @NonNull Britevex_Cormorant_bold nocommentstext, @NonNull RelativeLayout rootView,
      @NonNull ImageView submitBtn, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull RecyclerView viewcommentsrecycler) {
    this.rootView_ = rootView_;
    this.commentEntry = commentEntry;
    this.emojiconEditText = emojiconEditText;
    this.nocommentstext = nocommentstext;
    this.rootView = rootView;
    this.submitBtn = submitBtn;
    this.swipeToRefresh = swipeToRefresh;
    this.viewcommentsrecycler = viewcommentsrecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ContentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns the layout's own root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.content_comment_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCommentListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.comment_entry;
      // A view with this id but of a class that is not an EditText throws ClassCastException on
      // assignment, before the null check.
      EditText commentEntry = rootView.findViewById(id);
      if (commentEntry == null) {
        break missingId;
      }

      id = R.id.emojicon_edit_text;
      BritevexEditText emojiconEditText = rootView.findViewById(id);
      if (emojiconEditText == null) {
        break missingId;
      }

      id = R.id.nocommentstext;
      Britevex_Cormorant_bold nocommentstext = rootView.findViewById(id);
      if (nocommentstext == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewLayout because the parameter rootView is already in scope here.
      RelativeLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      ImageView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.viewcommentsrecycler;
      RecyclerView viewcommentsrecycler = rootView.findViewById(id);
      if (viewcommentsrecycler == null) {
        break missingId;
      }

      // The parameter rootView is cast to become the binding root, while rootViewLayout fills the
      // public rootView field.
      return new ContentCommentListBinding((ConstraintLayout) rootView, commentEntry,
          emojiconEditText, nocommentstext, rootViewLayout, submitBtn, swipeToRefresh,
          viewcommentsrecycler);
    }
    // The first null in field order wins, so if both nocommentstext and submit_btn are absent,
    // only nocommentstext appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
