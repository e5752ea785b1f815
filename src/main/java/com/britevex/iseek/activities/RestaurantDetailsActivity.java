/*
 * Shows one business entity's detail page (image, address, contact, aggregate and per-aspect
 * ratings, a map marker, offers split from promos, comments and an optional booking card) and lets
 * the user rate it, open the comments screen, dial it or upload a gallery photo. The entity comes
 * from the shared static restaurant field or from getEntityDetails, and restaurantAssignValueBlock
 * renders it and starts the comments, offers and merchant requests. Every request subscribes on
 * the io scheduler, delivers on the main thread and is held in mSubscriptions. Preference flags
 * for rating, comment and eligibility decide in onBackPressed whether leaving reports feedback,
 * prompts the user, or just finishes.
 */
package com.britevex.iseek.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.legacy.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.appointment.BookAppointmentActivity;
import com.britevex.iseek.adapters.CommentsAdapterEntityDetails;
import com.britevex.iseek.adapters.OffersAdapterOnlyOffer;
import com.britevex.iseek.adapters.OffersAdapterOnlyPromo;
import com.britevex.iseek.models.AddFeedBackPojo;
import com.britevex.iseek.models.AddReviews2;
import com.britevex.iseek.models.CommentDetailsPojo;
import com.britevex.iseek.models.EntityImage;
import com.britevex.iseek.models.GetEntityDetailsResponse;
import com.britevex.iseek.models.Menu;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.OffersDetailsPojo;
import com.britevex.iseek.models.OffersListInputPojo;
import com.britevex.iseek.models.Restaurant;
import com.britevex.iseek.models.UploadImageRequest;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.OnPermssionCallBackListener;
import com.britevex.iseek.utils.ProviderUtil;
import com.britevex.iseek.utils.RuntimeUtil;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import static com.britevex.iseek.utils.Util.MESSAGE_DATA_FOUND;
import static com.britevex.iseek.utils.Util.MESSAGE_DATA_NOT_FOUND;
import static com.britevex.iseek.utils.Util.MESSAGE_LOGIN;
import static com.britevex.iseek.utils.Util.MESSAGE_NO_DATA_FOUND;
import static com.britevex.iseek.utils.Util.MESSAGE_UR;
import static com.britevex.iseek.utils.Util.RESULT_FAILURE;
import static com.britevex.iseek.utils.Util.RESULT_SUCCESS;

/**
 * Implements OnMapReadyCallback so that mapView.getMapAsync(this) in restaurantAssignValueBlock
 * hands the map to onMapReady once it is ready.
 */
