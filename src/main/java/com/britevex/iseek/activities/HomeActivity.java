package com.britevex.iseek.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.appointment.SearchAppointmentActivity;
import com.britevex.iseek.activities.setu.Covid19VaccineBookingForm;
import com.britevex.iseek.activities.profile.EditProfileActivityNew;
import com.britevex.iseek.fragments.BookAppointmentFragment;
import com.britevex.iseek.fragments.HomeFragmentNew;
import com.britevex.iseek.fragments.iSeekIPLContestMoney;
import com.britevex.iseek.fragments.MyAppointmentBookings;
import com.britevex.iseek.fragments.OffersFragmentParent;
import com.britevex.iseek.fragments.OtherSeekFragment;
import com.britevex.iseek.fragments.SearchSpecificBusiness;
import com.britevex.iseek.fragments.SupportParentF;
import com.britevex.iseek.fragments.SurveysNContest;
import com.britevex.iseek.fragments.TransactionParentF;
import com.britevex.iseek.fragments.TreandingFragment;
import com.britevex.iseek.fragments.wc_new;
import com.britevex.iseek.fragments.YourSeekFragmentNew;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserAuthentication;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.services.MyFirebaseMessagingService;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.MovableFloatingActionButton;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionLayout;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = HomeActivity.class.getSimpleName();
    public static Boolean goToOffersFragment = false;
    public static Boolean isComingFromMovableBtn = false;

    private Activity activity;
    private Context context;
    private DrawerLayout drawer;
    private NavigationView navigationView;
    private BottomNavigationView navigation;
    private TextView profilename, profileEmail, iseekCoinTxt;
    private ImageView userimagebtn;
    private String userid = "", authtoken = "";
    private CompositeSubscription mSubscriptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        activity = this;
        context = this;
        mSubscriptions = new CompositeSubscription();
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View header = navigationView.getHeaderView(0);
        profilename = header.findViewById(R.id.profilename);
        profileEmail = header.findViewById(R.id.profile_email);
        iseekCoinTxt = header.findViewById(R.id.iseek_coin_txt_nav);
        userimagebtn = header.findViewById(R.id.userimagebtn);
        header.findViewById(R.id.ic_edit_icon_nav).setOnClickListener(v -> startActivity(new Intent(context, EditProfileActivityNew.class)));
        userimagebtn.setOnClickListener(v -> startActivity(new Intent(context, EditProfileActivityNew.class)));

        navigation = findViewById(R.id.navigation);
        navigation.setOnItemSelectedListener(this::onBottomItemSelected);

        MovableFloatingActionButton movableBtn = findViewById(R.id.movable_btn);
        movableBtn.setOnClickListener(v -> {
            isComingFromMovableBtn = true;
            showFragment(new SearchSpecificBusiness());
        });
        FloatingActionLayout bookAppointmentFab = findViewById(R.id.book_appointment_fab);
        bookAppointmentFab.setOnClickListener(v -> {
            isComingFromMovableBtn = true;
            showFragment(new BookAppointmentFragment());
        });
        FloatingActionLayout payCustomFab = findViewById(R.id.pay_custom_fab);
        payCustomFab.setOnClickListener(v -> startActivity(new Intent(context, ScanNpay.class)));

        showProfileHeader();
        if (savedInstanceState == null) {
            showStartPage();
        }
    }

    /** The page another screen asked for through its static flag, else the home page. */
    private void showStartPage() {
        if (WCWinner.goToHomePageFromWC) {
            WCWinner.goToHomePageFromWC = false;
            showFragment(new wc_new());
        } else if (MyFirebaseMessagingService.goToIPLPredictionPage) {
            MyFirebaseMessagingService.goToIPLPredictionPage = false;
            showFragment(new wc_new());
        } else if (MyFirebaseMessagingService.goToMyBookingsPage) {
            MyFirebaseMessagingService.goToMyBookingsPage = false;
            showFragment(new MyAppointmentBookings());
        } else if (MyFirebaseMessagingService.goToTransactionHistoryPage) {
            MyFirebaseMessagingService.goToTransactionHistoryPage = false;
            showFragment(new TransactionParentF());
        } else if (SurveysNContest.goToUserTransactionFromSNC) {
            SurveysNContest.goToUserTransactionFromSNC = false;
            showFragment(new iSeekIPLContestMoney());
        } else {
            showFragment(new HomeFragmentNew());
        }
    }

    private boolean onBottomItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                showFragment(new HomeFragmentNew());
                return true;
            case R.id.navigation_offers:
                goToOffersFragment = true;
                showFragment(new OffersFragmentParent());
                return true;
            case R.id.navigation_your_seeks:
                showFragment(new YourSeekFragmentNew());
                return true;
            case R.id.navigation_other_seeks:
                showFragment(new OtherSeekFragment());
                return true;
            case R.id.navigation_trending:
                showFragment(new TreandingFragment());
                return true;
        }
        return false;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_search_business:
                showFragment(new SearchSpecificBusiness());
                break;
            case R.id.nav_book_appointment:
                showFragment(new BookAppointmentFragment());
                break;
            case R.id.nav_search_appointment:
                startActivity(new Intent(context, SearchAppointmentActivity.class));
                break;
            case R.id.nav_my_bookings:
                showFragment(new MyAppointmentBookings());
                break;
            case R.id.nav_transactions:
                showFragment(new TransactionParentF());
                break;
            case R.id.nav_your_transactions:
                showFragment(new iSeekIPLContestMoney());
                break;
            case R.id.nav_surveys_contests:
                showFragment(new SurveysNContest());
                break;
            case R.id.nav_world_cup:
                showFragment(new wc_new());
                break;
            case R.id.nav_vaccine:
                startActivity(new Intent(context, Covid19VaccineBookingForm.class));
                break;
            case R.id.nav_support:
                showFragment(new SupportParentF());
                break;
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (EditProfileActivityNew.goToHomePageFromEditProfile) {
            EditProfileActivityNew.goToHomePageFromEditProfile = false;
            showProfileHeader();
        }
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (!(getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof HomeFragmentNew)) {
            navigation.setSelectedItemId(R.id.navigation_home);
        } else {
            super.onBackPressed();
        }
    }

    /** GpsUtils and HomeFragmentNew ask from this activity; the page waits for the answers. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (requestCode == AppConstants.GPS_REQUEST && page != null) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (page != null) {
            page.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showProfileHeader() {
        UserAuthentication userAuthentication = new UserAuthentication();
        userAuthentication.setUser_id(userid);
        userAuthentication.setAuth_token(authtoken);
        mSubscriptions.add(NetworkUtil.getRetrofit().getUserProfile(userAuthentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "getUserProfile " + e.toString());
                    }

                    @Override
                    public void onNext(OTP response) {
                        if (response.getResult().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            profilename.setText(response.getFull_name());
                            profileEmail.setText(response.getUseremail());
                            SharedPreferencesUtility.putOnSharedPreference(Util.USERMOBILE, response.getUsermobile(), activity);
                        }
                    }
                }));
        mSubscriptions.add(NetworkUtil.getRetrofit().retriveImage(userAuthentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "retriveImage " + e.toString());
                    }

                    @Override
                    public void onNext(OTP response) {
                        if (response.getResult().equalsIgnoreCase(Util.RESULT_SUCCESS) && !response.getImage_file_name().isEmpty()) {
                            Util.setImageToImageUserProfile(activity, userimagebtn, response.getImage_file_name());
                        }
                    }
                }));
        mSubscriptions.add(NetworkUtil.getRetrofit().getUserCurrentBalance(userAuthentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "getUserCurrentBalance " + e.toString());
                    }

                    @Override
                    public void onNext(OTP response) {
                        if (response.getResult().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            iseekCoinTxt.setText(response.getUser_wallet_balance());
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }
}
