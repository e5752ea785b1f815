/*
 * Shows a list of promotions fetched from the server in a RecyclerView and lets the user narrow it
 * on the device, either by tapping a category label or by typing a search on the entity name.
 * onCreateView inflates the layout, and initialize wires every view and listener and then starts
 * the first fetch through callPromosFromAsyncTask. The same fetch runs again on swipe-to-refresh,
 * on a tap of the select-all header, and in onResume when HomeActivity.goToOffersFragment is set.
 * A successful response becomes the master list offersArray. The category and search handlers only
 * filter that in-memory list into offersArraycategory or offersArraySearch and attach a new
 * PromotionsAdapter, with no network call of their own. Each request subscription is held in
 * mSubscriptions, and all of them are cancelled in onDestroy.
 */
package com.britevex.iseek.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import com.britevex.iseek.adapters.PromotionsAdapter;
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

public class PromotionsFragment extends Fragment {

    /**
     * Log tag used by every Log.d call in this fragment.
     */
    private static String TAG = "PromotionsFragment";

    /**
     * Both activity and context are set to getActivity() in onCreateView before initialize runs,
     * so every helper that shows a dialog, reads shared preferences or reads resources through
     * them depends on the view having been created first.
     */
    private Activity activity;
    private Context context;

    // RecyclerView References
    private RecyclerView mRecyclerView;
    /**
     * The adapter now attached to mRecyclerView. The code replaces it with a new PromotionsAdapter
     * on every fetch, search and category filter instead of updating it in place.
     */
    private RecyclerView.Adapter OffersAdapter;
    private RecyclerView.LayoutManager mRecylerViewLayoutManager;

    /**
     * Collects the Retrofit/RxJava subscription for each promotions request. It is created in
     * initialize before the first fetch and unsubscribed in onDestroy, which stops callbacks into
     * views that are being torn down.
     */
    private CompositeSubscription mSubscriptions;

    private View view, txt_category_health_n_fitness_dvd;
    private View view_category_automobile_dvd, view_category_beauty_n_wellness_dvd, view_category_education_dvd,
            view_category_electronics_dvd, view_category_entertainment_dvd,
            view_category_fashion_dvd, view_category_florist_dvd, view_category_food_n_drink_dvd,
            view_category_restaurant_dvd,  view_category_home_dvd,
            view_category_hospitality_dvd, view_category_pets_dvd, view_category_real_estate_dvd,
            view_category_shopping_mall_dvd, view_category_tours_n_travels_dvd,
            view_category_traning_institutes_dvd, view_category_ll_dvd;

    private View view_header_filter_dvd;
    private NestedScrollView scrollview;
    private LinearLayout scrollview_ll, layout_subcategory_ll;
    private RelativeLayout layout_category_rl;
    private TextView text_header_filter, text_header_category, text_header_category_selection, text_header_selectall;

    private TextView txt_category_automobile, txt_category_beauty_n_wellness, txt_category_education, txt_category_electronics,
    txt_category_entertainment, txt_category_fashion, txt_category_florist,
    txt_category_food_n_drink, txt_category_restaurant, txt_category_health_n_fitness,
            txt_category_home, txt_category_hospitality, txt_category_pets,
            txt_category_real_estate, txt_category_shopping_mall, txt_category_tours_n_travels,
            txt_category_traning_institutes, txt_category_other_services;
    private ImageView img_category_selection;
    private LinearLayout ll_filter_parent,filter_ll;

    private TextView filter_text;
    private EditText filter_edittext;

    private TextView nopredictionstext;

    private boolean noti= true;

    private AlertDialog.Builder alertDialogBuilder;
    private AlertDialog alertDialog;
    /**
     * category_string holds the text of the last tapped category label, or the placeholder "Select
     * Category" after a full reload or a text search.
     */
    private String category_string = "", selected_category_string = "", selected_discount_string = "",
            selected_category_filter = "", selected_discount_filter = "";

