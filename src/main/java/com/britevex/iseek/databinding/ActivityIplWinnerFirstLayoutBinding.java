/*
 * Binds activity_ipl_winner_first_layout, a ConstraintLayout root holding two LinearLayouts, four
 * team ImageViews and three TextViews, to nine public final fields. The constructor is private, so
 * instances come only from bind, called directly with a root view or through either inflate
 * overload. bind resolves every child before building the object, so a returned binding never
 * holds a null field.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

public final class ActivityIplWinnerFirstLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstLl;

  /**
   * Field order follows the alphabetical order of the IDs (first, fourth, second, third), not
   * numeric order, and constructor arguments must be passed in that same order.
   */
  @NonNull
  public final ImageView iplImageFirstTeamImg;

  @NonNull
  public final ImageView iplImageFourthTeamImg;

  @NonNull
  public final ImageView iplImageSecondTeamImg;

  @NonNull
  public final ImageView iplImageThirdTeamImg;

  @NonNull
  public final LinearLayout secondLl;

  @NonNull
  public final TextView termsAndCond;

  @NonNull
  public final TextView textH1;

  @NonNull
  public final TextView textH2;

  private ActivityIplWinnerFirstLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstLl, @NonNull ImageView iplImageFirstTeamImg,
      @NonNull ImageView iplImageFourthTeamImg, @NonNull ImageView iplImageSecondTeamImg,
      @NonNull ImageView iplImageThirdTeamImg, @NonNull LinearLayout secondLl,
      @NonNull TextView termsAndCond, @NonNull TextView textH1, @NonNull TextView textH2) {
    this.rootView = rootView;
    this.firstLl = firstLl;
    this.iplImageFirstTeamImg = iplImageFirstTeamImg;
    this.iplImageFourthTeamImg = iplImageFourthTeamImg;
    this.iplImageSecondTeamImg = iplImageSecondTeamImg;
    this.iplImageThirdTeamImg = iplImageThirdTeamImg;
    this.secondLl = secondLl;
    this.termsAndCond = termsAndCond;
    this.textH1 = textH1;
    this.textH2 = textH2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIplWinnerFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root is neither attached nor given layout
    // params based on a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIplWinnerFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ipl_winner_first_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIplWinnerFirstLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Nine lookups follow, and each overwrites id before it searches. findViewById searches the
      // root and its descendants, and the first null jumps to the exception with id still set to
      // that view's ID.
      id = R.id.first_ll;
      LinearLayout firstLl = rootView.findViewById(id);
      if (firstLl == null) {
        break missingId;
      }

      id = R.id.ipl_image_first_team_img;
      ImageView iplImageFirstTeamImg = rootView.findViewById(id);
      if (iplImageFirstTeamImg == null) {
        break missingId;
      }

      id = R.id.ipl_image_fourth_team_img;
      ImageView iplImageFourthTeamImg = rootView.findViewById(id);
      if (iplImageFourthTeamImg == null) {
        break missingId;
      }

      id = R.id.ipl_image_second_team_img;
      ImageView iplImageSecondTeamImg = rootView.findViewById(id);
      if (iplImageSecondTeamImg == null) {
        break missingId;
      }

      id = R.id.ipl_image_third_team_img;
      ImageView iplImageThirdTeamImg = rootView.findViewById(id);
      if (iplImageThirdTeamImg == null) {
        break missingId;
      }

      id = R.id.second_ll;
      LinearLayout secondLl = rootView.findViewById(id);
      if (secondLl == null) {
        break missingId;
      }

      // For example, a layout variant without terms_and_cond passes the six earlier checks and
      // fails here. The message names terms_and_cond even if text_h1 and text_h2 are also absent.
      id = R.id.terms_and_cond;
      TextView termsAndCond = rootView.findViewById(id);
      if (termsAndCond == null) {
        break missingId;
      }

      id = R.id.text_h1;
      TextView textH1 = rootView.findViewById(id);
      if (textH1 == null) {
        break missingId;
      }

      id = R.id.text_h2;
      TextView textH2 = rootView.findViewById(id);
      if (textH2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. The two LinearLayouts
      // and the four ImageViews share types, so swapping any two of the same type would still
      // compile but store the wrong views.
      return new ActivityIplWinnerFirstLayoutBinding((ConstraintLayout) rootView, firstLl,
          iplImageFirstTeamImg, iplImageFourthTeamImg, iplImageSecondTeamImg, iplImageThirdTeamImg,
          secondLl, termsAndCond, textH1, textH2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
