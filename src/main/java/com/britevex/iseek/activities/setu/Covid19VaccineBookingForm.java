/*
 * Builds a vaccine slot search from either a six-digit PIN code or a chosen district, plus a date
 * and an age group. States load at start and districts load when a state is picked, both through
 * get, which runs an OkHttp call to the slot service and hands the parsed JSON to a callback on
 * the main thread. findSlots sends the search and opens AvailableSlotList with the whole JSON when
 * at least one session fits the chosen age. notifyMe posts the same choices through the app's
 * Retrofit service instead. searchByPin and the static ageInt18 hold the mode and age choice
 * between these calls.
 */
package com.britevex.iseek.activities.setu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.setu.SelectDistrictCustomAdapter;
import com.britevex.iseek.adapters.setu.SelectStateCustomAdapter;
import com.britevex.iseek.databinding.CovidSlotBookingFormBinding;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.setu.DistrictDatum;
import com.britevex.iseek.models.setu.NotifyUserVaccineAvailabilityByDistrict;
import com.britevex.iseek.models.setu.NotifyUserVaccineAvailabilityByPinReq;
import com.britevex.iseek.models.setu.StateDatum;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Finds vaccination sessions by PIN code or by district for a date, through the public slot
 * service, and hands them to AvailableSlotList; also asks the app's server to notify the user when
 * slots open, and opens the notification history.
 */
public class Covid19VaccineBookingForm extends AppCompatActivity {
    private static final String TAG = "Covid19VaccineBooking";

    /** The age group picked: 18 for 18 to 44, 45 for 45 and above. AvailableSlotList reads it. */
    public static int ageInt18 = 18;

    private Activity activity;
    private CovidSlotBookingFormBinding binding;
    private CompositeSubscription mSubscriptions;
    /**
     * One client is reused for every call made by get, and those calls are not added to
     * mSubscriptions.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * True shows the PIN field and false shows the state and district spinners; findSlots and
     * notifyMe both branch on this flag.
     */
    private boolean searchByPin = true;
    private String userid = "", auth_token = "";

    /** The public slot service's address, from the setting "iseek.slots" where it is given. */
    public static String slotServiceUrl() {
        // The path from get is appended directly to this value, so a base without a trailing slash
        // would run the base and the path together.
        return System.getProperty("iseek.slots", "https://slots.example/api/");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending notify requests only.
        mSubscriptions.unsubscribe();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CovidSlotBookingFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        mSubscriptions = new CompositeSubscription();
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Vaccine Slots");
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        auth_token = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);

        // The date field starts at today in day-month-year form, which is the form sent to both
        // services.
        binding.chooseYourDateEt.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
        // Only the above-45 button maps to 45; any other checked id maps to 18.
        binding.radioAppChoice.setOnCheckedChangeListener((group, checkedId) ->
                ageInt18 = checkedId == R.id.radio_btn_above45 ? 45 : 18);
        // Also set from the current radio state, because the listener fires only on later changes
        // and the static field may hold a value from an earlier screen.
        ageInt18 = binding.radioBtnAbove45.isChecked() ? 45 : 18;

