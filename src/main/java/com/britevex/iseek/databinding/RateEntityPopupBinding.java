/*
 * Wraps a view tree inflated from R.layout.rate_entity_popup, keeping its root LinearLayout and
 * thirteen descendant views in final fields that callers read directly. Either inflate overload
 * creates the tree and hands it to bind, which finds each descendant by id. Only if all are
 * present does bind call the private constructor; a missing view ends in a NullPointerException
 * naming its resource id instead. Because bind is the only path to the constructor, every instance
 * has all fields set, and nothing changes them afterwards, so no call order is needed beyond
 * getting an instance first.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;

/**
 * Implementing ViewBinding lets code that takes any binding call getRoot, while this class narrows
 * its return type to LinearLayout.
 */
public final class RateEntityPopupBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commententitytext;

  @NonNull
  public final Button donerbtn;

  @NonNull
  public final Button feedbackentityaddphotobtn;

  @NonNull
  public final LinearLayout feedbackhorizontalscrolllayout;

  @NonNull
  public final HorizontalScrollView feedbackimagesLinearlayout;

  @NonNull
  public final RatingBar newmrating;

  @NonNull
  public final Britevex_Cormorant_bold newmratingtextview;

  @NonNull
  public final RatingBar newqrating;

  @NonNull
  public final Britevex_Cormorant_bold newqratingtextview;

  @NonNull
  public final RatingBar newvrating;

  @NonNull
  public final Britevex_Cormorant_bold newvratingtextview;

  @NonNull
  public final Britevex_Cormorant_regular rentityaddress;

  @NonNull
  public final Britevex_Cormorant_bold rentityname;

  /**
   * Stores each argument unchanged; being private, it is reached only from bind, after every
   * lookup has returned a non-null view.
   */
  private RateEntityPopupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commententitytext, @NonNull Button donerbtn,
      @NonNull Button feedbackentityaddphotobtn, @NonNull LinearLayout feedbackhorizontalscrolllayout,
      @NonNull HorizontalScrollView feedbackimagesLinearlayout, @NonNull RatingBar newmrating,
      @NonNull Britevex_Cormorant_bold newmratingtextview, @NonNull RatingBar newqrating,
      @NonNull Britevex_Cormorant_bold newqratingtextview, @NonNull RatingBar newvrating,
      @NonNull Britevex_Cormorant_bold newvratingtextview,
      @NonNull Britevex_Cormorant_regular rentityaddress, @NonNull Britevex_Cormorant_bold rentityname) {
    this.rootView = rootView;
    this.commententitytext = commententitytext;
    this.donerbtn = donerbtn;
    this.feedbackentityaddphotobtn = feedbackentityaddphotobtn;
    this.feedbackhorizontalscrolllayout = feedbackhorizontalscrolllayout;
    this.feedbackimagesLinearlayout = feedbackimagesLinearlayout;
    this.newmrating = newmrating;
    this.newmratingtextview = newmratingtextview;
    this.newqrating = newqrating;
    this.newqratingtextview = newqratingtextview;
    this.newvrating = newvrating;
    this.newvratingtextview = newvratingtextview;
    this.rentityaddress = rentityaddress;
    this.rentityname = rentityname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateEntityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not placed in any
    // hierarchy and has no LayoutParams from a parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateEntityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, which is the view bind expects; parent, when given, still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.rate_entity_popup, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one absent: if donerbtn and
   * rentityname were both missing, id would hold R.id.donerbtn at the break and only that one
   * would be reported.
   */
  @NonNull
  public static RateEntityPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.commententitytext;
      EditText commententitytext = rootView.findViewById(id);
      if (commententitytext == null) {
        break missingId;
      }

      id = R.id.donerbtn;
      Button donerbtn = rootView.findViewById(id);
      if (donerbtn == null) {
        break missingId;
      }

      id = R.id.feedbackentityaddphotobtn;
      Button feedbackentityaddphotobtn = rootView.findViewById(id);
      if (feedbackentityaddphotobtn == null) {
        break missingId;
      }

      id = R.id.feedbackhorizontalscrolllayout;
      LinearLayout feedbackhorizontalscrolllayout = rootView.findViewById(id);
      if (feedbackhorizontalscrolllayout == null) {
        break missingId;
      }

      id = R.id.feedbackimages_linearlayout;
      HorizontalScrollView feedbackimagesLinearlayout = rootView.findViewById(id);
      if (feedbackimagesLinearlayout == null) {
        break missingId;
      }

      id = R.id.newmrating;
      RatingBar newmrating = rootView.findViewById(id);
      if (newmrating == null) {
        break missingId;
      }

      id = R.id.newmratingtextview;
      Britevex_Cormorant_bold newmratingtextview = rootView.findViewById(id);
      if (newmratingtextview == null) {
        break missingId;
      }

      id = R.id.newqrating;
      RatingBar newqrating = rootView.findViewById(id);
      if (newqrating == null) {
        break missingId;
      }

      id = R.id.newqratingtextview;
      Britevex_Cormorant_bold newqratingtextview = rootView.findViewById(id);
      if (newqratingtextview == null) {
        break missingId;
      }

      id = R.id.newvrating;
      RatingBar newvrating = rootView.findViewById(id);
      if (newvrating == null) {
        break missingId;
      }

      id = R.id.newvratingtextview;
      Britevex_Cormorant_bold newvratingtextview = rootView.findViewById(id);
      if (newvratingtextview == null) {
        break missingId;
      }

      id = R.id.rentityaddress;
      Britevex_Cormorant_regular rentityaddress = rootView.findViewById(id);
      if (rentityaddress == null) {
        break missingId;
      }

      id = R.id.rentityname;
      Britevex_Cormorant_bold rentityname = rootView.findViewById(id);
      if (rentityname == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; it runs only after all thirteen
      // lookups succeed, so a wrong root type shows up as a ClassCastException, not as a
      // missing-view error.
      return new RateEntityPopupBinding((LinearLayout) rootView, commententitytext, donerbtn,
          feedbackentityaddphotobtn, feedbackhorizontalscrolllayout, feedbackimagesLinearlayout,
          newmrating, newmratingtextview, newqrating, newqratingtextview, newvrating,
          newvratingtextview, rentityaddress, rentityname);
    }
    // getResourceName returns a package:type/entry string, so the message ends in a name such as
    // id/donerbtn; an id these resources do not know makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
