/*
 * Shows a search's results as a two-tab pager (map and list) titled with the searched text and
 * location, and can run a seconds countdown in a background thread. onCreate reads the intent
 * extras, picks a countdown length from the "searchedtime" label and builds the pager through
 * setTabNMap and setupViewPager. When the countdown reaches zero, the timer text is hidden and a
 * button appears; pressing it sets static flags and recreates the activity, and the new instance
 * skips the timer. onResume rebuilds the pager when a static flag on either results fragment and
 * the SUBMITTED_COMMENT_OR_RATING_FROM_RD preference are both set, clearing both first.
 */
package com.britevex.iseek.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.OtherSeekAdapter;
import com.britevex.iseek.adapters.YourSeekAdapter;
import com.britevex.iseek.fragments.MapResultFragment;
import com.britevex.iseek.fragments.ResultActivity;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NewResultActivity extends AppCompatActivity {
    /**
     * Set to this instance in onCreate and passed as the Context to preference, network and dialog
     * helpers, including from the timer thread.
     */
    Activity activity;
    private static String TAG = "NewResultActivity";
    /**
     * Static, so fragments can reach the pager without a reference to this activity.
     */
    public static ViewPager listmapviewPager;
    private TabLayout tabs;
    String searchedtext="";
    String location="";
    String searchtime="";
    public LinearLayout resulttimelayout;
    public TextView liveresulttimetext;
    MenuItem item;
    public TextView liveresulttext;
    public int counter;
    Thread thread;
    public Button clickherebtn;
    /**
     * Static, so it survives recreate(); the next onCreate reads it to blank the search time and
     * keep the timer hidden.
     */
    public static boolean isOnclick;

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        // Both branches need the shared preference flag as well as the fragment's static flag;
        // clearing both before setTabNMap stops a later resume from rebuilding the pager again.
        if(MapResultFragment.navBoolMapResultFragment == true && SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMITTED_COMMENT_OR_RATING_FROM_RD,activity)){
            Log.d(TAG, "onResume: in navBoolResultListAdapter if");
            MapResultFragment.navBoolMapResultFragment = false;
            SharedPreferencesUtility.putOnSharedPreference(Util.SUBMITTED_COMMENT_OR_RATING_FROM_RD, false, activity);
            Log.d(TAG, "onResume: navBoolMapResultFragment - " + MapResultFragment.navBoolMapResultFragment);
            setTabNMap();
        }else if(ResultActivity.navBoolResultListAdapter == true && SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMITTED_COMMENT_OR_RATING_FROM_RD,activity)){
            Log.d(TAG, "onResume: in navBoolResultListAdapter if");
            ResultActivity.navBoolResultListAdapter = false;
            SharedPreferencesUtility.putOnSharedPreference(Util.SUBMITTED_COMMENT_OR_RATING_FROM_RD, false, activity);
            Log.d(TAG, "onResume: navBoolResultListAdapter - " + ResultActivity.navBoolResultListAdapter);
            setTabNMap();
        }else {
            Log.d(TAG, "onResume: in else");
        }

    }

    @Override
    protected void onDestroy() {
        // Interrupting makes the thread's pending sleep throw, so its loop breaks and it stops
        // posting text updates to this activity's views.
        if(thread != null){
            thread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_result_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        searchedtext = getIntent().getStringExtra("searchedtext");
        location = getIntent().getStringExtra("searchedlocation");
        searchtime = getIntent().getStringExtra("searchedtime");

        setTitle(searchedtext + " near " + location);

        activity = NewResultActivity.this;

        checkNetwork();

        // Only "2g" and "3g" (ignoring case) show the slow-connection dialog; every other value is
        // just logged.
        if(Util.showNetworkType(activity).equalsIgnoreCase("2g") || Util.showNetworkType(activity).equalsIgnoreCase("3g")){
            Log.d(TAG, "onCreate: 2g|3g"+Util.showNetworkType(activity));
            Util.showAlertDialog(activity, activity.getResources().getString(R.string.slow_internet));
        } else if(Util.showNetworkType(activity).equalsIgnoreCase("4g")){
            Log.d(TAG, "onCreate: 4g"+Util.showNetworkType(activity));
        } else if(Util.showNetworkType(activity).equalsIgnoreCase("WIFI")){
            Log.d(TAG, "onCreate: WIFI"+Util.showNetworkType(activity));
        }else {
            Log.d(TAG, "onCreate: Notfound"+Util.showNetworkType(activity));
        }

        resulttimelayout = findViewById(R.id.liveresulttimelayout);
        liveresulttimetext = resulttimelayout.findViewById(R.id.liveresulttimetext);
        liveresulttext = resulttimelayout.findViewById(R.id.liveresulttext);
        clickherebtn = findViewById(R.id.clickherebtn);
        // Hidden until the countdown thread reaches zero and makes it visible.
        clickherebtn.setVisibility(View.GONE);
        clickherebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RestaurantDetailsActivity.isFeedback = true;
                isOnclick = true;
                // recreate() runs onCreate again; with isOnclick now true, searchtime becomes
                // empty and the timer layout stays hidden.
                recreate();
            }
        });

        if(isOnclick){
            searchtime = "";
        }else {
            // When isOnclick is false the "searchedtime" extra must be present, since equals is
            // called on searchtime directly below.
            searchtime = getIntent().getStringExtra("searchedtime");
        }


        // Only the exact labels below start a timer, each converted to seconds (for example "5
        // min" gives 300); an unmatched non-empty label leaves the layout's visibility unchanged
        // and starts no thread.
        if(searchtime.equals("")){
            resulttimelayout.setVisibility(View.GONE);
        }
        if(searchtime.equals("2 min")){
            resulttimelayout.setVisibility(View.VISIBLE);
            liveresulttimetext.setText("120 sec");
            thread = new UpdateUITimeThread(120,liveresulttimetext);
            thread.start();
        }
        if(searchtime.equals("5 min")){
            resulttimelayout.setVisibility(View.VISIBLE);
            liveresulttimetext.setText("300 sec");
            thread = new UpdateUITimeThread(300,liveresulttimetext);
            thread.start();
        }
        if(searchtime.equals("10 min")){
            resulttimelayout.setVisibility(View.VISIBLE);
            liveresulttimetext.setText("600 sec");
            thread = new UpdateUITimeThread(600,liveresulttimetext);
            thread.start();
        }
        if(searchtime.equals("15 min")){
            resulttimelayout.setVisibility(View.VISIBLE);
            liveresulttimetext.setText("900 sec");
            thread = new UpdateUITimeThread(900,liveresulttimetext);
            thread.start();
        }
        if(searchtime.equals("30 min")){
            resulttimelayout.setVisibility(View.VISIBLE);
            liveresulttimetext.setText("1800 sec");
            thread = new UpdateUITimeThread(1800,liveresulttimetext);
            thread.start();
        }
        if(searchtime.equals("45 min")){
            resulttimelayout.setVisibility(View.VISIBLE);
            liveresulttimetext.setText("2700 sec");
            thread = new UpdateUITimeThread(2700,liveresulttimetext);
            thread.start();
        }
        if(searchtime.equals("1 hour")){
            resulttimelayout.setVisibility(View.VISIBLE);
            liveresulttimetext.setText("3600 sec");
            thread = new UpdateUITimeThread(3600,liveresulttimetext);
            thread.start();
        }


        listmapviewPager = (ViewPager) findViewById(R.id.resultlistmappager);
        tabs = (TabLayout) findViewById(R.id.search_tab_strip);
        setTabNMap();


    }

    // Counts down once per second; when it reaches zero, offers live feedback.
    public class UpdateUITimeThread extends Thread{
        private final static String TAG = "UpdateUITimeThread";
        public int countervalue;
        private static final int DELAY = 1000;
        TextView changingtimetextview;
        public UpdateUITimeThread(int countervalue,TextView changingtimetextview){
            this.countervalue = countervalue;
            this.changingtimetextview = changingtimetextview;
        }
        public void run() {
            Log.v(TAG, "doing work in Random Number Thread");
            while (countervalue != 0)
            {
                countervalue--;
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        changingtimetextview.setText(countervalue + "sec");
                    }
                });

                // At zero it clears the stored SEARCHEDTIME preference and swaps the countdown
                // text for the button on the UI thread.
                if(countervalue == 0){
                    SharedPreferencesUtility.putOnSharedPreference(Util.SEARCHEDTIME,"",activity);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            liveresulttext.setText("Live feedback available");
                            changingtimetextview.setVisibility(View.GONE);
                            clickherebtn.setVisibility(View.VISIBLE);
                        }
                    });

                    // Interrupts the thread held in the activity's field, which is this one when
                    // started from onCreate, so the following sleep throws at once and the loop
                    // breaks instead of waiting another second.
                    thread.interrupt();
                }

                try
                {
                    Thread.sleep(DELAY);
                }
                catch (InterruptedException e)
                {
                    Log.v(TAG, "Interrupting and stopping the Random Number Thread");
                    break;
                }
            }
        }
    }

    /**
     * Builds a fresh adapter with new fragment instances each call; onResume relies on this to
     * reload both tabs.
     */
    public void setTabNMap() {
        // A limit of 2 covers both pages, so neither fragment is torn down when the user switches
        // tabs.
        listmapviewPager.setOffscreenPageLimit(2);
        setupViewPager(listmapviewPager);
        // Tab labels come from the adapter's getPageTitle, so this must run after setAdapter.
        tabs.setupWithViewPager(listmapviewPager);

    }

    private void setupViewPager(ViewPager viewPager) {
        NewResultActivity.Adapter adapter = new NewResultActivity.Adapter(getSupportFragmentManager());
        // Insertion order fixes tab positions: 0 is "Map" and 1 is "List".
        adapter.addFragment(new MapResultFragment(), "Map");
        adapter.addFragment(new ResultActivity(), "List");
        viewPager.setAdapter(adapter);
    }

    static class Adapter extends FragmentPagerAdapter {
        /**
         * The two lists are index-aligned; addFragment is the only writer and appends to both
         * together.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Blocks the calling thread for about start_value seconds, posting each new value to the UI;
     * an interrupt during sleep is swallowed, so only reaching zero ends the loop.
     */
    public void counter(int start_value){
        counter = start_value;
        while(counter!= 0){
            counter--;
            try{
                NewResultActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        liveresulttimetext.setText(counter+" sec");
                    }
                });
                Thread.sleep(1000);
            }catch(java.lang.InterruptedException e){

            }
        }
        // Always true once the loop exits; it clears SEARCHEDTIME and needs the thread field to be
        // non-null.
        if(counter == 0){
            SharedPreferencesUtility.putOnSharedPreference(Util.SEARCHEDTIME,"",activity);
            thread.interrupt();
        }
    }

    public void checkNetwork() {
        // Only shows the dialog when there is no connection; an exception from the dialog is
        // printed instead of propagating out of onCreate.
        if (!AppConstants.haveNetworkConnection(activity)) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow goes through the same back logic as the hardware back
                // button.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {
        // When the screen was opened through one of the seek adapters, that adapter's flag is
        // cleared and normal back navigation happens; otherwise HomeActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing HomeActivity in the
        // task.
        if(OtherSeekAdapter.navBoolOtherSeekAdapter){
            OtherSeekAdapter.navBoolOtherSeekAdapter = false;
            super.onBackPressed();
        } else if(YourSeekAdapter.navBoolYourSeekAdapter){
            YourSeekAdapter.navBoolYourSeekAdapter = false;
            super.onBackPressed();
        } else {
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
