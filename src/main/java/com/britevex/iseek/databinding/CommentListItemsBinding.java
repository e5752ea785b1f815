/*
 * Binds the comment_list_items layout, a RelativeLayout with two text views. Both inflate methods
 * hand the root to bind. bind finds commentusernametext and then usercommenttext, throwing on the
 * first one that is absent.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

public final class CommentListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentusernametext;

  @NonNull
  public final TextView usercommenttext;

  /**
   * Private; bind is the only caller and passes views it has checked are non-null.
   */
  private CommentListItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentusernametext, @NonNull TextView usercommenttext) {
    this.rootView = rootView;
    this.commentusernametext = commentusernametext;
    this.usercommenttext = usercommenttext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.comment_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.commentusernametext;
      TextView commentusernametext = rootView.findViewById(id);
      if (commentusernametext == null) {
        break missingId;
      }

      // Overwriting id here means a missing usercommenttext is reported by its own name, not by
      // the first view's.
      id = R.id.usercommenttext;
      TextView usercommenttext = rootView.findViewById(id);
      if (usercommenttext == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if it is another type.
      return new CommentListItemsBinding((RelativeLayout) rootView, commentusernametext,
          usercommenttext);
    }
    // Only the first missing ID in lookup order reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
