/*
 * Keeps typed references to the twelve id-bearing views of R.layout.ipl_list under a FrameLayout
 * root: font text views, two images and several LinearLayouts. inflate creates the tree and passes
 * its root to bind. bind looks each child up by id in a fixed order and stops at the first that is
 * absent, throwing a NullPointerException with that id's resource name. Every field is final, so
 * once built the binding never changes which views it points at.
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

public final class IplListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * findViewById returns a generic type, so in bind a view of another class under this id fails
   * with ClassCastException at the assignment rather than returning null.
   */
  @NonNull
  public final BritevexLightTextview cityTxt;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final LinearLayout matchLayoutParent;

  @NonNull
  public final BritevexBoldTextview matchTimeTxt;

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
   * The order here must match the argument order in bind's return. cityTxt and stadiumTxt, and
   * team1Txt and team2Txt, share types, so swapping them still compiles but binds the wrong views.
   */
  private IplListBinding(@NonNull FrameLayout rootView,
      @NonNull BritevexLightTextview cityTxt, @NonNull LinearLayout matchLayout,
      @NonNull LinearLayout matchLayoutParent, @NonNull BritevexBoldTextview matchTimeTxt,
      @NonNull BritevexLightTextview stadiumTxt, @NonNull ImageView team1Img,
      @NonNull LinearLayout team1Ll, @NonNull BritevexNormalTextview team1Txt,
      @NonNull ImageView team2Img, @NonNull LinearLayout team2Ll,
      @NonNull BritevexNormalTextview team2Txt,
      @NonNull BritevexBoldTextview vsText) {
    this.rootView = rootView;
    this.cityTxt = cityTxt;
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

  @NonNull
  public static IplListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IplListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate's return value as the new root instead of parent; addView below does the
    // attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ipl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IplListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before the null test, so after a break id names the first missing
    // view and no later id is checked. For example, if team1_img is absent, city_txt through
    // stadium_txt are found, team1_img breaks out, and team1_ll onward are never searched.
    missingId: {
      id = R.id.city_txt;
      BritevexLightTextview cityTxt = rootView.findViewById(id);
      if (cityTxt == null) {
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
      BritevexBoldTextview matchTimeTxt = rootView.findViewById(id);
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

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout, even
      // when all twelve children were found.
      return new IplListBinding((FrameLayout) rootView, cityTxt, matchLayout, matchLayoutParent,
          matchTimeTxt, stadiumTxt, team1Img, team1Ll, team1Txt, team2Img, team2Ll, team2Txt,
          vsText);
    }
    // Reached only through a break; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
