/*
 * Binds the feedback_dialouge layout, a RelativeLayout root, to eight typed fields: an app bar, a
 * toolbar, a list view, two buttons, a plain TextView and two further text views. inflate builds
 * the tree and passes it to bind, which searches the root's subtree for each id in declaration
 * order. The first id that finds nothing stops the search and raises NullPointerException naming
 * that id, so a returned binding has every field set.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexNormalTextview;
import com.google.android.material.appbar.AppBarLayout;

public final class FeedbackDialougeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BritevexButton addyourfeedbackbtn;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BritevexNormalTextview dialougTitleText;

  @NonNull
  public final TextView divline;

  @NonNull
  public final BritevexNormalTextview feedbacknoitemtext;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final BritevexButton submitfeedbackbtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order must match the field order, since several arguments share a type and a swap
   * would still compile.
   */
  private FeedbackDialougeBinding(@NonNull RelativeLayout rootView,
      @NonNull BritevexButton addyourfeedbackbtn, @NonNull AppBarLayout appbar,
      @NonNull BritevexNormalTextview dialougTitleText, @NonNull TextView divline,
      @NonNull BritevexNormalTextview feedbacknoitemtext, @NonNull ListView listView1,
      @NonNull BritevexButton submitfeedbackbtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addyourfeedbackbtn = addyourfeedbackbtn;
    this.appbar = appbar;
    this.dialougTitleText = dialougTitleText;
    this.divline = divline;
    this.feedbacknoitemtext = feedbacknoitemtext;
    this.listView1 = listView1;
    this.submitfeedbackbtn = submitfeedbackbtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialougeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialougeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself, so the binding always wraps the layout root.
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.feedback_dialouge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialougeBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so the label's exit path reports the exact
    // view that was absent. For example, if only listView1 were missing, the first five lookups
    // succeed and the message names listView1.
    missingId: {
      id = R.id.addyourfeedbackbtn;
      // findViewById is generic, so the assignment casts the result. A view that has the right id
      // but the wrong class throws ClassCastException here rather than taking the missing-id path.
      BritevexButton addyourfeedbackbtn = rootView.findViewById(id);
      if (addyourfeedbackbtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.dialoug_title_text;
      BritevexNormalTextview dialougTitleText = rootView.findViewById(id);
      if (dialougTitleText == null) {
        break missingId;
      }

      id = R.id.divline;
      TextView divline = rootView.findViewById(id);
      if (divline == null) {
        break missingId;
      }

      id = R.id.feedbacknoitemtext;
      BritevexNormalTextview feedbacknoitemtext = rootView.findViewById(id);
      if (feedbacknoitemtext == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView1 = rootView.findViewById(id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.submitfeedbackbtn;
      BritevexButton submitfeedbackbtn = rootView.findViewById(id);
      if (submitfeedbackbtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the androidx Toolbar, so a view with this id must be that class or a subclass.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root of another type fails
      // late with ClassCastException.
      return new FeedbackDialougeBinding((RelativeLayout) rootView, addyourfeedbackbtn, appbar,
          dialougTitleText, divline, feedbacknoitemtext, listView1, submitfeedbackbtn, toolbar);
    }
    // id here is always one of the eight ids assigned above, because each break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
