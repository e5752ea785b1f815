/*
 * Binds the add_yours_dialoug layout, whose root is a ScrollView, to fourteen views: a button,
 * four text entry fields, a MapView, two spinners, three RatingBars and three text views. inflate
 * creates the tree and passes its root to bind. bind looks each view up by id in the listed order
 * and constructs the holder only when all fourteen are found. The first absent id makes bind throw
 * a NullPointerException naming it, so every public field of a returned holder is non-null.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexAutoCompleteEditText;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexEditText;
import com.britevex.iseek.font_class.BritevexNormalTextview;
import com.google.android.gms.maps.MapView;

public final class AddYoursDialougBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BritevexButton addnewrestaurant;

  @NonNull
  public final BritevexAutoCompleteEditText addyourRestAddress;

  @NonNull
  public final BritevexEditText addyourRestcontact;

  @NonNull
  public final BritevexEditText addyourRestname;

  /**
   * bind only locates this MapView; as with any Google Maps MapView, the host still has to forward
   * lifecycle calls such as onCreate before a map is drawn.
   */
  @NonNull
  public final MapView addyoursmapview;

  @NonNull
  public final Spinner catSpinner;

  @NonNull
  public final BritevexNormalTextview mreviewtextview;

  @NonNull
  public final BritevexEditText newrestcommentText;

  @NonNull
  public final RatingBar newrestmrating;

  @NonNull
  public final RatingBar newrestqrating;

  @NonNull
  public final RatingBar newrestvrating;

  @NonNull
  public final BritevexNormalTextview qreviewtextview;

  @NonNull
  public final Spinner subcatSpinner;

  @NonNull
  public final BritevexNormalTextview vreviewtextview;

  /**
   * Several of the fifteen parameters share a type: three BritevexEditText, three RatingBar, three
   * BritevexNormalTextview and two Spinner. Same-typed arguments in the wrong order would still
   * compile, so the order must follow the field list.
   */
  private AddYoursDialougBinding(@NonNull ScrollView rootView,
      @NonNull BritevexButton addnewrestaurant,
      @NonNull BritevexAutoCompleteEditText addyourRestAddress,
      @NonNull BritevexEditText addyourRestcontact, @NonNull BritevexEditText addyourRestname,
      @NonNull MapView addyoursmapview, @NonNull Spinner catSpinner,
      @NonNull BritevexNormalTextview mreviewtextview, @NonNull BritevexEditText newrestcommentText,
      @NonNull RatingBar newrestmrating, @NonNull RatingBar newrestqrating,
      @NonNull RatingBar newrestvrating, @NonNull BritevexNormalTextview qreviewtextview,
      @NonNull Spinner subcatSpinner, @NonNull BritevexNormalTextview vreviewtextview) {
    this.rootView = rootView;
    this.addnewrestaurant = addnewrestaurant;
    this.addyourRestAddress = addyourRestAddress;
    this.addyourRestcontact = addyourRestcontact;
    this.addyourRestname = addyourRestname;
    this.addyoursmapview = addyoursmapview;
    this.catSpinner = catSpinner;
    this.mreviewtextview = mreviewtextview;
    this.newrestcommentText = newrestcommentText;
    this.newrestmrating = newrestmrating;
    this.newrestqrating = newrestqrating;
    this.newrestvrating = newrestvrating;
    this.qreviewtextview = qreviewtextview;
    this.subcatSpinner = subcatSpinner;
    this.vreviewtextview = vreviewtextview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddYoursDialougBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the ScrollView root gets no container layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddYoursDialougBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attach is always false here and
    // is handled by addView below.
    View root = inflater.inflate(R.layout.add_yours_dialoug, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddYoursDialougBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks follow field order, so a layout lacking both cat_spinner and subcat_spinner is
    // reported as missing cat_spinner.
    missingId: {
      id = R.id.addnewrestaurant;
      BritevexButton addnewrestaurant = rootView.findViewById(id);
      if (addnewrestaurant == null) {
        break missingId;
      }

      id = R.id.addyourRestAddress;
      BritevexAutoCompleteEditText addyourRestAddress = rootView.findViewById(id);
      if (addyourRestAddress == null) {
        break missingId;
      }

      id = R.id.addyourRestcontact;
      BritevexEditText addyourRestcontact = rootView.findViewById(id);
      if (addyourRestcontact == null) {
        break missingId;
      }

      id = R.id.addyourRestname;
      BritevexEditText addyourRestname = rootView.findViewById(id);
      if (addyourRestname == null) {
        break missingId;
      }

      // findViewById searches all descendants, so the MapView is found even when nested inside the
      // ScrollView's single child.
      id = R.id.addyoursmapview;
      MapView addyoursmapview = rootView.findViewById(id);
      if (addyoursmapview == null) {
        break missingId;
      }

      id = R.id.cat_spinner;
      Spinner catSpinner = rootView.findViewById(id);
      if (catSpinner == null) {
        break missingId;
      }

      id = R.id.mreviewtextview;
      BritevexNormalTextview mreviewtextview = rootView.findViewById(id);
      if (mreviewtextview == null) {
        break missingId;
      }

      id = R.id.newrestcommentText;
      BritevexEditText newrestcommentText = rootView.findViewById(id);
      if (newrestcommentText == null) {
        break missingId;
      }

      id = R.id.newrestmrating;
      RatingBar newrestmrating = rootView.findViewById(id);
      if (newrestmrating == null) {
        break missingId;
      }

      id = R.id.newrestqrating;
      RatingBar newrestqrating = rootView.findViewById(id);
      if (newrestqrating == null) {
        break missingId;
      }

      id = R.id.newrestvrating;
      RatingBar newrestvrating = rootView.findViewById(id);
      if (newrestvrating == null) {
        break missingId;
      }

      id = R.id.qreviewtextview;
      BritevexNormalTextview qreviewtextview = rootView.findViewById(id);
      if (qreviewtextview == null) {
        break missingId;
      }

      id = R.id.subcat_spinner;
      Spinner subcatSpinner = rootView.findViewById(id);
      if (subcatSpinner == null) {
        break missingId;
      }

      id = R.id.vreviewtextview;
      BritevexNormalTextview vreviewtextview = rootView.findViewById(id);
      if (vreviewtextview == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException when the layout root is of some other class.
      return new AddYoursDialougBinding((ScrollView) rootView, addnewrestaurant,
          addyourRestAddress, addyourRestcontact, addyourRestname, addyoursmapview, catSpinner,
          mreviewtextview, newrestcommentText, newrestmrating, newrestqrating, newrestvrating,
          qreviewtextview, subcatSpinner, vreviewtextview);
    }
    // For a missing newrestqrating, the message ends with a name of the form
    // package:id/newrestqrating.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