        binding.searchByPinBtn.setOnClickListener(v -> showSearchByPin(true));
        binding.searchByDistrictBtn.setOnClickListener(v -> showSearchByPin(false));
        binding.findSlotAvailabilityBtn.setOnClickListener(v -> findSlots());
        binding.notifySlotAvailabilityBtn.setOnClickListener(v -> notifyMe());
        binding.notificationHistoryBtn.setOnClickListener(v ->
                startActivity(new Intent(activity, NotificationHistorytList.class)));
        binding.selectUrStateSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hint row; picking it again leaves the last district list in
                // place.
                if (position > 0) {
                    loadDistricts(((StateDatum) parent.getItemAtPosition(position)).getStateId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        loadStates();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showSearchByPin(boolean byPin) {
        searchByPin = byPin;
        binding.pincodeEt.setVisibility(byPin ? View.VISIBLE : View.GONE);
        binding.parentSearchBydistrictLl.setVisibility(byPin ? View.GONE : View.VISIBLE);
    }

    private void loadStates() {
        get("states", json -> {
            List<StateDatum> states = new ArrayList<>();
            // A hint row with id 0 goes first, so position 0 means nothing is chosen.
            states.add(new StateDatum(0, "Select State"));
            // Gson maps the "states" array of the answer into StateDatum items.
            states.addAll(new Gson().fromJson(json.get("states"), new TypeToken<List<StateDatum>>() {}.getType()));
            binding.selectUrStateSpn.setAdapter(new SelectStateCustomAdapter(activity, R.layout.customspinner_layout, R.id.title, states));
        });
    }

    private void loadDistricts(int stateId) {
        get("districts/" + stateId, json -> {
            List<DistrictDatum> districts = new ArrayList<>();
            districts.add(new DistrictDatum(0, "Select District"));
            districts.addAll(new Gson().fromJson(json.get("districts"), new TypeToken<List<DistrictDatum>>() {}.getType()));
            binding.selectUrDistrictSpn.setAdapter(new SelectDistrictCustomAdapter(activity, R.layout.customspinner_layout, R.id.title, districts));
        });
    }

    private DistrictDatum selectedDistrict() {
        DistrictDatum district = (DistrictDatum) binding.selectUrDistrictSpn.getSelectedItem();
        // Returns null both before any district list has loaded and when the hint row is selected,
        // and callers treat null as a missing choice.
        return district == null || binding.selectUrDistrictSpn.getSelectedItemPosition() == 0 ? null : district;
    }

    private void findSlots() {
        String date = binding.chooseYourDateEt.getText().toString().trim();
        String path;
        if (searchByPin) {
            String pincode = binding.pincodeEt.getText().toString().trim();
            // The PIN must be exactly six characters after trimming.
            if (pincode.length() != 6) {
                Util.showAlertDialog(activity, "Please enter a valid 6 digit PIN code");
                return;
            }
            // The query values are joined into the path as typed.
            path = "sessions/findByPin?pincode=" + pincode + "&date=" + date;
        } else {
            DistrictDatum district = selectedDistrict();
            if (district == null) {
                Util.showAlertDialog(activity, "Please select your state and district");
                return;
            }
            path = "sessions/findByDistrict?district_id=" + district.getDistrictId() + "&date=" + date;
        }
        get(path, json -> {
            int forAge = 0;
            // Counts the sessions whose min_age_limit equals the chosen age; for example, sessions
            // with limits 18, 45 and 18 give 2 for age 18 and 1 for age 45.
            for (JsonElement session : json.getAsJsonArray("sessions")) {
                forAge += session.getAsJsonObject().get("min_age_limit").getAsInt() == ageInt18 ? 1 : 0;
            }
            // With no fitting session the search ends in an alert; otherwise the whole answer,
            // including other age groups, is passed on.
            if (forAge == 0) {
                Util.showAlertDialog(activity, "No slots available for your search");
                return;
            }
            Intent intent = new Intent(activity, AvailableSlotList.class);
            intent.putExtra("resultStr", json.toString());
            startActivity(intent);
        });
    }

    private void notifyMe() {
        String date = binding.chooseYourDateEt.getText().toString().trim();
        // The static age maps to the string that is sent: 18 gives "18" and any other value gives
        // "45".
        String ageGroup = ageInt18 == 18 ? "18" : "45";
        Observable<OTP> request;
        if (searchByPin) {
            String pincode = binding.pincodeEt.getText().toString().trim();
            if (pincode.length() != 6) {
                Util.showAlertDialog(activity, "Please enter a valid 6 digit PIN code");
                return;
            }
            NotifyUserVaccineAvailabilityByPinReq input = new NotifyUserVaccineAvailabilityByPinReq();
            input.setUser_id(userid);
            input.setAuth_token(auth_token);
            // The PIN is sent as a number, so it is parsed from the six-character text.
            input.setPincode(Integer.parseInt(pincode));
            input.setAppointment_date(date);
            input.setAge_group(ageGroup);
            request = NetworkUtil.getRetrofitNew().notifyUserVaccineAvailabilityByPin(input);
        } else {
            DistrictDatum district = selectedDistrict();
            if (district == null) {
                Util.showAlertDialog(activity, "Please select your state and district");
                return;
            }
            NotifyUserVaccineAvailabilityByDistrict input = new NotifyUserVaccineAvailabilityByDistrict();
            input.setUser_id(userid);
            input.setAuth_token(auth_token);
            input.setDistrict_id(district.getDistrictId());
            input.setAppointment_date(date);
            input.setAge_group(ageGroup);
            request = NetworkUtil.getRetrofitNew().notifyUserVaccineAvailabilityByDistrict(input);
        }
        // The loading dialog opens only after the input checks pass, so an early return leaves no
        // dialog open.
        AppConstants.showLoadingDialog(activity);
        mSubscriptions.add(request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                        AppConstants.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "notifyMe onError: " + e.getMessage());
                        AppConstants.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(OTP otp) {
                        AppConstants.dismissLoadingDialog();
                        // Any message other than the two session messages is shown as it is,
                        // whether the request succeeded or not.
                        if (otp.getMessage().equalsIgnoreCase(Util.MESSAGE_UR) || otp.getMessage().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                            Util.showAlertDialogLogin(activity, otp.getMessage());
                        } else {
                            Util.showAlertDialog(activity, otp.getMessage());
                        }
                    }
                }));
    }

    /**
     * The callback for get, called on the main thread with the parsed answer.
     */
    private interface OnJson {
        void onJson(JsonObject json);
    }

    /** Asks the public slot service and hands its JSON answer on, on the main thread. */
    private void get(String path, OnJson onJson) {
        // Each call opens one loading dialog, and both outcomes dismiss it on the main thread.
        AppConstants.showLoadingDialog(activity);
        client.newCall(new Request.Builder().url(slotServiceUrl() + path).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "slot service onFailure: " + e.getMessage());
                runOnUiThread(() -> {
                    AppConstants.dismissLoadingDialog();
                    Util.showAlertDialog(activity, "Could not reach the slot service, please try again");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's background thread before switching threads, because
                // reading it is network work; error bodies are read too.
                String body = response.body().string();
                runOnUiThread(() -> {
                    AppConstants.dismissLoadingDialog();
                    // A non-success status shows the same message as a failed connection, and the
                    // callback is not called.
                    if (response.isSuccessful()) {
                        onJson.onJson(new Gson().fromJson(body, JsonObject.class));
                    } else {
                        Util.showAlertDialog(activity, "Could not reach the slot service, please try again");
                    }
                });
            }
        });
    }
}
