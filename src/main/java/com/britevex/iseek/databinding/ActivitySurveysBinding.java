/*
 * Gives typed references to the views of the activity_surveys layout: seven BritevexButton fields,
 * four regular text views and two bold text views, under a LinearLayout root. inflate creates the
 * hierarchy and delegates to bind. bind runs thirteen id lookups in a fixed order and either
 * returns a binding with every field non-null or throws naming the first missing view. All fields
 * are final, so a binding always reflects the hierarchy it was made from.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;

public final class ActivitySurveysBinding implements ViewBinding {
  /**
   * Root of the layout, available through getRoot. bind casts the given view to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BritevexButton electionText;

  @NonNull
  public final BritevexButton fifaText;

  @NonNull
  public final Britevex_Cormorant_bold header;

  @NonNull
  public final Britevex_Cormorant_regular header1;

  @NonNull
  public final Britevex_Cormorant_regular header2;

  @NonNull
  public final BritevexButton iplResultText;

  @NonNull
  public final BritevexButton iplText;

  @NonNull
  public final Britevex_Cormorant_regular noElection;

  @NonNull
  public final Britevex_Cormorant_regular noIpl;

  @NonNull
  public final Britevex_Cormorant_bold previuosContest;

  @NonNull
  public final BritevexButton worldCupNewText;

  @NonNull
  public final BritevexButton worldCupPredictionText;

  @NonNull
  public final BritevexButton worldCupResultText;

  /**
   * Private, so bind, which has already checked every argument for null, is the only caller.
   */
  private ActivitySurveysBinding(@NonNull LinearLayout rootView,
      @NonNull BritevexButton electionText, @NonNull BritevexButton fifaText,
      @NonNull Britevex_Cormorant_bold header, @NonNull Britevex_Cormorant_regular header1,
      @NonNull Britevex_Cormorant_regular header2, @NonNull BritevexButton iplResultText,
      @NonNull BritevexButton iplText, @NonNull Britevex_Cormorant_regular noElection,
      @NonNull Britevex_Cormorant_regular noIpl, @NonNull Britevex_Cormorant_bold previuosContest,
      @NonNull BritevexButton worldCupNewText, @NonNull BritevexButton worldCupPredictionText,
      @NonNull BritevexButton worldCupResultText) {
    this.rootView = rootView;
    this.electionText = electionText;
    this.fifaText = fifaText;
    this.header = header;
    this.header1 = header1;
    this.header2 = header2;
    this.iplResultText = iplResultText;
    this.iplText = iplText;
    this.noElection = noElection;
    this.noIpl = noIpl;
    this.previuosContest = previuosContest;
    this.worldCupNewText = worldCupNewText;
    this.worldCupPredictionText = worldCupPredictionText;
    this.worldCupResultText = worldCupResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind searches the right
    // hierarchy. The parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_surveys, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen lookups run in declaration order, so the first absent id wins. For example, if no_ipl
   * and world_cup_result_text are both missing, the message names no_ipl, which is checked ninth,
   * because the block exits before reaching the thirteenth lookup.
   */
  @NonNull
  public static ActivitySurveysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break bypasses the return and leaves id holding the failed lookup's id for the message
    // after the block.
    missingId: {
      id = R.id.election_text;
      BritevexButton electionText = rootView.findViewById(id);
      if (electionText == null) {
        break missingId;
      }

      id = R.id.fifa_text;
      BritevexButton fifaText = rootView.findViewById(id);
      if (fifaText == null) {
        break missingId;
      }

      // Only this lookup is on the plain id header; header1 and header2 follow as separate lookups
      // with their own ids.
      id = R.id.header;
      Britevex_Cormorant_bold header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header1;
      Britevex_Cormorant_regular header1 = rootView.findViewById(id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header2;
      Britevex_Cormorant_regular header2 = rootView.findViewById(id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.ipl_result_text;
      BritevexButton iplResultText = rootView.findViewById(id);
      if (iplResultText == null) {
        break missingId;
      }

      id = R.id.ipl_text;
      BritevexButton iplText = rootView.findViewById(id);
      if (iplText == null) {
        break missingId;
      }

      id = R.id.no_election;
      Britevex_Cormorant_regular noElection = rootView.findViewById(id);
      if (noElection == null) {
        break missingId;
      }

      id = R.id.no_ipl;
      Britevex_Cormorant_regular noIpl = rootView.findViewById(id);
      if (noIpl == null) {
        break missingId;
      }

      id = R.id.previuos_contest;
      Britevex_Cormorant_bold previuosContest = rootView.findViewById(id);
      if (previuosContest == null) {
        break missingId;
      }

      id = R.id.world_cup_new_text;
      BritevexButton worldCupNewText = rootView.findViewById(id);
      if (worldCupNewText == null) {
        break missingId;
      }

      id = R.id.world_cup_prediction_text;
      BritevexButton worldCupPredictionText = rootView.findViewById(id);
      if (worldCupPredictionText == null) {
        break missingId;
      }

      id = R.id.world_cup_result_text;
      BritevexButton worldCupResultText = rootView.findViewById(id);
      if (worldCupResultText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast is the last check, and a
      // non-LinearLayout root throws ClassCastException here.
      return new ActivitySurveysBinding((LinearLayout) rootView, electionText, fifaText, header,
          header1, header2, iplResultText, iplText, noElection, noIpl, previuosContest,
          worldCupNewText, worldCupPredictionText, worldCupResultText);
    }
    // getResourceName renders the failing id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
