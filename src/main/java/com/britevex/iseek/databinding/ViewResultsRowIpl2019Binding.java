/*
 * Holds typed references to the views of the view_results_row_ipl_2019 layout, whose root is a
 * CardView. Callers either inflate the layout with one of the two inflate overloads or wrap an
 * already inflated view with bind, and both paths end in bind. bind looks up every child by id and
 * builds the instance only if all of them are present. Once built, every public field is final and
 * non-null, so a caller can fill in a row without further lookups or null checks. A missing id
 * ends bind with a NullPointerException naming that id.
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

public final class ViewResultsRowIpl2019Binding implements ViewBinding {
  /**
   * This is the same object as card. It is kept private and handed out through getRoot, which is
   * the root the ViewBinding contract requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final Britevex_Cormorant_regular errormessage;

  /**
   * imageteam1 and imageteam2 are plain ImageView instances, while the text fields use three
   * custom text view types. bind assigns each lookup to its declared type, so a view with a
   * matching id but an incompatible class fails with ClassCastException instead of the missing-id
   * error.
   */
  @NonNull
  public final ImageView imageteam1;

  @NonNull
  public final ImageView imageteam2;

  @NonNull
  public final Britevex_Cormorant_bold iswinner;

  @NonNull
  public final LinearLayout iswinnerlinearlayout;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final Britevex_Cormorant_regular matchResultTxt;

  @NonNull
  public final Britevex_Cormorant_bold matchbetween;

  @NonNull
  public final Britevex_Cormorant_light playerOfMatch;

  @NonNull
  public final Britevex_Cormorant_bold slno;

  @NonNull
  public final Britevex_Cormorant_light tosswinner;

  @NonNull
  public final Britevex_Cormorant_regular urpredictionTxt;

  @NonNull
  public final Britevex_Cormorant_light winner;

  @NonNull
  public final Britevex_Cormorant_light wonByTxt;

  @NonNull
  public final Britevex_Cormorant_light yourselection;

  @NonNull
  public final Britevex_Cormorant_light yourtossselection;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found. The constructor stores the references without checking them again.
   */
  private ViewResultsRowIpl2019Binding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull Britevex_Cormorant_regular errormessage, @NonNull ImageView imageteam1,
      @NonNull ImageView imageteam2, @NonNull Britevex_Cormorant_bold iswinner,
      @NonNull LinearLayout iswinnerlinearlayout, @NonNull LinearLayout linearlayout,
      @NonNull Britevex_Cormorant_regular matchResultTxt, @NonNull Britevex_Cormorant_bold matchbetween,
      @NonNull Britevex_Cormorant_light playerOfMatch, @NonNull Britevex_Cormorant_bold slno,
      @NonNull Britevex_Cormorant_light tosswinner, @NonNull Britevex_Cormorant_regular urpredictionTxt,
      @NonNull Britevex_Cormorant_light winner, @NonNull Britevex_Cormorant_light wonByTxt,
      @NonNull Britevex_Cormorant_light yourselection,
      @NonNull Britevex_Cormorant_light yourtossselection) {
    this.rootView = rootView;
    this.card = card;
    this.errormessage = errormessage;
    this.imageteam1 = imageteam1;
    this.imageteam2 = imageteam2;
    this.iswinner = iswinner;
    this.iswinnerlinearlayout = iswinnerlinearlayout;
    this.linearlayout = linearlayout;
    this.matchResultTxt = matchResultTxt;
    this.matchbetween = matchbetween;
    this.playerOfMatch = playerOfMatch;
    this.slno = slno;
    this.tosswinner = tosswinner;
    this.urpredictionTxt = urpredictionTxt;
    this.winner = winner;
    this.wonByTxt = wonByTxt;
    this.yourselection = yourselection;
    this.yourtossselection = yourtossselection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static ViewResultsRowIpl2019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches afterwards, so the inflater uses parent only to
   * create layout params and returns the row root rather than the parent, which is what bind
   * needs. When attachToParent is true, parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ViewResultsRowIpl2019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_results_row_ipl_2019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout, and the cast to CardView runs before any lookup, so any other
   * root type throws ClassCastException at once. The labeled block lets each failed lookup leave
   * with one break while id still holds the id that failed. For example, if errormessage is found
   * but imageteam1 is not, id equals R.id.imageteam1 when control reaches the throw. Only the
   * first missing id in this order is reported.
   */
  @NonNull
  public static ViewResultsRowIpl2019Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // card and the stored root are the same CardView; the constructor receives it twice, once as
      // the private root and once as the public card field.
      CardView card = (CardView) rootView;

      id = R.id.errormessage;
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
      Britevex_Cormorant_bold iswinner = rootView.findViewById(id);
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

      id = R.id.player_of_match;
      Britevex_Cormorant_light playerOfMatch = rootView.findViewById(id);
      if (playerOfMatch == null) {
        break missingId;
      }

      id = R.id.slno;
      Britevex_Cormorant_bold slno = rootView.findViewById(id);
      if (slno == null) {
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
      Britevex_Cormorant_light wonByTxt = rootView.findViewById(id);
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

      // Reached only when every lookup above succeeded, so each argument is non-null.
      return new ViewResultsRowIpl2019Binding((CardView) rootView, card, errormessage, imageteam1,
          imageteam2, iswinner, iswinnerlinearlayout, linearlayout, matchResultTxt, matchbetween,
          playerOfMatch, slno, tosswinner, urpredictionTxt, winner, wonByTxt, yourselection,
          yourtossselection);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number. It throws Resources.NotFoundException if the id cannot
    // be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