public class RestaurantDetailsActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Besides tagging log lines, this value is sent as the "from" extra in
     * callBookAppointmentFunc. Renaming the class therefore changes what the booking screen
     * receives.
     */
    private static final String TAG = RestaurantDetailsActivity.class.getSimpleName();
    /**
     * Request codes for startActivityForResult. selectImage passes SELECT_PICTURE for the gallery
     * pick and REQUEST_TAKE_PHOTO for the camera capture, and onActivityResult tells the two
     * results apart by these values.
     */
    private static final int SELECT_PICTURE = 0;
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_CAMERA = 2;
    /**
     * Other screens set these flags before this page is shown or resumed. initialize consumes
     * reCreateActivity, and onResume consumes reCreateActivityFromComment and
     * reCreateActivityAppointment. Each is reset to false when read, so one flag triggers one
     * reload. They are Boolean objects, so the if tests unbox them and depend on them never being
     * null.
     */
    public static Boolean goToHomePageFromDetails = false, reCreateActivity = false,reCreateActivityFromComment = false,reCreateActivityAppointment = false;
    /**
     * Shared current entity. The default branch of initialize renders it without fetching, so on
     * that path it must already hold the entity when the activity opens. getEntityDetails replaces
     * it with the first entity in the server's result list.
     */
    public static Restaurant restaurant = new Restaurant();
    public static boolean isFeedback = false;
    public static boolean isShowingSkipDialog = false;
    /**
     * Scratch result of the per-item promo test in callOfferAPIWithEntityID. It only matters
     * inside that loop and holds the last item's outcome afterwards.
     */
    boolean isFound;
    private TextView rentityname;
    private ImageView restimage;
    private TextView restlocation;
    private TextView restcontact;
    private HorizontalScrollView imageslinearlayout;
    private LinearLayout horizontalscrolllayout;
    private HorizontalScrollView rmenu_linearlayout;
    private HorizontalScrollView feedbackimages_linearlayout;
    private LinearLayout feedbackhorizontalscrolllayout;
    private LinearLayout rmenuhorizontalscrolllayout;
    private TextView nomenutextview;
    private TextView rentityaddress;
    private TextView qreviewtextview;
    private TextView vreviewtextview;
    private TextView mreviewtextview;
    private TextView add_rating_btn;
    private String restaurantimageurl = "";
    private LinearLayout selectedrmenuimages;
    private LinearLayout selectedrcustimages;
    private FloatingActionButton reviewchatbtn;
    /**
     * Filled from the "searchedtext" intent extra in initialize and forwarded as the booking
     * screen's "sub_category". getStringExtra returns null when the launching intent lacks the
     * extra.
     */
    private String searchedtext = "";
    private String userid = "";
    private String authtoken = "";
    private String location = "";
    /**
     * Holds the "entity_id" extra on the offer and promo entry paths. The requests themselves are
     * built from restaurantid, not from this field.
     */
    private String entityid = "";
    private String restaurantname = "";
    private String restaurantCategory = "";
    private String restaurantSubCategory = "";
    /**
     * Base64 text of the most recent gallery pick. onActivityResult sets it immediately before
     * calling uploadImageToServer, which reads it into the request.
     */
    private String encodedImage = "";
    public Activity activity;
    private RatingBar restrating;

    private RatingBar newqrating;
    private RatingBar newvrating;
    private RatingBar newmrating;

    private TextView result_rating_text;

    private TextView restreviewedby;
    private TextView dialogreviewedby;
    private TextView addareviewbtn;
    private RatingBar restqrating;
    private RatingBar restvrating;
    private RatingBar restmrating;
    private LinearLayout rating_ll;
    private LinearLayout review_ll;
    private LinearLayout contact_ll;
    private LinearLayout offers_ll;
    private Button donerbtn;
    private Button feedbackentityaddphotobtn;
    private TextView threestar;
    private TextView fourstar;
    private TextView fivestar;
    private TextView onestar;
    private TextView twostar;
    private TextView nophotostextview;
    private TextView book_an_appointment_btn;
    private CardView book_an_appointment_cv;
    private LinearLayout card_view_child_ll;
    private TextView noofferstextview;
    private TextView nocommentstext;
    private TextView nopromostextview;
    private TextView selectedentityaddphotobtn;
    private TextView raboutbusinesstxt;


    /**
     * Coordinates are kept as strings copied from the entity and are parsed to doubles only in
     * onMapReady.
     */
    private String restaurantlat;
    private String restaurantlng;
    /**
     * The entity id sent by every request in this class. It is set from the "entity_id" extra,
     * from the shared restaurant, or again by restaurantAssignValueBlock after each render.
     */
    private String restaurantid;
    private GoogleMap map;
    private MapView mapView;
    /**
     * These stay empty until onBackPressed writes "true" or "false" snapshots of the rating and
     * comment flags. addfeedBackUPIMethod sends these strings, so they must be written before it
     * runs.
     */
    private String rating_added_str = "";
    private String review_added_str = "";

    public Bundle savedinstances;
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerViewComment;
    private RecyclerView mRecyclerViewPromo;
    private RecyclerView.Adapter OffersAdapterOnlyOffer;
    private RecyclerView.Adapter CommentsAdapterEntityDetails;
    private RecyclerView.Adapter OffersAdapterOnlyPromo;
    private RecyclerView.LayoutManager mRecylerViewLayoutManager;
    private RecyclerView.LayoutManager mRecylerViewLayoutManagerComment;
    private RecyclerView.LayoutManager mRecylerViewLayoutManagerPromo;
    private ArrayList<EntityImage> entityImagelist = null;
    private ArrayList<CommentDetailsPojo> entitycommentlist;
    public ArrayList<Menu> menulist = null;
    public ArrayList<Restaurant> restaurants = new ArrayList<>();
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * offersNpromoArray holds the raw server list, and the two lists below are its partitions by
     * promo code. All three are cleared and refilled on each offers response, so a retry replaces
     * their contents instead of appending.
     */
    private List<OffersDetailsPojo> offersNpromoArray = new ArrayList<OffersDetailsPojo>();
    private List<OffersDetailsPojo> offersArrayOffer = new ArrayList<OffersDetailsPojo>();
    private List<OffersDetailsPojo> offersArrayPromo = new ArrayList<OffersDetailsPojo>();
    private Toolbar toolbar;
    /**
     * Each stays "0" until the rating popup accepts three non-zero values. Then each holds the
     * whole-star count as a string, e.g. "4", which addReviewsForEntity sends.
     */
    String qualityRating = "0";
    String varietyRating = "0";
    String moneyRating = "0";
    private Dialog rateentitypopup;
    private Dialog promosDialog, offersDialog;
    private EditText commentEntityText;
    /**
     * Empty until GetMerchantIdForTheEntity finds a merchant. The booking card is shown only for a
     * non-empty value, and the value is passed on to the booking screen.
     */
    private String merchant_id = "";

    public Context context;
    /**
     * Collects the subscription of every request made here. onDestroy unsubscribes them all, so
     * responses that arrive after destruction are dropped instead of reaching views and dialogs of
     * a finished activity.
     */
    private CompositeSubscription mSubscriptions;
    private Dialog rdetailsdialog;

    /**
     * Target the camera app writes the captured photo to. It is assigned just before the capture
     * intent is launched.
     */
    private Uri outputFileUri;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_restaurant_details_activity);
        mapView = findViewById(R.id.mapview);
        // MapView needs its host to forward the lifecycle, starting with onCreate and the saved
        // state. onResume, onPause, onDestroy and onLowMemory forward the rest.
        mapView.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // Only "2g" or "3g" (compared case-insensitively) produce the slow-internet alert. "4g",
        // "WIFI" and any other value are just logged. showNetworkType is called again for every
        // test and log line rather than being stored once.
        if (Util.showNetworkType(activity).equalsIgnoreCase("2g") || Util.showNetworkType(activity).equalsIgnoreCase("3g")) {
            Log.d(TAG, "onCreate: 2g|3g" + Util.showNetworkType(activity));
            Util.showAlertDialog(activity, activity.getResources().getString(R.string.slow_internet));
        } else if (Util.showNetworkType(activity).equalsIgnoreCase("4g")) {
            Log.d(TAG, "onCreate: 4g" + Util.showNetworkType(activity));
        } else if (Util.showNetworkType(activity).equalsIgnoreCase("WIFI")) {
            Log.d(TAG, "onCreate: WIFI" + Util.showNetworkType(activity));
        } else {
            Log.d(TAG, "onCreate: Notfound" + Util.showNetworkType(activity));
        }
        // The no-connection check does not stop initialize. Requests still start, and their
        // onError handlers offer a retry or finish the activity.
        checkNetwork();
        initialize();
    }

    public void initialize() {
        // Camera permission is requested up front with request code 10. selectImage checks camera
        // permission again through RuntimeUtil before it offers capture.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA},
                10);

        // Resets the rating, comment and eligibility flags for each new instance, so onBackPressed
        // only reacts to actions taken since this screen was opened. A later reload through
        // getEntityDetails does not reset them.
        SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_ED_PAGE, false, activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_COMMENT_AC_PAGE, false, activity);
        SharedPreferencesUtility.putOnSharedPreference(Util.ELIGIBLE_FOR_COIN, false, activity);

        toolbar = (Toolbar) findViewById(R.id.anim_toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Must be created before the entry-path branch further down, because getEntityDetails and
        // restaurantAssignValueBlock both add subscriptions to it.
        mSubscriptions = new CompositeSubscription();

        entitycommentlist = new ArrayList<>();
        mRecyclerView = findViewById(R.id.recycler_view);
//      Horizontal LayoutManager
        mRecylerViewLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mRecylerViewLayoutManager);
        // Offers and promos recyclers stay hidden until callOfferAPIWithEntityID has items for
        // them. The promo placeholder shows from the start, while the offers placeholder appears
        // only after a response.
        mRecyclerView.setVisibility(View.GONE);
        noofferstextview = findViewById(R.id.noofferstextview);
        noofferstextview.setVisibility(View.GONE);

        mRecyclerViewPromo = findViewById(R.id.recycler_viewpromos);
        mRecylerViewLayoutManagerPromo = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewPromo.setLayoutManager(mRecylerViewLayoutManagerPromo);
        mRecyclerViewPromo.setVisibility(View.GONE);

        nopromostextview = findViewById(R.id.nopromostextview);
        nopromostextview.setVisibility(View.VISIBLE);
        nopromostextview.setText("No Promos available");

        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        nomenutextview = findViewById(R.id.nomenutextview);
        nomenutextview.setVisibility(View.VISIBLE);
        rmenu_linearlayout = findViewById(R.id.rmenu_linearlayout);
        // The menu section starts with its placeholder visible and its scroll area hidden.
        rmenu_linearlayout.setVisibility(View.GONE);
        rmenuhorizontalscrolllayout = findViewById(R.id.rmenuhorizontalscrolllayout);


        contact_ll = findViewById(R.id.contact_ll);
        rating_ll = findViewById(R.id.rating_ll);
        review_ll = findViewById(R.id.review_ll);
        selectedrcustimages = findViewById(R.id.selectedrcustimages);
        offers_ll = findViewById(R.id.offers_ll);
        offers_ll.setVisibility(View.VISIBLE);
        rating_ll.setVisibility(View.VISIBLE);
        review_ll.setVisibility(View.VISIBLE);
        selectedrcustimages.setVisibility(View.VISIBLE);
        contact_ll.setVisibility(View.VISIBLE);
        raboutbusinesstxt = findViewById(R.id.raboutbusinesstxt);

        // User id and token are read once per creation and copied into every request. A login
        // change while this screen stays open is not seen until the activity is recreated.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        Log.d(TAG, "userid" + userid);

        searchedtext = getIntent().getStringExtra("searchedtext");
        Log.d(TAG, "searchedtext oncreate.......... : " + searchedtext);
        Log.d(TAG, "restaurantCategory : " + restaurantCategory + " restaurantSubCategory : " + restaurantSubCategory);
        location = getIntent().getStringExtra("searchedlocation");
        restimage = findViewById(R.id.selectedrimageView);
        restlocation = findViewById(R.id.selectedraddress);

        book_an_appointment_cv = findViewById(R.id.book_an_appointment_cv);
        book_an_appointment_btn = findViewById(R.id.book_an_appointment_btn);
        // The booking card stays hidden until GetMerchantIdForTheEntity receives a non-empty
        // merchant_id.
        book_an_appointment_btn.setVisibility(View.GONE);
        book_an_appointment_cv.setVisibility(View.GONE);

        restcontact = findViewById(R.id.selectedrphone);
        restreviewedby = findViewById(R.id.selectedrreviewedby);

        addareviewbtn = findViewById(R.id.addareviewbtn);
        add_rating_btn = findViewById(R.id.add_rating_btn);
        // Review opens the comments screen, rating opens the rating popup, and booking opens the
        // appointment screen with the current entity and merchant ids.
        addareviewbtn.setOnClickListener((View v) -> addReviewMethod());
        add_rating_btn.setOnClickListener((View v) -> addRatingMethod());
        book_an_appointment_btn.setOnClickListener((View v) -> callBookAppointmentFunc());

        //RECYCLER VIEW FOR COMMENTS
        mRecyclerViewComment = findViewById(R.id.viewcommentsrecycler);
        mRecylerViewLayoutManagerComment = new LinearLayoutManager(activity);
        mRecyclerViewComment.setLayoutManager(mRecylerViewLayoutManagerComment);
        // The comments list stays hidden until getEntityComments fills it. Until then
        // nocommentstext keeps whatever state the layout gives it.
        mRecyclerViewComment.setVisibility(View.GONE);

        nocommentstext = findViewById(R.id.nocommentstext);
        selectedentityaddphotobtn = findViewById(R.id.selectedentityaddphotobtn);
        selectedentityaddphotobtn.setOnClickListener((View v) -> selectImage());


        qreviewtextview = findViewById(R.id.qreviewtextview);
        vreviewtextview = findViewById(R.id.vreviewtextview);
        mreviewtextview = findViewById(R.id.mreviewtextview);
        restrating = findViewById(R.id.selectedratingBar);
        result_rating_text = findViewById(R.id.result_rating_text);

        restqrating = findViewById(R.id.qratingBar);
        restvrating = findViewById(R.id.vratingBar);
        restmrating = findViewById(R.id.mratingBar);

        // Entry paths are tested in this order. Arriving from offer or promo details reads
        // "entity_id" and fetches the entity. reCreateActivity refetches the shared restaurant's
        // id after a rating. Otherwise the shared restaurant is rendered directly with no entity
        // fetch. Each consumed flag is reset first, so onResume, which tests the same offer and
        // promo flags right after, does not fetch a second time.
        if (OfferDetailsActivity.goToRestDetailsPage) {
            OfferDetailsActivity.goToRestDetailsPage = false;
            entityid = getIntent().getStringExtra("entity_id");
            Log.d(TAG, "onCreate: entityid if - " + entityid);
            restaurantid = entityid;
            getEntityDetails();
        } else if (PromoDetails.goToRestDetailsPageFromPromo) {
            PromoDetails.goToRestDetailsPageFromPromo = false;
            entityid = getIntent().getStringExtra("entity_id");
            Log.d(TAG, "onCreate: entityid if - " + entityid);
            restaurantid = entityid;
            getEntityDetails();
        } else if (reCreateActivity) {
            reCreateActivity = false;
            Log.d(TAG, "onCreate: reCreateActivity entityid - " + restaurant.getRid());
            Util.showToast(activity, "Thanks for Rating. Your Rating is added.");
            restaurantid = restaurant.getRid();
            // This path refetches the entity instead of rendering the shared restaurant, so the
            // aggregate ratings shown include the rating just submitted.
            getEntityDetails();
        } else {
            Log.d(TAG, "onCreate: entityid else - " + restaurant.getRid());
            restaurantAssignValueBlock();
        }

        restcontact.setOnClickListener((View v) -> callContact());

        reviewchatbtn = findViewById(R.id.reviewchatbtn);
        // Both branches hide the chat button, whatever isFeedback holds. This method sets no click
        // listener on it.
        if (isFeedback) {
            reviewchatbtn.setVisibility(View.GONE);
        } else {
            // HIDE CHAT BUTTON
            reviewchatbtn.setVisibility(View.GONE);
        }

        nophotostextview = findViewById(R.id.nophotostextview);
        // The photos placeholder is visible and the image strip hidden when the page opens.
        nophotostextview.setVisibility(View.VISIBLE);

        imageslinearlayout = findViewById(R.id.images_linearlayout);
        imageslinearlayout.setVisibility(View.GONE);
    }

    /**
     * Copies the shared restaurant into fields and views, then starts the loads that depend on its
     * id. It must run only after restaurant holds the entity to show. initialize's default path
     * calls it, and so does getEntityDetails after replacing restaurant.
     */
    public void restaurantAssignValueBlock() {
        restaurantid = restaurant.getRid();
        restaurantname = restaurant.getRname();
        restaurantlat = restaurant.getLoclat();
        restaurantlng = restaurant.getLoclng();

        // The image address is a fixed server base plus the entity's relative image path, and
        // Util.setImageToImageView loads it into the header.
        restaurantimageurl = "https://www.backend.example/api/" + restaurant.getRimageurl();
        if (restaurantimageurl == null && restaurantimageurl.equalsIgnoreCase("")) {
            Picasso.get()
                    .load(R.drawable.raddision)
                    .into(restimage);
        } else {
            Log.d(TAG, "restaurantimageurl" + restaurantimageurl);
            Util.setImageToImageView(activity, restimage, restaurantimageurl);
        }

        collapsingToolbar.setTitle(restaurant.getRname());
        restlocation.setText(restaurant.getRlocation());

        restrating.setRating(restaurant.getRreview());
        result_rating_text.setText("" + restaurant.getRreview());
        restqrating.setRating(restaurant.getQreview());
        restvrating.setRating(restaurant.getVreview());
        restmrating.setRating(restaurant.getMreview());
        // An empty per-aspect text falls back to the literal 4. For example, getMreview_text() of
        // "" shows "4", while "3.5" shows "3.5". The quality and variety texts below use the same
        // rule.
        if (restaurant.getMreview_text().equals("")) {
            mreviewtextview.setText("" + 4);
        } else {
            mreviewtextview.setText("" + restaurant.getMreview_text());
        }

        if (restaurant.getQreview_text().equals("")) {
            qreviewtextview.setText("" + 4);
        } else {
            qreviewtextview.setText("" + restaurant.getQreview_text());
        }

        if (restaurant.getVreview_text().equals("")) {
            vreviewtextview.setText("" + 4);
        } else {
            vreviewtextview.setText("" + restaurant.getVreview_text());
        }

        // An empty contact shows the placeholder "- NA" instead of a number.
        if (restaurant.getRcontact().equals("")) {
            restcontact.setText("- NA");
        } else {
            restcontact.setText(restaurant.getRcontact());
        }


        restreviewedby.setText("Rated by " + restaurant.getRreviewedby());

        // onMapReady parses restaurantlat and restaurantlng, so this call must stay after they are
        // assigned at the top of this method.
        mapView.getMapAsync(this);
        // The next three requests run concurrently on the io scheduler. Each one's onNext and
        // onError call dismissLoadingDialog, and each of them also calls showLoadingDialog itself.
        AppConstants.showLoadingDialog(activity);
        getEntityComments();
        callOfferAPIWithEntityID();
        GetMerchantIdForTheEntity();
        // The current entity id is also stored in shared preferences under ENTITY_ID_FOR_ADAPTER,
        // where code outside this class can read it after this screen renders.
        SharedPreferencesUtility.putOnSharedPreference(Util.ENTITY_ID_FOR_ADAPTER, restaurantid, activity);

    }

    /**
     * Asks whether the entity has a merchant and toggles the booking card. It is the only request
     * here built with NetworkUtil.getRetrofitNew.
     */
    private void GetMerchantIdForTheEntity() {
        OffersListInputPojo offersListInputPojo = new OffersListInputPojo();
        offersListInputPojo.setUser_id(userid);
        offersListInputPojo.setAuth_token(authtoken);
        offersListInputPojo.setEntity_id(restaurantid);
        Log.d(TAG, "API: GetMerchantIdForTheEntity REQUEST : " + offersListInputPojo.toString());

        AppConstants.showLoadingDialog(activity);
        mSubscriptions.add(NetworkUtil.getRetrofitNew().getMerchantIdForTheEntity(offersListInputPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error pattern as the other requests. The loading dialog is
                        // dismissed first, then a dialog reports a timeout or a generic server
                        // error.
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "GetMerchantIdForTheEntity" + e.toString());
                        try {
                            String message;
                            // A timeout is recognised by the exception text containing
                            // "SocketTimeoutException". Every other failure, including no
                            // connection, shows the server_error string.
                            if (e.toString().contains("SocketTimeoutException")) {
                                message = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                message = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(message);
                            // The dialog cannot be cancelled, so the user must choose. OK re-runs
                            // this same request, adding a new subscription. Cancel finishes the
                            // whole activity.
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            GetMerchantIdForTheEntity();
                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP response) {
                        Log.d(TAG, "GetMerchantIdForTheEntity : " + response);
                        Log.d(TAG, "result: " + response.getResult());
                        Log.d(TAG, "message: " + response.getMessage());
                        Log.d(TAG, "merchant_id: " + response.getMerchant_id());
                        AppConstants.dismissLoadingDialog();
                        // Result and message are compared case-insensitively. A success with any
                        // message other than data-found leaves the booking card as it was.
                        if (response.getResult().toLowerCase().equalsIgnoreCase(RESULT_SUCCESS)) {
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_DATA_FOUND.toLowerCase())) {
                                Log.d(TAG, "MESSAGE_DATA_FOUND: ");
                                merchant_id = response.getMerchant_id();
                                if (!merchant_id.isEmpty()) {
                                    book_an_appointment_btn.setVisibility(View.VISIBLE);
                                    book_an_appointment_cv.setVisibility(View.VISIBLE);
                                } else {
                                    book_an_appointment_btn.setVisibility(View.GONE);
                                    book_an_appointment_cv.setVisibility(View.GONE);
                                }
                            }
                        } else if (response.getResult().toLowerCase().equalsIgnoreCase(RESULT_FAILURE)) {
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_DATA_NOT_FOUND.toLowerCase())) {
                                book_an_appointment_btn.setVisibility(View.GONE);
                                book_an_appointment_cv.setVisibility(View.GONE);
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_NO_DATA_FOUND.toLowerCase())) {
                                book_an_appointment_btn.setVisibility(View.GONE);
                                book_an_appointment_cv.setVisibility(View.GONE);
                            } else {
                                if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_UR.toLowerCase())) {
                                    Util.showAlertDialogLogin(activity, response.getMessage());
                                } else if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_LOGIN.toLowerCase())) {
                                    Util.showAlertDialogLogin(activity, response.getMessage());
                                } else {
                                    Util.showAlertDialog(activity, response.getMessage());
                                }
                            }
                        }
                    }
                })
        );
    }

    /**
     * Fetches offers and promos together in one request and fills both horizontal lists from the
     * split result.
     */
    private void callOfferAPIWithEntityID() {
        OffersListInputPojo offersListInputPojo = new OffersListInputPojo();
        offersListInputPojo.setUser_id(userid);
        offersListInputPojo.setAuth_token(authtoken);
        offersListInputPojo.setEntity_id(restaurantid);
        Log.d(TAG, "API: GetEntityOffer REQUEST : " + offersListInputPojo.toString());

        AppConstants.showLoadingDialog(activity);
        mSubscriptions.add(NetworkUtil.getRetrofit().getEntityOffersList(offersListInputPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "getIPLResults" + e.toString());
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
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            callOfferAPIWithEntityID();
                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP response) {
                        Log.d(TAG, "response: " + response);
                        Log.d(TAG, "result: " + response.getResult());
                        Log.d(TAG, "message: " + response.getMessage());
                        Log.d(TAG, "data: " + response.getEntityoffer_data());
                        AppConstants.dismissLoadingDialog();
                        if (response.getResult().toLowerCase().equalsIgnoreCase(RESULT_SUCCESS)) {
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_DATA_FOUND.toLowerCase())) {
                                Log.d(TAG, "MESSAGE_DATA_FOUND: ");

                                // All three lists are cleared before refilling, so a retried or
                                // repeated response replaces their contents instead of appending
                                // to them.
                                offersNpromoArray.clear();
                                offersArrayOffer.clear();
                                offersArrayPromo.clear();
                                Log.d(TAG, "offersNpromoArray: before " + offersNpromoArray);
                                Log.d(TAG, "offersArrayOffer: before " + offersArrayOffer);
                                Log.d(TAG, "offersArrayPromo: before " + offersArrayPromo);
                                offersNpromoArray.addAll(response.getEntityoffer_data());
                                // Each item whose promo code equals "onlypromo" in any case goes
                                // to the promo list, and everything else goes to the offers list.
                                // For example, codes "OnlyPromo", "SAVE20" and "ONLYPROMO" give
                                // two promos and one offer.
                                for (int i = 0; i < offersNpromoArray.size(); i++) {
                                    Log.d(TAG, "onNext: offersNpromoArray.get(i).getPromo_code()" + offersNpromoArray.get(i).getPromo_code());
                                    isFound = offersNpromoArray.get(i).getPromo_code().equalsIgnoreCase("onlypromo");
                                    if (isFound) {
                                        offersArrayPromo.add(offersNpromoArray.get(i));
                                    } else {
                                        offersArrayOffer.add(offersNpromoArray.get(i));
                                    }
                                }
                                Log.d(TAG, "offersNpromoArray: after " + offersNpromoArray);
                                Log.d(TAG, "offersArrayOffer: after " + offersArrayOffer);
                                Log.d(TAG, "offersArrayPromo: after " + offersArrayPromo);

                                // Each non-empty response creates a new adapter over the partition
                                // list. setHasFixedSize(true) tells RecyclerView that adapter
                                // changes do not alter the view's own size.
                                if (offersArrayOffer.isEmpty()) {
                                    noofferstextview.setVisibility(View.VISIBLE);
                                    noofferstextview.setText("No Offers available");
                                    mRecyclerView.setVisibility(View.GONE);
                                } else {
                                    noofferstextview.setVisibility(View.GONE);
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    OffersAdapterOnlyOffer = new OffersAdapterOnlyOffer(activity,
                                            offersArrayOffer);
                                    mRecyclerView.setHasFixedSize(true);
                                    mRecyclerView.setAdapter(OffersAdapterOnlyOffer);
                                }
                                if (offersArrayPromo.isEmpty()) {
                                    nopromostextview.setVisibility(View.VISIBLE);
                                    nopromostextview.setText("No Promos available");
                                    mRecyclerViewPromo.setVisibility(View.GONE);
                                } else {
                                    nopromostextview.setVisibility(View.GONE);
                                    mRecyclerViewPromo.setVisibility(View.VISIBLE);
                                    OffersAdapterOnlyPromo = new OffersAdapterOnlyPromo(activity,
                                            offersArrayPromo);
                                    mRecyclerViewPromo.setHasFixedSize(true);
                                    mRecyclerViewPromo.setAdapter(OffersAdapterOnlyPromo);
                                }

                            }
                        } else if (response.getResult().toLowerCase().equalsIgnoreCase(RESULT_FAILURE)) {
                            // A not-found failure resets only the offers section. The promo
                            // section keeps its previous state, which right after initialize is
                            // the "No Promos available" placeholder.
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_DATA_NOT_FOUND.toLowerCase())) {
                                noofferstextview.setVisibility(View.VISIBLE);
                                noofferstextview.setText("No Offers available");
                                mRecyclerView.setVisibility(View.GONE);
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_UR.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else {
                                Util.showAlertDialog(activity, response.getMessage());
                            }
                        }
                    }
                })
        );
    }

    /**
     * Makes no request. It re-renders the promo section from offersArrayPromo as already
     * partitioned, the same way the promo branch of callOfferAPIWithEntityID does.
     */
    private void callPromoAPIWithEntityID() {

        if (offersArrayPromo.isEmpty()) {
            nopromostextview.setVisibility(View.VISIBLE);
            nopromostextview.setText("No Promos available");
            mRecyclerViewPromo.setVisibility(View.GONE);
        } else {
            nopromostextview.setVisibility(View.GONE);
            mRecyclerViewPromo.setVisibility(View.VISIBLE);
            OffersAdapterOnlyPromo = new OffersAdapterOnlyPromo(activity,
                    offersArrayPromo);
            mRecyclerViewPromo.setHasFixedSize(true);
            mRecyclerViewPromo.setAdapter(OffersAdapterOnlyPromo);
        }

    }

    public void addRatingMethod() {

        // A new popup is built on each call, and the rentityname, rating bar and button fields are
        // reassigned to this popup's views, replacing any earlier popup's.
        rateentitypopup = new Dialog(activity);
        rateentitypopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateentitypopup.setContentView(R.layout.rate_entity_popup);

        rentityname = rateentitypopup.findViewById(R.id.rentityname);
        rentityaddress = rateentitypopup.findViewById(R.id.rentityaddress);
        rentityname.setText(restaurant.getRname());
        rentityaddress.setText(restaurant.getRlocation());

        newqrating = rateentitypopup.findViewById(R.id.newqrating);
        newvrating = rateentitypopup.findViewById(R.id.newvrating);
        newmrating = rateentitypopup.findViewById(R.id.newmrating);
        commentEntityText = rateentitypopup.findViewById(R.id.commententitytext);
        // The comment box, photo strip and add-photo button are hidden, so the popup collects only
        // the three star ratings.
        commentEntityText.setVisibility(View.GONE);
        feedbackimages_linearlayout = rateentitypopup.findViewById(R.id.feedbackimages_linearlayout);
        feedbackimages_linearlayout.setVisibility(View.GONE);
        feedbackhorizontalscrolllayout = rateentitypopup.findViewById(R.id.feedbackhorizontalscrolllayout);
        feedbackentityaddphotobtn = rateentitypopup.findViewById(R.id.feedbackentityaddphotobtn);
        feedbackentityaddphotobtn.setVisibility(View.GONE);
        // These locals hold the popup's review text views, so the page's review text fields keep
        // pointing at the page.
        TextView qreviewtextview = rateentitypopup.findViewById(R.id.newqratingtextview);
        TextView vreviewtextview = rateentitypopup.findViewById(R.id.newvratingtextview);
        TextView mreviewtextview = rateentitypopup.findViewById(R.id.newmratingtextview);
        // The popup's labels repeat the page's per-aspect texts with the same fallback to 4 for an
        // empty text.
        if (restaurant.getMreview_text().equals("")) {
            mreviewtextview.setText("" + 4);
        } else {
            mreviewtextview.setText("" + restaurant.getMreview_text());
        }

        if (restaurant.getQreview_text().equals("")) {
            qreviewtextview.setText("" + 4);
        } else {
            qreviewtextview.setText("" + restaurant.getQreview_text());
        }

        if (restaurant.getVreview_text().equals("")) {
            vreviewtextview.setText("" + 4);
        } else {
            vreviewtextview.setText("" + restaurant.getVreview_text());
        }
        donerbtn = rateentitypopup.findViewById(R.id.donerbtn);
        donerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RatingBar values are floats and the cast truncates. For example, ratings of 4.0,
                // 0.5 and 3.0 become 4, 0 and 3, and the 0 triggers the "Please give all 3
                // ratings" alert below.
                int qrate = (int) newqrating.getRating();
                int vrate = (int) newvrating.getRating();
                int mrate = (int) newmrating.getRating();
                String comment = commentEntityText.getText().toString();
                Log.d(TAG, "qrate - " + qrate + "vrate - " + vrate + "mrate - " + mrate);
                if (qrate == 0 || vrate == 0 || mrate == 0) {
                    Log.d(TAG, "0 value qrate - " + qrate + "vrate - " + vrate + "mrate - " + mrate);
                    Util.showAlertDialog(activity, "Please give all 3 ratings");
                } else {
                    // Ratings are stored as strings before the request reads them. The popup is
                    // dismissed right after the request starts, whatever its outcome, and results
                    // appear through the toasts and dialogs in addReviewsForEntity.
                    qualityRating = "" + qrate;
                    varietyRating = "" + vrate;
                    moneyRating = "" + mrate;
                    addReviewsForEntity();
                    rateentitypopup.dismiss();
                }

            }
        });
        rateentitypopup.show();
    }

    public void addReviewMethod() {
        // Opens the comments screen with CLEAR_TOP and NEW_TASK and passes no extras. The
        // back-press prompt for a missing review also calls this.
        Intent addcommentIntent = new Intent(activity, CommentListActivity.class);
        addcommentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        addcommentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(addcommentIntent);
    }

    public void createGroupForChat() {
        // The positive button only logs the entity id, location and name and then dismisses. Both
        // buttons close the dialog, and neither sends a request.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle("Chat")
                .setMessage("Ask specific questions to the people who have rated this business by creating a group. ")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            Log.d(TAG, "userid is : " + "useridentityid : " + restaurantid + "location is : " + location + "groupname is : "
                                    + restaurantname);
                        } catch (Exception e) {
                        }
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();

    }

    public void callBookAppointmentFunc() {
        // This is reachable only while the booking card is visible, which requires a non-empty
        // merchant_id. searchedtext is forwarded as "sub_category" and may be null.
        Intent addcommentIntent = new Intent(activity, BookAppointmentActivity.class);
        addcommentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        addcommentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        addcommentIntent.putExtra("from", TAG);
        addcommentIntent.putExtra("entity_id", restaurantid);
        addcommentIntent.putExtra("merchant_id", merchant_id);
        addcommentIntent.putExtra("sub_category", searchedtext);
        activity.startActivity(addcommentIntent);
    }

    public void callContact() {

        // CALL_PHONE is requested, but ACTION_DIAL only opens the dialer with the number filled in
        // and does not place a call. The dialer starts right away without waiting for the
        // permission answer.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CALL_PHONE},
                10);

        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + restcontact.getText()));
        startActivity(intent);

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The map toolbar is enabled, so tapping the marker offers the map app's own navigation
        // and view shortcuts.
        map.getUiSettings().setMapToolbarEnabled(true);
        // Maps initialization is called before BitmapDescriptorFactory builds the marker icon
        // below.
        MapsInitializer.initialize(this);

        // parseDouble throws on null or non-numeric text, so restaurantlat and restaurantlng must
        // hold numeric strings by the time the map is ready.
        LatLng position = new LatLng(Double.parseDouble(restaurantlat), Double.parseDouble(restaurantlng));
        MarkerOptions markerOptions = new MarkerOptions().

                position(position).title(restaurant.getRname())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker1));
        map.addMarker(markerOptions);
        // Animates camera to coordinates

        CameraPosition newCamPos = new CameraPosition.Builder().target(position).zoom(12.0f).build();
        map.animateCamera(CameraUpdateFactory.newCameraPosition(newCamPos));
    }

    // FUNCTION - TO GET ALL THE ENTITY COMMENTS
    private void getEntityComments() {

        // Shows the loading dialog and requests the entity's comments and replies. The list is
        // rebuilt on success, and errors use the same retry-or-finish dialog as the other
        // requests.
        AppConstants.showLoadingDialog(this);
        OffersListInputPojo offersListInputPojo = new OffersListInputPojo();
        offersListInputPojo.setUser_id(userid);
        offersListInputPojo.setAuth_token(authtoken);
        offersListInputPojo.setEntity_id(restaurantid);
        Log.d(TAG, "API: GetUserCommentsAndReply REQUEST: " + offersListInputPojo.toString());

        mSubscriptions.add(NetworkUtil.getRetrofit().getUserCommentsAndReply(offersListInputPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "CommentDetailsPojo" + e.toString());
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
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            getEntityComments();
                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP response) {
                        Log.d(TAG, "response: " + response);
                        Log.d(TAG, "result: " + response.getResult());
                        Log.d(TAG, "message: " + response.getMessage());
                        Log.d(TAG, "data: " + response.getComments_data());
                        AppConstants.dismissLoadingDialog();
                        if (response.getResult().toLowerCase().equalsIgnoreCase(RESULT_SUCCESS)) {
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_DATA_FOUND.toLowerCase())) {
                                Log.d(TAG, "MESSAGE_DATA_FOUND: ");
                                // The list is cleared before adding, so a retry replaces the
                                // comments instead of duplicating them.
                                entitycommentlist.clear();
                                entitycommentlist.addAll(response.getComments_data());
                                Log.d(TAG, entitycommentlist.size() + " - entitycommentlist: " + String.valueOf(entitycommentlist));
                                // A successful but empty list shows "No Comments available", while
                                // a not-found failure below shows "No reviews available". The same
                                // section can therefore show either text.
                                if (entitycommentlist.isEmpty()) {
                                    nocommentstext.setVisibility(View.VISIBLE);
                                    nocommentstext.setText("No Comments available");
                                    mRecyclerViewComment.setVisibility(View.GONE);
                                } else {
                                    nocommentstext.setVisibility(View.GONE);
                                    mRecyclerViewComment.setVisibility(View.VISIBLE);
                                    CommentsAdapterEntityDetails = new CommentsAdapterEntityDetails(activity, entitycommentlist);
                                    mRecyclerViewComment.setHasFixedSize(true);
                                    mRecyclerViewComment.setAdapter(CommentsAdapterEntityDetails);
                                }

                            }
                        } else if (response.getResult().toLowerCase().equalsIgnoreCase(RESULT_FAILURE)) {
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_DATA_NOT_FOUND.toLowerCase())) {
                                nocommentstext.setVisibility(View.VISIBLE);
                                nocommentstext.setText("No reviews available");
                                mRecyclerViewComment.setVisibility(View.GONE);
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_UR.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else {
                                Util.showAlertDialog(activity, response.getMessage());
                            }
                        }
                    }
                })
        );
    }

    /**
     * Sends the three star ratings for restaurantid. On the server's confirmation it records the
     * submission flags and refetches the entity, so the aggregate ratings refresh.
     */
    private void addReviewsForEntity() {

        AppConstants.showLoadingDialog(this);
        AddReviews2 addRating2 = new AddReviews2();
        addRating2.setUser_id(userid);
        addRating2.setAuth_token(authtoken);
        addRating2.setRestaurant_id(restaurantid);
        addRating2.setNumberofstars_quality(qualityRating);
        addRating2.setNumberofstars_variety(varietyRating);
        addRating2.setNumberofstars_money(moneyRating);
        Log.d(TAG, "API: AddRatings REQUEST: " + addRating2.toString());

        mSubscriptions.add(NetworkUtil.getRetrofit().getAddReviews2(addRating2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "CommentDetailsPojo" + e.toString());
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
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            addReviewsForEntity();
                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP response) {
                        Log.d(TAG, "response: " + response);
                        Log.d(TAG, "result: " + response.getResult());
                        Log.d(TAG, "message: " + response.getMessage());
                        Log.d(TAG, "data: " + response.getComments_data());
                        AppConstants.dismissLoadingDialog();
                        if (response.getResult().toLowerCase().equalsIgnoreCase(RESULT_SUCCESS)) {
                            // Only this exact confirmation text (case-insensitive, with no
                            // trailing period) counts. A success with any other message sets no
                            // flags and does not refetch.
                            if (response.getMessage().toLowerCase().equalsIgnoreCase("Thanks for Rating. Your Rating is added")) {
                                String eligible_for_coin = response.getEligible_for_coin();
                                // Marks that a rating was submitted from this page. onBackPressed
                                // reads SUBMIT_RATING_ED_PAGE to decide whether to report feedback
                                // or prompt for a review.
                                SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_ED_PAGE, true, activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.SUBMITTED_COMMENT_OR_RATING_FROM_RD, true, activity);
                                // The server sends eligibility as a string, and only "true" in any
                                // case sets ELIGIBLE_FOR_COIN. Anything else clears it, so the
                                // latest rating's answer wins.
                                if (eligible_for_coin.equalsIgnoreCase("true")) {
                                    Log.d(TAG, "onNext:if eligible_for_coin : " + eligible_for_coin);
                                    SharedPreferencesUtility.putOnSharedPreference(Util.ELIGIBLE_FOR_COIN, true, activity);
                                    Util.showToast(activity, response.getMessage() + " and you are eligible for iSeek Money.");
                                } else {
                                    Log.d(TAG, "onNext:else eligible_for_coin : " + eligible_for_coin);
                                    SharedPreferencesUtility.putOnSharedPreference(Util.ELIGIBLE_FOR_COIN, false, activity);
                                    Util.showToast(activity, response.getMessage());
                                }

                                // Refetches the entity so restaurantAssignValueBlock re-renders
                                // the new aggregates and reloads comments, offers and merchant.
                                getEntityDetails();
                            }
                        } else if (response.getResult().toLowerCase().equalsIgnoreCase(RESULT_FAILURE)) {
                            // Rating failures never update views. MESSAGE_UR and MESSAGE_LOGIN
                            // open the login dialog, and any other failure message is shown as-is.
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_UR.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else {
                                Util.showAlertDialog(activity, response.getMessage());
                            }
                        }
                    }
                })
        );
    }

    // Asks for storage and camera permissions, then offers camera or gallery
    private void selectImage() {
        // The camera check runs only inside the storage grant callback, so denying storage means
        // the chooser never appears. The values 2 and 1 are the request codes passed to
        // RuntimeUtil.
        RuntimeUtil.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 2, new OnPermssionCallBackListener() {
            @Override
            public void OnGrantPermission() {
                RuntimeUtil.checkPermission(RestaurantDetailsActivity.this, getWindow().getDecorView(), Manifest.permission.CAMERA, 1, null,
                        new OnPermssionCallBackListener() {
                            @Override
                            public void OnGrantPermission() {
                                final CharSequence[] items = {"Take Photo", "Choose from Library",
                                        "Cancel"};

                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                                builder.setTitle("Add Photo!");
                                builder.setItems(items, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int item) {
                                        // Choices are matched by their label text, so any change
                                        // to the items array must be made in these tests too.
                                        if (items[item].equals("Take Photo")) {
                                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            // If no app can handle the capture intent, choosing
                                            // Take Photo does nothing.
                                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                                outputFileUri = ProviderUtil.getOutputMediaFileUri(getBaseContext());
                                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                                                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                                            }
                                        } else if (items[item].equals("Choose from Library")) {
                                            // Asks any content provider for an openable image. The
                                            // result arrives in onActivityResult under
                                            // SELECT_PICTURE.
                                            Intent intent = new Intent();
                                            intent.setType("image/*");
                                            intent.setAction(Intent.ACTION_GET_CONTENT);
                                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                                            startActivityForResult(intent, SELECT_PICTURE);
                                        } else if (items[item].equals("Cancel")) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                builder.show();
                            }
                        });
            }
        });
    }

    /**
     * Decodes a file scaled down by a power of two so that both sides stay at or above the
     * requested size. It returns null if the file is missing, and decodeStream also returns null
     * when the data cannot be decoded.
     */
    public static Bitmap decodeFile(File f, int WIDTH, int HIGHT) {
        try {
            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels, so the
            // scale can be chosen before the real decode.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(f), null, o);

            //Find the correct scale value. It should be the power of 2.
            final int REQUIRED_WIDTH = WIDTH;
            final int REQUIRED_HIGHT = HIGHT;
            int scale = 1;
            // The scale doubles while halving again would keep both sides at or above the target.
            // For example, a 4000x3000 image with a 1000x750 target goes scale 1 to 2 (2000x1500
            // halves to 1000x750, still enough) to 4, then stops because 500 is below 1000. It
            // decodes at about 1000x750.
            while (o.outWidth / scale / 2 >= REQUIRED_WIDTH && o.outHeight / scale / 2 >= REQUIRED_HIGHT)
                scale *= 2;

            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // The second pass decodes real pixels with the chosen sample size from a fresh stream,
            // because the first stream was already consumed.
            o2.inSampleSize = scale;
            return BitmapFactory.decodeStream(new FileInputStream(f), null, o2);
        } catch (FileNotFoundException e) {
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, and only RESULT_OK continues.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                Log.d("", "onActivityResult: REQUEST_TAKE_PHOTO");
            } else if (requestCode == SELECT_PICTURE) {
                try {
                    // The whole picked file is read into memory in 8192-byte chunks until read
                    // returns -1 at end of stream.
                    InputStream imageStream = getContentResolver().openInputStream(data.getData());
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = imageStream.read(buffer)) != -1; ) {
                        stream.write(buffer, 0, n);
                    }
                    imageStream.close();
                    // Base64.DEFAULT inserts line breaks into the output, and the encoded text is
                    // sent to the server as it is.
                    encodedImage = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
                    uploadImageToServer();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Read failures end with a toast and no upload.
                    Toast.makeText(activity, "Unable to process image. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Sends the picked image in encodedImage for the current user; a successful upload is
     * confirmed with the server's message.
     */
    private void uploadImageToServer() {
        // Shows the loading dialog and sends through NetworkUtil.getRetrofitFifa. Unlike the other
        // requests, onError offers no retry and only shows the server_error alert.
        AppConstants.showLoadingDialog(activity);
        UploadImageRequest uploadImageRequest = new UploadImageRequest();
        uploadImageRequest.setUserID(userid);
        uploadImageRequest.setAuthToken(authtoken);
        uploadImageRequest.setImageData(encodedImage);
        mSubscriptions.add(NetworkUtil.getRetrofitFifa().uploadImageToServer(uploadImageRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "UploadImage" + e.toString());
                        Util.showAlertDialog(activity, activity.getResources().getString(R.string.server_error));
                    }

                    @Override
                    public void onNext(OTP response) {
                        AppConstants.dismissLoadingDialog();
                        // A success with a message other than MESSAGE_IMAGE_UPLOADED_SUCCESS shows
                        // nothing. Any non-success result, not only RESULT_FAILURE, falls through
                        // to the login dialog or the message alert.
                        if (response.getResult().toLowerCase().equalsIgnoreCase(RESULT_SUCCESS)) {
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_IMAGE_UPLOADED_SUCCESS)) {
                                Util.showToast(activity, response.getMessage());
                            }
                        } else if (response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_UR.toLowerCase())
                                || response.getMessage().toLowerCase().equalsIgnoreCase(MESSAGE_LOGIN.toLowerCase())) {
                            Util.showAlertDialogLogin(activity, response.getMessage());
                        } else {
                            Util.showAlertDialog(activity, response.getMessage());
                        }
                    }
                }));
    }

    /**
     * Returns only the first line of the stream, or null if the stream is empty or reading throws.
     * The input stream is closed in the finally block in both cases.
     */
    public String convertStreamToString(InputStream is) {

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line = null;
        try {
            line = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    @Override
    protected void onResume() {
        // Forwards resume to the MapView before the reload checks, as MapView requires.
        mapView.onResume();

        // onCreate's initialize has already reset these flags before the first onResume, so these
        // branches fire only when another screen sets a flag again while this instance lives. The
        // offer and promo branches store the extra in entityid, while getEntityDetails builds its
        // request from restaurantid.
        if (OfferDetailsActivity.goToRestDetailsPage) {
            OfferDetailsActivity.goToRestDetailsPage = false;
            entityid = getIntent().getStringExtra("entity_id");

            Log.d(TAG, "onResume:goToRestDetailsPage  entityid - " + entityid);
            getEntityDetails();

        } else if (PromoDetails.goToRestDetailsPageFromPromo) {
            PromoDetails.goToRestDetailsPageFromPromo = false;
            entityid = getIntent().getStringExtra("entity_id");
            Log.d(TAG, "onCreate: goToRestDetailsPageFromPromo entityid if - " + entityid);
            getEntityDetails();
        } else if (reCreateActivityFromComment) {
            reCreateActivityFromComment = false;
            Log.d(TAG, "onResume: reCreateActivityFromComment entityid - " + restaurantid);
            getEntityDetails();
        } else if (reCreateActivityAppointment) {
            // This branch only resets the appointment flag and logs, with no reload.
            reCreateActivityAppointment = false;
            Log.d(TAG, "onResume: reCreateActivityAppointment entityid - " + restaurantid);
        }

        super.onResume();
    }

    /**
     * Fetches the entity by restaurantid and hands it to restaurantAssignValueBlock. It shows no
     * loading dialog itself, but both handlers dismiss one, closing a dialog an earlier step left
     * open.
     */
    private void getEntityDetails() {
        OffersListInputPojo getEntityDetailsInput = new OffersListInputPojo();
        getEntityDetailsInput.setUser_id(userid);
        getEntityDetailsInput.setAuth_token(authtoken);
        getEntityDetailsInput.setEntity_id(restaurantid);

        Log.e("EntityDetails", "restaurant_id: " + restaurantid);

        mSubscriptions.add(NetworkUtil.getRetrofit().getEntityDetails(getEntityDetailsInput)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetEntityDetailsResponse>() {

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
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            getEntityDetails();
                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(GetEntityDetailsResponse response) {

                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + response.getResult()
                                + "message: " + response.getMessage()
                                + "GetSearchResults: " + response.getEntityDataList());
                        // Any exception while handling the response, such as a null result or
                        // message, is printed and the page keeps its current state.
                        try {
                            String result_str = response.getResult();
                            String message = response.getMessage();
                            Log.d(TAG, "result_str: " + result_str + "message: " + message);

                            if (result_str.toLowerCase().equalsIgnoreCase(RESULT_SUCCESS)) {
                                if (message.toLowerCase().equalsIgnoreCase(MESSAGE_DATA_FOUND)) {
                                    Log.d(TAG, "entity data is : " + response.getEntityDataList());

                                    // Only the first returned entity is used. An empty list leaves
                                    // the previous shared restaurant in place, and
                                    // restaurantAssignValueBlock still re-renders it and restarts
                                    // its requests.
                                    restaurants.clear();
                                    restaurants.addAll(response.getEntityDataList());

                                    if (restaurants.size() > 0) {
                                        restaurant = restaurants.get(0);
                                    }

                                    restaurantAssignValueBlock();
                                }
                            } else if (result_str.toLowerCase().equalsIgnoreCase(RESULT_FAILURE)) {
                                // Failure messages mirror the other handlers, except that
                                // not-found shows the server's message in an alert.
                                if (message.toLowerCase().equalsIgnoreCase(MESSAGE_DATA_NOT_FOUND)) {
                                    Util.showAlertDialog(activity, message);
                                } else if (message.toLowerCase().equalsIgnoreCase(MESSAGE_UR)) {
                                    Util.showAlertDialogLogin(activity, message);
                                } else if (message.toLowerCase().equalsIgnoreCase(MESSAGE_LOGIN)) {
                                    Util.showAlertDialogLogin(activity, message);
                                } else {
                                    Util.showAlertDialog(activity, message);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
        );
    }

    @Override
    protected void onPause() {
        // MapView is paused before the activity's own pause.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mSubscriptions != null) {
            // Unsubscribing first stops pending responses from reaching views before the map and
            // activity are torn down.
            mSubscriptions.unsubscribe();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Low-memory events are forwarded to the MapView as its lifecycle contract requires.
        mapView.onLowMemory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The toolbar's Up button goes through onBackPressed, so it follows the same
                // feedback and reward logic as the system back key.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed: SUBMIT_RATING_ED_PAGE - " + SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_RATING_ED_PAGE, activity) +
                "\nSUBMIT_COMMENT_AC_PAGE - " + SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_COMMENT_AC_PAGE, activity) +
                "\nELIGIBLE_FOR_COIN - " + SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.ELIGIBLE_FOR_COIN, activity) +
                "\nrating_added_str - " + rating_added_str +
                "\nrating_added_str - " + review_added_str );
        // Snapshots the two flags as "true" or "false" before branching, because
        // addfeedBackUPIMethod sends these strings and some branches clear the flags.
        rating_added_str = String.valueOf(SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_RATING_ED_PAGE, activity));
        review_added_str = String.valueOf(SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_COMMENT_AC_PAGE, activity));
        // Four cases on rating and comment flags. Both true reports feedback if eligible,
        // otherwise finishes. Both false just finishes. Rating only prompts for a review when
        // eligible. Comment only prompts for a rating when eligible. Each path that finishes first
        // resets the two submit flags.
        if (SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_RATING_ED_PAGE, activity) && SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_COMMENT_AC_PAGE, activity)) {
            Log.d(TAG, "onBackPressed: if true && true " +
                    "\nrating_added_str - " + rating_added_str +
                    "\nrating_added_str - " + review_added_str );
            // The loading dialog shown here is dismissed by addfeedBackUPIMethod's handlers. In
            // the non-eligible branch the activity finishes right away.
            AppConstants.showLoadingDialog(activity);
            if (SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.ELIGIBLE_FOR_COIN, activity)) {
                addfeedBackUPIMethod();
            } else {
                SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_ED_PAGE, false, activity);
                SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_COMMENT_AC_PAGE, false, activity);
                activity.finish();
            }
        } else if (!SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_RATING_ED_PAGE, activity) && !SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_COMMENT_AC_PAGE, activity)) {
            // Nothing was submitted, so both flags are rewritten as false and the screen closes.
            Log.d(TAG, "onBackPressed: else if false && false " +
                    "\nrating_added_str - " + rating_added_str +
                    "\nrating_added_str - " + review_added_str );
            SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_ED_PAGE, false, activity);
            SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_COMMENT_AC_PAGE, false, activity);
            activity.finish();
            // super.onBackPressed runs after finish on this path only. The other branches close
            // the screen through finish alone.
            super.onBackPressed();
        } else if (SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_RATING_ED_PAGE, activity) && !SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_COMMENT_AC_PAGE, activity)) {
            if (!SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_RATING_ED_PAGE, activity) && SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_COMMENT_AC_PAGE, activity)) {
                Log.d(TAG, "onBackPressed: else");
                SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_ED_PAGE, false, activity);
                SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_COMMENT_AC_PAGE, false, activity);
                activity.finish();
                super.onBackPressed();
            } else {
                Log.d(TAG, "onBackPressed: else if true && false " +
                        "\nrating_added_str - " + rating_added_str +
                        "\nrating_added_str - " + review_added_str );
                // When eligible, a non-cancellable dialog asks for the missing review. Yes opens
                // the comments screen and keeps this one open with flags untouched, so the next
                // back press decides again. Skip resets the flags and finishes.
                if (SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.ELIGIBLE_FOR_COIN, activity)) {
                    Log.d(TAG, "onBackPressed: else if true && false++ ELIGIBLE_FOR_COIN" );
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("Please provide review to get iSeek Money ");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Log.d(TAG, "in rat");
                                        dialog.cancel();
                                        addReviewMethod();
                                    }
                                });
                        builder.setNegativeButton("Skip",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_ED_PAGE, false, activity);
                                        SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_COMMENT_AC_PAGE, false, activity);
                                        activity.finish();
                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    // Not eligible, so the missing review is not requested and the screen closes.
                    SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_ED_PAGE, false, activity);
                    SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_COMMENT_AC_PAGE, false, activity);
                    activity.finish();
                }
            }
        } else {
            // Only a comment was recorded, with no rating from this page.
            Log.d(TAG, "onBackPressed: else if false && true " +
                    "\nrating_added_str - " + rating_added_str +
                    "\nrating_added_str - " + review_added_str );
            if (SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.ELIGIBLE_FOR_COIN, activity)) {
                Log.d(TAG, "onBackPressed: else if false && true-- ELIGIBLE_FOR_COIN" );
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Please provide Rating to get iSeek Money ");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Log.d(TAG, "in rat");
                                    dialog.cancel();
                                    // After a successful rating from this popup both flags are
                                    // true, so the next back press takes the reporting branch.
                                    addRatingMethod();
                                }
                            });
                    builder.setNegativeButton("Skip",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_ED_PAGE, false, activity);
                                    SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_COMMENT_AC_PAGE, false, activity);
                                    activity.finish();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } else {
                SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_ED_PAGE, false, activity);
                SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_COMMENT_AC_PAGE, false, activity);
                activity.finish();
            }
        }
    }

    /**
     * Reports that rating and comment were both given and asks for a reward. Every outcome except
     * an unmatched success message ends by clearing the three flags and finishing. Category,
     * location and entity come from the current shared restaurant and restaurantid.
     */
    public void addfeedBackUPIMethod() {
        String category = restaurant.getCategory();
        String rlocation = restaurant.getRlocation();

        if (category != null && !category.isEmpty()) {

        }
        if (rlocation != null && !rlocation.isEmpty()) {

        }

        AddFeedBackPojo addFeedBackPojo = new AddFeedBackPojo();

        addFeedBackPojo.setUser_id(userid);
        addFeedBackPojo.setAuth_token(authtoken);
        addFeedBackPojo.setFeedback_item(restaurant.getCategory());
        addFeedBackPojo.setFeedback_location(restaurant.getRlocation());
        // These are the "true" or "false" strings that onBackPressed recorded just before calling
        // this method.
        addFeedBackPojo.setRating_added(rating_added_str);
        addFeedBackPojo.setReview_added(review_added_str);
        addFeedBackPojo.setEntity_id(restaurantid);

        mSubscriptions.add(NetworkUtil.getRetrofit().addUserFeedback(addFeedBackPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "addFeedBackPojo" + e.toString());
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
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            addfeedBackUPIMethod();
                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP response) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response:................. " + response.getResult()
                                + "message: " + response.getMessage());
                        try {
                            String result_str = response.getResult();
                            String message = response.getMessage();

                            if (result_str.toLowerCase().equalsIgnoreCase(RESULT_SUCCESS)) {
                                // Only this reward message, case-insensitive, clears the flags and
                                // shows the reward dialog, whose OK finishes the screen. Any other
                                // success message leaves the screen open with flags set, so the
                                // next back press reports again.
                                if (message.equalsIgnoreCase("Reward added successfully")) {

                                    SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_ED_PAGE, false, activity);
                                    SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_COMMENT_AC_PAGE, false, activity);
                                    SharedPreferencesUtility.putOnSharedPreference(Util.ELIGIBLE_FOR_COIN, false, activity);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setMessage(activity.getResources().getString(R.string.got_iseek_money));
                                    builder.setCancelable(false);
                                    builder.setPositiveButton("Ok",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    Log.d(TAG, "in rat");
                                                    dialog.cancel();
                                                    activity.finish();
                                                }
                                            });

                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.show();

                                }
                            } else if (result_str.toLowerCase().equalsIgnoreCase(RESULT_FAILURE)) {
                                // Each failure message gets its own toast or login dialog, then
                                // the flags are cleared and the activity finishes regardless.
                                if (message.toLowerCase().equalsIgnoreCase("Reward addition failed")) {
                                    Toast.makeText(context, "Sorry. You have not received the iSeek Money. Better luck next time", Toast.LENGTH_LONG).show();
                                    Log.d(TAG, "onNext: Reward addition failed");
                                } else if (message.toLowerCase().equalsIgnoreCase(MESSAGE_UR)) {
                                    Util.showAlertDialogLogin(activity, message);
                                    Log.d(TAG, "onNext: Reward addition failed");
                                } else if (message.toLowerCase().equalsIgnoreCase(MESSAGE_LOGIN)) {
                                    Util.showAlertDialogLogin(activity, message);
                                    Log.d(TAG, "onNext: Reward addition failed");
                                } else {
                                    Log.d(TAG, "onNext: Reward addition failed");
                                }
                                SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_ED_PAGE, false, activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_COMMENT_AC_PAGE, false, activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.ELIGIBLE_FOR_COIN, false, activity);
                                activity.finish();
                            } else {
                                // A result that is neither success nor failure also clears the
                                // flags and closes the screen.
                                SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_ED_PAGE, false, activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_COMMENT_AC_PAGE, false, activity);
                                SharedPreferencesUtility.putOnSharedPreference(Util.ELIGIBLE_FOR_COIN, false, activity);
                                activity.finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Exceptions while handling the response, such as a null result, still
                            // clear the flags and close the screen.
                            SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_ED_PAGE, false, activity);
                            SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_COMMENT_AC_PAGE, false, activity);
                            SharedPreferencesUtility.putOnSharedPreference(Util.ELIGIBLE_FOR_COIN, false, activity);
                            activity.finish();
                        }
                    }

                }));
    }

    public void checkNetwork() {
        // With no connection the network dialog is shown. If showing it throws, the exception is
        // only printed and startup continues.
        if (AppConstants.haveNetworkConnection(activity) == false) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
