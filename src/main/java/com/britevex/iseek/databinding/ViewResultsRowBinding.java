/*
 * Binds the view_results_row layout to typed references for its CardView root and twelve child
 * views. inflate creates the tree and hands it to bind, and bind may also wrap a tree inflated
 * elsewhere. bind looks up each child ID in a fixed order and builds the instance only if all are
 * found. Otherwise it throws an exception naming the first missing ID. The root itself is exposed
 * twice, through getRoot and through card.
 */
package com.britevex.iseek.databinding;

import android.annotation.SuppressLint;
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

public final class ViewResultsRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled from the root rather than from a child lookup, so it is the same object that getRoot
   * returns.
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
  public final Britevex_Cormorant_bold matchbetween;

  @NonNull
  public final Britevex_Cormorant_bold slno;

  /**
   * Declared as a plain TextView rather than one of the Cormorant classes, so any TextView in the
   * layout under this ID binds.
   */
  @NonNull
  public final TextView tosswinner;

  @NonNull
  public final Britevex_Cormorant_light winner;

  @NonNull
  public final Britevex_Cormorant_light yourselection;

  @NonNull
  public final Britevex_Cormorant_light yourtossselection;

  /**
   * Private: only bind builds instances, after each view has been found.
   */
  private ViewResultsRowBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull Britevex_Cormorant_regular errormessage, @NonNull ImageView imageteam1,
      @NonNull ImageView imageteam2, @NonNull Britevex_Cormorant_bold iswinner,
      @NonNull LinearLayout iswinnerlinearlayout, @NonNull LinearLayout linearlayout,
      @NonNull Britevex_Cormorant_bold matchbetween, @NonNull Britevex_Cormorant_bold slno,
      @NonNull TextView tosswinner, @NonNull Britevex_Cormorant_light winner,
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
    this.matchbetween = matchbetween;
    this.slno = slno;
    this.tosswinner = tosswinner;
    this.winner = winner;
    this.yourselection = yourselection;
    this.yourtossselection = yourtossselection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the root are not applied at inflation.
   */
  @NonNull
  public static ViewResultsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResultsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound; parent
    // only informs its LayoutParams.
    View root = inflater.inflate(R.layout.view_results_row, parent, false);
    // parent must be non-null here. Attachment happens before bind, so a bind failure leaves the
    // view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ViewResultsRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Fails with ClassCastException before any lookup if the root is not a CardView.
      CardView card = (CardView) rootView;

      // Each result is cast to the local's type on assignment. A view found under the ID but of a
      // different class throws ClassCastException instead of taking the break.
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

      // Reached only when all twelve lookups returned a view. The root is cast again for rootView,
      // so rootView and card end up the same object.
      return new ViewResultsRowBinding((CardView) rootView, card, errormessage, imageteam1,
          imageteam2, iswinner, iswinnerlinearlayout, linearlayout, matchbetween, slno,
          tosswinner, winner, yourselection, yourtossselection);
    }
    // id still holds the unmatched ID. For example, a layout without slno exits right after
    // matchbetween's check with id equal to R.id.slno, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, which callers must catch to handle a layout that
    // lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
