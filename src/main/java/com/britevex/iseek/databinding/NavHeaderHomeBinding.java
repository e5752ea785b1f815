/*
 * Binds the nav_header_home layout: a LinearLayout root holding an edit icon, a coin image, two
 * coin text views, the profile email and name, and a circular user image. The inflate overloads
 * build the view tree and pass it to bind. bind resolves the children one by one and returns a
 * holder once every one is present. If any is missing, it throws a NullPointerException naming the
 * first id not found. One of the eight fields, navParentLl, is not looked up at all but is the
 * root itself.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;
import com.britevex.iseek.font_class.Britevex_Cormorant_regular;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icEditIconNav;

  @NonNull
  public final ImageView iseekCoinImgNav;

  @NonNull
  public final BritevexNormalTextview iseekCoinTxtHeaderNav;

  @NonNull
  public final BritevexBoldTextview iseekCoinTxtNav;

  /**
   * Refers to the same LinearLayout as rootView, not to a child; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout navParentLl;

  @NonNull
  public final Britevex_Cormorant_light profileEmail;

  @NonNull
  public final Britevex_Cormorant_regular profilename;

  @NonNull
  public final CircleImageView userimagebtn;

  private NavHeaderHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icEditIconNav,
      @NonNull ImageView iseekCoinImgNav, @NonNull BritevexNormalTextview iseekCoinTxtHeaderNav,
      @NonNull BritevexBoldTextview iseekCoinTxtNav, @NonNull LinearLayout navParentLl,
      @NonNull Britevex_Cormorant_light profileEmail,
      @NonNull Britevex_Cormorant_regular profilename, @NonNull CircleImageView userimagebtn) {
    this.rootView = rootView;
    this.icEditIconNav = icEditIconNav;
    this.iseekCoinImgNav = iseekCoinImgNav;
    this.iseekCoinTxtHeaderNav = iseekCoinTxtHeaderNav;
    this.iseekCoinTxtNav = iseekCoinTxtNav;
    this.navParentLl = navParentLl;
    this.profileEmail = profileEmail;
    this.profilename = profilename;
    this.userimagebtn = userimagebtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand when attachToParent is set, so bind always gets
    // the header's own LinearLayout.
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is updated before each of the seven lookups. When a break leaves the block, id names the
    // missing view: for example, with profile_email absent, the four coin and icon views were
    // found, and the message names profile_email.
    missingId: {
      id = R.id.ic_edit_icon_nav;
      ImageView icEditIconNav = rootView.findViewById(id);
      if (icEditIconNav == null) {
        break missingId;
      }

      id = R.id.iseek_coin_img_nav;
      ImageView iseekCoinImgNav = rootView.findViewById(id);
      if (iseekCoinImgNav == null) {
        break missingId;
      }

      id = R.id.iseek_coin_txt_header_nav;
      BritevexNormalTextview iseekCoinTxtHeaderNav = rootView.findViewById(id);
      if (iseekCoinTxtHeaderNav == null) {
        break missingId;
      }

      id = R.id.iseek_coin_txt_nav;
      BritevexBoldTextview iseekCoinTxtNav = rootView.findViewById(id);
      if (iseekCoinTxtNav == null) {
        break missingId;
      }

      // No lookup is needed for navParentLl, because it is the root cast to LinearLayout. The cast
      // happens midway, so a root of another type throws ClassCastException here, after the first
      // four lookups but before profile_email is searched.
      LinearLayout navParentLl = (LinearLayout) rootView;

      id = R.id.profile_email;
      Britevex_Cormorant_light profileEmail = rootView.findViewById(id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profilename;
      Britevex_Cormorant_regular profilename = rootView.findViewById(id);
      if (profilename == null) {
        break missingId;
      }

      id = R.id.userimagebtn;
      // The field type is CircleImageView, so the layout's userimagebtn element must be that view
      // or a subclass for the assignment to hold.
      CircleImageView userimagebtn = rootView.findViewById(id);
      if (userimagebtn == null) {
        break missingId;
      }

      return new NavHeaderHomeBinding((LinearLayout) rootView, icEditIconNav, iseekCoinImgNav,
          iseekCoinTxtHeaderNav, iseekCoinTxtNav, navParentLl, profileEmail, profilename,
          userimagebtn);
    }
    // Converts the id left from the failed step into its resource name, so the exception shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
