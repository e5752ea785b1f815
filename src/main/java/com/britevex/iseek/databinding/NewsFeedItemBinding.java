/*
 * Maps the news_feed_item layout, a RelativeLayout root holding message, post date, profile photo
 * and username views, onto typed final fields. inflate produces the view tree and hands it to
 * bind, which looks up the four children in order and builds the instance only if all are present.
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

import com.facebook.login.widget.ProfilePictureView;
import com.britevex.iseek.R;

public final class NewsFeedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final ProfilePictureView profilePhoto;

  @NonNull
  public final TextView username;

  private NewsFeedItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull TextView postDate, @NonNull ProfilePictureView profilePhoto,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.message = message;
    this.postDate = postDate;
    this.profilePhoto = profilePhoto;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item is returned detached, leaving the caller to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFeedItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.post_date;
      TextView postDate = rootView.findViewById(id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      // The layout entry must really be a ProfilePictureView; findViewById's result is cast on
      // assignment, so a different view type throws ClassCastException instead of taking the
      // missing-ID path.
      ProfilePictureView profilePhoto = rootView.findViewById(id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast.
      return new NewsFeedItemBinding((RelativeLayout) rootView, message, postDate, profilePhoto,
          username);
    }
    // E.g. with post_date absent, message is found, the block exits at the second lookup and the
    // error names post_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
