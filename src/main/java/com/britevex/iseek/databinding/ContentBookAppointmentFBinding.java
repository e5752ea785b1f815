/*
 * Keeps typed references to the views of the content_book_appointment_f layout. Either inflate
 * overload builds the view tree and passes its root to bind, or a caller hands an already inflated
 * root straight to bind. bind looks up eight views by id and returns a binding only when all of
 * them are found. The root must be a ConstraintLayout, and getRoot returns it; because every field
 * is final, a binding stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexAutoCompleteEditText;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexEditText;

public final class ContentBookAppointmentFBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView searchimg;

  @NonNull
  public final LinearLayout searchll;

  @NonNull
  public final BritevexBoldTextview searchtxt;

  @NonNull
  public final BritevexAutoCompleteEditText specificCityEdittext;

  @NonNull
  public final BritevexEditText specificSearchEdittext;

  @NonNull
  public final RecyclerView specificSearchListView;

  @NonNull
  public final TextView specificSearchNoresulttext;

  /**
   * Private and called only from bind, so an instance exists only after every lookup has succeeded
   * and every field is non-null.
   */
  private ContentBookAppointmentFBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
      @NonNull ImageView searchimg, @NonNull LinearLayout searchll,
      @NonNull BritevexBoldTextview searchtxt, @NonNull BritevexAutoCompleteEditText specificCityEdittext,
      @NonNull BritevexEditText specificSearchEdittext, @NonNull RecyclerView specificSearchListView,
      @NonNull TextView specificSearchNoresulttext) {
    this.rootView = rootView;
    this.ll = ll;
    this.searchimg = searchimg;
    this.searchll = searchll;
    this.searchtxt = searchtxt;
    this.specificCityEdittext = specificCityEdittext;
    this.specificSearchEdittext = specificSearchEdittext;
    this.specificSearchListView = specificSearchListView;
    this.specificSearchNoresulttext = specificSearchNoresulttext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBookAppointmentFBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container; the
    // three-argument form lets a parent supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBookAppointmentFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.content_book_appointment_f, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBookAppointmentFBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ll;
      // findViewById searches rootView and its descendants, and the result is cast to the local's
      // type, so a view with this id but another class throws ClassCastException before the null
      // check.
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.searchimg;
      ImageView searchimg = rootView.findViewById(id);
      if (searchimg == null) {
        break missingId;
      }

      id = R.id.searchll;
      LinearLayout searchll = rootView.findViewById(id);
      if (searchll == null) {
        break missingId;
      }

      id = R.id.searchtxt;
      BritevexBoldTextview searchtxt = rootView.findViewById(id);
      if (searchtxt == null) {
        break missingId;
      }

      id = R.id.specific_city_edittext;
      BritevexAutoCompleteEditText specificCityEdittext = rootView.findViewById(id);
      if (specificCityEdittext == null) {
        break missingId;
      }

      id = R.id.specific_search_edittext;
      BritevexEditText specificSearchEdittext = rootView.findViewById(id);
      if (specificSearchEdittext == null) {
        break missingId;
      }

      id = R.id.specific_search_listView;
      RecyclerView specificSearchListView = rootView.findViewById(id);
      if (specificSearchListView == null) {
        break missingId;
      }

      id = R.id.specific_search_noresulttext;
      TextView specificSearchNoresulttext = rootView.findViewById(id);
      if (specificSearchNoresulttext == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout; any other root throws
      // ClassCastException here, after all the lookups have passed.
      return new ContentBookAppointmentFBinding((ConstraintLayout) rootView, ll, searchimg,
          searchll, searchtxt, specificCityEdittext, specificSearchEdittext, specificSearchListView,
          specificSearchNoresulttext);
    }
    // Checks run in field order, so if both searchimg and searchtxt are absent, only searchimg is
    // named; getResourceName gives the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
