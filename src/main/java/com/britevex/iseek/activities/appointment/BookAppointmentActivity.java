/*
 * Walks the user through booking with the merchant named in the intent. Services load first; a
 * chosen date plus service then fetches the free time slots, and a chosen slot fetches the
 * therapists free for it. Each of the three spinners starts with a hint row at position 0, so a
 * position above 0 means a real choice and indexes the matching list directly. A change higher up
 * this chain clears everything below it before asking again, so a booking can't mix a slot or
 * therapist from an earlier date or service. All requests go through one CompositeSubscription,
 * which onDestroy unsubscribes.
 */
package com.britevex.iseek.activities.appointment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.appointment.SelectServiceCustomAdapter;
import com.britevex.iseek.adapters.appointment.SelectTherapistCustomAdapter;
import com.britevex.iseek.adapters.appointment.SelectTimeSlotCustomAdapter;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.appointment.BookAppointmentByiSeekUserRequestPojo;
import com.britevex.iseek.models.appointment.FetchAllServicesResponse;
import com.britevex.iseek.models.appointment.GetAvailableTherapistDatum;
import com.britevex.iseek.models.appointment.GetAvailableTherapistResponsePojo;
import com.britevex.iseek.models.appointment.GetAvailableTherapistsRequestPojo;
import com.britevex.iseek.models.appointment.GetServiceRequestPojo;
import com.britevex.iseek.models.appointment.GetServiceTimeSlotResponseDatum;
import com.britevex.iseek.models.appointment.GetServiceTimeSlotResponsePojo;
import com.britevex.iseek.models.appointment.GetServiceTimeSlotReuestPojo;
import com.britevex.iseek.models.appointment.ServicesDatum;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Books an appointment at one merchant: a date, a service, one of its free time slots and a
 * therapist free for that slot.
 */
public class BookAppointmentActivity extends AppCompatActivity {
    private static String TAG = BookAppointmentActivity.class.getSimpleName();

    private Activity activity;
    private CompositeSubscription mSubscription;
    /**
     * merchant_id and sub_category come from intent extras, and the stored user id and auth token
     * go into every request.
     */
    private String userid = "", authtoken = "", merchant_id = "", sub_category = "";

    EditText choose_appointment_date;
    Spinner service_child_name_spn, service_child_operator_spn, service_child_time_slot_spn;
    Button book_an_appointment_btn;

