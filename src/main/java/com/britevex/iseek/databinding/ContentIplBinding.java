/*
 * Binds R.layout.content_ipl, a CoordinatorLayout root holding two RecyclerViews plus several text
 * views. inflate and bind work as in the other bindings in this package: bind looks up eight
 * required children by id, in the order the fields are declared, throws on the first one absent,
 * and otherwise passes them to the private constructor, which stores them in final fields.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;

public final class ContentIplBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top element to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BritevexBoldTextview iplTermsNcondTxt;

  @NonNull
  public final RecyclerView matchListDay1;

  @NonNull
  public final RecyclerView matchListDay2;

  @NonNull
  public final BritevexNormalTextview noquerytext;

  @NonNull
  public final BritevexBoldTextview textDay1;

  @NonNull
  public final BritevexBoldTextview textDay2;

  @NonNull
  public final BritevexBoldTextview textH1;

  @NonNull
  public final BritevexLightTextview textH2;

  private ContentIplBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BritevexBoldTextview iplTermsNcondTxt, @NonNull RecyclerView matchListDay1,
      @NonNull RecyclerView matchListDay2, @NonNull BritevexNormalTextview noquerytext,
      @NonNull BritevexBoldTextview textDay1, @NonNull BritevexBoldTextview textDay2,
      @NonNull BritevexBoldTextview textH1, @NonNull BritevexLightTextview textH2) {
    this.rootView = rootView;
    this.iplTermsNcondTxt = iplTermsNcondTxt;
    this.matchListDay1 = matchListDay1;
    this.matchListDay2 = matchListDay2;
    this.noquerytext = noquerytext;
    this.textDay1 = textDay1;
    this.textDay2 = textDay2;
    this.textH1 = textH1;
    this.textH2 = textH2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own view for bind; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.content_ipl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIplBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ipl_termsNcond_txt and match_list_day1 exist but match_list_day2 does not, id is
    // R.id.match_list_day2 when the block is left and the remaining five lookups never run.
    missingId: {
      id = R.id.ipl_termsNcond_txt;
      BritevexBoldTextview iplTermsNcondTxt = rootView.findViewById(id);
      if (iplTermsNcondTxt == null) {
        break missingId;
      }

      id = R.id.match_list_day1;
      RecyclerView matchListDay1 = rootView.findViewById(id);
      if (matchListDay1 == null) {
        break missingId;
      }

      id = R.id.match_list_day2;
      RecyclerView matchListDay2 = rootView.findViewById(id);
      if (matchListDay2 == null) {
        break missingId;
      }

      id = R.id.noquerytext;
      BritevexNormalTextview noquerytext = rootView.findViewById(id);
      if (noquerytext == null) {
        break missingId;
      }

      id = R.id.text_day1;
      BritevexBoldTextview textDay1 = rootView.findViewById(id);
      if (textDay1 == null) {
        break missingId;
      }

      id = R.id.text_day2;
      BritevexBoldTextview textDay2 = rootView.findViewById(id);
      if (textDay2 == null) {
        break missingId;
      }

      id = R.id.text_h1;
      BritevexBoldTextview textH1 = rootView.findViewById(id);
      if (textH1 == null) {
        break missingId;
      }

      id = R.id.text_h2;
      // findViewById is generic, so the cast to BritevexLightTextview happens on assignment; a
      // text_h2 of another view class throws ClassCastException here instead of yielding null.
      BritevexLightTextview textH2 = rootView.findViewById(id);
      if (textH2 == null) {
        break missingId;
      }

      return new ContentIplBinding((CoordinatorLayout) rootView, iplTermsNcondTxt, matchListDay1,
          matchListDay2, noquerytext, textDay1, textDay2, textH1, textH2);
    }
    // getResourceName turns the numeric id back into its package:id/name string for the message,
    // and throws Resources.NotFoundException if the id is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
