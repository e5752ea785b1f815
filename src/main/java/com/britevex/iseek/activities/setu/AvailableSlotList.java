/*
 * Shows a list of sessions parsed from a JSON string passed in the launching Intent under the
 * "resultStr" extra. onCreate sets up the toolbar and views and runs a connectivity check. It then
 * builds one Session per entry of the "sessions" array and splits the sessions into two lists by a
 * minimum age limit of 18 or 45. One of those lists goes to AvailableSlotListAdapter, chosen by
 * the static ageInt18 value on Covid19VaccineBookingForm. The CompositeSubscription is created in
 * onCreate and released in onDestroy.
 */
package com.britevex.iseek.activities.setu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.setu.AvailableSlotListAdapter;
import com.britevex.iseek.models.setu.Session;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

public class AvailableSlotList extends AppCompatActivity {
    private static String TAG = "AvailableSlotList";
    Activity activity;
    Context context;

    private CompositeSubscription mSubscriptions;

    RecyclerView resultsRecycler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onCreate must have run first, since that is where mSubscriptions is created.
        mSubscriptions.unsubscribe();
    }

    private TextView  header, nopredictionstext;

    Intent mIntent;
    private String resultStr = "";
    AvailableSlotListAdapter availableSlotListAdapter;

    /**
     * The full parsed list and its two age subsets stay null when resultStr is empty, because they
     * are only created inside the parsing block.
     */
    private List<Session> sessionList = null;
    private List<Session> sessionList18 = null;
    private List<Session> sessionList45 = null;
    /**
     * Reassigned to a new instance on every loop pass, so each list entry is a distinct Session
     * object.
     */
    private Session session;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Treats the toolbar's up arrow as a back press, returning to whatever screen launched
            // this one.
            case android.R.id.home:
                super.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the same layout as NotificationHistorytList, which is why the view ids refer to
        // results and predictions.
        setContentView(R.layout.activity_fifa_match_results);
        activity = this;
        context = this;

        Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Slots Availability");

        mIntent = getIntent();
        resultStr = mIntent.getStringExtra("resultStr");
        Log.d(TAG, "onCreate: resultStr..........."+resultStr);
        resultsRecycler = (RecyclerView)findViewById(R.id.viewresultsrecycler);
        nopredictionstext = (TextView)findViewById(R.id.nopredictionstext);
        mSubscriptions = new CompositeSubscription();

        header = (TextView) findViewById(R.id.header);
        header.setText("Available Slots as per your search");
        nopredictionstext.setVisibility(View.GONE);
        // Only shows a dialog when offline; parsing continues regardless, because the data arrives
        // with the Intent and needs no network.
        checkNetwork();

        // An empty string skips all parsing, leaving the recycler with no adapter, so nothing is
        // listed.
        if (!resultStr.isEmpty()) {
            Log.d(TAG, "onCreate: resultStr+++++++++"+resultStr);
            // Any JSONException from a missing key or a wrong type lands in the catch below.
            // Because the adapter is only attached after the loop, a single bad entry means no
            // sessions are shown at all.
            try {

                sessionList = new ArrayList<>();
                sessionList18 = new ArrayList<>();
                sessionList45 = new ArrayList<>();

                JSONObject jsonObj = new JSONObject(resultStr);
                Log.d(TAG, "onCreate: jsonObj -------"+jsonObj);

                JSONArray jsonArray = jsonObj.getJSONArray("sessions");
                Log.d(TAG, "onCreate: jsonArray -------"+jsonArray);

                for (int i = 0; i < jsonArray.length(); i++) {

                    session = new Session();
                    JSONObject c = jsonArray.getJSONObject(i);
                    Integer centerId = c.getInt("center_id");
                    session.setCenterId(centerId);
                    String name = c.getString("name");
                    session.setName(name);
                    String address = c.getString("address");
                    session.setAddress(address);
                    String stateName = c.getString("state_name");
                    session.setStateName(stateName);
                    String districtName = c.getString("district_name");
                    session.setDistrictName(districtName);
                    String blockName = c.getString("block_name");
                    session.setBlockName(blockName);
                    Integer pincode = c.getInt("pincode");
                    session.setPincode(pincode);
                    String from = c.getString("from");
                    session.setFrom(from);
                    String to = c.getString("to");
                    session.setTo(to);
                    // getInt truncates a fractional number, so a latitude of 12.97 is stored as
                    // 12.
                    Integer lat = c.getInt("lat");
                    session.setLat(lat);
                    Integer _long = c.getInt("long");
                    session.setLong(_long);
                    String feeType = c.getString("fee_type");
                    session.setFeeType(feeType);
                    String sessionId = c.getString("session_id");
                    session.setSessionId(sessionId);
                    String date = c.getString("date");
                    session.setDate(date);
                    Integer availableCapacityDose1 = c.getInt("available_capacity_dose1");
                    session.setAvailableCapacityDose1(availableCapacityDose1);
                    Integer availableCapacityDose2 = c.getInt("available_capacity_dose2");
                    session.setAvailableCapacity(availableCapacityDose2);
                    Integer availableCapacity = c.getInt("available_capacity");
                    session.setAvailableCapacity(availableCapacity);
                    String fee = c.getString("fee");
                    session.setFee(fee);
                    Integer minAgeLimit = c.getInt("min_age_limit");
                    session.setMinAgeLimit(minAgeLimit);
                    String vaccine = c.getString("vaccine");
                    session.setVaccine(vaccine);
                    // The slots array is converted back to text and parsed by Gson into a raw
                    // List. Elements take Gson's default types, so JSON strings stay String.
                    List slotList = new Gson().fromJson(c.getJSONArray("slots").toString(), List.class);
                    session.setSlots(slotList);

                    Log.d(TAG, "Loop: centerId ---"+centerId + "\n name - "+name+ "\n address - "+address+"\n stateName - "+stateName+
                            "\n districtName - "+districtName+"\n blockName - "+ blockName+ "\n pincode - "+pincode+"\n from - "+from
                            +"\n to - "+to+ "\n lat - "+ lat+ "\n _long - "+_long+"\n feeType - "+feeType+"\n sessionId - "+sessionId
                            +"\n date - "+date+ "\n availableCapacityDose1 - "+ availableCapacityDose1+ "\n availableCapacityDose2 - "
                            +availableCapacityDose2+"\n availableCapacity - "+ availableCapacity + "\n fee - "+fee+
                            "\n minAgeLimit - "+minAgeLimit+ "\n vaccine - "+vaccine+ "\n slotList - "+slotList);

                    sessionList.add(session);
                }
                Log.d(TAG, "onCreate: sessionList --------"+sessionList+".........size.........."+sessionList.size());

                // A session goes into the 18 list only when its age limit is exactly 18, and into
                // the 45 list only when it is exactly 45. Any other value, such as 40, is only
                // logged and appears in neither list.
                for (Session c : sessionList) {
                    Log.d(TAG, "onNext: Center - " + c.getMinAgeLimit());
                    if (c.getMinAgeLimit()==18){
                        sessionList18.add(c);
                    } else if (c.getMinAgeLimit()==45) {
                        sessionList45.add(c);
                    } else {
                        Log.d(TAG, "onCreate:u r in else of 18-45 sessionList");
                    }
                }

                // Any value other than 18, including 45 or an unset 0, selects the 45 list.
                if (Covid19VaccineBookingForm.ageInt18==18) {
                    availableSlotListAdapter = new AvailableSlotListAdapter(activity, sessionList18);
                    LinearLayoutManager mGridLayoutManager = new LinearLayoutManager(activity);
                    resultsRecycler.setLayoutManager(mGridLayoutManager);
                    // Lets RecyclerView skip remeasuring itself when item content changes.
                    resultsRecycler.setHasFixedSize(true);
                    resultsRecycler.setAdapter(availableSlotListAdapter);
                } else {
                    availableSlotListAdapter = new AvailableSlotListAdapter(activity, sessionList45);
                    LinearLayoutManager mGridLayoutManager = new LinearLayoutManager(activity);
                    resultsRecycler.setLayoutManager(mGridLayoutManager);
                    resultsRecycler.setHasFixedSize(true);
                    resultsRecycler.setAdapter(availableSlotListAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Does nothing when a connection exists. An exception thrown while showing the dialog is
     * printed and swallowed, so the caller's onCreate continues.
     */
    public void checkNetwork() {
        if (!AppConstants.haveNetworkConnection(activity)) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