    /**
     * offersArray is the master list from the last successful response. offersArraySearch and
     * offersArraycategory are rebuilt from it by the search and category filters, and all three
     * are emptied at the start of each full fetch.
     */
    private List<OffersDetailsPojo> offersArray = new ArrayList<OffersDetailsPojo>();
    private List<OffersDetailsPojo> offersArraySearch = new ArrayList<OffersDetailsPojo>();
    private List<OffersDetailsPojo> offersArraycategory = new ArrayList<OffersDetailsPojo>();
    /**
     * Scratch flag that the filter loops reuse for each item to record whether it matched.
     */
    boolean isFound;

    OTP response_otp;
    SwipeRefreshLayout swipeToRefresh_promotions;

    /**
     * Request body reused by every promotions fetch. Its user id and auth token are filled in
     * again from shared preferences just before each request.
     */
    OffersListInputPojo getOffersListInputPojo;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still in flight so that onNext or onError cannot touch the views or
        // show dialogs after the fragment is destroyed.
        mSubscriptions.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (noti){
            noti=false;
        }

        // goToOffersFragment is a static flag on HomeActivity. Clearing it before the fetch means
        // each time it is set causes exactly one reload, not a reload on every later resume.
        if (HomeActivity.goToOffersFragment) {
            HomeActivity.goToOffersFragment = false;
            callPromosFromAsyncTask();
        }
    }

    /**
     * Public no-argument constructor, which the Android framework needs to re-create the fragment
     * from saved state.
     */
    public PromotionsFragment() {

    }

    /**
     * Returns a new fragment carrying an empty argument bundle. Nothing is put into the bundle, so
     * the fragment reads no arguments.
     */
    public static PromotionsFragment newInstance(String param1, String param2) {
        PromotionsFragment fragment = new PromotionsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The inflated root is kept in the field view because initialize looks up every child through
     * it. activity and context must be assigned before initialize, since it reads preferences and
     * resources through them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.promotions_ll, container, false);

        activity = getActivity();
        context = getActivity();

        initialize();

        return view;
    }

    /**
     * Finds all views, attaches listeners, sets initial colours and then fetches. The order
     * matters: the category labels, header, list views, mSubscriptions and getOffersListInputPojo
     * must all exist before callPromosFromAsyncTask at the end runs, because it recolours the
     * labels, resets the header and adds to the subscription set.
     */
    private void initialize() {
        filter_ll = view.findViewById(R.id.filter_ll);
        text_header_selectall = view.findViewById(R.id.text_header_selectall);
        // A tap on the select-all header drops any category or search filter by reloading the full
        // list from the server and clearing every label highlight.
        text_header_selectall.setOnClickListener(v -> callPromosFromAsyncTask());

        ll_filter_parent = view.findViewById(R.id.ll_filter_parent);
        // The filter panel and the category list both start hidden. visibleInvisible and
        // selectCategoryMethod toggle them later.
        ll_filter_parent.setVisibility(View.GONE);

        scrollview_ll = view.findViewById(R.id.scrollview_ll);


        layout_subcategory_ll = view.findViewById(R.id.layout_subcategory_ll);
        layout_subcategory_ll.setVisibility(View.GONE);

        scrollview = view.findViewById(R.id.scrollview);

        layout_category_rl = view.findViewById(R.id.layout_category_rl);
        // The category row, the header text, the selected-category text and the arrow image each
        // call selectCategoryMethod, so tapping any of them opens or closes the same category
        // list.
        layout_category_rl.setOnClickListener(v -> selectCategoryMethod());

        filter_text = view.findViewById(R.id.filter_text);
        // Tapping the filter text shows or hides the filter panel that holds the search field.
        filter_text.setOnClickListener(v -> visibleInvisible());
        filter_edittext= view.findViewById(R.id.filter_edittext);

        text_header_filter = view.findViewById(R.id.text_header_filter);

        text_header_category = view.findViewById(R.id.text_header_category);
        text_header_category.setOnClickListener(v -> selectCategoryMethod());
        text_header_category_selection = view.findViewById(R.id.text_header_category_selection);
        text_header_category_selection.setOnClickListener(v -> selectCategoryMethod());

        Log.d(TAG, "initialize: " + SharedPreferencesUtility.getStringFromSharedPreferences(Util.SELECTED_CATEGORY, activity));

        // If a category name was saved under Util.SELECTED_CATEGORY, the header shows it in the
        // highlight colour; otherwise it shows the placeholder. The fetch started at the end of
        // this method sets the header back to the placeholder shortly afterwards.
        if (!(SharedPreferencesUtility.getStringFromSharedPreferences(Util.SELECTED_CATEGORY, activity)
                .equalsIgnoreCase(""))) {
            text_header_category_selection.setText(SharedPreferencesUtility.getStringFromSharedPreferences(Util.SELECTED_CATEGORY, activity));
            text_header_category_selection.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        } else {
            text_header_category_selection.setText("Select Category");
            text_header_category_selection.setTextColor(getResources().getColor(R.color.primarycolordark));
        }

        // Each category label gets its own handler. Every handler highlights only its label, uses
        // that label's text as the filter key and filters the master list already loaded.
        txt_category_automobile = view.findViewById(R.id.txt_category_automobile);
        txt_category_automobile.setOnClickListener(v -> selectCategoryAutomobile());

        txt_category_beauty_n_wellness = view.findViewById(R.id.txt_category_beauty_n_wellness);
        txt_category_beauty_n_wellness.setOnClickListener(v -> selectCategoryBeautyNWellness());

        txt_category_education = view.findViewById(R.id.txt_category_education);
        txt_category_education.setOnClickListener(v -> selectCategoryEducation());

        txt_category_electronics = view.findViewById(R.id.txt_category_electronics);
        txt_category_electronics.setOnClickListener(v -> selectCategoryElectronics());

        txt_category_entertainment = view.findViewById(R.id.txt_category_entertainment);
        txt_category_entertainment.setOnClickListener(v -> selectCategoryEntertainment());


        txt_category_fashion = view.findViewById(R.id.txt_category_fashion);
        txt_category_fashion.setOnClickListener(v -> selectCategoryFashion());

        txt_category_florist = view.findViewById(R.id.txt_category_florist);
        txt_category_florist.setOnClickListener(v -> selectCategoryFlorist());

        txt_category_food_n_drink = view.findViewById(R.id.txt_category_food_n_drink);
        txt_category_food_n_drink.setOnClickListener(v -> selectCategoryFoodNDrink());

        txt_category_restaurant = view.findViewById(R.id.txt_category_restaurant);
        txt_category_restaurant.setOnClickListener(v -> selectCategoryRestaurant());

        txt_category_health_n_fitness = view.findViewById(R.id.txt_category_health_n_fitness);
        txt_category_health_n_fitness.setOnClickListener(v -> selectCategoryHealthNFitness());

        txt_category_home = view.findViewById(R.id.txt_category_home);
        txt_category_home.setOnClickListener(v -> selectCategoryHome());

        txt_category_hospitality = view.findViewById(R.id.txt_category_hospitality);
        txt_category_hospitality.setOnClickListener(v -> selectCategoryHospitality());

        txt_category_pets = view.findViewById(R.id.txt_category_pets);
        txt_category_pets.setOnClickListener(v -> selectCategoryPets());

        txt_category_real_estate = view.findViewById(R.id.txt_category_real_estate);
        txt_category_real_estate.setOnClickListener(v -> selectCategoryRealEstate());

        txt_category_shopping_mall = view.findViewById(R.id.txt_category_shopping_mall);
        txt_category_shopping_mall.setOnClickListener(v -> selectCategoryShoppingMall());

        txt_category_tours_n_travels = view.findViewById(R.id.txt_category_tours_n_travels);
        txt_category_tours_n_travels.setOnClickListener(v -> selectCategoryToursNTravels());

        txt_category_traning_institutes = view.findViewById(R.id.txt_category_traning_institutes);
        txt_category_traning_institutes.setOnClickListener(v -> selectCategoryTraningInstitutes());

        txt_category_other_services = view.findViewById(R.id.txt_category_other_services);
        txt_category_other_services.setOnClickListener(v -> selectCategoryOtherServices());

        // All eighteen labels start in the normal colour so none looks selected before the user
        // taps one.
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

        img_category_selection = view.findViewById(R.id.img_category_selection);
        img_category_selection.setOnClickListener(v -> selectCategoryMethod());

        nopredictionstext= view.findViewById(R.id.nopredictionstext);
        mRecyclerView = view.findViewById(R.id.recycler_view);

        swipeToRefresh_promotions = view.findViewById(R.id.swipeToRefresh_promotions);
        // Pulling down on the list reloads the full promotions list. The refresh spinner is
        // stopped in the request's onNext or onError.
        swipeToRefresh_promotions.setColorSchemeResources(R.color.colorAccent);
        swipeToRefresh_promotions.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Any exception thrown while starting the fetch is caught and dropped here, so it
                // does not leave the refresh listener.
                try {
                    Log.d(TAG, "onCreateView: from setOnRefreshListener");
                    callPromosFromAsyncTask();
                } catch (Exception ex) {
                }
            }
        });

        // Items are laid out in a single vertical column.
        mRecylerViewLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mRecylerViewLayoutManager);

        // The subscription set has to exist before the first fetch below, which adds its request
        // to it.
        mSubscriptions = new CompositeSubscription();

        getOffersListInputPojo = new OffersListInputPojo();

        // First load of promotions as soon as the view is built.
        callPromosFromAsyncTask();

        // The search field has no separate search button. A tap on its trailing icon starts the
        // search, and other touches pass through to normal editing.
        filter_edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tap on the right-hand compound drawable starts the search
                if(event.getAction() == MotionEvent.ACTION_UP){
                    // getCompoundDrawables returns left, top, right and bottom, so index 2 is the
                    // right-hand icon. A tap counts as on the icon when its raw x is at or beyond
                    // the field's right edge minus the icon width. For example, a right edge of
                    // 1000 px and a 48 px icon give a threshold of 952, so a tap at 960 starts the
                    // search and a tap at 900 does not.
                    if(event.getRawX() >= (filter_edittext.getRight() - filter_edittext.getCompoundDrawables()[ 2 ].getBounds().width())){
                        String searchText= filter_edittext.getText().toString();

                        // An empty query shows a prompt and runs no search, so the current list
                        // stays on screen.
                        if (!searchText.equalsIgnoreCase("")) {
                            callOfferAPIWithoutEntityIDSearchText(searchText);
                        } else {
                            Util.showAlertDialog(activity, "Please enter what to search");
                        }


                        // Returning true consumes the icon tap so the field does not also handle
                        // it. The false return below leaves every other touch, such as cursor
                        // placement and focus, to the EditText.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Toggles the filter panel. Showing it animates its translation back to 0. Hiding it sets the
     * translation to the panel's own height, and that offset is where the next show animates up
     * from.
     */
    private void visibleInvisible() {
        if (ll_filter_parent.getVisibility() == View.GONE) {
            ll_filter_parent.animate().translationY(0);
            ll_filter_parent.setVisibility(View.VISIBLE);
        } else {
            ll_filter_parent.animate().translationY(ll_filter_parent.getHeight());
            ll_filter_parent.setVisibility(View.GONE);
        }
    }

    /**
     * Same show and hide pattern for the category list. It also swaps the arrow image to point up
     * while the list is open and down while it is closed.
     */
    private void selectCategoryMethod() {
        if (layout_subcategory_ll.getVisibility() == View.GONE) {
            layout_subcategory_ll.animate().translationY(0);
            layout_subcategory_ll.setVisibility(View.VISIBLE);
            img_category_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));

        } else {
            layout_subcategory_ll.animate().translationY(layout_subcategory_ll.getHeight());
            layout_subcategory_ll.setVisibility(View.GONE);
            img_category_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
        }
    }


    /**
     * Category handler: it highlights this label, sets the other seventeen labels to the normal
     * colour, takes the label's text as the filter key and filters the loaded list. No request is
     * sent, so the result depends on the last full fetch.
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

        // The label's visible text is the match key, so changing a label string in the layout also
        // changes which promotions match. Matching is a case-insensitive substring test on each
        // item's main category.
        category_string = txt_category_automobile.getText().toString();
        offersArraycategory.clear();

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Works like the automobile handler, with the beauty and wellness label as the only highlight
     * and the filter key.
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

        // If the list was empty when this was tapped, for example because a reload is still in
        // flight, the filter shows the empty-state text instead of results.
        category_string = txt_category_beauty_n_wellness.getText().toString();
        offersArraycategory.clear();

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Works like the other category handlers, with the education label as the highlighted label
     * and the key.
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

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Electronics handler. It resets every other label so only one label ever looks selected.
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

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Entertainment handler. It gets its key from the label text, just as the other handlers do.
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

        callOfferAPIWithParameterCategory(category_string);
    }


    /**
     * Fashion handler. It filters the existing master list and never sends a request.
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

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Florist handler, following the same highlight-then-filter steps.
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

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Food and drink handler. Because matching uses a substring, the label text must appear inside
     * an item's main category for the item to be shown.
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

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Restaurant handler, following the same steps with the restaurant label as the key.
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

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Health and fitness handler. It highlights its label and filters by that label's text.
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

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Home handler. Substring matching means a short key such as "Home" also matches any main
     * category that merely contains that word.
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

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Hospitality handler, following the same highlight, key and filter steps.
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

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Pets handler. It clears the category results and refills them through
     * callOfferAPIWithParameterCategory.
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

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Real estate handler, with that label as the single highlight.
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

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Shopping mall handler, with that label as the single highlight and key.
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

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Tours and travels handler, with that label as the single highlight and key.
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

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Training institutes handler. Its key is whatever text the label shows, whatever the method
     * and field names say.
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

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Other services handler, the last of the eighteen. It follows the same highlight-then-filter
     * steps.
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

        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Reloads the full promotions list from the server and resets all category and search state.
     * The call is made with RxJava on an io scheduler, not with an AsyncTask. The response is
     * handled in onNext, which either fills the list through getData or shows an empty-state or
     * alert message.
     */
    private void callPromosFromAsyncTask() {
        // All three lists are emptied before the request goes out. Any category tap or search made
        // while the request is in flight therefore finds an empty master list and shows "No Promos
        // available.".
        offersArray.clear();
        offersArraySearch.clear();
        offersArraycategory.clear();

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

        // Clears the remembered category so the view matches the unfiltered list about to load.
        category_string = "Select Category";

        Log.d(TAG, "callOfferAPIWithoutEntityID: " + category_string);
        text_header_category_selection.setText("Select Category");
        text_header_category_selection.setTextColor(getResources().getColor(R.color.primarycolordark));

        // The user id and auth token are read again on every call, so a login change made since
        // the last fetch is used.
        getOffersListInputPojo.setUser_id(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, context));
        getOffersListInputPojo.setAuth_token(SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, context));

        // A loading dialog is shown here and dismissed in both onError and onNext. onCompleted
        // does nothing, so those two callbacks are the only places that close it.
        AppConstants.showLoadingDialog(activity);

        // observeOn delivers every callback on the main thread so it can change views. subscribeOn
        // runs the network call on the io scheduler, and in RxJava 1 that holds whatever its place
        // in the chain.
        mSubscriptions.add(NetworkUtil.getRetrofit().getPromotionsList(getOffersListInputPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the pull-to-refresh spinner only if this fetch came from a swipe.
                        // Fetches started from other places never turned it on.
                        if (swipeToRefresh_promotions.isRefreshing())
                            swipeToRefresh_promotions.setRefreshing(false);

                        AppConstants.dismissLoadingDialog();

                        Log.d(TAG, "getOffersList" + e.toString());
                        try {
                            String message;
                            // Chooses the message by looking for the exception class name in the
                            // error text. A timeout gets the socket_time_out string, and every
                            // other error gets the generic server_error string.
                            if (e.toString().contains("SocketTimeoutException")) {
                                message = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                message = activity.getResources().getString(R.string.server_error);
                            }

                            Util.showAlertDialog(activity, message);
                        } catch (Exception exx) {
                            exx.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otp) {
                        Log.d(TAG, "response: " + otp);
                        Log.d(TAG, "result: " + otp.getResult());
                        Log.d(TAG, "message: " + otp.getMessage());
                        Log.d(TAG, "data: " + otp.getData());


                        if (swipeToRefresh_promotions.isRefreshing())
                            swipeToRefresh_promotions.setRefreshing(false);

                        AppConstants.dismissLoadingDialog();
                        // Both sides are compared without regard to case. A success result fills
                        // the list only when the message also equals Util.MESSAGE_DATA_FOUND; a
                        // success with any other message leaves the screen as it was.
                        if (otp.getResult().toLowerCase().
                                equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            if (otp.getMessage().toLowerCase().
                                    equalsIgnoreCase(Util.MESSAGE_DATA_FOUND.toLowerCase())) {
                                Log.d(TAG, "MESSAGE_DATA_FOUND: ");

                                new Gson().toJson(otp);

                                getData(otp);
                            }

                        } else if (otp.getResult().toLowerCase()
                                .equalsIgnoreCase(Util.RESULT_FAILURE)) {
                            // Failure handling: a data-not-found message shows the empty-state
                            // text and hides the list. MESSAGE_UR and MESSAGE_LOGIN both open the
                            // login alert through showAlertDialogLogin, and any other message is
                            // shown as a plain alert.
                            if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND.toLowerCase())) {
                                nopredictionstext.setVisibility(View.VISIBLE);
                                nopredictionstext.setText("No Promotions available.");
                                mRecyclerView.setVisibility(View.GONE);

                            } else if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.
                                    toLowerCase())) {
                                Util.showAlertDialogLogin(activity, otp.getMessage());
                            } else if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.
                                    toLowerCase())) {
                                Util.showAlertDialogLogin(activity, otp.getMessage());
                            } else {
                                Util.showAlertDialog(activity, otp.getMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * Applies a successful response. It closes the filter panel if it is open, keeps the returned
     * items as the master list for later filtering, and shows them through a new adapter.
     */
    private void getData(OTP otp) {
        if (ll_filter_parent.getVisibility() == View.VISIBLE) {
            ll_filter_parent.animate().translationY(ll_filter_parent.getHeight());
            ll_filter_parent.setVisibility(View.GONE);
        }
        // From here on, offersArray is the list that the category and search filters read until
        // the next full fetch clears it.
        offersArray = otp.getData();

        OffersAdapter = new PromotionsAdapter(activity, otp.getData());
        // setHasFixedSize tells the RecyclerView that content changes do not alter its own size,
        // so it can skip a layout pass when the items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(OffersAdapter);
        nopredictionstext.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Local text search. It keeps the items whose entity name contains the query, ignoring case,
     * and shows them. For example, "cafe" matches an entity named "Blue Cafe" but not "Coffee
     * House". The query string is returned unchanged, and no request is sent.
     */
    private String callOfferAPIWithoutEntityIDSearchText(String s) {
        offersArraySearch.clear();

        // A search ignores any category, so the remembered category and the header go back to the
        // placeholder. The label colours are not reset here.
        category_string = "Select Category";

        Log.d(TAG, "callOfferAPIWithoutEntityIDSearchText: " + category_string);
        text_header_category_selection.setText("Select Category");
        text_header_category_selection.setTextColor(getResources().getColor(R.color.primarycolordark));

        // Closes the filter panel so the results are not covered once the search has run.
        if (ll_filter_parent.getVisibility() == View.VISIBLE) {
            ll_filter_parent.animate().translationY(ll_filter_parent.getHeight());
            ll_filter_parent.setVisibility(View.GONE);
        }

        // With no loaded promotions, because there has been no fetch yet, it failed or one is
        // still running, the method shows the empty-state text and runs no search.
        if (offersArray.isEmpty()) {
            nopredictionstext.setVisibility(View.VISIBLE);
            nopredictionstext.setText("No Promos available.");
            mRecyclerView.setVisibility(View.GONE);
        } else {
            // A linear scan over the master list. Matching items are copied into offersArraySearch
            // in their original order.
            for (int i = 0; i < offersArray.size(); i++) {
                isFound = offersArray.get(i).getEntity_name().toLowerCase().contains(s.toLowerCase());
                if (isFound) {
                    offersArraySearch.add(offersArray.get(i));
                }
            }

            // No matches shows the same empty-state text as an empty master list, so the user
            // cannot tell those two cases apart on screen.
            if (offersArraySearch.isEmpty()) {
                nopredictionstext.setVisibility(View.VISIBLE);
                nopredictionstext.setText("No Promos available.");
                mRecyclerView.setVisibility(View.GONE);
            } else {
                OffersAdapter = new PromotionsAdapter(activity, offersArraySearch);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setAdapter(OffersAdapter);
                nopredictionstext.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        return s;
    }

    /**
     * Category filter. It keeps the items whose main category contains the given text, ignoring
     * case, and shows them with a message that names the category when nothing matches. For
     * example, the key "Food" keeps "Food & Drink" and also "Fast Food". The category argument is
     * returned unchanged.
     */
    private String callOfferAPIWithParameterCategory(String category) {
        offersArraycategory.clear();

        Log.d(TAG, "callOfferAPIWithParameterCategory: " + category);

        if (category.equalsIgnoreCase("")&&category.equalsIgnoreCase("Select Category")) {
            text_header_category_selection.setText("Select Category");
            text_header_category_selection.setTextColor(getResources().getColor(R.color.primarycolordark));
        } else {
            text_header_category_selection.setText(category);
            text_header_category_selection.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        }

        // Closes the filter panel so the filtered results are fully visible.
        if (ll_filter_parent.getVisibility() == View.VISIBLE) {
            ll_filter_parent.animate().translationY(ll_filter_parent.getHeight());
            ll_filter_parent.setVisibility(View.GONE);
        }

        // An empty master list, for example during a reload, shows the generic empty-state text
        // instead of filtering.
        if (offersArray.isEmpty()) {
            nopredictionstext.setVisibility(View.VISIBLE);
            nopredictionstext.setText("No Promos available.");
            mRecyclerView.setVisibility(View.GONE);
        } else {
            // Each item is tested once, and matches are added to offersArraycategory in server
            // order.
            for (int i = 0; i < offersArray.size(); i++) {
                isFound = offersArray.get(i).getMain_category().toLowerCase().contains(category.toLowerCase());
                if (isFound) {
                    offersArraycategory.add(offersArray.get(i));
                }
            }

            if (offersArraycategory.isEmpty()) {
                nopredictionstext.setVisibility(View.VISIBLE);
                // The empty-state text includes the category, so if the key were "Pets" the user
                // would see "No Promos available for Pets".
                nopredictionstext.setText("No Promos available for " + category);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                // Results go into a new adapter built on offersArraycategory, which replaces
                // whatever list was shown before.
                OffersAdapter = new PromotionsAdapter(activity, offersArraycategory);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setAdapter(OffersAdapter);
                nopredictionstext.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        // The return value is the argument as passed. None of the handlers in this class use it.
        return category;
    }

    /**
     * Checks connectivity through AppConstants.haveNetworkConnection and shows the network dialog
     * only when there is no connection. Any exception while showing that dialog is printed rather
     * than thrown.
     */
    public void checkNetwork() {
        if (!AppConstants.haveNetworkConnection(activity)) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
