/*
 * Exposes the views of the show_all_notification_adapter layout: a CardView root holding nine
 * children, among them expand and collapse texts, a date, an image and notification text. inflate
 * builds the layout and hands its root to bind, which looks up the nine children one after
 * another. Only when all are present does bind build the final-field holder. The first child not
 * found ends the search, and its resource name is reported in a NullPointerException.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.Britevex_Cormorant_light;

public final class ShowAllNotificationAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BritevexLightTextview btnCollapseTxt;

  @NonNull
  public final BritevexLightTextview btnExpandTxt;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView gotopayfromNotification;

  @NonNull
  public final RelativeLayout moreLessBtnRl;

  @NonNull
  public final BritevexLightTextview notificationDate;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final Britevex_Cormorant_light notificationText;

  @NonNull
  public final LinearLayout notificationtextnbtn;

  @NonNull
  public final RelativeLayout parentRl;

  private ShowAllNotificationAdapterBinding(@NonNull CardView rootView,
      @NonNull BritevexLightTextview btnCollapseTxt, @NonNull BritevexLightTextview btnExpandTxt,
      @NonNull CardView cardView, @NonNull ImageView gotopayfromNotification,
      @NonNull RelativeLayout moreLessBtnRl, @NonNull BritevexLightTextview notificationDate,
      @NonNull ImageView notificationImg, @NonNull Britevex_Cormorant_light notificationText,
      @NonNull LinearLayout notificationtextnbtn, @NonNull RelativeLayout parentRl) {
    this.rootView = rootView;
    this.btnCollapseTxt = btnCollapseTxt;
    this.btnExpandTxt = btnExpandTxt;
    this.cardView = cardView;
    this.gotopayfromNotification = gotopayfromNotification;
    this.moreLessBtnRl = moreLessBtnRl;
    this.notificationDate = notificationDate;
    this.notificationImg = notificationImg;
    this.notificationText = notificationText;
    this.notificationtextnbtn = notificationtextnbtn;
    this.parentRl = parentRl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllNotificationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllNotificationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; when attachToParent is true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.show_all_notification_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllNotificationAdapterBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the child that was absent.
    int id;
    missingId: {
      id = R.id.btn_collapse_txt;
      BritevexLightTextview btnCollapseTxt = rootView.findViewById(id);
      if (btnCollapseTxt == null) {
        break missingId;
      }

      id = R.id.btn_expand_txt;
      BritevexLightTextview btnExpandTxt = rootView.findViewById(id);
      if (btnExpandTxt == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing btn_collapse_txt or btn_expand_txt is reported
      // before a root that is not a CardView raises ClassCastException.
      CardView view = (CardView) rootView;

      id = R.id.gotopayfrom_notification;
      ImageView gotopayfromNotification = rootView.findViewById(id);
      if (gotopayfromNotification == null) {
        break missingId;
      }

      id = R.id.more_less_btn_rl;
      RelativeLayout moreLessBtnRl = rootView.findViewById(id);
      if (moreLessBtnRl == null) {
        break missingId;
      }

      id = R.id.notification_date;
      BritevexLightTextview notificationDate = rootView.findViewById(id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_img;
      ImageView notificationImg = rootView.findViewById(id);
      if (notificationImg == null) {
        break missingId;
      }

      id = R.id.notification_text;
      Britevex_Cormorant_light notificationText = rootView.findViewById(id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notificationtextnbtn;
      LinearLayout notificationtextnbtn = rootView.findViewById(id);
      if (notificationtextnbtn == null) {
        break missingId;
      }

      id = R.id.parent_rl;
      RelativeLayout parentRl = rootView.findViewById(id);
      if (parentRl == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root appears twice, as the private root
      // and as the public cardView.
      return new ShowAllNotificationAdapterBinding((CardView) rootView, btnCollapseTxt,
          btnExpandTxt, view, gotopayfromNotification, moreLessBtnRl, notificationDate,
          notificationImg, notificationText, notificationtextnbtn, parentRl);
    }
    // If, for example, parent_rl is absent, id still equals R.id.parent_rl, and the message ends
    // with package:id/parent_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
