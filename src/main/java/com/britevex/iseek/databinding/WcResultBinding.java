/*
 * Holds direct references to the views of the wc_result layout, so callers can fill in a result
 * card without repeated lookups. Both inflate methods build the layout and hand its root to bind.
 * bind looks up twenty required child views by id and passes them, with the root, to the private
 * constructor. The root must be a CardView and is stored both as rootView and as card. All fields
 * are final, and bind throws rather than return a partly filled binding.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;
import com.britevex.iseek.font_class.Britevex_QuickSand_bold;

public final class WcResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as card.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The root view again, made public here because bind casts rootView itself to CardView instead
   * of searching for a child; a root of another type in the layout makes that cast throw.
   */
  @NonNull
  public final CardView card;

  /**
   * Each field's declared type must match the class of the view with that id in the layout; bind
   * assigns the findViewById result directly, so a mismatch fails with ClassCastException during
   * bind.
   */
  @NonNull
  public final Britevex_Cormorant_regular errormessage;

  @NonNull
  public final ImageView imageteam1;

  @NonNull
  public final ImageView imageteam2;

  @NonNull
  public final Britevex_QuickSand_bold iswinner;

  @NonNull
  public final LinearLayout iswinnerlinearlayout;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final Britevex_Cormorant_light matchNoTxt;

  @NonNull
  public final Britevex_Cormorant_light matchNoValue;

  @NonNull
  public final Britevex_Cormorant_regular matchResultTxt;

  @NonNull
  public final Britevex_Cormorant_bold matchbetween;

  @NonNull
  public final Britevex_Cormorant_light matchbetweenTime;

  @NonNull
  public final Britevex_Cormorant_regular playerOfMatch;

  @NonNull
  public final Britevex_Cormorant_bold slno;

  @NonNull
  public final Britevex_Cormorant_bold textVs;

  @NonNull
  public final Britevex_Cormorant_light tosswinner;

  @NonNull
  public final Britevex_Cormorant_regular urpredictionTxt;

  @NonNull
  public final Britevex_Cormorant_light winner;

  @NonNull
  public final Britevex_Cormorant_regular wonByTxt;

  @NonNull
  public final Britevex_Cormorant_light yourselection;

  @NonNull
  public final Britevex_Cormorant_light yourtossselection;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null; it just stores the references.
   */
  private WcResultBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull Britevex_Cormorant_regular errormessage, @NonNull ImageView imageteam1,
      @NonNull ImageView imageteam2, @NonNull Britevex_QuickSand_bold iswinner,
      @NonNull LinearLayout iswinnerlinearlayout, @NonNull LinearLayout linearlayout,
      @NonNull Britevex_Cormorant_light matchNoTxt, @NonNull Britevex_Cormorant_light matchNoValue,
      @NonNull Britevex_Cormorant_regular matchResultTxt,
      @NonNull Britevex_Cormorant_bold matchbetween, @NonNull Britevex_Cormorant_light matchbetweenTime,
      @NonNull Britevex_Cormorant_regular playerOfMatch, @NonNull Britevex_Cormorant_bold slno,
      @NonNull Britevex_Cormorant_bold textVs, @NonNull Britevex_Cormorant_light tosswinner,
      @NonNull Britevex_Cormorant_regular urpredictionTxt, @NonNull Britevex_Cormorant_light winner,
      @NonNull Britevex_Cormorant_regular wonByTxt, @NonNull Britevex_Cormorant_light yourselection,
      @NonNull Britevex_Cormorant_light yourtossselection) {
    this.rootView = rootView;
    this.card = card;
    this.errormessage = errormessage;
    this.imageteam1 = imageteam1;
    this.imageteam2 = imageteam2;
    this.iswinner = iswinner;
    this.iswinnerlinearlayout = iswinnerlinearlayout;
    this.linearlayout = linearlayout;
    this.matchNoTxt = matchNoTxt;
    this.matchNoValue = matchNoValue;
    this.matchResultTxt = matchResultTxt;
    this.matchbetween = matchbetween;
    this.matchbetweenTime = matchbetweenTime;
    this.playerOfMatch = playerOfMatch;
    this.slno = slno;
    this.textVs = textVs;
    this.tosswinner = tosswinner;
    this.urpredictionTxt = urpredictionTxt;
    this.winner = winner;
    this.wonByTxt = wonByTxt;
    this.yourselection = yourselection;
    this.yourtossselection = yourtossselection;
  }

  /**
   * Returns the CardView handed to bind; after inflate(inflater) it is still unattached, so the
   * caller must place it somewhere.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML produce no LayoutParams
   * and the root is left detached.
   */
  @NonNull
  public static WcResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes attachToRoot false, so the parent is used only to build the root's LayoutParams;
   * the optional addView then attaches it. parent must be non-null when attachToParent is true, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static WcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wc_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id; throws ClassCastException instead if
   * the root is not a CardView or a found view has another class.
   */
  @NonNull
  public static WcResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on any break it holds exactly the id that failed;
    // checks run in field order, so with both imageteam1 and winner missing only imageteam1 is
    // reported.
    missingId: {
      // No lookup here: the root itself is the card, and this cast happens before any child is
      // checked.
      CardView card = (CardView) rootView;

      id = R.id.errormessage;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      Britevex_Cormorant_regular errormessage = rootView.findViewById(id);
      if (errormessage == null) {
        break missingId;
      }

      id = R.id.imageteam1;
      ImageView imageteam1 = rootView.findViewById(id);
      if (imageteam1 == null) {
        break missingId;
      }

      id = R.id.imageteam2;
      ImageView imageteam2 = rootView.findViewById(id);
      if (imageteam2 == null) {
        break missingId;
      }

      id = R.id.iswinner;
      Britevex_QuickSand_bold iswinner = rootView.findViewById(id);
      if (iswinner == null) {
        break missingId;
      }

      id = R.id.iswinnerlinearlayout;
      LinearLayout iswinnerlinearlayout = rootView.findViewById(id);
      if (iswinnerlinearlayout == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = rootView.findViewById(id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.match_no_txt;
      Britevex_Cormorant_light matchNoTxt = rootView.findViewById(id);
      if (matchNoTxt == null) {
        break missingId;
      }

      id = R.id.match_no_value;
      Britevex_Cormorant_light matchNoValue = rootView.findViewById(id);
      if (matchNoValue == null) {
        break missingId;
      }

      id = R.id.match_result_txt;
      Britevex_Cormorant_regular matchResultTxt = rootView.findViewById(id);
      if (matchResultTxt == null) {
        break missingId;
      }

      id = R.id.matchbetween;
      Britevex_Cormorant_bold matchbetween = rootView.findViewById(id);
      if (matchbetween == null) {
        break missingId;
      }

      id = R.id.matchbetween_time;
      Britevex_Cormorant_light matchbetweenTime = rootView.findViewById(id);
      if (matchbetweenTime == null) {
        break missingId;
      }

      id = R.id.player_of_match;
      Britevex_Cormorant_regular playerOfMatch = rootView.findViewById(id);
      if (playerOfMatch == null) {
        break missingId;
      }

      id = R.id.slno;
      Britevex_Cormorant_bold slno = rootView.findViewById(id);
      if (slno == null) {
        break missingId;
      }

      id = R.id.text_vs;
      Britevex_Cormorant_bold textVs = rootView.findViewById(id);
      if (textVs == null) {
        break missingId;
      }

      id = R.id.tosswinner;
      Britevex_Cormorant_light tosswinner = rootView.findViewById(id);
      if (tosswinner == null) {
        break missingId;
      }

      id = R.id.urprediction_txt;
      Britevex_Cormorant_regular urpredictionTxt = rootView.findViewById(id);
      if (urpredictionTxt == null) {
        break missingId;
      }

      id = R.id.winner;
      Britevex_Cormorant_light winner = rootView.findViewById(id);
      if (winner == null) {
        break missingId;
      }

      id = R.id.won_by_txt;
      Britevex_Cormorant_regular wonByTxt = rootView.findViewById(id);
      if (wonByTxt == null) {
        break missingId;
      }

      id = R.id.yourselection;
      Britevex_Cormorant_light yourselection = rootView.findViewById(id);
      if (yourselection == null) {
        break missingId;
      }

      id = R.id.yourtossselection;
      Britevex_Cormorant_light yourtossselection = rootView.findViewById(id);
      if (yourtossselection == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null views.
      return new WcResultBinding((CardView) rootView, card, errormessage, imageteam1, imageteam2,
          iswinner, iswinnerlinearlayout, linearlayout, matchNoTxt, matchNoValue, matchResultTxt,
          matchbetween, matchbetweenTime, playerOfMatch, slno, textVs, tosswinner, urpredictionTxt,
          winner, wonByTxt, yourselection, yourtossselection);
    }
    // getResourceName gives the full package:type/entry form, so a missing imageteam1 yields a
    // message ending in :id/imageteam1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
