/*
 * Holds typed references to the views of the searched_appointment_adapter layout: a CardView root
 * with a RelativeLayout, an ImageView and three custom text views. Both inflate overloads end in
 * bind, which looks up each child by id and builds the holder only if every one is found.
 * Otherwise it throws with the name of the first missing id. The fields are final, so a built
 * holder stays tied to the views of the root it was bound to.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;

public final class SearchedAppointmentAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Britevex_Cormorant_light resultaddress;

  @NonNull
  public final Britevex_Cormorant_bold resultcontact;

  @NonNull
  public final ImageView resultimageView;

  @NonNull
  public final Britevex_Cormorant_bold resultname;

  private SearchedAppointmentAdapterBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout relativeLayout,
      @NonNull Britevex_Cormorant_light resultaddress, @NonNull Britevex_Cormorant_bold resultcontact,
      @NonNull ImageView resultimageView, @NonNull Britevex_Cormorant_bold resultname) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.relativeLayout = relativeLayout;
    this.resultaddress = resultaddress;
    this.resultcontact = resultcontact;
    this.resultimageView = resultimageView;
    this.resultname = resultname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchedAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchedAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; the addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.searched_appointment_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchedAppointmentAdapterBinding bind(@NonNull View rootView) {
    // Casting first makes a root that is not a CardView fail with ClassCastException before any
    // child lookup.
    CardView view = (CardView) rootView;

    // Each step stores its id here before the lookup, so a null result that breaks out of the
    // labelled block leaves id naming the missing view.
    int id;
    missingId: {
      id = R.id.relative_layout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.resultaddress;
      Britevex_Cormorant_light resultaddress = rootView.findViewById(id);
      if (resultaddress == null) {
        break missingId;
      }

      id = R.id.resultcontact;
      Britevex_Cormorant_bold resultcontact = rootView.findViewById(id);
      if (resultcontact == null) {
        break missingId;
      }

      id = R.id.resultimageView;
      ImageView resultimageView = rootView.findViewById(id);
      if (resultimageView == null) {
        break missingId;
      }

      id = R.id.resultname;
      Britevex_Cormorant_bold resultname = rootView.findViewById(id);
      if (resultname == null) {
        break missingId;
      }

      return new SearchedAppointmentAdapterBinding((CardView) rootView, view, relativeLayout,
          resultaddress, resultcontact, resultimageView, resultname);
    }
    // Turns the numeric id into its full resource name, such as package:id/resultcontact, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
