/*
 * Keeps typed references to five views of the content_create_new_appointment layout: a button, a
 * date field and three spinners, under a ConstraintLayout root. inflate builds the tree and passes
 * its root to bind, which checks each id in turn. bind either returns a binding with every field
 * non-null or throws, naming the first id it could not find.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

public final class ContentCreateNewAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bookAnAppointmentBtn;

  @NonNull
  public final EditText chooseAppointmentDate;

  @NonNull
  public final Spinner serviceChildNameSpn;

  @NonNull
  public final Spinner serviceChildOperatorSpn;

  @NonNull
  public final Spinner serviceChildTimeSlotSpn;

  /**
   * Only bind calls this, after every lookup has returned a view, so callers never see a partly
   * filled binding.
   */
  private ContentCreateNewAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bookAnAppointmentBtn, @NonNull EditText chooseAppointmentDate,
      @NonNull Spinner serviceChildNameSpn, @NonNull Spinner serviceChildOperatorSpn,
      @NonNull Spinner serviceChildTimeSlotSpn) {
    this.rootView = rootView;
    this.bookAnAppointmentBtn = bookAnAppointmentBtn;
    this.chooseAppointmentDate = chooseAppointmentDate;
    this.serviceChildNameSpn = serviceChildNameSpn;
    this.serviceChildOperatorSpn = serviceChildOperatorSpn;
    this.serviceChildTimeSlotSpn = serviceChildTimeSlotSpn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreateNewAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateNewAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, if asked for,
    // is done separately below.
    View root = inflater.inflate(R.layout.content_create_new_appointment, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateNewAppointmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.book_an_appointment_btn;
      // findViewById also matches rootView itself; a match that is not a Button throws
      // ClassCastException on assignment.
      Button bookAnAppointmentBtn = rootView.findViewById(id);
      if (bookAnAppointmentBtn == null) {
        break missingId;
      }

      id = R.id.choose_appointment_date;
      EditText chooseAppointmentDate = rootView.findViewById(id);
      if (chooseAppointmentDate == null) {
        break missingId;
      }

      id = R.id.service_child_name_spn;
      Spinner serviceChildNameSpn = rootView.findViewById(id);
      if (serviceChildNameSpn == null) {
        break missingId;
      }

      id = R.id.service_child_operator_spn;
      Spinner serviceChildOperatorSpn = rootView.findViewById(id);
      if (serviceChildOperatorSpn == null) {
        break missingId;
      }

      id = R.id.service_child_time_slot_spn;
      Spinner serviceChildTimeSlotSpn = rootView.findViewById(id);
      if (serviceChildTimeSlotSpn == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ContentCreateNewAppointmentBinding((ConstraintLayout) rootView,
          bookAnAppointmentBtn, chooseAppointmentDate, serviceChildNameSpn,
          serviceChildOperatorSpn, serviceChildTimeSlotSpn);
    }
    // Lookups run in field order, so when both choose_appointment_date and
    // service_child_operator_spn are absent, the message names choose_appointment_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
