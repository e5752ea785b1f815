package com.britevex.iseek.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.britevex.iseek.CustomList;
import com.britevex.iseek.R;
import com.britevex.iseek.models.GetSearchResultsRequest;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.Restaurant;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import java.io.IOException;
import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Asks the user to rate the places found for a seek ("searchedtext" near "searchedlocation"): the
 * places are listed with CustomList, whose rows open its rating pop-up.
 */
public class FeedBackActivity extends AppCompatActivity {

    private static String TAG = "FeedBackActivity";
    private static final int SELECT_PICTURE = 0;
    Activity activity;
    private CompositeSubscription mSubscriptions;
    private ArrayList<Restaurant> restaurants;
    private CustomList customList;
    private ListView listView;
    private TextView feedbacknoitemtext;
    String searchedtext = "", location = "", userid, authtoken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_dialouge);
        activity = FeedBackActivity.this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        searchedtext = getIntent().getStringExtra("searchedtext");
        location = getIntent().getStringExtra("searchedlocation");
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.SEARCHEDTEXTOTHERSEEK, searchedtext, activity);

        TextView title = findViewById(R.id.dialoug_title_text);
        title.setText("Help others by rating " + searchedtext + " near " + location);
        feedbacknoitemtext = findViewById(R.id.feedbacknoitemtext);
        feedbacknoitemtext.setVisibility(View.GONE);
        findViewById(R.id.addyourfeedbackbtn).setVisibility(View.GONE);
        findViewById(R.id.submitfeedbackbtn).setOnClickListener(v -> onBackPressed());

        listView = findViewById(R.id.listView1);
        restaurants = new ArrayList<>();
        customList = new CustomList(activity, restaurants);
        listView.setAdapter(customList);

        mSubscriptions = new CompositeSubscription();
        getSearchResults();
    }

    private void getSearchResults() {
        AppConstants.showLoadingDialog(activity);
        GetSearchResultsRequest request = new GetSearchResultsRequest();
        request.setSearchtext(searchedtext);
        request.setSearch_location(location);
        request.setUser_id(userid);
        request.setAuth_token(authtoken);

        mSubscriptions.add(NetworkUtil.getRetrofit().getSearchResults(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "GetSearchResults" + e.toString());
                        try {
                            String message;
                            if (e.toString().contains("SocketTimeoutException")) {
                                message = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                message = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(message);
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string), (dialog, id) -> {
                                dialog.cancel();
                                getSearchResults();
                            });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), (dialog, id) -> {
                                dialog.cancel();
                                activity.finish();
                            });
                            builder.create().show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otp) {
                        AppConstants.dismissLoadingDialog();
                        try {
                            if (otp.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                                if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND)) {
                                    restaurants.clear();
                                    restaurants.addAll(otp.getSearchDataList());
                                    customList.notifyDataSetChanged();
                                    feedbacknoitemtext.setVisibility(restaurants.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            } else if (otp.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND)) {
                                    feedbacknoitemtext.setVisibility(View.VISIBLE);
                                } else if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR)
                                        || otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                                    Util.showAlertDialogLogin(activity, otp.getMessage());
                                } else {
                                    Util.showAlertDialog(activity, otp.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SELECT_PICTURE) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                customList.setImageInUI(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }
}
