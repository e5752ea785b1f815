/*
 * Holds typed references to the views of the wcmatch_list layout, whose root must be a
 * FrameLayout: two teams with image, text and container each, a vs label, date, time, city and
 * stadium texts, and two enclosing layouts. inflate builds the layout and passes the root to bind.
 * bind looks up thirteen required children by id in a fixed order and hands them to the private
 * constructor, or throws if any is missing. Fields are final, so a binding keeps referring to the
 * same views.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;

public final class WcmatchListBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field exposes it, since bind only casts it and stores no
   * separate alias.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field types must match the classes of the views in the layout; bind assigns findViewById
   * results directly, so a different class fails with ClassCastException.
   */
  @NonNull
  public final BritevexLightTextview cityTxt;

  @NonNull
  public final BritevexLightTextview matchDateTxt;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final LinearLayout matchLayoutParent;

  @NonNull
  public final BritevexLightTextview matchTimeTxt;

  @NonNull
  public final BritevexLightTextview stadiumTxt;

  @NonNull
  public final ImageView team1Img;

  @NonNull
  public final LinearLayout team1Ll;

  @NonNull
  public final BritevexNormalTextview team1Txt;

  @NonNull
  public final ImageView team2Img;

  @NonNull
  public final LinearLayout team2Ll;

  @NonNull
  public final BritevexNormalTextview team2Txt;

  @NonNull
  public final BritevexBoldTextview vsText;

  /**
   * Reachable only through bind, so each argument has already passed its null check.
   */
  private WcmatchListBinding(@NonNull FrameLayout rootView, @NonNull BritevexLightTextview cityTxt,
      @NonNull BritevexLightTextview matchDateTxt, @NonNull LinearLayout matchLayout,
      @NonNull LinearLayout matchLayoutParent, @NonNull BritevexLightTextview matchTimeTxt,
      @NonNull BritevexLightTextview stadiumTxt, @NonNull ImageView team1Img,
      @NonNull LinearLayout team1Ll, @NonNull BritevexNormalTextview team1Txt,
      @NonNull ImageView team2Img, @NonNull LinearLayout team2Ll,
      @NonNull BritevexNormalTextview team2Txt, @NonNull BritevexBoldTextview vsText) {
    this.rootView = rootView;
    this.cityTxt = cityTxt;
    this.matchDateTxt = matchDateTxt;
    this.matchLayout = matchLayout;
    this.matchLayoutParent = matchLayoutParent;
    this.matchTimeTxt = matchTimeTxt;
    this.stadiumTxt = stadiumTxt;
    this.team1Img = team1Img;
    this.team1Ll = team1Ll;
    this.team1Txt = team1Txt;
    this.team2Img = team2Img;
    this.team2Ll = team2Ll;
    this.team2Txt = team2Txt;
    this.vsText = vsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and its XML layout_ attributes produce
   * no LayoutParams.
   */
  @NonNull
  public static WcmatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only supplies LayoutParams, then attaches by hand;
   * attachToParent true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static WcmatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wcmatch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, and each one searches rootView and every view below it.
   */
  @NonNull
  public static WcmatchListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The root is cast only in the return statement, so a missing child is reported before a wrong
    // root type would be.
    missingId: {
      id = R.id.city_txt;
      BritevexLightTextview cityTxt = rootView.findViewById(id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.match_date_txt;
      BritevexLightTextview matchDateTxt = rootView.findViewById(id);
      if (matchDateTxt == null) {
        break missingId;
      }

      id = R.id.match_layout;
      LinearLayout matchLayout = rootView.findViewById(id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.match_layout_parent;
      LinearLayout matchLayoutParent = rootView.findViewById(id);
      if (matchLayoutParent == null) {
        break missingId;
      }

      id = R.id.match_time_txt;
      BritevexLightTextview matchTimeTxt = rootView.findViewById(id);
      if (matchTimeTxt == null) {
        break missingId;
      }

      id = R.id.stadium_txt;
      BritevexLightTextview stadiumTxt = rootView.findViewById(id);
      if (stadiumTxt == null) {
        break missingId;
      }

      id = R.id.team1_img;
      ImageView team1Img = rootView.findViewById(id);
      if (team1Img == null) {
        break missingId;
      }

      id = R.id.team1_ll;
      LinearLayout team1Ll = rootView.findViewById(id);
      if (team1Ll == null) {
        break missingId;
      }

      id = R.id.team1_txt;
      BritevexNormalTextview team1Txt = rootView.findViewById(id);
      if (team1Txt == null) {
        break missingId;
      }

      id = R.id.team2_img;
      ImageView team2Img = rootView.findViewById(id);
      if (team2Img == null) {
        break missingId;
      }

      id = R.id.team2_ll;
      LinearLayout team2Ll = rootView.findViewById(id);
      if (team2Ll == null) {
        break missingId;
      }

      id = R.id.team2_txt;
      BritevexNormalTextview team2Txt = rootView.findViewById(id);
      if (team2Txt == null) {
        break missingId;
      }

      id = R.id.vs_text;
      BritevexBoldTextview vsText = rootView.findViewById(id);
      if (vsText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast here throws
      // ClassCastException if the root is not a FrameLayout.
      return new WcmatchListBinding((FrameLayout) rootView, cityTxt, matchDateTxt, matchLayout,
          matchLayoutParent, matchTimeTxt, stadiumTxt, team1Img, team1Ll, team1Txt, team2Img,
          team2Ll, team2Txt, vsText);
    }
    // Builds the message from the id left by the failed check; for example, a missing team2_txt
    // gives a message ending in :id/team2_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
