/*
 * Binds activity_ipl_winner_second_constraint_layout, a screen with two team images, a match radio
 * group of three buttons, a toss radio group of two buttons, a submit button, and several labels
 * and containers. bind goes through the required IDs in alphabetical order and leaves the labeled
 * block at the first one not found. Only after all are found does it cast the root and call the
 * private constructor, so every public field of a returned binding is non-null. Both inflate
 * overloads reduce to bind.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;
import com.britevex.iseek.font_class.BritevexRadioButton;

/**
 * Binding for activity_ipl_winner_second_constraint_layout; it holds twenty-two required child
 * views, and several use the Britevex font subclasses, so the layout must declare those exact types
 * or the assignments fail with ClassCastException.
 */
public final class ActivityIplWinnerSecondConstraintLayoutBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, stored after the cast; getRoot returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iplImageFirstTeam;

  @NonNull
  public final ImageView iplImageSecondTeam;

  /**
   * The match radio buttons and their radio group are separate fields. bind checks only that each
   * ID exists somewhere under the root, not that the buttons sit inside the group.
   */
  @NonNull
  public final BritevexRadioButton iplMatchRadio1;

  @NonNull
  public final BritevexRadioButton iplMatchRadio2;

  @NonNull
  public final BritevexRadioButton iplMatchRadio3;

  @NonNull
  public final RadioGroup iplMatchRadioGroup;

  @NonNull
  public final BritevexBoldTextview iplMatchText;

  /**
   * Typed as a plain Button, so the layout may declare any Button subclass for ipl_submit_btn.
   */
  @NonNull
  public final Button iplSubmitBtn;

  /**
   * Toss has two radio buttons where match has three. A third toss option added to the layout
   * would need a new field, constructor parameter and lookup before it could be reached through
   * this binding.
   */
  @NonNull
  public final BritevexRadioButton iplTossRadio1;

  @NonNull
  public final BritevexRadioButton iplTossRadio2;

  @NonNull
  public final RadioGroup iplTossRadioGroup;

  @NonNull
  public final BritevexBoldTextview iplTossText;

  @NonNull
  public final LinearLayout matchLayoutParent;

  @NonNull
  public final LinearLayout secondLl1;

  @NonNull
  public final LinearLayout team1Ll;

  @NonNull
  public final BritevexNormalTextview team1Txt;

  @NonNull
  public final LinearLayout team2Ll;

  @NonNull
  public final BritevexNormalTextview team2Txt;

  @NonNull
  public final BritevexLightTextview textBelowBtn1;

  @NonNull
  public final BritevexNormalTextview textBelowBtn2;

  @NonNull
  public final LinearLayout thirdLl1;

  @NonNull
  public final BritevexBoldTextview vsText;

  /**
   * The twenty-three parameters are positional and many share a type, such as the five
   * BritevexRadioButtons. A reordered argument list in bind would still compile but store views
   * under the wrong names.
   */
  private ActivityIplWinnerSecondConstraintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iplImageFirstTeam, @NonNull ImageView iplImageSecondTeam,
      @NonNull BritevexRadioButton iplMatchRadio1, @NonNull BritevexRadioButton iplMatchRadio2,
      @NonNull BritevexRadioButton iplMatchRadio3, @NonNull RadioGroup iplMatchRadioGroup,
      @NonNull BritevexBoldTextview iplMatchText, @NonNull Button iplSubmitBtn,
      @NonNull BritevexRadioButton iplTossRadio1, @NonNull BritevexRadioButton iplTossRadio2,
      @NonNull RadioGroup iplTossRadioGroup, @NonNull BritevexBoldTextview iplTossText,
      @NonNull LinearLayout matchLayoutParent, @NonNull LinearLayout secondLl1,
      @NonNull LinearLayout team1Ll, @NonNull BritevexNormalTextview team1Txt,
      @NonNull LinearLayout team2Ll, @NonNull BritevexNormalTextview team2Txt,
      @NonNull BritevexLightTextview textBelowBtn1, @NonNull BritevexNormalTextview textBelowBtn2,
      @NonNull LinearLayout thirdLl1, @NonNull BritevexBoldTextview vsText) {
    this.rootView = rootView;
    this.iplImageFirstTeam = iplImageFirstTeam;
    this.iplImageSecondTeam = iplImageSecondTeam;
    this.iplMatchRadio1 = iplMatchRadio1;
    this.iplMatchRadio2 = iplMatchRadio2;
    this.iplMatchRadio3 = iplMatchRadio3;
    this.iplMatchRadioGroup = iplMatchRadioGroup;
    this.iplMatchText = iplMatchText;
    this.iplSubmitBtn = iplSubmitBtn;
    this.iplTossRadio1 = iplTossRadio1;
    this.iplTossRadio2 = iplTossRadio2;
    this.iplTossRadioGroup = iplTossRadioGroup;
    this.iplTossText = iplTossText;
    this.matchLayoutParent = matchLayoutParent;
    this.secondLl1 = secondLl1;
    this.team1Ll = team1Ll;
    this.team1Txt = team1Txt;
    this.team2Ll = team2Ll;
    this.team2Txt = team2Txt;
    this.textBelowBtn1 = textBelowBtn1;
    this.textBelowBtn2 = textBelowBtn2;
    this.thirdLl1 = thirdLl1;
    this.vsText = vsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, which leaves the root detached and with default layout params.
   */
  @NonNull
  public static ActivityIplWinnerSecondConstraintLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIplWinnerSecondConstraintLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params, with false for attachToRoot. Attaching happens below,
    // so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ipl_winner_second_constraint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIplWinnerSecondConstraintLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is rewritten before each lookup so that, after a break, it identifies the view that was
      // not found.
      id = R.id.ipl_image_first_team;
      ImageView iplImageFirstTeam = rootView.findViewById(id);
      if (iplImageFirstTeam == null) {
        break missingId;
      }

      id = R.id.ipl_image_second_team;
      ImageView iplImageSecondTeam = rootView.findViewById(id);
      if (iplImageSecondTeam == null) {
        break missingId;
      }

      id = R.id.ipl_match_radio1;
      BritevexRadioButton iplMatchRadio1 = rootView.findViewById(id);
      if (iplMatchRadio1 == null) {
        break missingId;
      }

      id = R.id.ipl_match_radio2;
      BritevexRadioButton iplMatchRadio2 = rootView.findViewById(id);
      if (iplMatchRadio2 == null) {
        break missingId;
      }

      // A missing radio button fails the bind even if its group is present. For example, a layout
      // with only two match options passes radio1 and radio2 and then stops here at
      // ipl_match_radio3.
      id = R.id.ipl_match_radio3;
      BritevexRadioButton iplMatchRadio3 = rootView.findViewById(id);
      if (iplMatchRadio3 == null) {
        break missingId;
      }

      id = R.id.ipl_match_radio_group;
      RadioGroup iplMatchRadioGroup = rootView.findViewById(id);
      if (iplMatchRadioGroup == null) {
        break missingId;
      }

      // If findViewById returns a view of another class under this ID, the implicit cast on
      // assignment throws ClassCastException instead of reaching the missing-ID path.
      id = R.id.ipl_match_text;
      BritevexBoldTextview iplMatchText = rootView.findViewById(id);
      if (iplMatchText == null) {
        break missingId;
      }

      id = R.id.ipl_submit_btn;
      Button iplSubmitBtn = rootView.findViewById(id);
      if (iplSubmitBtn == null) {
        break missingId;
      }

      id = R.id.ipl_toss_radio1;
      BritevexRadioButton iplTossRadio1 = rootView.findViewById(id);
      if (iplTossRadio1 == null) {
        break missingId;
      }

      id = R.id.ipl_toss_radio2;
      BritevexRadioButton iplTossRadio2 = rootView.findViewById(id);
      if (iplTossRadio2 == null) {
        break missingId;
      }

      id = R.id.ipl_toss_radio_group;
      RadioGroup iplTossRadioGroup = rootView.findViewById(id);
      if (iplTossRadioGroup == null) {
        break missingId;
      }

      id = R.id.ipl_toss_text;
      BritevexBoldTextview iplTossText = rootView.findViewById(id);
      if (iplTossText == null) {
        break missingId;
      }

      // match_layout_parent is looked up by ID like the others; its nesting relative to the other
      // views is not checked.
      id = R.id.match_layout_parent;
      LinearLayout matchLayoutParent = rootView.findViewById(id);
      if (matchLayoutParent == null) {
        break missingId;
      }

      id = R.id.second_ll1;
      LinearLayout secondLl1 = rootView.findViewById(id);
      if (secondLl1 == null) {
        break missingId;
      }

      // team1/team2 pairs each need both the LinearLayout and its BritevexNormalTextview; losing
      // either stops the bind.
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

      // textBelowBtn1 is a BritevexLightTextview while textBelowBtn2 is a BritevexNormalTextview; the
      // declared classes must match the layout.
      id = R.id.text_below_btn1;
      BritevexLightTextview textBelowBtn1 = rootView.findViewById(id);
      if (textBelowBtn1 == null) {
        break missingId;
      }

      id = R.id.text_below_btn2;
      BritevexNormalTextview textBelowBtn2 = rootView.findViewById(id);
      if (textBelowBtn2 == null) {
        break missingId;
      }

      // third_ll1 and vs_text are the last two checks, so their absence is reported only after all
      // twenty earlier IDs have resolved.
      id = R.id.third_ll1;
      LinearLayout thirdLl1 = rootView.findViewById(id);
      if (thirdLl1 == null) {
        break missingId;
      }

      id = R.id.vs_text;
      BritevexBoldTextview vsText = rootView.findViewById(id);
      if (vsText == null) {
        break missingId;
      }

      // The root cast happens here, after all twenty-two lookups. A root that is not a
      // ConstraintLayout throws ClassCastException only when every child was found.
      return new ActivityIplWinnerSecondConstraintLayoutBinding((ConstraintLayout) rootView,
          iplImageFirstTeam, iplImageSecondTeam, iplMatchRadio1, iplMatchRadio2, iplMatchRadio3,
          iplMatchRadioGroup, iplMatchText, iplSubmitBtn, iplTossRadio1, iplTossRadio2,
          iplTossRadioGroup, iplTossText, matchLayoutParent, secondLl1, team1Ll, team1Txt, team2Ll,
          team2Txt, textBelowBtn1, textBelowBtn2, thirdLl1, vsText);
    }
    // getResourceName turns the failing ID into its full resource name for the message. The
    // exception type is NullPointerException, so callers that handle missing views must catch that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