    /**
     * Each of these lists backs one spinner with its hint row first, so spinner position and list
     * index match; the code replaces the list objects rather than editing them.
     */
    List<ServicesDatum> servicesDatumList = new ArrayList<>();
    List<GetServiceTimeSlotResponseDatum> timeSlotList = new ArrayList<>();
    List<GetAvailableTherapistDatum> therapistList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_appointment_f);
        activity = this;
        setTitle("Book Appointment");
        mSubscription = new CompositeSubscription();

        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        merchant_id = getIntent().getStringExtra("merchant_id");
        sub_category = getIntent().getStringExtra("sub_category");
        Log.d(TAG, "from: " + getIntent().getStringExtra("from") + " merchant_id: " + merchant_id);

        choose_appointment_date = findViewById(R.id.choose_appointment_date);
        service_child_name_spn = findViewById(R.id.service_child_name_spn);
        service_child_operator_spn = findViewById(R.id.service_child_operator_spn);
        service_child_time_slot_spn = findViewById(R.id.service_child_time_slot_spn);
        book_an_appointment_btn = findViewById(R.id.book_an_appointment_btn);

        // The field is not focusable, so no keyboard opens and a tap reaches the click listener;
        // the date is set only through the picker.
        choose_appointment_date.setFocusable(false);
        choose_appointment_date.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // The picker's month is 0-based, hence month + 1. The text is written as
            // year-month-day with zero padding, so the fifth day of the third month ends in 03 and
            // 05.
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view, year, month, day) ->
                    choose_appointment_date.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // The earliest pickable moment is one second before now, so past days are blocked
            // while today stays open.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            datePickerDialog.show();
        });
        choose_appointment_date.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getAvailableTimeSlots();
            }
        });

        service_child_name_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new service needs new slots; picking the hint row only clears both lower
                // spinners.
                getAvailableTimeSlots();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        service_child_time_slot_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a slot asks for the therapists who are free in that slot.
                getAvailableTherapists();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Both lower spinners get their hint rows before any request, so their lists are never
        // empty and position 0 is always valid.
        setTimeSlots(new ArrayList<>());
        setTherapists(new ArrayList<>());

        book_an_appointment_btn.setOnClickListener(v -> callBookAppointment());

        // Services load only when a network is available; otherwise the network dialog is shown
        // and nothing is fetched.
        if (AppConstants.isNetworkAvailable(activity)) {
            getServicesForiSeekUser();
        } else {
            Util.showNetworkDialog(activity);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed here because a request may still be pending with it open, and
        // the dialog must not outlive the screen.
        AppConstants.dismissLoadingDialog();
        mSubscription.unsubscribe();
        super.onDestroy();
    }

    private void getServicesForiSeekUser() {
        AppConstants.showLoadingDialog(activity);
        GetServiceRequestPojo getServiceRequestPojo = new GetServiceRequestPojo();
        getServiceRequestPojo.setUser_id(userid);
        getServiceRequestPojo.setAuth_token(authtoken);
        getServiceRequestPojo.setMerchant_id(merchant_id);
        // sub_category is sent only when it is present and non-empty; a missing extra leaves it
        // unset.
        if (sub_category != null && !sub_category.isEmpty()) {
            getServiceRequestPojo.setSubCategory(sub_category);
        }
        mSubscription.add(NetworkUtil.getRetrofitNew().getServicesForiSeekUser(getServiceRequestPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<FetchAllServicesResponse>() {
                    @Override
                    public void onCompleted() {
                        AppConstants.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: error : " + e.getMessage());
                        AppConstants.dismissLoadingDialog();
                        Util.showAlertDialog(activity, getResources().getString(R.string.server_error));
                    }

                    @Override
                    public void onNext(FetchAllServicesResponse response) {
                        AppConstants.dismissLoadingDialog();
                        if (response.getResult().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            // A hint row goes in at position 0 ahead of the services, which
                            // matches the position <= 0 checks elsewhere.
                            ServicesDatum hint = new ServicesDatum();
                            hint.setServiceName("Select Service");
                            servicesDatumList = new ArrayList<>();
                            servicesDatumList.add(hint);
                            servicesDatumList.addAll(response.getServicesDatumList());
                            service_child_name_spn.setAdapter(new SelectServiceCustomAdapter(activity, R.layout.customspinner_layout, R.id.title, servicesDatumList));
                        } else if (response.getMessage().equalsIgnoreCase(Util.MESSAGE_UR) || response.getMessage().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                            Util.showAlertDialogLogin(activity, response.getMessage());
                        } else {
                            Util.showAlertDialog(activity, "No services found for this business.");
                        }
                    }
                }));
    }

    private void getAvailableTimeSlots() {
        // Both lower spinners are cleared first, so even an early return leaves no slot or
        // therapist from the previous choice selectable.
        setTimeSlots(new ArrayList<>());
        setTherapists(new ArrayList<>());
        int service = service_child_name_spn.getSelectedItemPosition();
        String date = choose_appointment_date.getText().toString();
        // Position 0 is the hint row, so nothing is requested until both a real service and a date
        // are set.
        if (service <= 0 || date.isEmpty()) {
            return;
        }
        AppConstants.showLoadingDialog(activity);
        GetServiceTimeSlotReuestPojo request = new GetServiceTimeSlotReuestPojo();
        request.setUser_id(userid);
        request.setAuth_token(authtoken);
        request.setMerchant_id(merchant_id);
        request.setAppointment_date(date);
        request.setService_code(servicesDatumList.get(service).getServiceCode());
        // The service code and duration come from the list entry at the spinner's position, which
        // lines up because of the hint row.
        request.setService_duration(servicesDatumList.get(service).getServiceDuration());
        mSubscription.add(NetworkUtil.getRetrofitNew().getAvailableTimeSlots(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetServiceTimeSlotResponsePojo>() {
                    @Override
                    public void onCompleted() {
                        AppConstants.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged here, and the spinners stay at their hint rows.
                        Log.d(TAG, "onError: error : " + e.getMessage());
                        AppConstants.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(GetServiceTimeSlotResponsePojo response) {
                        AppConstants.dismissLoadingDialog();
                        if (response.getResult().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            setTimeSlots(response.getGetServiceTimeSlotResponseDatumList());
                        } else if (response.getMessage().equalsIgnoreCase(Util.MESSAGE_UR) || response.getMessage().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                            Util.showAlertDialogLogin(activity, response.getMessage());
                        } else {
                            // Any other failure is treated as no free slots on this date.
                            Util.showAlertDialog(activity, "No time slots are free on this date. Please choose another date.");
                        }
                    }
                }));
    }

    private void getAvailableTherapists() {
        // Therapists are cleared first, so a slot change never keeps a therapist chosen for
        // another slot.
        setTherapists(new ArrayList<>());
        int slot = service_child_time_slot_spn.getSelectedItemPosition();
        // The hint row at position 0 means no slot is chosen, so nothing is requested.
        if (slot <= 0) {
            return;
        }
        AppConstants.showLoadingDialog(activity);
        GetAvailableTherapistsRequestPojo request = new GetAvailableTherapistsRequestPojo();
        request.setUser_id(userid);
        request.setAuth_token(authtoken);
        request.setMerchant_id(merchant_id);
        // Service and date are read again from the views; they match the slot list because any
        // change to either one refills that list.
        request.setService_code(servicesDatumList.get(service_child_name_spn.getSelectedItemPosition()).getServiceCode());
        request.setAppointment_date(choose_appointment_date.getText().toString());
        // For example, with three slots from the server the list holds four rows, and spinner
        // position 2 reads the second server slot.
        request.setAppointment_start_time(timeSlotList.get(slot).getAppointment_start_time());
        request.setAppointment_end_time(timeSlotList.get(slot).getAppointment_end_time());
        mSubscription.add(NetworkUtil.getRetrofitNew().getAvailableTherapists(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetAvailableTherapistResponsePojo>() {
                    @Override
                    public void onCompleted() {
                        AppConstants.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: error : " + e.getMessage());
                        AppConstants.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(GetAvailableTherapistResponsePojo response) {
                        AppConstants.dismissLoadingDialog();
                        if (response.getResult().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            setTherapists(response.getGetAvailableTherapistDatumList());
                        } else if (response.getMessage().equalsIgnoreCase(Util.MESSAGE_UR) || response.getMessage().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                            Util.showAlertDialogLogin(activity, response.getMessage());
                        } else {
                            // Any other failure is treated as no therapist being free in that
                            // slot.
                            Util.showAlertDialog(activity, "No therapist is free at this time. Please choose another time slot.");
                        }
                    }
                }));
    }

    private void callBookAppointment() {
        int service = service_child_name_spn.getSelectedItemPosition();
        int slot = service_child_time_slot_spn.getSelectedItemPosition();
        int therapist = service_child_operator_spn.getSelectedItemPosition();
        // The checks run in screen order (date, service, slot, therapist), and only the first
        // missing choice is reported.
        if (choose_appointment_date.getText().toString().isEmpty()) {
            Util.showAlertDialog(activity, "Please choose the appointment date");
        } else if (service <= 0) {
            Util.showAlertDialog(activity, "Please select the service");
        } else if (slot <= 0) {
            Util.showAlertDialog(activity, "Please select the time slot");
        } else if (therapist <= 0) {
            Util.showAlertDialog(activity, "Please select the therapist");
        } else {
            AppConstants.showLoadingDialog(activity);
            BookAppointmentByiSeekUserRequestPojo request = new BookAppointmentByiSeekUserRequestPojo();
            request.setUser_id(userid);
            request.setAuth_token(authtoken);
            // The mobile number is read from stored preferences at booking time, not when the
            // screen starts.
            request.setUser_mobile(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERMOBILE, activity));
            request.setMerchant_id(merchant_id);
            request.setService_code(servicesDatumList.get(service).getServiceCode());
            request.setAppointment_date(choose_appointment_date.getText().toString());
            request.setAppointment_start_time(timeSlotList.get(slot).getAppointment_start_time());
            request.setAppointment_end_time(timeSlotList.get(slot).getAppointment_end_time());
            // All four indexes are above 0 at this point, so none of them points at a hint row.
            request.setServing_employee_id(therapistList.get(therapist).getEmployee_id());
            mSubscription.add(NetworkUtil.getRetrofitNew().bookAppointmentByiSeekUser(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<OTP>() {
                        @Override
                        public void onCompleted() {
                            AppConstants.dismissLoadingDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "onError: error : " + e.getMessage());
                            AppConstants.dismissLoadingDialog();
                            Util.showAlertDialog(activity, getResources().getString(R.string.server_error));
                        }

                        @Override
                        public void onNext(OTP pojo) {
                            AppConstants.dismissLoadingDialog();
                            if (pojo.getResult().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                                Util.showAlertDialog(activity, pojo.getMessage());
                                // After a successful booking the slots are fetched again, which
                                // also clears the therapist, so the spinners show the server's
                                // current free slots.
                                getAvailableTimeSlots();
                            } else if (pojo.getMessage().equalsIgnoreCase("time slot already booked")) {
                                Util.showAlertDialog(activity, "This time slot has just been booked. Please choose another time slot.");
                                getAvailableTimeSlots();
                            } else if (pojo.getMessage().equalsIgnoreCase(Util.MESSAGE_UR) || pojo.getMessage().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                                Util.showAlertDialogLogin(activity, pojo.getMessage());
                            } else {
                                Util.showAlertDialog(activity, pojo.getMessage());
                            }
                        }
                    }));
        }
    }

    private void setTimeSlots(List<GetServiceTimeSlotResponseDatum> slots) {
        // The hint row carries its label in the start time field.
        GetServiceTimeSlotResponseDatum hint = new GetServiceTimeSlotResponseDatum();
        hint.setAppointment_start_time("Select Time Slot");
        // A fresh list and adapter replace the old ones; callers pass a new empty list to clear
        // the spinner down to its hint row.
        timeSlotList = new ArrayList<>();
        timeSlotList.add(hint);
        timeSlotList.addAll(slots);
        service_child_time_slot_spn.setAdapter(new SelectTimeSlotCustomAdapter(activity, R.layout.customspinner_layout, R.id.title, timeSlotList));
    }

    private void setTherapists(List<GetAvailableTherapistDatum> therapists) {
        // Follows the same pattern as setTimeSlots, with the label in the first name field.
        GetAvailableTherapistDatum hint = new GetAvailableTherapistDatum();
        hint.setEmployee_first_name("Select Therapist");
        therapistList = new ArrayList<>();
        therapistList.add(hint);
        therapistList.addAll(therapists);
        service_child_operator_spn.setAdapter(new SelectTherapistCustomAdapter(activity, R.layout.customspinner_layout, R.id.title, therapistList));
    }
}
