/*
 * Binds R.layout.content_search_specific_business, a ConstraintLayout holding an edit text, an
 * autocomplete edit text, a Button, an ImageView, a RecyclerView, text views and three
 * LinearLayouts. Callers inflate it, or pass an already inflated tree to bind, then read views
 * from the public final fields. bind checks all ten views before any instance is created, so a
 * returned object never holds a null field.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ContentSearchSpecificBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain platform widgets sit beside the font_class subclasses; bind's assignments require the
   * view under each id to be the declared class or a subclass, or ClassCastException follows.
   */
  @NonNull
  public final Button clearCityBtn;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final BritevexAutoCompleteEditText searchCityAt;

  @NonNull
  public final LinearLayout searchCityLl;

  @NonNull
  public final ImageView searchimg;

  @NonNull
  public final LinearLayout searchll;

  @NonNull
  public final BritevexBoldTextview searchtxt;

  @NonNull
  public final BritevexEditText specificSearchEdittext;

  @NonNull
  public final RecyclerView specificSearchListView;

  @NonNull
  public final TextView specificSearchNoresulttext;

  /**
   * Argument order must match the order bind passes them; three parameters share the type
   * LinearLayout, so swapping two would still compile but bind those fields to the wrong views.
   */
  private ContentSearchSpecificBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearCityBtn, @NonNull LinearLayout ll,
      @NonNull BritevexAutoCompleteEditText searchCityAt, @NonNull LinearLayout searchCityLl,
      @NonNull ImageView searchimg, @NonNull LinearLayout searchll,
      @NonNull BritevexBoldTextview searchtxt, @NonNull BritevexEditText specificSearchEdittext,
      @NonNull RecyclerView specificSearchListView, @NonNull TextView specificSearchNoresulttext) {
    this.rootView = rootView;
    this.clearCityBtn = clearCityBtn;
    this.ll = ll;
    this.searchCityAt = searchCityAt;
    this.searchCityLl = searchCityLl;
    this.searchimg = searchimg;
    this.searchll = searchll;
    this.searchtxt = searchtxt;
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
  public static ContentSearchSpecificBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchSpecificBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own view; if attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.content_search_specific_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchSpecificBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups records its id before searching; findViewById checks rootView itself
    // and all its descendants, and the first null leaves the block with id naming that view.
    missingId: {
      id = R.id.clear_city_btn;
      Button clearCityBtn = rootView.findViewById(id);
      if (clearCityBtn == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.search_city_at;
      BritevexAutoCompleteEditText searchCityAt = rootView.findViewById(id);
      if (searchCityAt == null) {
        break missingId;
      }

      id = R.id.search_city_ll;
      LinearLayout searchCityLl = rootView.findViewById(id);
      if (searchCityLl == null) {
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

      // Reached only with all ten views found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ContentSearchSpecificBusinessBinding((ConstraintLayout) rootView, clearCityBtn, ll,
          searchCityAt, searchCityLl, searchimg, searchll, searchtxt, specificSearchEdittext,
          specificSearchListView, specificSearchNoresulttext);
    }
    // Example: if searchimg is the first absent view, the message reads "Missing required view
    // with ID: " followed by its package:id/searchimg name; getResourceName itself throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
