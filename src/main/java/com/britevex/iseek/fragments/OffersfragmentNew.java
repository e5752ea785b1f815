package com.britevex.iseek.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.HomeActivity;
import com.britevex.iseek.adapters.OffersAdapter;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.OffersDetailsPojo;
import com.britevex.iseek.models.OffersListInputPojo;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OffersfragmentNew extends Fragment {


    /**
     * Log tag used by every Log.d call in this class.
     */
    private static String TAG = "OffersfragmentNew";
    /**
     * Scratch result of the last case-insensitive substring test in the search and category loops;
     * it is overwritten on every iteration and carries nothing from one call to the next.
     */
    boolean isFound;

    /**
     * Root view inflated in onCreateView; initialize finds every widget through it, so initialize
     * can only run after this is assigned.
     */
    private View view;

    /**
     * Arrow icons beside the category and discount headers; selectCategoryMethod and
     * selectDiscountMethod set the open list's arrow to up and every other arrow to down.
     */
    private ImageView img_category_selection;
    private ImageView img_discount_selection;
    /**
     * The two expandable lists of choices; opening either one hides the other, so at most one is
     * visible at a time.
     */
    private LinearLayout layout_subcategory_ll;
    private LinearLayout layout_subdiscount_ll;
    /**
     * Header rows; a tap anywhere on a row, its two texts or its arrow toggles the matching list.
     */
    private RelativeLayout layout_category_rl;
    private RelativeLayout layout_discount_rl;
    /**
     * text_header_category_selection and text_header_discount_selection show the chosen label in
     * orange_txt_clr once a filter is applied, and the placeholder text in primarycolordark after
     * a reload or a search.
     */
    private TextView text_header_category;
    private TextView text_header_category_selection;
    private TextView text_header_discount_selection;
    private TextView text_header_discount;
    /**
     * Five percent bands (60, 40, 20, 10, upto10) followed by five rupee bands (500, 200, 100, 50,
     * upto50); each click handler highlights its own label, writes one min/max pair and zeroes the
     * other pair.
     */
    private TextView txt_discount_60;
    private TextView txt_discount_40;
    private TextView txt_discount_20;
    private TextView txt_discount_10;
    private TextView txt_discount_upto10;
    private TextView txt_discount_500;
    private TextView txt_discount_200;
    private TextView txt_discount_100;
    private TextView txt_discount_50;
    private TextView txt_discount_upto50;
    /**
     * Eighteen category labels; the tapped label's displayed text becomes category_string, so that
     * text is what each offer's main_category is matched against.
     */
    private TextView txt_category_automobile;
    private TextView txt_category_beauty_n_wellness;
    private TextView txt_category_education;
    private TextView txt_category_electronics;
    private TextView txt_category_entertainment;
    private TextView txt_category_fashion;
    private TextView txt_category_florist;
    private TextView txt_category_food_n_drink;
    private TextView txt_category_health_n_fitness;
    private TextView txt_category_home;
    private TextView txt_category_hospitality;
    private TextView txt_category_pets;
    private TextView txt_category_real_estate;
    private TextView txt_category_restaurant;
    private TextView txt_category_shopping_mall;
    private TextView txt_category_tours_n_travels;
    private TextView txt_category_traning_institutes;
    private TextView txt_category_other_services;
    /**
     * Tapping this header reloads the whole list from the server, which also clears every filter.
     */
    private TextView text_header_selectall;
    /**
     * filter_text opens and closes ll_filter_parent; filter_edittext is the search box whose right
     * compound drawable acts as the search button.
     */
    private TextView filter_text;
    private EditText filter_edittext;
    private LinearLayout ll_filter_parent;
    private TextView text_header_filter;
    private LinearLayout scrollview_ll;
    private LinearLayout filter_ll;
    private NestedScrollView scrollview;
    /**
     * Divider shown only while the discount list is open.
     */
    private View view_discount_ll_dvd;
    private boolean noti = true;

    /**
     * Empty until the first load sets it to "Select Category", then the text of the tapped
     * category label; applyFilterOnOffers treats "" and "Select Category" as no category chosen.
     */
    private String category_string = "";
    /**
     * Empty until the first load sets it to "Select Discount", then the text of the tapped
     * discount label; applyFilterOnOffers enters its discount branches only when this is neither
     * "" nor "Select Discount".
     */
    private String discount_string = "";

    /**
     * Inclusive percent band of the chosen discount, for example 40 and 59 for the 40 label; a max
     * of 0 with a min of 60 means no upper bound, and both 0 means no percent band is set.
     */
    private int discount_value_min = 0;
    private int discount_value_max = 0;
    /**
     * Inclusive rupee band of the chosen discount, for example 200 and 499 for the 200 label; a
     * max of 0 with a min of 500 means no upper bound, and both 0 means no rupee band is set.
     */
    private int rupees_value_min = 0;
    private int rupees_value_max = 0;

    // for api
    private CompositeSubscription mSubscriptions;
    /**
     * Host activity cached in onCreateView before initialize runs; it is the Context for
     * preferences, dialogs and every adapter, and the error dialog's Cancel button finishes it.
     */
    private Activity activity;

    /**
     * List of offers with a LinearLayoutManager; every filter result is shown by setting a fresh
     * adapter rather than changing an existing one.
     */
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mRecylerViewLayoutManager;
    /**
     * Holds whichever adapter was set last; the field shares its name with the OffersAdapter class
     * it is built from.
     */
    private RecyclerView.Adapter OffersAdapter;

    /**
     * Shown with a message in place of the list when there are no offers or no match; each result
     * path makes exactly one of this and mRecyclerView visible.
     */
    private TextView nopredictionstext;

    /**
     * Request body reused by every load; callOffersFromAsyncTask refills its user id and auth
     * token from shared preferences before each request.
     */
    OffersListInputPojo getOffersListInputPojo;

    OTP response_otp;

    /**
     * Full list from the last successful load; every filter and the search read from it, and it is
     * emptied at the start of each reload, so until a response arrives the filters report no
     * offers.
     */
    private List<OffersDetailsPojo> offersArray = new ArrayList<OffersDetailsPojo>();
    /**
     * Matches of the last text search on entity_name.
     */
    private List<OffersDetailsPojo> offersArraySearch = new ArrayList<OffersDetailsPojo>();
    /**
     * Offers whose main_category contains the chosen category; the combined branch then filters
     * this list by discount.
     */
    private List<OffersDetailsPojo> offersArraycategory = new ArrayList<OffersDetailsPojo>();
    /**
     * offersArrayRupees holds matches of a rupee band and offersArrayDiscount matches of a percent
     * band.
     */
    private List<OffersDetailsPojo> offersArrayRupees = new ArrayList<OffersDetailsPojo>();
    private List<OffersDetailsPojo> offersArrayDiscount = new ArrayList<OffersDetailsPojo>();

    /**
     * Pull-to-refresh wrapper; a swipe reloads from the server and onNext stops the spinner.
     */
    SwipeRefreshLayout swipeToRefresh_offers;


    /**
     * Unsubscribing drops the pending getOffersList subscription so its callbacks no longer run
     * against this fragment; mSubscriptions is created in initialize, so this relies on
     * onCreateView having run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSubscriptions.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (noti) {
            noti = false;
        }
        // Static flag set elsewhere to request a reload when this fragment is resumed; it is
        // cleared before the reload so one request triggers one reload, not one on every later
        // resume.
        if (HomeActivity.goToOffersFragment) {
            HomeActivity.goToOffersFragment = false;
            callOffersFromAsyncTask();


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.offers_ll, container, false);

        // The activity is stored first because initialize ends by calling callOffersFromAsyncTask,
        // which reads preferences and shows the loading dialog through it.
        activity = getActivity();
        initialize();
        return view;
    }

    private void initialize() {

        // Binds every widget and listener, then starts the first load; the order matters because
        // callOffersFromAsyncTask recolors all labels and uses mSubscriptions and
        // getOffersListInputPojo, all of which are set up above its call.
        filter_ll = (LinearLayout) view.findViewById(R.id.filter_ll);

        text_header_selectall = (TextView) view.findViewById(R.id.text_header_selectall);
        // Select-all goes back to the server rather than just showing offersArray again, so it
        // also resets both headers, all four band fields and every derived list.
        text_header_selectall.setOnClickListener(view -> callOffersFromAsyncTask());


        ll_filter_parent = (LinearLayout) view.findViewById(R.id.ll_filter_parent);
        // The filter panel and both choice lists start hidden, which the toggle methods read as
        // closed.
        ll_filter_parent.setVisibility(View.GONE);

        scrollview_ll = (LinearLayout) view.findViewById(R.id.scrollview_ll);

        layout_subcategory_ll = (LinearLayout) view.findViewById(R.id.layout_subcategory_ll);
        layout_subcategory_ll.setVisibility(View.GONE);

        layout_subdiscount_ll = (LinearLayout) view.findViewById(R.id.layout_subdiscount_ll);
        layout_subdiscount_ll.setVisibility(View.GONE);

        scrollview = (NestedScrollView) view.findViewById(R.id.scrollview);

        layout_category_rl = (RelativeLayout) view.findViewById(R.id.layout_category_rl);
        // The row, the header text, the selection text and the arrow all call
        // selectCategoryMethod, so any part of the category header toggles the list.
        layout_category_rl.setOnClickListener(view -> selectCategoryMethod());

        layout_discount_rl = (RelativeLayout) view.findViewById(R.id.layout_discount_rl);

        layout_discount_rl.setOnClickListener(view -> selectDiscountMethod());

        filter_text = (TextView) view.findViewById(R.id.filter_text);
        // Tapping the filter text opens or closes the whole filter panel.
        filter_text.setOnClickListener(view -> visibleInvisible());

        filter_edittext = (EditText) view.findViewById(R.id.filter_edittext);

        text_header_filter = (TextView) view.findViewById(R.id.text_header_filter);

        text_header_category = (TextView) view.findViewById(R.id.text_header_category);
        text_header_category.setOnClickListener(view -> selectCategoryMethod());

        text_header_category_selection = (TextView) view.findViewById(R.id.text_header_category_selection);
        text_header_category_selection.setOnClickListener(view -> selectCategoryMethod());

        txt_category_automobile = (TextView) view.findViewById(R.id.txt_category_automobile);
        // Every category label starts in primarycolordark; a selection handler later paints its
        // own label orange_txt_clr and repaints the rest in primarycolordark.
        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_automobile.setOnClickListener(view -> selectCategoryAutomobile());

        txt_category_beauty_n_wellness = (TextView) view.findViewById(R.id.txt_category_beauty_n_wellness);
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setOnClickListener(view -> selectCategoryBeautyNWellness());

        txt_category_education = (TextView) view.findViewById(R.id.txt_category_education);
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setOnClickListener(view -> selectCategoryEducation());

        txt_category_electronics = (TextView) view.findViewById(R.id.txt_category_electronics);
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setOnClickListener(view -> selectCategoryElectronics());

        txt_category_entertainment = (TextView) view.findViewById(R.id.txt_category_entertainment);
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setOnClickListener(view -> selectCategoryEntertainment());

        txt_category_fashion = (TextView) view.findViewById(R.id.txt_category_fashion);
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setOnClickListener(view -> selectCategoryFashion());

        txt_category_florist = (TextView) view.findViewById(R.id.txt_category_florist);
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setOnClickListener(view -> selectCategoryFlorist());

        txt_category_food_n_drink = (TextView) view.findViewById(R.id.txt_category_food_n_drink);
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setOnClickListener(view -> selectCategoryFoodNDrink());

        txt_category_restaurant = (TextView) view.findViewById(R.id.txt_category_restaurant);
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setOnClickListener(view -> selectCategoryRestaurant());

        txt_category_health_n_fitness = (TextView) view.findViewById(R.id.txt_category_health_n_fitness);
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setOnClickListener(view -> selectCategoryHealthNFitness());

        txt_category_home = (TextView) view.findViewById(R.id.txt_category_home);
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setOnClickListener(view -> selectCategoryHome());

        txt_category_hospitality = (TextView) view.findViewById(R.id.txt_category_hospitality);
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setOnClickListener(view -> selectCategoryHospitality());

        txt_category_pets = (TextView) view.findViewById(R.id.txt_category_pets);
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setOnClickListener(view -> selectCategoryPets());

        txt_category_real_estate = (TextView) view.findViewById(R.id.txt_category_real_estate);
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setOnClickListener(view -> selectCategoryRealEstate());

        txt_category_shopping_mall = (TextView) view.findViewById(R.id.txt_category_shopping_mall);
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setOnClickListener(view -> selectCategoryShoppingMall());

        txt_category_tours_n_travels = (TextView) view.findViewById(R.id.txt_category_tours_n_travels);
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setOnClickListener(view -> selectCategoryToursNTravels());

        txt_category_traning_institutes = (TextView) view.findViewById(R.id.txt_category_traning_institutes);
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setOnClickListener(view -> selectCategoryTraningInstitutes());

        txt_category_other_services = (TextView) view.findViewById(R.id.txt_category_other_services);
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setOnClickListener(view -> selectCategoryOtherServices());

        // Discount
        text_header_discount = (TextView) view.findViewById(R.id.text_header_discount);
        // All four parts of the discount header call selectDiscountMethod, mirroring the category
        // header.
        text_header_discount.setOnClickListener(view -> selectDiscountMethod());

        text_header_discount_selection = (TextView) view.findViewById(R.id.text_header_discount_selection);
        text_header_discount_selection.setOnClickListener(view -> selectDiscountMethod());

        txt_discount_60 = (TextView) view.findViewById(R.id.txt_discount_60);
        // Every discount label starts in primarycolordark until one is selected.
        txt_discount_60.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_60.setOnClickListener(view -> selectDiscount60());

        txt_discount_40 = (TextView) view.findViewById(R.id.txt_discount_40);
        txt_discount_40.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_40.setOnClickListener(view -> selectDiscount40());

        txt_discount_20 = (TextView) view.findViewById(R.id.txt_discount_20);
        txt_discount_20.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_20.setOnClickListener(view -> selectDiscount20());

        txt_discount_10 = (TextView) view.findViewById(R.id.txt_discount_10);
        txt_discount_10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_10.setOnClickListener(view -> selectDiscount10());

        txt_discount_upto10 = (TextView) view.findViewById(R.id.txt_discount_upto10);
        txt_discount_upto10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto10.setOnClickListener(view -> selectDiscountupto10());

        txt_discount_500 = (TextView) view.findViewById(R.id.txt_discount_500);
        txt_discount_500.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_500.setOnClickListener(view -> selectDiscount500());

        txt_discount_200 = (TextView) view.findViewById(R.id.txt_discount_200);
        txt_discount_200.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_200.setOnClickListener(view -> selectDiscount200());

        txt_discount_100 = (TextView) view.findViewById(R.id.txt_discount_100);
        txt_discount_100.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_100.setOnClickListener(view -> selectDiscount100());

        txt_discount_50 = (TextView) view.findViewById(R.id.txt_discount_50);
        txt_discount_50.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_50.setOnClickListener(view -> selectDiscount50());

        txt_discount_upto50 = (TextView) view.findViewById(R.id.txt_discount_upto50);
        txt_discount_upto50.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto50.setOnClickListener(view -> selectDiscountupto50());

        img_category_selection = (ImageView) view.findViewById(R.id.img_category_selection);
        img_category_selection.setOnClickListener(view -> selectCategoryMethod());

        img_discount_selection = (ImageView) view.findViewById(R.id.img_discount_selection);
        img_discount_selection.setOnClickListener(view -> selectDiscountMethod());

        view_discount_ll_dvd = (View) view.findViewById(R.id.view_discount_ll_dvd);

        // Hidden to match the discount list, which also starts hidden.
        view_discount_ll_dvd.setVisibility(View.GONE);

        nopredictionstext = (TextView) view.findViewById(R.id.nopredictionstext);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        swipeToRefresh_offers = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh_offers);
        // The spinner uses the accent color; it keeps turning until onNext stops it.
        swipeToRefresh_offers.setColorSchemeResources(R.color.colorAccent);
        swipeToRefresh_offers.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe performs a full reload, so any filter or search the user had applied is
                // cleared; exceptions thrown while starting it are caught and ignored.
                try {
                    Log.d(TAG, "onCreateView: from setOnRefreshListener");
                    callOffersFromAsyncTask();
                } catch (Exception e) {
                }
            }
        });
        // A vertical linear layout; the adapters set later supply the rows.
        mRecylerViewLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mRecylerViewLayoutManager);
        // Created before the first load below, which adds its request subscription to it.
        mSubscriptions = new CompositeSubscription();

        getOffersListInputPojo = new OffersListInputPojo();

        // First load of the offers; nothing is shown until its response reaches getData.
        callOffersFromAsyncTask();

        // for search
        filter_edittext.setOnTouchListener(new View.OnTouchListener() {
            // Treats a tap on the right-hand icon of the search box as a search request and leaves
            // every other touch to the EditText.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index into getCompoundDrawables, whose array order is left, top, right, bottom,
                // so 2 picks the right drawable.
                final int DRAWABLE_RIGHT = 2;
                // Only the finger lift is tested, so one tap triggers one search rather than one
                // for the press and one for the release.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A hit is any raw X at or past the right edge minus the icon width; for
                    // example with a right edge of 1000 and a 48 pixel wide icon, taps at 952 or
                    // more count.
                    if (event.getRawX() >= filter_edittext.getRight() - filter_edittext.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()) {
                        String search_every_thing = filter_edittext.getText().toString();
                        Log.d(TAG, "onTouch: " + search_every_thing);
                        // An empty query shows an alert instead of searching; any non-empty text,
                        // even a single space, is searched for as a substring.
                        if (!search_every_thing.equalsIgnoreCase("")) {
                            callOfferAPIWithoutEntityIDSearchText(search_every_thing);
                        } else {
                            Util.showAlertDialog(activity, "Please enter what to search");
                        }
                        // Returning true consumes the tap on the icon so the EditText does not
                        // also handle it.
                        return true;
                    }
                }
                // Other touches return false, so the EditText still receives them for focus and
                // cursor placement.
                return false;
            }
        });

    }


    /**
     * Toggles the filter panel by its current visibility; the panel is also closed by getData, the
     * search and applyFilterOnOffers once they show a result.
     */
    private void visibleInvisible() {

        if (ll_filter_parent.getVisibility() == View.GONE) {
            // Resets any earlier downward translation so the panel appears in its normal place.
            ll_filter_parent.animate().translationY(0);
            ll_filter_parent.setVisibility(View.VISIBLE);
        } else {
            // Slides the panel down by its own height as it is hidden.
            ll_filter_parent.animate().translationY(ll_filter_parent.getHeight());
            ll_filter_parent.setVisibility(View.GONE);
        }


    }

    /**
     * Toggles the category list, keeping the discount list and its divider closed either way.
     */
    private void selectCategoryMethod() {
        if (layout_subcategory_ll.getVisibility() == View.GONE) {
            layout_subcategory_ll.animate().translationY(0);
            // Opening the category list hides the discount list and divider and points only the
            // category arrow up.
            layout_subcategory_ll.setVisibility(View.VISIBLE);
            layout_subdiscount_ll.setVisibility(View.GONE);
            view_discount_ll_dvd.setVisibility(View.GONE);

            img_category_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));

            img_discount_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
        } else {
            // Closing hides both lists and points both arrows down, whichever list was open.
            layout_subcategory_ll.animate().translationY(layout_subcategory_ll.getHeight());
            layout_subcategory_ll.setVisibility(View.GONE);
            layout_subdiscount_ll.setVisibility(View.GONE);
            view_discount_ll_dvd.setVisibility(View.GONE);

            img_category_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));

            img_discount_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
        }
    }

    /**
     * Toggles the discount list, the counterpart of selectCategoryMethod.
     */
    private void selectDiscountMethod() {
        if (layout_subdiscount_ll.getVisibility() == View.GONE) {
            layout_subdiscount_ll.animate().translationY(0);
            layout_subdiscount_ll.setVisibility(View.VISIBLE);
            layout_subcategory_ll.setVisibility(View.GONE);
            // The divider is shown only in this state, while the discount list is open.
            view_discount_ll_dvd.setVisibility(View.VISIBLE);
            img_discount_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
            img_category_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
        } else {
            layout_subdiscount_ll.animate().translationY(layout_subdiscount_ll.getHeight());
            // Closing hides both lists and the divider and resets both arrows to down.
            layout_subcategory_ll.setVisibility(View.GONE);
            layout_subdiscount_ll.setVisibility(View.GONE);
            view_discount_ll_dvd.setVisibility(View.GONE);
            img_category_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
            img_discount_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
        }
    }

    /**
     * Selects the automobile category: highlights only its label, records its text as
     * category_string and refilters with whatever discount is already chosen.
     */
    private void selectCategoryAutomobile() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));

        // The visible label text is the filter key, so changing that text in the layout changes
        // which offers match.
        category_string = txt_category_automobile.getText().toString();

        // Needed because the category-only branch of applyFilterOnOffers appends to this list
        // without clearing it; without this, matches from the previous category would stay in the
        // list.
        offersArraycategory.clear();
        // The current discount fields are passed along, so if a discount band was chosen earlier
        // the combined category and discount branch runs instead of the category-only one.
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);


    }

    /**
     * Selects the beauty and wellness category with the same steps as selectCategoryAutomobile.
     */
    private void selectCategoryBeautyNWellness() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));


        // The label's text becomes the category key matched against main_category.
        category_string = txt_category_beauty_n_wellness.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the education category: one orange label, its text as category_string, then a
     * refilter.
     */
    private void selectCategoryEducation() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        category_string = txt_category_education.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);


    }

    /**
     * Selects the electronics category with the same steps as the other category handlers.
     */
    private void selectCategoryElectronics() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        category_string = txt_category_electronics.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);


    }

    /**
     * Selects the entertainment category with the same steps as the other category handlers.
     */
    private void selectCategoryEntertainment() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        category_string = txt_category_entertainment.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);


    }

    /**
     * Selects the fashion category with the same steps as the other category handlers.
     */
    private void selectCategoryFashion() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        category_string = txt_category_fashion.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);


    }

    /**
     * Selects the florist category with the same steps as the other category handlers.
     */
    private void selectCategoryFlorist() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        category_string = txt_category_florist.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);


    }

    /**
     * Selects the food and drink category with the same steps as the other category handlers.
     */
    private void selectCategoryFoodNDrink() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        category_string = txt_category_food_n_drink.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the restaurant category with the same steps as the other category handlers.
     */
    private void selectCategoryRestaurant() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        category_string = txt_category_restaurant.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the health and fitness category with the same steps as the other category handlers.
     */
    private void selectCategoryHealthNFitness() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        category_string = txt_category_health_n_fitness.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the home category with the same steps as the other category handlers.
     */
    private void selectCategoryHome() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        category_string = txt_category_home.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the hospitality category with the same steps as the other category handlers.
     */
    private void selectCategoryHospitality() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        category_string = txt_category_hospitality.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the pets category with the same steps as the other category handlers.
     */
    private void selectCategoryPets() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        category_string = txt_category_pets.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the real estate category with the same steps as the other category handlers.
     */
    private void selectCategoryRealEstate() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        category_string = txt_category_real_estate.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the shopping mall category with the same steps as the other category handlers.
     */
    private void selectCategoryShoppingMall() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        category_string = txt_category_shopping_mall.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the tours and travels category with the same steps as the other category handlers.
     */
    private void selectCategoryToursNTravels() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        category_string = txt_category_tours_n_travels.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the training institutes category with the same steps as the other category handlers.
     */
    private void selectCategoryTraningInstitutes() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));
        category_string = txt_category_traning_institutes.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the other services category with the same steps as the other category handlers; like
     * every category handler it leaves the discount choice as it was.
     */
    private void selectCategoryOtherServices() {

        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        category_string = txt_category_other_services.getText().toString();

        offersArraycategory.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    // Discount
    private void selectDiscount60() {

        // Selects the open-ended percent band: highlights only this label among the ten discount
        // labels and sets the band fields before refiltering.
        txt_discount_60.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_discount_40.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_20.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_500.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_200.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_100.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_50.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto50.setTextColor(getResources().getColor(R.color.primarycolordark));

        discount_string = txt_discount_60.getText().toString();
        // A max of 0 with a min of 60 is the shape the first percent test in applyFilterOnOffers
        // looks for, and it means at least 60 with no upper bound.
        discount_value_max = 0;
        discount_value_min = 60;
        // Zeroing both rupee fields is what routes applyFilterOnOffers to the percent path instead
        // of the rupee path.
        rupees_value_max = 0;
        rupees_value_min = 0;


        // Cleared because the discount-only percent branch appends to this list without clearing
        // it.
        offersArrayDiscount.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the 40 to 59 percent band.
     */
    private void selectDiscount40() {

        txt_discount_60.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_40.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_discount_20.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_500.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_200.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_100.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_50.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto50.setTextColor(getResources().getColor(R.color.primarycolordark));

        discount_string = txt_discount_40.getText().toString();
        // The band 40..59 fails the first test (min is not 60 or more) and passes the second; an
        // offer at 45 percent is kept, one at 60 is not.
        discount_value_max = 59;
        discount_value_min = 40;
        rupees_value_max = 0;
        rupees_value_min = 0;

        offersArrayDiscount.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);
    }

    /**
     * Selects the 20 to 39 percent band.
     */
    private void selectDiscount20() {

        txt_discount_60.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_40.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_20.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_discount_10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_500.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_200.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_100.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_50.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto50.setTextColor(getResources().getColor(R.color.primarycolordark));

        discount_string = txt_discount_20.getText().toString();
        // The band 20..39 fails the 60 and 40 tests because its min is below both, then passes the
        // 20 test.
        discount_value_max = 39;
        discount_value_min = 20;
        rupees_value_max = 0;
        rupees_value_min = 0;

        offersArrayDiscount.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);
    }

    /**
     * Selects the 10 to 19 percent band.
     */
    private void selectDiscount10() {

        txt_discount_60.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_40.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_20.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_10.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_discount_upto10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_500.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_200.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_100.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_50.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto50.setTextColor(getResources().getColor(R.color.primarycolordark));

        discount_string = txt_discount_10.getText().toString();
        // The band 10..19 reaches the fourth test, min 10 or more with max 19 or less.
        discount_value_max = 19;
        discount_value_min = 10;
        rupees_value_max = 0;
        rupees_value_min = 0;

        offersArrayDiscount.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);
    }

    /**
     * Selects the lowest percent band, 1 to 9.
     */
    private void selectDiscountupto10() {

        txt_discount_60.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_40.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_20.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto10.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_discount_500.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_200.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_100.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_50.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto50.setTextColor(getResources().getColor(R.color.primarycolordark));

        discount_string = txt_discount_upto10.getText().toString();
        // The band 1..9 only satisfies the last test; offers with a percent of "0" are skipped
        // before any band test, so 0 is never included.
        discount_value_max = 9;
        discount_value_min = 1;
        rupees_value_max = 0;
        rupees_value_min = 0;

        offersArrayDiscount.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);
    }

    /**
     * Selects the open-ended rupee band: highlights only this label and sets the rupee fields
     * before refiltering.
     */
    private void selectDiscount500() {

        txt_discount_60.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_40.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_20.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_500.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_discount_200.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_100.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_50.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto50.setTextColor(getResources().getColor(R.color.primarycolordark));

        discount_string = txt_discount_500.getText().toString();
        // A max of 0 with a min of 500 means 500 rupees or more with no upper bound, matching the
        // first rupee test.
        rupees_value_max = 0;
        rupees_value_min = 500;
        // Zeroing both percent fields routes applyFilterOnOffers to the rupee path.
        discount_value_max = 0;
        discount_value_min = 0;

        // Cleared because the discount-only rupee branch appends to this list without clearing it.
        offersArrayRupees.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the 200 to 499 rupee band.
     */
    private void selectDiscount200() {

        txt_discount_60.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_40.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_20.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_500.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_200.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_discount_100.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_50.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto50.setTextColor(getResources().getColor(R.color.primarycolordark));

        discount_string = txt_discount_200.getText().toString();
        // The band 200..499 fails the 500 test and passes the second; an offer of 250 rupees is
        // kept, one of 500 is not.
        rupees_value_max = 499;
        rupees_value_min = 200;
        discount_value_max = 0;
        discount_value_min = 0;

        offersArrayRupees.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the 100 to 199 rupee band.
     */
    private void selectDiscount100() {

        txt_discount_60.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_40.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_20.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_500.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_200.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_100.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_discount_50.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto50.setTextColor(getResources().getColor(R.color.primarycolordark));

        discount_string = txt_discount_100.getText().toString();
        rupees_value_max = 199;
        rupees_value_min = 100;
        discount_value_max = 0;
        discount_value_min = 0;

        offersArrayRupees.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the 50 to 99 rupee band.
     */
    private void selectDiscount50() {

        txt_discount_60.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_40.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_20.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_500.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_200.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_100.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_50.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        txt_discount_upto50.setTextColor(getResources().getColor(R.color.primarycolordark));

        discount_string = txt_discount_50.getText().toString();
        rupees_value_max = 99;
        rupees_value_min = 50;
        discount_value_max = 0;
        discount_value_min = 0;

        offersArrayRupees.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    /**
     * Selects the lowest rupee band, 1 to 49.
     */
    private void selectDiscountupto50() {

        txt_discount_60.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_40.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_20.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_500.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_200.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_100.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_50.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto50.setTextColor(getResources().getColor(R.color.orange_txt_clr));

        discount_string = txt_discount_upto50.getText().toString();
        // The band 1..49 only satisfies the last rupee test; offers whose rupee value is "0" are
        // skipped first.
        rupees_value_max = 49;
        rupees_value_min = 1;
        discount_value_max = 0;
        discount_value_min = 0;

        offersArrayRupees.clear();
        applyFilterOnOffers(category_string, discount_string, discount_value_min, discount_value_max, rupees_value_min, rupees_value_max);

    }

    //Offer API call Starts
    private void callOffersFromAsyncTask() {

        // Loads the full list from the server after resetting every filter; the band fields and
        // all five lists are cleared so nothing from an earlier filter or search leaks into the
        // new result.
        discount_value_min = 0;
        discount_value_max = 0;
        rupees_value_min = 0;
        rupees_value_max = 0;
        // While the request runs offersArray is empty, so a filter tap in that window reports that
        // no offers are available.
        offersArray.clear();
        offersArraySearch.clear();
        offersArraycategory.clear();
        offersArrayRupees.clear();
        offersArrayDiscount.clear();

        // All labels return to primarycolordark so nothing looks selected after the reset.
        txt_category_automobile.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_beauty_n_wellness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_education.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_electronics.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_entertainment.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_fashion.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_florist.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_food_n_drink.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_restaurant.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_health_n_fitness.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_home.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_hospitality.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_pets.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_real_estate.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_shopping_mall.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_tours_n_travels.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_traning_institutes.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_category_other_services.setTextColor(getResources().getColor(R.color.primarycolordark));

        txt_discount_60.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_40.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_20.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto10.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_500.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_200.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_100.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_50.setTextColor(getResources().getColor(R.color.primarycolordark));
        txt_discount_upto50.setTextColor(getResources().getColor(R.color.primarycolordark));

        // Both keys are set to their placeholders, which applyFilterOnOffers reads as no choice
        // made.
        category_string = "Select Category";
        text_header_category_selection.setText("Select Category");
        text_header_category_selection.setTextColor(getResources().getColor(R.color.primarycolordark));

        discount_string = "Select Discount";
        text_header_discount_selection.setText("Select Discount");
        text_header_discount_selection.setTextColor(getResources().getColor(R.color.primarycolordark));

        // The stored user id and auth token are copied into the reused request body before every
        // request, so a token saved after the last load is picked up here.
        getOffersListInputPojo.setUser_id(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity));
        getOffersListInputPojo.setAuth_token(SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity));
        // The loading dialog is dismissed in both onError and onNext, so one of them ends it.
        AppConstants.showLoadingDialog(activity);
        // The request runs on the io scheduler and its results come back on the main thread, which
        // the callbacks need because they change views; the subscription is kept so onDestroy can
        // cancel it.
        mSubscriptions.add(NetworkUtil.getRetrofit().getOffersList(getOffersListInputPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    // Nothing to do on completion; all handling happens in onNext and onError.
                    @Override
                    public void onCompleted() {

                    }

                    // Network or parsing failure: closes the loading dialog and asks the user to
                    // retry or leave.
                    @Override
                    public void onError(Throwable e) {

                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "getOffersList" + e.toString());
                        try {
                            // The message is chosen from the exception's text: one containing
                            // "SocketTimeoutException" gets socket_time_out, anything else gets
                            // server_error.
                            String error = e.toString().contains("SocketTimeoutException") ? activity.getResources().getString(R.string.socket_time_out) : activity.getResources().getString(R.string.server_error);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(error);
                            // Not cancelable, so the user must pick one of the two buttons.
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources()
                                    .getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int id) {
                                            dialog.cancel();
                                            // OK retries with a full reload, which resets the
                                            // filters again and, if it fails again, shows a fresh
                                            // dialog.
                                            callOffersFromAsyncTask();
                                        }
                                    });

                            builder.setNegativeButton(activity.getResources()
                                            .getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog,
                                                            int id) {
                                            dialog.cancel();
                                            // Cancel finishes the host activity rather than
                                            // leaving the offers screen empty.
                                            activity.finish();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } catch (Exception e1) {
                            // Any exception while building or showing the dialog is only printed,
                            // so the user may then see no message at all.
                            e1.printStackTrace();
                        }
                    }

                    // Server reply: stops the pull-to-refresh spinner, closes the loading dialog
                    // and dispatches on the result and message strings.
                    @Override
                    public void onNext(OTP response) {
                        Log.d(TAG, "response: " + response);
                        Log.d(TAG, "result: " + response.getResult());
                        Log.d(TAG, "message: " + response.getMessage());
                        Log.d(TAG, "data: " + response.getOffers_data());
                        // Only stops the spinner when it was started by a swipe; loads from other
                        // triggers leave it alone.
                        if (swipeToRefresh_offers.isRefreshing()) {
                            swipeToRefresh_offers.setRefreshing(false);
                        }

                        AppConstants.dismissLoadingDialog();
                        // Result and message are compared without regard to case, so "Success" and
                        // "success" are treated alike.
                        if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            // Only a success with the data-found message fills the list; a success
                            // with any other message changes nothing on screen.
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND.toLowerCase())) {
                                Log.d(TAG, "MESSAGE_DATA_FOUND: ");

                                new Gson().toJson(response);
                                // getData stores the offers and shows them unfiltered.
                                getData(response);

                            }
                        } else if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                            // Data-not-found replaces the list with the no-offers text.
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND.toLowerCase())) {
                                nopredictionstext.setVisibility(View.VISIBLE);
                                nopredictionstext.setText("No Offers available.");
                                mRecyclerView.setVisibility(View.GONE);
                                // Each recognised failure returns here so the generic alert below
                                // is not shown as well.
                                return;
                            }else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                // MESSAGE_UR and MESSAGE_LOGIN are handled alike, showing the
                                // server's message in the login dialog.
                                Util.showAlertDialogLogin(activity, response.getMessage());
                                return;
                            }
                            else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());
                                return;
                            }
                            // Any other failure message is shown in a plain alert and the list is
                            // left as it was.
                            Util.showAlertDialog(activity, response.getMessage());
                        }
                    }
                }));
    }

    /**
     * Shows a fresh server response: closes the filter panel, stores the offers as the new base
     * list and displays all of them.
     */
    private void getData(OTP response) {
        if (ll_filter_parent.getVisibility() == View.VISIBLE) {
            ll_filter_parent.animate().translationY(ll_filter_parent.getHeight());
            ll_filter_parent.setVisibility(View.GONE);
        }
        // offersArray now refers to the response's own list, so the next reload clears that list;
        // the adapter below receives its own ArrayList copy, so the rows already on screen are
        // unaffected by that clear.
        offersArray = response.getOffers_data();
        OffersAdapter = new OffersAdapter(activity, new ArrayList<OffersDetailsPojo>(response.getOffers_data()));
        // Set before each adapter swap, telling the RecyclerView its size does not change with
        // adapter content.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(OffersAdapter);
        // Hides the no-offers text that an earlier empty result may have shown.
        nopredictionstext.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);


    }

    /**
     * Searches offersArray locally for offers whose entity_name contains the query, ignoring case,
     * and shows the matches; it returns the query unchanged.
     */
    private String callOfferAPIWithoutEntityIDSearchText(String search_every_thing) {
        offersArraySearch.clear();
        // The search resets both header labels to their placeholders but leaves the band fields
        // and the category and discount lists as they were.
        category_string = "Select Category";
        Log.d(TAG, "callOfferAPIWithoutEntityIDSearchText: " + category_string);
        text_header_category_selection.setText("Select Category");
        text_header_category_selection.setTextColor(getResources().getColor(R.color.primarycolordark));

        discount_string = "Select Discount";
        Log.d(TAG, "callOfferAPIWithoutEntityIDSearchText: " + category_string);
        text_header_discount_selection.setText("Select Discount");
        text_header_discount_selection.setTextColor(getResources().getColor(R.color.primarycolordark));

        // Closes the filter panel so the search result is not hidden behind it.
        if (ll_filter_parent.getVisibility() == View.VISIBLE) {
            ll_filter_parent.animate().translationY(ll_filter_parent.getHeight());
            ll_filter_parent.setVisibility(View.GONE);
        }
        // With nothing loaded there is nothing to search, so the generic no-offers text is shown.
        if (offersArray.isEmpty()) {
            nopredictionstext.setVisibility(View.VISIBLE);
            nopredictionstext.setText("No Offers available.");
            mRecyclerView.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < offersArray.size(); i++) {

                // Case-insensitive substring test on the entity name; a query of "pizza" matches
                // an entity named "Pizza Corner".
                isFound = offersArray.get(i).getEntity_name().toLowerCase().contains(search_every_thing.toLowerCase());
                if (isFound) {
                    offersArraySearch.add(offersArray.get(i));
                }
            }
            // No match shows the query in the message, such as "No Offers available for pizza".
            if (offersArraySearch.isEmpty()) {
                nopredictionstext.setVisibility(View.VISIBLE);
                nopredictionstext.setText("No Offers available for " + search_every_thing);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                // The adapter is given offersArraySearch itself, which the next search clears
                // before refilling.
                OffersAdapter = new OffersAdapter(activity, offersArraySearch);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setAdapter(OffersAdapter);
                nopredictionstext.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        return search_every_thing;

    }

    /**
     * Shows the network dialog when AppConstants reports no connection; does nothing when
     * connected, and only prints an exception thrown while showing the dialog.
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
     * Applies the category and discount choices to offersArray; the parameters shadow the fields
     * of the same names, and every caller passes those fields.
     */
    private void applyFilterOnOffers(String category_string, String discount_string, int discount_value_min, int discount_value_max, int rupees_value_min, int rupees_value_max) {
        Log.d(TAG, "applyFilterOnOffers: category_string : " + category_string + "discount_string: " + discount_string + "discount_value_min : " + discount_value_min + "discount_value_max : " + discount_value_max + "rupees_value_min : " + rupees_value_min + "rupees_value_max : " + rupees_value_max);
        // The filter panel is closed first so the refreshed list is visible.
        if (ll_filter_parent.getVisibility() == View.VISIBLE) {
            ll_filter_parent.animate().translationY(ll_filter_parent.getHeight());
            ll_filter_parent.setVisibility(View.GONE);
        }
        // Branch choice: with no loaded offers it shows the no-offers text; otherwise, since the
        // first half of the next test asks category_string to equal both "" and "Select Category"
        // at once, that test holds only when a discount has been chosen, and the final else
        // (category only) runs whenever no discount is chosen, even if category_string is still
        // the placeholder.
        if (offersArray.isEmpty()) {
            nopredictionstext.setVisibility(View.VISIBLE);
            nopredictionstext.setText("No Offers available.");
            mRecyclerView.setVisibility(View.GONE);
        } else if ((category_string.equalsIgnoreCase("") && category_string.equalsIgnoreCase("Select Category")) || (!discount_string.equalsIgnoreCase("") && !discount_string.equalsIgnoreCase("Select Discount"))) {

            // Within the discount branch this holds when a category is also chosen; its second
            // half would need discount_string to equal two different strings at once, so it never
            // decides the outcome, and with no category the discount-only else branch runs.
            if ((!category_string.equalsIgnoreCase("") && !category_string.equalsIgnoreCase("Select Category")) || (discount_string.equalsIgnoreCase("") && discount_string.equalsIgnoreCase("Select Discount"))) {

                // category and discount
                if ((!category_string.equalsIgnoreCase("") || !category_string.equalsIgnoreCase("Select Category")) && (!discount_string.equalsIgnoreCase("") || !discount_string.equalsIgnoreCase("Select Discount"))) {
                    // The test above is met for any pair of strings, because no string equals both
                    // values it compares against; so both headers take the chosen labels in orange
                    // here.
                    text_header_category_selection.setText(category_string);
                    text_header_category_selection.setTextColor(getResources().getColor(R.color.orange_txt_clr));
                    text_header_discount_selection.setText(discount_string);
                    text_header_discount_selection.setTextColor(getResources().getColor(R.color.orange_txt_clr));
                    Log.d(TAG, "applyFilterOnOffers: !discount_string=null && !category_string=null");
                    // Rebuilds the category list from scratch because this path does its own
                    // clearing, unlike the category-only branch.
                    offersArraycategory.clear();
                    Log.d(TAG, "applyFilterOnOffers: offersArray " + offersArray);
                    for (int i = 0; i < offersArray.size(); i++) {

                        // The same case-insensitive substring match on main_category as the
                        // category-only branch.
                        isFound = offersArray.get(i).getMain_category().toLowerCase().contains(category_string.toLowerCase());
                        if (isFound) {
                            offersArraycategory.add(offersArray.get(i));
                        }
                    }
                    // Both band lists are emptied here, so only the path chosen below refills one
                    // of them.
                    offersArrayDiscount.clear();
                    offersArrayRupees.clear();
                    Log.d(TAG, "applyFilterOnOffers: offersArraycategory " + offersArraycategory);
                    // percent offers
                    if (rupees_value_min == 0 && rupees_value_max == 0) {
                        // Percent path, taken when both rupee fields are 0; each offer whose
                        // percent is not "0" is checked against the first band test that fits the
                        // min/max pair, so for min 60 and max 0 the first test keeps every offer
                        // at 60 or above.
                        for (int i = 0; i < offersArraycategory.size(); i++) {
                            // Offers with a percent of "0" are skipped; the rest must hold a plain
                            // integer string, because Integer.parseInt throws
                            // NumberFormatException for any other text.
                            if (!offersArraycategory.get(i).getDiscount_percent().equalsIgnoreCase("0")) {
                                // The tests run from the highest band down, and that order
                                // matters: min 60 with max 0 would also pass the 40 test (60 is at
                                // least 40 and 0 is at most 59), which would keep no offers at
                                // all, since none can be 60 or more and at most 0.
                                if (((discount_value_min >= 60) && ((discount_value_max) == 0))) {
                                    if (Integer.parseInt(offersArraycategory.get(i).getDiscount_percent()) >= discount_value_min) {

                                        offersArrayDiscount.add(offersArraycategory.get(i));
                                    }
                                } else if (((discount_value_min >= 40) && ((discount_value_max) <= 59))) {
                                    if (Integer.parseInt(offersArraycategory.get(i).getDiscount_percent()) >= discount_value_min && Integer.parseInt(offersArraycategory.get(i).getDiscount_percent()) <= discount_value_max) {

                                        offersArrayDiscount.add(offersArraycategory.get(i));
                                    }
                                } else if (((discount_value_min >= 20) && ((discount_value_max) <= 39))) {
                                    if (Integer.parseInt(offersArraycategory.get(i).getDiscount_percent()) >= discount_value_min && Integer.parseInt(offersArraycategory.get(i).getDiscount_percent()) <= discount_value_max) {

                                        offersArrayDiscount.add(offersArraycategory.get(i));
                                    }
                                } else if (((discount_value_min >= 10) && ((discount_value_max) <= 19))) {
                                    if (Integer.parseInt(offersArraycategory.get(i).getDiscount_percent()) >= discount_value_min && Integer.parseInt(offersArraycategory.get(i).getDiscount_percent()) <= discount_value_max) {

                                        offersArrayDiscount.add(offersArraycategory.get(i));
                                    }
                                } else if (((discount_value_min >= 1) && ((discount_value_max) <= 9))) {
                                    if (Integer.parseInt(offersArraycategory.get(i).getDiscount_percent()) >= discount_value_min && Integer.parseInt(offersArraycategory.get(i).getDiscount_percent()) <= discount_value_max) {
                                        offersArrayDiscount.add(offersArraycategory.get(i));
                                    }
                                }
                            }
                        }
                        // An empty result names the chosen discount label in the message; if all
                        // four band fields were 0, no test matched and this is the result.
                        if (offersArrayDiscount.isEmpty()) {
                            nopredictionstext.setVisibility(View.VISIBLE);
                            nopredictionstext.setText("No Offers available for " + discount_string);
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            // The adapter receives offersArrayDiscount itself, which is cleared at
                            // the start of the next filter.
                            OffersAdapter = new OffersAdapter(activity, offersArrayDiscount);
                            mRecyclerView.setHasFixedSize(true);
                            mRecyclerView.setAdapter(OffersAdapter);
                            nopredictionstext.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        Log.d(TAG, "applyFilterOnOffers: offersArrayDiscount " + offersArrayDiscount);
                    } else if (discount_value_min == 0 && discount_value_max == 0) {
                        // rupee offers
                        for (int i = 0; i < offersArraycategory.size(); i++) {
                            // Rupee path, taken when both percent fields are 0: offers whose rupee
                            // value is "0" are skipped and the rest go through the rupee band
                            // tests from 500 downwards, the same shape as the percent tests.
                            if (!offersArraycategory.get(i).getDiscount_rupees().equalsIgnoreCase("0")) {
                                // Open-ended band first; with min 500 and max 0 an offer of 750
                                // rupees is kept, and putting this test later would let the 200
                                // test catch the pair and keep nothing.
                                if (((rupees_value_min >= 500) && ((rupees_value_max) == 0))) {
                                    if (Integer.parseInt(offersArraycategory.get(i).getDiscount_rupees()) >= rupees_value_min) {

                                        offersArrayRupees.add(offersArraycategory.get(i));
                                    }
                                } else if (((rupees_value_min >= 200) && ((rupees_value_max) <= 499))) {
                                    if (Integer.parseInt(offersArraycategory.get(i).getDiscount_rupees()) >= rupees_value_min && Integer.parseInt(offersArraycategory.get(i).getDiscount_rupees()) <= rupees_value_max) {

                                        offersArrayRupees.add(offersArraycategory.get(i));
                                    }
                                } else if (((rupees_value_min >= 100) && ((rupees_value_max) <= 199))) {
                                    if (Integer.parseInt(offersArraycategory.get(i).getDiscount_rupees()) >= rupees_value_min && Integer.parseInt(offersArraycategory.get(i).getDiscount_rupees()) <= rupees_value_max) {

                                        offersArrayRupees.add(offersArraycategory.get(i));
                                    }
                                } else if (((rupees_value_min >= 50) && ((rupees_value_max) <= 99))) {
                                    if (Integer.parseInt(offersArraycategory.get(i).getDiscount_rupees()) >= rupees_value_min && Integer.parseInt(offersArraycategory.get(i).getDiscount_rupees()) <= rupees_value_max) {

                                        offersArrayRupees.add(offersArraycategory.get(i));
                                    }
                                } else if (((rupees_value_min >= 1) && ((rupees_value_max) <= 49))) {
                                    if (Integer.parseInt(offersArraycategory.get(i).getDiscount_rupees()) >= rupees_value_min && Integer.parseInt(offersArraycategory.get(i).getDiscount_rupees()) <= rupees_value_max) {
                                        offersArrayRupees.add(offersArraycategory.get(i));
                                    }
                                }
                            }
                        }
                        // Shows the matching rupee offers, or the discount label in the no-offers
                        // text when none matched.
                        if (offersArrayRupees.isEmpty()) {
                            nopredictionstext.setVisibility(View.VISIBLE);
                            nopredictionstext.setText("No Offers available for " + discount_string);
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            OffersAdapter = new OffersAdapter(activity, offersArrayRupees);
                            mRecyclerView.setHasFixedSize(true);
                            mRecyclerView.setAdapter(OffersAdapter);
                            nopredictionstext.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }

            } else {
                // discount only
                Log.d(TAG, "applyFilterOnOffers: !discount_string=null" + discount_string);
                // Discount only: the discount header takes the chosen label in orange and the
                // category header keeps its placeholder.
                text_header_discount_selection.setText(discount_string);
                text_header_discount_selection.setTextColor(getResources().getColor(R.color.orange_txt_clr));
                // percent offers
                if (rupees_value_min == 0 && rupees_value_max == 0) {
                    // Percent bands run directly over offersArray; offersArrayDiscount is not
                    // cleared here, which is why the percent discount handlers clear it before
                    // calling.
                    Log.d(TAG, "applyFilterOnOffers: !discount_string=null  && discount_value_min !=0 discount_value_max !=0");
                    for (int i = 0; i < offersArray.size(); i++) {
                        // Skips offers with a percent of "0"; the remaining values are parsed with
                        // Integer.parseInt and must be integer strings.
                        if (!offersArray.get(i).getDiscount_percent().equalsIgnoreCase("0")) {
                            // Same descending order of band tests as the combined branch; for min
                            // 20 and max 39 an offer at 25 percent is kept and one at 40 is not.
                            if (((discount_value_min >= 60) && ((discount_value_max) == 0))) {
                                if (Integer.parseInt(offersArray.get(i).getDiscount_percent()) >= discount_value_min) {

                                    offersArrayDiscount.add(offersArray.get(i));
                                }
                            } else if ((((discount_value_min >= 40) && ((discount_value_max) <= 59)))) {
                                if (Integer.parseInt(offersArray.get(i).getDiscount_percent()) >= discount_value_min && Integer.parseInt(offersArray.get(i).getDiscount_percent()) <= discount_value_max) {

                                    offersArrayDiscount.add(offersArray.get(i));
                                }
                            } else if (((discount_value_min >= 20) && ((discount_value_max) <= 39))) {
                                if (Integer.parseInt(offersArray.get(i).getDiscount_percent()) >= discount_value_min && Integer.parseInt(offersArray.get(i).getDiscount_percent()) <= discount_value_max) {

                                    offersArrayDiscount.add(offersArray.get(i));
                                }
                            } else if (((discount_value_min >= 10) && ((discount_value_max) <= 19))) {
                                if (Integer.parseInt(offersArray.get(i).getDiscount_percent()) >= discount_value_min && Integer.parseInt(offersArray.get(i).getDiscount_percent()) <= discount_value_max) {

                                    offersArrayDiscount.add(offersArray.get(i));
                                }
                            } else if (((discount_value_min >= 1) && ((discount_value_max) <= 9))) {
                                if (Integer.parseInt(offersArray.get(i).getDiscount_percent()) >= discount_value_min && Integer.parseInt(offersArray.get(i).getDiscount_percent()) <= discount_value_max) {
                                    offersArrayDiscount.add(offersArray.get(i));
                                }
                            }

                        }

                    }
                    // Shows the matches, or the no-offers text naming the discount label.
                    if (offersArrayDiscount.isEmpty()) {
                        nopredictionstext.setVisibility(View.VISIBLE);
                        nopredictionstext.setText("No Offers available for " + discount_string);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        OffersAdapter = new OffersAdapter(activity, offersArrayDiscount);
                        mRecyclerView.setHasFixedSize(true);
                        mRecyclerView.setAdapter(OffersAdapter);
                        nopredictionstext.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }

                } else if (discount_value_min == 0 && discount_value_max == 0) {
                    // rupee offers
                    Log.d(TAG, "applyFilterOnOffers: !discount_string=null  && rupees_value_min !=0 rupees_value_max !=0");
                    // Rupee bands run directly over offersArray; offersArrayRupees is not cleared
                    // here, which is why the rupee discount handlers clear it before calling.
                    for (int i = 0; i < offersArray.size(); i++) {
                        if (!offersArray.get(i).getDiscount_rupees().equalsIgnoreCase("0")) {
                            // Same descending rupee tests; for min 50 and max 99 an offer of 75
                            // rupees is kept and one of 100 is not.
                            if (((rupees_value_min >= 500) && ((rupees_value_max) == 0))) {
                                if (Integer.parseInt(offersArray.get(i).getDiscount_rupees()) >= rupees_value_min) {

                                    offersArrayRupees.add(offersArray.get(i));
                                }
                            } else if (((rupees_value_min >= 200) && ((rupees_value_max) <= 499))) {
                                if (Integer.parseInt(offersArray.get(i).getDiscount_rupees()) >= rupees_value_min && Integer.parseInt(offersArray.get(i).getDiscount_rupees()) <= rupees_value_max) {

                                    offersArrayRupees.add(offersArray.get(i));
                                }
                            } else if (((rupees_value_min >= 100) && ((rupees_value_max) <= 199))) {
                                if (Integer.parseInt(offersArray.get(i).getDiscount_rupees()) >= rupees_value_min && Integer.parseInt(offersArray.get(i).getDiscount_rupees()) <= rupees_value_max) {

                                    offersArrayRupees.add(offersArray.get(i));
                                }
                            } else if (((rupees_value_min >= 50) && ((rupees_value_max) <= 99))) {
                                if (Integer.parseInt(offersArray.get(i).getDiscount_rupees()) >= rupees_value_min && Integer.parseInt(offersArray.get(i).getDiscount_rupees()) <= rupees_value_max) {

                                    offersArrayRupees.add(offersArray.get(i));
                                }
                            } else if (((rupees_value_min >= 1) && ((rupees_value_max) <= 49))) {
                                if (Integer.parseInt(offersArray.get(i).getDiscount_rupees()) >= rupees_value_min && Integer.parseInt(offersArray.get(i).getDiscount_rupees()) <= rupees_value_max) {
                                    offersArrayRupees.add(offersArray.get(i));
                                }
                            }


                        }
                    }
                    // Shows the matches, or the no-offers text naming the discount label.
                    if (offersArrayRupees.isEmpty()) {
                        nopredictionstext.setVisibility(View.VISIBLE);
                        nopredictionstext.setText("No Offers available for " + discount_string);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        OffersAdapter = new OffersAdapter(activity, offersArrayRupees);
                        mRecyclerView.setHasFixedSize(true);
                        mRecyclerView.setAdapter(OffersAdapter);
                        nopredictionstext.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }

                }
            }
        } else {
            // category only
            text_header_category_selection.setText(category_string);
            // Category only: the category header takes the chosen label in orange; the discount
            // header is left as it was.
            text_header_category_selection.setTextColor(getResources().getColor(R.color.orange_txt_clr));

            // offersArraycategory is appended to without clearing, so it relies on every category
            // handler clearing it before this call.
            Log.d(TAG, "applyFilterOnOffers: !category_string=null" + category_string);
            for (int i = 0; i < offersArray.size(); i++) {

                // Substring match, so a label matches any main_category that contains it: a label
                // "Home" would match both "Home" and "Home Services".
                isFound = offersArray.get(i).getMain_category().toLowerCase().contains(category_string.toLowerCase());
                if (isFound) {
                    offersArraycategory.add(offersArray.get(i));
                }
            }
            // An empty result names the chosen category in the no-offers text; otherwise the
            // matching offers replace the list.
            if (offersArraycategory.isEmpty()) {
                nopredictionstext.setVisibility(View.VISIBLE);
                nopredictionstext.setText("No Offers available for " + category_string);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                OffersAdapter = new OffersAdapter(activity, offersArraycategory);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setAdapter(OffersAdapter);
                nopredictionstext.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }


    }


}
