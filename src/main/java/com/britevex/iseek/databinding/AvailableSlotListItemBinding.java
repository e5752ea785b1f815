/*
 * Wraps the views of the available_slot_list_item layout, whose root is a CardView, in typed
 * fields. Inflating and binding both end in bind. bind looks up eight child views by ID in a fixed
 * order, throws on the first one that is absent, and otherwise passes them to the private
 * constructor. The root is stored twice: as the private root and as the public cardView field.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

public final class AvailableSlotListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView availableCapacityTxt;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView districtNameTxt;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayoutParent;

  @NonNull
  public final TextView minAgeLimitTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView slotsTxt;

  @NonNull
  public final TextView vaccineTxt;

  /**
   * Only bind calls this, and it passes the root twice: once as rootView and once as cardView.
   */
  private AvailableSlotListItemBinding(@NonNull CardView rootView,
      @NonNull TextView availableCapacityTxt, @NonNull CardView cardView,
      @NonNull TextView districtNameTxt, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout linearlayoutParent, @NonNull TextView minAgeLimitTxt,
      @NonNull TextView nameTxt, @NonNull TextView slotsTxt, @NonNull TextView vaccineTxt) {
    this.rootView = rootView;
    this.availableCapacityTxt = availableCapacityTxt;
    this.cardView = cardView;
    this.districtNameTxt = districtNameTxt;
    this.linearlayout = linearlayout;
    this.linearlayoutParent = linearlayoutParent;
    this.minAgeLimitTxt = minAgeLimitTxt;
    this.nameTxt = nameTxt;
    this.slotsTxt = slotsTxt;
    this.vaccineTxt = vaccineTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableSlotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableSlotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added
    // explicitly below, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.available_slot_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableSlotListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so a break leaves id naming the first view in this
      // order that was not found.
      id = R.id.available_capacity_txt;
      TextView availableCapacityTxt = rootView.findViewById(id);
      if (availableCapacityTxt == null) {
        break missingId;
      }

      // cardView is the root itself rather than a child, so it needs no lookup and cannot be
      // missing. The cast throws ClassCastException if the root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.district_name_txt;
      TextView districtNameTxt = rootView.findViewById(id);
      if (districtNameTxt == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = rootView.findViewById(id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.linearlayout_parent;
      LinearLayout linearlayoutParent = rootView.findViewById(id);
      if (linearlayoutParent == null) {
        break missingId;
      }

      id = R.id.min_age_limit_txt;
      TextView minAgeLimitTxt = rootView.findViewById(id);
      if (minAgeLimitTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.slots_txt;
      TextView slotsTxt = rootView.findViewById(id);
      if (slotsTxt == null) {
        break missingId;
      }

      id = R.id.vaccine_txt;
      TextView vaccineTxt = rootView.findViewById(id);
      if (vaccineTxt == null) {
        break missingId;
      }

      return new AvailableSlotListItemBinding((CardView) rootView, availableCapacityTxt, cardView,
          districtNameTxt, linearlayout, linearlayoutParent, minAgeLimitTxt, nameTxt, slotsTxt,
          vaccineTxt);
    }
    // If slotsTxt is the first view missing, getResourceName returns a full name ending in
    // :id/slots_txt. Only that one ID is reported, even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
