/*
 * Finds the device's last known location through a Google API client and turns it into locality,
 * city and state tabs of trending content. onStart builds the client once and connects it, and
 * onConnected calls displayLocation. That method reverse-geocodes the coordinates on a background
 * thread and saves the address, locality and admin area to shared preferences. Back on the UI
 * thread it fills the pager with three child fragments and links the tab strip to it. The pager
 * stays empty until that lookup succeeds, and onStop disconnects the client.
 */
package com.britevex.iseek.fragments;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.britevex.iseek.R;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.AppSignatureHelper;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.tabs.TabLayout;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TreandingFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {


    public ViewPager viewPager;
    Activity activity;
    Context context;
    TabLayout tabs;
    private GoogleApiClient mGoogleApiClient = null;
    private Location mLastLocation;
    /**
     * city and country start with fixed defaults that geocoding overwrites; country receives the
     * address's admin area rather than its country name.
     */
    String address, city = "Bangalore, Karnataka, India", country = "India";

    public TreandingFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.wats_trending_fragment,
                container, false);
        viewPager = (ViewPager) rootView.findViewById(R.id.trends_pager);

        getActivity().getIntent();
        getActivity().setTitle("Trending");

        activity = getActivity();
        context = getActivity();

        checkNetwork();

        tabs = (TabLayout) rootView.findViewById(R.id.trendspager_tab_strip);


        return rootView;

    }


    /**
     * The dialog appears only when there is no connection; any exception while showing it is
     * logged, and onCreateView carries on either way.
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

    /**
     * Pages are added in the order locality, city, state, so tab positions 0, 1 and 2 map to those
     * fragments. The child fragment manager is used because the pages are nested inside this
     * fragment.
     */
    private void setupViewPager(ViewPager viewPager) {
        TreandingFragment.Adapter adapter = new TreandingFragment.Adapter(getChildFragmentManager());

        adapter.addFragment(new TrendingInLocationFragment(), "Locality");
        adapter.addFragment(new TrendInCityFragment(), "City ");
        adapter.addFragment(new TrendInCountryFragment(), "State");

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onConnected(Bundle bundle) {
        displayLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended connection is retried on the same client, which leads to onConnected and a
        // fresh location lookup.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * The null check makes repeated onStart calls reuse one client, and synchronized keeps the
     * check and the creation together.
     */
    protected synchronized void buildGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API).build();
        }
    }

    /**
     * If no last location is available, nothing further happens and the tabs stay unset until a
     * later connection.
     */
    private void displayLocation() {
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mLastLocation != null) {
            double latitude = mLastLocation.getLatitude();
            double longitude = mLastLocation.getLongitude();
            Log.d("latlong", latitude + " :   " + longitude);

            try {


                String latitutdestr = URLEncoder.encode(Double.toString(latitude), "UTF-8");
                String longstr = URLEncoder.encode(Double.toString(longitude), "UTF-8");
                String url = "https://maps.googleapis.com/maps/api/geocode/json?latlng="
                        + latitutdestr + "," + longstr + "&sensor=true" + "&key=YOUR_API_KEY";


                Log.d(AppSignatureHelper.TAG, "displayLocation: url - " + url);


                Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
                // The lookup blocks on the network, so it runs off the main thread, and the tabs
                // are set up back on the main thread once it answers.
                new Thread(() -> {
                    try {
                        List<Address> addresses;

                        // At most one result is requested; an empty list makes get(0) throw, the
                        // catch below logs it, and the tabs are never set up.
                        addresses = geocoder.getFromLocation(latitude, longitude, 1);


                        Log.d(AppSignatureHelper.TAG, "onPostExecute: address - " + addresses.get(0).getAddressLine(0)
                                + "\n ++++++++" + addresses.get(0).getLocality()
                                + "\n ---" + addresses.get(0).getCountryName()
                                + "\n ...." + addresses.get(0).getAdminArea()
                                + "\n ____" + addresses.get(0).getSubAdminArea());

                        address = addresses.get(0).getAddressLine(0);
                        city = addresses.get(0).getLocality();
                        country = addresses.get(0).getAdminArea();

                        // The preferences are written before the pages exist because
                        // TrendInCityFragment reads TRENDSCITY in its own onCreateView.
                        SharedPreferencesUtility.putOnSharedPreference(Util.TRENDSLOCATION, address, activity);
                        SharedPreferencesUtility.putOnSharedPreference(Util.TRENDSCITY, city, activity);
                        SharedPreferencesUtility.putOnSharedPreference(Util.TRENDSCOUNTRY, country, activity);

                        activity.runOnUiThread(() -> {
                            // The lookup can finish after the fragment has been detached;
                            // returning then avoids touching its views and child fragment manager.
                            if (!isAdded()) {
                                return;
                            }
                            // A limit of 3 with only three pages keeps every page alive at once,
                            // so all three are created together and each starts its own request
                            // straight away.
                            viewPager.setOffscreenPageLimit(3);
                            // The child pages call AppConstants.dismissLoadingDialog when their
                            // requests answer, as TrendInCityFragment does.
                            AppConstants.showLoadingDialog(activity);

                            setupViewPager(viewPager);

                            tabs.setupWithViewPager(viewPager);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disconnecting pairs with the connect in onStart, which always builds the client first.
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onStart() {
        super.onStart();
        buildGoogleApiClient();
        mGoogleApiClient.connect();
    }

    /**
     * Keeps two parallel lists; addFragment appends to both, so index i gives a page and its tab
     * title, and getCount follows the fragment list.
     */
    static class Adapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<Fragment>();
        private final List<String> mFragmentTitleList = new ArrayList<String>();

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

}
