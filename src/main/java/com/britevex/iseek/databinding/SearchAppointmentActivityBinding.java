/*
 * Binds the search_appointment_activity layout, whose root is a ConstraintLayout, and exposes
 * eight required child views through public final fields. The two inflate overloads build the tree
 * and defer to bind. bind resolves the IDs one by one and constructs the object only when all of
 * them are present. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexAutoCompleteEditText;
import com.britevex.iseek.font_class.BritevexBoldTextview;

public final class SearchAppointmentActivityBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a root of any other type
   * throws ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookSearchimg;

  @NonNull
  public final LinearLayout bookSearchll;

  @NonNull
  public final BritevexBoldTextview bookSearchtxt;

  /**
   * The two auto-complete fields differ in declared type: this one accepts any
   * AutoCompleteTextView, while searchlocationformap requires its own declared class, so a
   * mismatch there fails on class and not on absence.
   */
  @NonNull
  public final AutoCompleteTextView entityNameAct;

  /**
   * A platform Button, so any Button subclass with this ID satisfies the lookup.
   */
  @NonNull
  public final Button maplocationbtn;

  @NonNull
  public final LinearLayout maplocationlinearlayout;

  @NonNull
  public final BritevexAutoCompleteEditText searchlocationformap;

  @NonNull
  public final Toolbar toolbar;

  private SearchAppointmentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookSearchimg, @NonNull LinearLayout bookSearchll,
      @NonNull BritevexBoldTextview bookSearchtxt, @NonNull AutoCompleteTextView entityNameAct,
      @NonNull Button maplocationbtn, @NonNull LinearLayout maplocationlinearlayout,
      @NonNull BritevexAutoCompleteEditText searchlocationformap, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bookSearchimg = bookSearchimg;
    this.bookSearchll = bookSearchll;
    this.bookSearchtxt = bookSearchtxt;
    this.entityNameAct = entityNameAct;
    this.maplocationbtn = maplocationbtn;
    this.maplocationlinearlayout = maplocationlinearlayout;
    this.searchlocationformap = searchlocationformap;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAppointmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAppointmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the ConstraintLayout root without attaching it, so
    // bind searches the inflated root and not the parent.
    View root = inflater.inflate(R.layout.search_appointment_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the one-argument overload never
    // takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAppointmentActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups follow in a fixed order; id always holds the ID currently being checked, so a
    // break reports exactly that one.
    missingId: {
      id = R.id.book_searchimg;
      ImageView bookSearchimg = rootView.findViewById(id);
      if (bookSearchimg == null) {
        break missingId;
      }

      id = R.id.book_searchll;
      LinearLayout bookSearchll = rootView.findViewById(id);
      if (bookSearchll == null) {
        break missingId;
      }

      id = R.id.book_searchtxt;
      BritevexBoldTextview bookSearchtxt = rootView.findViewById(id);
      if (bookSearchtxt == null) {
        break missingId;
      }

      id = R.id.entity_name_act;
      AutoCompleteTextView entityNameAct = rootView.findViewById(id);
      if (entityNameAct == null) {
        break missingId;
      }

      id = R.id.maplocationbtn;
      Button maplocationbtn = rootView.findViewById(id);
      if (maplocationbtn == null) {
        break missingId;
      }

      id = R.id.maplocationlinearlayout;
      LinearLayout maplocationlinearlayout = rootView.findViewById(id);
      if (maplocationlinearlayout == null) {
        break missingId;
      }

      id = R.id.searchlocationformap;
      BritevexAutoCompleteEditText searchlocationformap = rootView.findViewById(id);
      if (searchlocationformap == null) {
        break missingId;
      }

      // The toolbar ID is also used by the scan_qr_code binding, but findViewById only searches
      // under this root, so the same ID in another layout does not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight views were found; every constructor argument is non-null at
      // this point.
      return new SearchAppointmentActivityBinding((ConstraintLayout) rootView, bookSearchimg,
          bookSearchll, bookSearchtxt, entityNameAct, maplocationbtn, maplocationlinearlayout,
          searchlocationformap, toolbar);
    }
    // The resource name turns the numeric ID into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
