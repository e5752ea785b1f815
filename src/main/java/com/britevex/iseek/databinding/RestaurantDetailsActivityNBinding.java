/*
 * Binds the restaurant details layout, R.layout.restaurant_details_activity_n, to typed fields so
 * callers reach its views without repeated lookups. Either inflate overload creates the view tree
 * and hands its root to bind. bind resolves every required id under that root in one fixed
 * sequence. If all lookups succeed, the private constructor stores each view in a final field; the
 * first lookup that returns null ends the sequence and becomes a NullPointerException naming that
 * id. The binding keeps no state beyond the references captured at construction.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;
import com.google.android.gms.maps.MapView;

/**
 * Every public field is final and assigned once in the constructor. The constructor is reached
 * only after each lookup in bind has returned a non-null view, so a constructed binding never
 * holds a null view reference.
 */
public final class RestaurantDetailsActivityNBinding implements ViewBinding {
  /**
   * Kept apart from the other views because it is the root of the tree: getRoot returns it, and it
   * is the view bind received rather than one looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutLl;

  @NonNull
  public final BritevexBoldTextview addRatingBtn;

  @NonNull
  public final BritevexBoldTextview addareviewbtn;

  @NonNull
  public final BritevexBoldTextview bookAnAppointmentBtn;

  @NonNull
  public final CardView bookAnAppointmentCv;

  @NonNull
  public final LinearLayout commentstextcolum;

  @NonNull
  public final LinearLayout contactLl;

  @NonNull
  public final LinearLayout horizontalscrolllayout;

  @NonNull
  public final HorizontalScrollView imagesLinearlayout;

  @NonNull
  public final LinearLayout llmreview;

  @NonNull
  public final LinearLayout llqreview;

  @NonNull
  public final LinearLayout llvreview;

  @NonNull
  public final CardView mapCardview;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final Britevex_Cormorant_bold menuHeadingTxt;

  @NonNull
  public final LinearLayout menuLl;

  @NonNull
  public final RatingBar mratingBar;

  @NonNull
  public final BritevexLightTextview mreviewtextview;

  @NonNull
  public final BritevexLightTextview nocommentstext;

  @NonNull
  public final BritevexLightTextview nomenutextview;

  @NonNull
  public final BritevexLightTextview noofferstextview;

  @NonNull
  public final BritevexLightTextview nophotostextview;

  @NonNull
  public final BritevexLightTextview nopromostextview;

  @NonNull
  public final Britevex_Cormorant_bold offersHeadingTxt;

  @NonNull
  public final LinearLayout offersLl;

  @NonNull
  public final Britevex_Cormorant_bold photosHeadingTxt;

  @NonNull
  public final Britevex_Cormorant_bold promosHeadingTxt;

  @NonNull
  public final LinearLayout promosLl;

  @NonNull
  public final RatingBar qratingBar;

  @NonNull
  public final BritevexLightTextview qreviewtextview;

  @NonNull
  public final Britevex_Cormorant_bold raboutbusinesstitletxt;

  @NonNull
  public final BritevexLightTextview raboutbusinesstxt;

  @NonNull
  public final Britevex_Cormorant_bold ratingHeadingTxt;

  @NonNull
  public final LinearLayout ratingLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewpromos;

  @NonNull
  public final BritevexBoldTextview resultRatingText;

  @NonNull
  public final Britevex_Cormorant_bold reviewHeadingTxt;

  @NonNull
  public final LinearLayout reviewLl;

  @NonNull
  public final HorizontalScrollView rmenuLinearlayout;

  @NonNull
  public final LinearLayout rmenuhorizontalscrolllayout;

  @NonNull
  public final BritevexBoldTextview selectedentityaddphotobtn;

  @NonNull
  public final BritevexLightTextview selectedraddress;

  @NonNull
  public final RatingBar selectedratingBar;

  @NonNull
  public final LinearLayout selectedrcustimages;

  @NonNull
  public final BritevexNormalTextview selectedrphone;

  @NonNull
  public final BritevexBoldTextview selectedrreviewedby;

  @NonNull
  public final RecyclerView viewcommentsrecycler;

  @NonNull
  public final RatingBar vratingBar;

  @NonNull
  public final BritevexLightTextview vreviewtextview;

  /**
   * Private, so bind is the only way to obtain an instance. Arguments are positional and many
   * share a type; there are fourteen LinearLayout parameters, for example. Swapping two of the
   * same type still compiles but silently binds the wrong views, so the order here, in bind's call
   * and in the field list must stay aligned.
   */
  private RestaurantDetailsActivityNBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aboutLl, @NonNull BritevexBoldTextview addRatingBtn,
      @NonNull BritevexBoldTextview addareviewbtn, @NonNull BritevexBoldTextview bookAnAppointmentBtn,
      @NonNull CardView bookAnAppointmentCv, @NonNull LinearLayout commentstextcolum,
      @NonNull LinearLayout contactLl, @NonNull LinearLayout horizontalscrolllayout,
      @NonNull HorizontalScrollView imagesLinearlayout, @NonNull LinearLayout llmreview,
      @NonNull LinearLayout llqreview, @NonNull LinearLayout llvreview,
      @NonNull CardView mapCardview, @NonNull MapView mapview,
      @NonNull Britevex_Cormorant_bold menuHeadingTxt, @NonNull LinearLayout menuLl,
      @NonNull RatingBar mratingBar, @NonNull BritevexLightTextview mreviewtextview,
      @NonNull BritevexLightTextview nocommentstext, @NonNull BritevexLightTextview nomenutextview,
      @NonNull BritevexLightTextview noofferstextview, @NonNull BritevexLightTextview nophotostextview,
      @NonNull BritevexLightTextview nopromostextview, @NonNull Britevex_Cormorant_bold offersHeadingTxt,
      @NonNull LinearLayout offersLl, @NonNull Britevex_Cormorant_bold photosHeadingTxt,
      @NonNull Britevex_Cormorant_bold promosHeadingTxt, @NonNull LinearLayout promosLl,
      @NonNull RatingBar qratingBar, @NonNull BritevexLightTextview qreviewtextview,
      @NonNull Britevex_Cormorant_bold raboutbusinesstitletxt,
      @NonNull BritevexLightTextview raboutbusinesstxt,
      @NonNull Britevex_Cormorant_bold ratingHeadingTxt, @NonNull LinearLayout ratingLl,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewpromos,
      @NonNull BritevexBoldTextview resultRatingText, @NonNull Britevex_Cormorant_bold reviewHeadingTxt,
      @NonNull LinearLayout reviewLl, @NonNull HorizontalScrollView rmenuLinearlayout,
      @NonNull LinearLayout rmenuhorizontalscrolllayout,
      @NonNull BritevexBoldTextview selectedentityaddphotobtn,
      @NonNull BritevexLightTextview selectedraddress, @NonNull RatingBar selectedratingBar,
      @NonNull LinearLayout selectedrcustimages, @NonNull BritevexNormalTextview selectedrphone,
      @NonNull BritevexBoldTextview selectedrreviewedby,
      @NonNull RecyclerView viewcommentsrecycler, @NonNull RatingBar vratingBar,
      @NonNull BritevexLightTextview vreviewtextview) {
    // Plain reference stores; no view is configured, listened to or modified at this point.
    this.rootView = rootView;
    this.aboutLl = aboutLl;
    this.addRatingBtn = addRatingBtn;
    this.addareviewbtn = addareviewbtn;
    this.bookAnAppointmentBtn = bookAnAppointmentBtn;
    this.bookAnAppointmentCv = bookAnAppointmentCv;
    this.commentstextcolum = commentstextcolum;
    this.contactLl = contactLl;
    this.horizontalscrolllayout = horizontalscrolllayout;
    this.imagesLinearlayout = imagesLinearlayout;
    this.llmreview = llmreview;
    this.llqreview = llqreview;
    this.llvreview = llvreview;
    this.mapCardview = mapCardview;
    this.mapview = mapview;
    this.menuHeadingTxt = menuHeadingTxt;
    this.menuLl = menuLl;
    this.mratingBar = mratingBar;
    this.mreviewtextview = mreviewtextview;
    this.nocommentstext = nocommentstext;
    this.nomenutextview = nomenutextview;
    this.noofferstextview = noofferstextview;
    this.nophotostextview = nophotostextview;
    this.nopromostextview = nopromostextview;
    this.offersHeadingTxt = offersHeadingTxt;
    this.offersLl = offersLl;
    this.photosHeadingTxt = photosHeadingTxt;
    this.promosHeadingTxt = promosHeadingTxt;
    this.promosLl = promosLl;
    this.qratingBar = qratingBar;
    this.qreviewtextview = qreviewtextview;
    this.raboutbusinesstitletxt = raboutbusinesstitletxt;
    this.raboutbusinesstxt = raboutbusinesstxt;
    this.ratingHeadingTxt = ratingHeadingTxt;
    this.ratingLl = ratingLl;
    this.recyclerView = recyclerView;
    this.recyclerViewpromos = recyclerViewpromos;
    this.resultRatingText = resultRatingText;
    this.reviewHeadingTxt = reviewHeadingTxt;
    this.reviewLl = reviewLl;
    this.rmenuLinearlayout = rmenuLinearlayout;
    this.rmenuhorizontalscrolllayout = rmenuhorizontalscrolllayout;
    this.selectedentityaddphotobtn = selectedentityaddphotobtn;
    this.selectedraddress = selectedraddress;
    this.selectedratingBar = selectedratingBar;
    this.selectedrcustimages = selectedrcustimages;
    this.selectedrphone = selectedrphone;
    this.selectedrreviewedby = selectedrreviewedby;
    this.viewcommentsrecycler = viewcommentsrecycler;
    this.vratingBar = vratingBar;
    this.vreviewtextview = vreviewtextview;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind cast the
   * root to that type before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantDetailsActivityNBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so layout_*
    // attributes on the root element have no effect until the caller adds it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantDetailsActivityNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the root from the parent's type without adding it; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.restaurant_details_activity_n, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; with a null parent this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate, as long as rootView is a
   * ConstraintLayout and it or its descendants contain every id below.
   */
  @NonNull
  public static RestaurantDetailsActivityNBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, so one exit path
    // handles every missing view. The id variable still holds the id of the lookup that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one missing view is
      // reported per call. Example: if both about_ll and mapview are absent, the exception names
      // about_ll and mapview is never searched.
      id = R.id.about_ll;
      // findViewById is generic, so the assignment to a typed local casts the result. An element
      // with this id but an incompatible class throws ClassCastException here rather than being
      // reported as missing.
      LinearLayout aboutLl = rootView.findViewById(id);
      if (aboutLl == null) {
        break missingId;
      }

      // Each block repeats the same three steps: record the id, look it up, break on null.
      // Recording the id before the lookup is what keeps the error message accurate.
      id = R.id.add_rating_btn;
      BritevexBoldTextview addRatingBtn = rootView.findViewById(id);
      if (addRatingBtn == null) {
        break missingId;
      }

      id = R.id.addareviewbtn;
      BritevexBoldTextview addareviewbtn = rootView.findViewById(id);
      if (addareviewbtn == null) {
        break missingId;
      }

      id = R.id.book_an_appointment_btn;
      BritevexBoldTextview bookAnAppointmentBtn = rootView.findViewById(id);
      if (bookAnAppointmentBtn == null) {
        break missingId;
      }

      id = R.id.book_an_appointment_cv;
      CardView bookAnAppointmentCv = rootView.findViewById(id);
      if (bookAnAppointmentCv == null) {
        break missingId;
      }

      id = R.id.commentstextcolum;
      LinearLayout commentstextcolum = rootView.findViewById(id);
      if (commentstextcolum == null) {
        break missingId;
      }

      id = R.id.contact_ll;
      LinearLayout contactLl = rootView.findViewById(id);
      if (contactLl == null) {
        break missingId;
      }

      id = R.id.horizontalscrolllayout;
      LinearLayout horizontalscrolllayout = rootView.findViewById(id);
      if (horizontalscrolllayout == null) {
        break missingId;
      }

      // Declared as a HorizontalScrollView, so the element carrying images_linearlayout in the
      // layout must be that widget or a subclass for bind to succeed.
      id = R.id.images_linearlayout;
      HorizontalScrollView imagesLinearlayout = rootView.findViewById(id);
      if (imagesLinearlayout == null) {
        break missingId;
      }

      id = R.id.llmreview;
      LinearLayout llmreview = rootView.findViewById(id);
      if (llmreview == null) {
        break missingId;
      }

      id = R.id.llqreview;
      LinearLayout llqreview = rootView.findViewById(id);
      if (llqreview == null) {
        break missingId;
      }

      id = R.id.llvreview;
      LinearLayout llvreview = rootView.findViewById(id);
      if (llvreview == null) {
        break missingId;
      }

      id = R.id.map_cardview;
      CardView mapCardview = rootView.findViewById(id);
      if (mapCardview == null) {
        break missingId;
      }

      // The MapView is only captured here; nothing in this class forwards lifecycle calls to it,
      // so the code that owns the binding has to do that for the map to render.
      id = R.id.mapview;
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      // Views typed as Britevex_Cormorant_bold, BritevexBoldTextview, BritevexLightTextview or
      // BritevexNormalTextview must be declared with those classes or subclasses in the layout. A
      // plain TextView with the same id fails the cast.
      id = R.id.menu_heading_txt;
      Britevex_Cormorant_bold menuHeadingTxt = rootView.findViewById(id);
      if (menuHeadingTxt == null) {
        break missingId;
      }

      id = R.id.menu_ll;
      LinearLayout menuLl = rootView.findViewById(id);
      if (menuLl == null) {
        break missingId;
      }

      // The four RatingBar lookups (mratingBar, qratingBar, selectedratingBar, vratingBar) use
      // separate ids. Each must exist on its own, and a missing one is reported under its own
      // name.
      id = R.id.mratingBar;
      RatingBar mratingBar = rootView.findViewById(id);
      if (mratingBar == null) {
        break missingId;
      }

      id = R.id.mreviewtextview;
      BritevexLightTextview mreviewtextview = rootView.findViewById(id);
      if (mreviewtextview == null) {
        break missingId;
      }

      id = R.id.nocommentstext;
      BritevexLightTextview nocommentstext = rootView.findViewById(id);
      if (nocommentstext == null) {
        break missingId;
      }

      id = R.id.nomenutextview;
      BritevexLightTextview nomenutextview = rootView.findViewById(id);
      if (nomenutextview == null) {
        break missingId;
      }

      id = R.id.noofferstextview;
      BritevexLightTextview noofferstextview = rootView.findViewById(id);
      if (noofferstextview == null) {
        break missingId;
      }

      id = R.id.nophotostextview;
      BritevexLightTextview nophotostextview = rootView.findViewById(id);
      if (nophotostextview == null) {
        break missingId;
      }

      id = R.id.nopromostextview;
      BritevexLightTextview nopromostextview = rootView.findViewById(id);
      if (nopromostextview == null) {
        break missingId;
      }

      id = R.id.offers_heading_txt;
      Britevex_Cormorant_bold offersHeadingTxt = rootView.findViewById(id);
      if (offersHeadingTxt == null) {
        break missingId;
      }

      id = R.id.offers_ll;
      LinearLayout offersLl = rootView.findViewById(id);
      if (offersLl == null) {
        break missingId;
      }

      id = R.id.photos_heading_txt;
      Britevex_Cormorant_bold photosHeadingTxt = rootView.findViewById(id);
      if (photosHeadingTxt == null) {
        break missingId;
      }

      id = R.id.promos_heading_txt;
      Britevex_Cormorant_bold promosHeadingTxt = rootView.findViewById(id);
      if (promosHeadingTxt == null) {
        break missingId;
      }

      id = R.id.promos_ll;
      LinearLayout promosLl = rootView.findViewById(id);
      if (promosLl == null) {
        break missingId;
      }

      id = R.id.qratingBar;
      RatingBar qratingBar = rootView.findViewById(id);
      if (qratingBar == null) {
        break missingId;
      }

      id = R.id.qreviewtextview;
      BritevexLightTextview qreviewtextview = rootView.findViewById(id);
      if (qreviewtextview == null) {
        break missingId;
      }

      id = R.id.raboutbusinesstitletxt;
      Britevex_Cormorant_bold raboutbusinesstitletxt = rootView.findViewById(id);
      if (raboutbusinesstitletxt == null) {
        break missingId;
      }

      id = R.id.raboutbusinesstxt;
      BritevexLightTextview raboutbusinesstxt = rootView.findViewById(id);
      if (raboutbusinesstxt == null) {
        break missingId;
      }

      id = R.id.rating_heading_txt;
      Britevex_Cormorant_bold ratingHeadingTxt = rootView.findViewById(id);
      if (ratingHeadingTxt == null) {
        break missingId;
      }

      id = R.id.rating_ll;
      LinearLayout ratingLl = rootView.findViewById(id);
      if (ratingLl == null) {
        break missingId;
      }

      // The three RecyclerView fields are handed over as bare references; this class attaches no
      // adapter or layout manager to any of them.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_viewpromos;
      RecyclerView recyclerViewpromos = rootView.findViewById(id);
      if (recyclerViewpromos == null) {
        break missingId;
      }

      id = R.id.result_rating_text;
      BritevexBoldTextview resultRatingText = rootView.findViewById(id);
      if (resultRatingText == null) {
        break missingId;
      }

      id = R.id.review_heading_txt;
      Britevex_Cormorant_bold reviewHeadingTxt = rootView.findViewById(id);
      if (reviewHeadingTxt == null) {
        break missingId;
      }

      id = R.id.review_ll;
      LinearLayout reviewLl = rootView.findViewById(id);
      if (reviewLl == null) {
        break missingId;
      }

      // Like images_linearlayout, this id is bound as a HorizontalScrollView, while
      // rmenuhorizontalscrolllayout just below is a LinearLayout. Each declared type must match
      // its layout element or the cast fails.
      id = R.id.rmenu_linearlayout;
      HorizontalScrollView rmenuLinearlayout = rootView.findViewById(id);
      if (rmenuLinearlayout == null) {
        break missingId;
      }

      id = R.id.rmenuhorizontalscrolllayout;
      LinearLayout rmenuhorizontalscrolllayout = rootView.findViewById(id);
      if (rmenuhorizontalscrolllayout == null) {
        break missingId;
      }

      id = R.id.selectedentityaddphotobtn;
      BritevexBoldTextview selectedentityaddphotobtn = rootView.findViewById(id);
      if (selectedentityaddphotobtn == null) {
        break missingId;
      }

      id = R.id.selectedraddress;
      BritevexLightTextview selectedraddress = rootView.findViewById(id);
      if (selectedraddress == null) {
        break missingId;
      }

      id = R.id.selectedratingBar;
      RatingBar selectedratingBar = rootView.findViewById(id);
      if (selectedratingBar == null) {
        break missingId;
      }

      id = R.id.selectedrcustimages;
      LinearLayout selectedrcustimages = rootView.findViewById(id);
      if (selectedrcustimages == null) {
        break missingId;
      }

      id = R.id.selectedrphone;
      BritevexNormalTextview selectedrphone = rootView.findViewById(id);
      if (selectedrphone == null) {
        break missingId;
      }

      id = R.id.selectedrreviewedby;
      BritevexBoldTextview selectedrreviewedby = rootView.findViewById(id);
      if (selectedrreviewedby == null) {
        break missingId;
      }

      id = R.id.viewcommentsrecycler;
      RecyclerView viewcommentsrecycler = rootView.findViewById(id);
      if (viewcommentsrecycler == null) {
        break missingId;
      }

      id = R.id.vratingBar;
      RatingBar vratingBar = rootView.findViewById(id);
      if (vratingBar == null) {
        break missingId;
      }

      // Last lookup in the sequence; once it passes, every one of the fifty view fields has a
      // non-null value.
      id = R.id.vreviewtextview;
      BritevexLightTextview vreviewtextview = rootView.findViewById(id);
      if (vreviewtextview == null) {
        break missingId;
      }

      // Reached only when all fifty lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout; any other root type throws ClassCastException here, after every lookup
      // has already run.
      return new RestaurantDetailsActivityNBinding((ConstraintLayout) rootView, aboutLl,
          addRatingBtn, addareviewbtn, bookAnAppointmentBtn, bookAnAppointmentCv,
          commentstextcolum, contactLl, horizontalscrolllayout, imagesLinearlayout, llmreview,
          llqreview, llvreview, mapCardview, mapview, menuHeadingTxt, menuLl, mratingBar,
          mreviewtextview, nocommentstext, nomenutextview, noofferstextview, nophotostextview,
          nopromostextview, offersHeadingTxt, offersLl, photosHeadingTxt, promosHeadingTxt, promosLl,
          qratingBar, qreviewtextview, raboutbusinesstitletxt, raboutbusinesstxt, ratingHeadingTxt,
          ratingLl, recyclerView, recyclerViewpromos, resultRatingText, reviewHeadingTxt, reviewLl,
          rmenuLinearlayout, rmenuhorizontalscrolllayout, selectedentityaddphotobtn,
          selectedraddress, selectedratingBar, selectedrcustimages, selectedrphone,
          selectedrreviewedby, viewcommentsrecycler, vratingBar, vreviewtextview);
    }
    // Only reached through a break, so id is the failing lookup's id. getResourceName turns it
    // into the package:type/entry form, giving a message such as "Missing required view with ID:
    // <package>:id/about_ll".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so its type alone does not set it apart from
    // other null errors; the message text carries the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
