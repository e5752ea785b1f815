/*
 * Binds the fifa_results_row layout, a CardView row, to fifteen typed fields: the card itself, two
 * image views, two linear layouts, one plain TextView and nine views of custom classes. inflate
 * builds the tree and passes it to bind. bind casts the root, then looks up fourteen children by
 * id in a fixed order and stops at the first one missing with NullPointerException naming it. The
 * private constructor therefore receives only non-null views, and callers read them through the
 * public final fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;

public final class FifaResultsRowBinding implements ViewBinding {
  /**
   * Returned by getRoot and holds the same object as card.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id; bind takes it from the root itself.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final Britevex_Cormorant_regular errormessage;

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
  public final Britevex_Cormorant_bold slno;

  /**
   * Declared as a plain TextView, so any TextView subclass carrying this id satisfies the lookup.
   */
  @NonNull
  public final TextView tosswinner;

  @NonNull
  public final Britevex_Cormorant_regular urpredictionTxt;

  @NonNull
  public final Britevex_Cormorant_light winner;

  @NonNull
  public final Britevex_Cormorant_light yourselection;

  @NonNull
  public final Britevex_Cormorant_light yourtossselection;

  /**
   * Sixteen positional parameters, with many sharing a type (three bold, three regular and three
   * light views, two images, two layouts). A swapped pair compiles silently, so the order must
   * match the field list.
   */
  private FifaResultsRowBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull Britevex_Cormorant_regular errormessage, @NonNull ImageView imageteam1,
      @NonNull ImageView imageteam2, @NonNull Britevex_Cormorant_bold iswinner,
      @NonNull LinearLayout iswinnerlinearlayout, @NonNull LinearLayout linearlayout,
      @NonNull Britevex_Cormorant_regular matchResultTxt, @NonNull Britevex_Cormorant_bold matchbetween,
      @NonNull Britevex_Cormorant_bold slno, @NonNull TextView tosswinner,
      @NonNull Britevex_Cormorant_regular urpredictionTxt, @NonNull Britevex_Cormorant_light winner,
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
    this.slno = slno;
    this.tosswinner = tosswinner;
    this.urpredictionTxt = urpredictionTxt;
    this.winner = winner;
    this.yourselection = yourselection;
    this.yourtossselection = yourtossselection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FifaResultsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves layout parameters on the XML root unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FifaResultsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added by hand, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fifa_results_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FifaResultsRowBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break jumps to the error path with id holding the last id tried.
    missingId: {
      // The cast runs before any lookup and before id is assigned, so a root that is not a
      // CardView throws ClassCastException at once. Every break below happens after id has a
      // value, which keeps the error path well defined.
      CardView card = (CardView) rootView;

      id = R.id.errormessage;
      // The generic findViewById casts on assignment, so a view with this id but another class
      // throws ClassCastException instead of reaching the missing-id path.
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

      // Lookups follow the field order. If match_result_txt and winner were both absent, the block
      // breaks here and the message names match_result_txt only.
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

      id = R.id.slno;
      Britevex_Cormorant_bold slno = rootView.findViewById(id);
      if (slno == null) {
        break missingId;
      }

      id = R.id.tosswinner;
      TextView tosswinner = rootView.findViewById(id);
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

      // rootView is cast again for the root slot and also passed as card, so both fields refer to
      // one object.
      return new FifaResultsRowBinding((CardView) rootView, card, errormessage, imageteam1,
          imageteam2, iswinner, iswinnerlinearlayout, linearlayout, matchResultTxt, matchbetween,
          slno, tosswinner, urpredictionTxt, winner, yourselection, yourtossselection);
    }
    // Reached only by a break, so id is one of the fourteen child ids, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
