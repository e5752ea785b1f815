/*
 * Shows a filterable list of offers for the signed-in user. The list is fetched once from the
 * offers endpoint through an Rx subscription and cached in offersArray. Search text, category taps
 * and discount-range taps then filter that cache locally into separate result lists, with no new
 * network call. Each filter shows its result in the RecyclerView through a fresh OffersAdapter, or
 * shows the "No Offers available." text when the result is empty. A filter only has data after a
 * fetch has succeeded. The fetch runs in initialize, on the "select all" header, on the
 * error-dialog retry, and in onResume when HomeActivity.goToOffersFragment is set.
 */
package com.britevex.iseek.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment holding the offer list, a collapsible filter panel with two accordion sections
 * (category and discount), and a search box whose right-hand drawable starts a name search.
 */
public class Offersfragment extends Fragment {

    /**
     * Log tag used by every Log.d call in this fragment.
     */
    private static String TAG = "Offersfragment";
    private View view;
    private Activity activity;
    private Context context;
    private RecyclerView.LayoutManager mRecylerViewLayoutManager;
    private boolean noti = true;
    private android.app.AlertDialog.Builder alertDialogBuilder;
    private android.app.AlertDialog alertDialog;
    private TextView text_header_selectall, text_header_category, text_header_category_selection, text_header_discount,
            text_header_discount_selection, txt_category_automobile, txt_category_beauty_n_wellness,
            txt_category_education, txt_category_electronics, txt_category_entertainment, txt_category_fashion,
            txt_category_florist, txt_category_food_n_drink, txt_category_restaurant, txt_category_health_n_fitness,
            txt_category_home, txt_category_hospitality, txt_category_pets, txt_category_real_estate,
            txt_category_shopping_mall, txt_category_tours_n_travels, txt_category_traning_institutes,
            txt_category_other_services,
            txt_discount_60, txt_discount_40, txt_discount_20, txt_discount_10,
            txt_discount_upto10, txt_discount_500, txt_discount_200, txt_discount_100, txt_discount_50,
            txt_discount_upto50, nopredictionstext;

    private TextView filter_text, text_header_filter;
    private EditText filter_edittext;
    private LinearLayout filter_ll, ll_filter_parent, scrollview_ll;
    private NestedScrollView scrollview;
    private ImageView img_category_selection, img_discount_selection;
    private RelativeLayout layout_category_rl, layout_discount_rl;
    private LinearLayout layout_subcategory_ll, layout_subdiscount_ll;
    private View view_category_automobile_dvd, view_category_beauty_n_wellness_dvd, view_category_education_dvd,
            view_category_electronics_dvd, view_category_entertainment_dvd, view_category_fashion_dvd,
            view_category_florist_dvd, view_category_food_n_drink_dvd, view_category_restaurant_dvd,
            txt_category_health_n_fitness_dvd, view_category_home_dvd, view_category_hospitality_dvd,
            view_category_pets_dvd, view_category_real_estate_dvd, view_category_shopping_mall_dvd,
            view_category_tours_n_travels_dvd, view_category_traning_institutes_dvd, view_discount_60_dvd,
            view_discount_40_dvd, view_discount_20_dvd, view_discount_10_dvd, view_category_ll_dvd, view_header_filter_dvd,
            view_discount_ll_dvd, view_discount_500_dvd, view_discount_200_dvd, view_discount_100_dvd;

    private FloatingActionLayout view_more_custom_fab;
    //search
    private RecyclerView mRecyclerView;
    /**
     * Replaced by a new OffersAdapter on each successful fetch or filter, so the RecyclerView
     * always shows the list passed at the latest assignment.
     */
    private RecyclerView.Adapter OffersAdapter;
    /**
     * Created in initialize and unsubscribed in onDestroy; holds the offers-list subscription so a
     * response that arrives after the fragment is destroyed is not delivered.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Request body for the offers call, reused across calls; user id and auth token are
     * overwritten from shared preferences before every request.
     */
    OffersListInputPojo getOffersListInputPojo;
    /**
     * category_string and discount_string hold the label of the option last tapped, or a
     * placeholder after a reset; discount_string is also read by both discount filters to set the
     * discount header text.
     */
    private String category_string = "", discount_string = "",
            discount_string_min = "", discount_string_max = "",
            rupees_string = "", rupees_string_min = "", rupees_string_max = "", value_string = "";
    /**
     * Bounds of the selected range, inclusive; a max of 0 marks the open-ended top bucket, for
     * example min 60 and max 0 means "60 percent or more".
     */
    private int discount_value_min = 0, discount_value_max = 0, rupees_value_min = 0, rupees_value_max = 0;


    /**
     * Cache of the last successful fetch. Every filter reads from here, so filters always start
     * from the full server list and never from an earlier filter result.
     */
    private List<OffersDetailsPojo> offersArray = new ArrayList<>();
    /**
     * Result buffers, one per filter kind. The search buffer is cleared inside the search method;
     * the category, rupee and discount buffers are cleared by the tap handlers before their filter
     * runs, because the filter methods only append.
     */
    private List<OffersDetailsPojo> offersArraySearch = new ArrayList<>();
    private List<OffersDetailsPojo> offersArraycategory = new ArrayList<>();
    private List<OffersDetailsPojo> offersArrayRupees = new ArrayList<>();
    private List<OffersDetailsPojo> offersArrayDiscount = new ArrayList<>();
    /**
     * Scratch flag reused by the search and category loops for the match result of the current
     * offer.
     */
    boolean isFound;


    /**
     * Stops any pending offers request so its callbacks do not touch views or the activity after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSubscriptions.unsubscribe();
    }

    /**
     * On return to this screen, the list is refetched only when HomeActivity.goToOffersFragment is
     * set. The static flag is cleared first, so one request from elsewhere causes exactly one
     * reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (noti) {
            noti = false;
        }
        if (HomeActivity.goToOffersFragment) {
            HomeActivity.goToOffersFragment = false;
            callOfferAPIWithoutEntityID();
        }
    }


    /**
     * Returns a fragment with an empty argument bundle; both parameters are ignored, so all setup
     * happens in onCreateView.
     */
    public static Offersfragment newInstance(String param1, String param2) {
        Offersfragment fragment = new Offersfragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout and keeps the host activity both as activity and as context before
     * initialize runs, because initialize starts a fetch whose callbacks use activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager adds the returned view to the container
        // itself.
        view = inflater.inflate(R.layout.offers_ll, container, false);
        activity = getActivity();
        context = getActivity();
        initialize();
        return view;
    }

    /**
     * Binds every view, wires click handlers, sets up the RecyclerView and subscription holder,
     * and starts the first fetch. The subscription holder and request body must exist before
     * callOfferAPIWithoutEntityID runs, which is why they are created just above that call.
     */
    private void initialize() {
        filter_ll = view.findViewById(R.id.filter_ll);

        text_header_selectall = view.findViewById(R.id.text_header_selectall);
        // The "select all" header clears any filter by refetching the full list and resetting both
        // header labels.
        text_header_selectall.setOnClickListener(v -> {
            callOfferAPIWithoutEntityID();
        });

        ll_filter_parent = view.findViewById(R.id.ll_filter_parent);
        // The filter panel and both sub-lists start hidden; filter_text toggles the panel and the
        // headers toggle the sub-lists.
        ll_filter_parent.setVisibility(View.GONE);

        scrollview_ll = view.findViewById(R.id.scrollview_ll);

        layout_subcategory_ll = view.findViewById(R.id.layout_subcategory_ll);
        layout_subcategory_ll.setVisibility(View.GONE);
        layout_subdiscount_ll = view.findViewById(R.id.layout_subdiscount_ll);
        layout_subdiscount_ll.setVisibility(View.GONE);

        scrollview = view.findViewById(R.id.scrollview);

        layout_category_rl = view.findViewById(R.id.layout_category_rl);
        // The section row, its header text, its selection text and its arrow image all call the
        // same toggle, so a tap anywhere on the row opens or closes the section.
        layout_category_rl.setOnClickListener(v -> selectCategoryMethod());
        layout_discount_rl = view.findViewById(R.id.layout_discount_rl);
        layout_discount_rl.setOnClickListener(v -> selectDiscountMethod());

        filter_text = view.findViewById(R.id.filter_text);
        filter_text.setOnClickListener(v -> {
            visibleInvisible();
        });
        filter_edittext = view.findViewById(R.id.filter_edittext);
        text_header_filter = view.findViewById(R.id.text_header_filter);


        text_header_category = view.findViewById(R.id.text_header_category);
        text_header_category.setOnClickListener(v -> selectCategoryMethod());

        text_header_category_selection = view.findViewById(R.id.text_header_category_selection);
        text_header_category_selection.setOnClickListener(v -> selectCategoryMethod());

        txt_category_automobile = view.findViewById(R.id.txt_category_automobile);
        // Each category option passes its own displayed text to the category filter, so the label
        // on screen is the value matched against each offer's main category.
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


        text_header_discount = view.findViewById(R.id.text_header_discount);
        text_header_discount.setOnClickListener(v -> selectDiscountMethod());

        text_header_discount_selection = view.findViewById(R.id.text_header_discount_selection);
        text_header_discount_selection.setOnClickListener(v -> selectDiscountMethod());

        txt_discount_60 = view.findViewById(R.id.txt_discount_60);
        // Percent options map to fixed ranges in their handlers: 60+, 40 to 59, 20 to 39, 10 to
        // 19, and 1 to 9.
        txt_discount_60.setOnClickListener(v -> selectDiscount60());
        txt_discount_40 = view.findViewById(R.id.txt_discount_40);
        txt_discount_40.setOnClickListener(v -> selectDiscount40());
        txt_discount_20 = view.findViewById(R.id.txt_discount_20);
        txt_discount_20.setOnClickListener(v -> selectDiscount20());
        txt_discount_10 = view.findViewById(R.id.txt_discount_10);
        txt_discount_10.setOnClickListener(v -> selectDiscount10());
        txt_discount_upto10 = view.findViewById(R.id.txt_discount_upto10);
        txt_discount_upto10.setOnClickListener(v -> selectDiscountupto10());

        txt_discount_500 = view.findViewById(R.id.txt_discount_500);
        // Rupee options map to ranges: 500+, 200 to 499, 100 to 199, 50 to 99, and 1 to 49. They
        // filter on the rupee discount instead of the percent.
        txt_discount_500.setOnClickListener(v -> selectDiscount500());
        txt_discount_200 = view.findViewById(R.id.txt_discount_200);
        txt_discount_200.setOnClickListener(v -> selectDiscount200());
        txt_discount_100 = view.findViewById(R.id.txt_discount_100);
        txt_discount_100.setOnClickListener(v -> selectDiscount100());
        txt_discount_50 = view.findViewById(R.id.txt_discount_50);
        txt_discount_50.setOnClickListener(v -> selectDiscount50());
        txt_discount_upto50 = view.findViewById(R.id.txt_discount_upto50);
        txt_discount_upto50.setOnClickListener(v -> selectDiscountupto50());

        img_category_selection = view.findViewById(R.id.img_category_selection);
        img_category_selection.setOnClickListener(v -> selectCategoryMethod());

        img_discount_selection = view.findViewById(R.id.img_discount_selection);
        img_discount_selection.setOnClickListener(v -> selectDiscountMethod());

        view_discount_ll_dvd = view.findViewById(R.id.view_discount_ll_dvd);
        // Divider shown only while the discount sub-list is open; selectDiscountMethod turns it on
        // and selectCategoryMethod turns it off.
        view_discount_ll_dvd.setVisibility(View.GONE);


        nopredictionstext = view.findViewById(R.id.nopredictionstext);
        //offers search
        mRecyclerView = view.findViewById(R.id.recycler_view);
        // Vertical linear layout for the offer rows; an adapter is attached only after data
        // arrives.
        mRecylerViewLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mRecylerViewLayoutManager);
        mSubscriptions = new CompositeSubscription();
        getOffersListInputPojo = new OffersListInputPojo();
        // First load of the list. Until it succeeds offersArray stays empty, and every local
        // filter shows "No Offers available.".
        callOfferAPIWithoutEntityID();

        // edittext drawable click functionality
        filter_edittext.setOnTouchListener(new View.OnTouchListener() {
            // Treats a touch release over the right-hand compound drawable as a search tap; any
            // other touch returns false so the EditText still gets focus and keyboard handling.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right drawable, so the EditText must
                    // have one set in the layout. A release is a hit when its raw X is at or
                    // beyond the view's right edge minus the drawable's width: with right 1000 and
                    // a 48-pixel icon, any raw X of 952 or more counts.
                    if (event.getRawX() >= (filter_edittext.getRight() - filter_edittext.getCompoundDrawables()[2].getBounds().width())) {
                        // Drawable clicked
                        String edtxt_filter_str = filter_edittext.getText().toString();
                        Log.d(TAG, "onTouch: " + edtxt_filter_str);
                        // Blank text shows a prompt instead of searching; any other text,
                        // including spaces, is matched against entity names.
                        if (!edtxt_filter_str.equalsIgnoreCase("")) {
                            callOfferAPIWithoutEntityIDSearchText(edtxt_filter_str);
                        } else {
                            Util.showAlertDialog(activity, "Please enter what to search");
                        }
                        // Consuming the event stops the EditText from also handling the drawable
                        // tap as a normal text touch.
                        return true;
                    }
                }
                return false;
            }
        });

    }

    /**
     * Toggles the filter panel. It checks View.GONE rather than tracking its own flag, so it stays
     * in step with the filter methods that also hide the panel.
     */
    private void visibleInvisible() {
        if (ll_filter_parent.getVisibility() == View.GONE) {
            ll_filter_parent.animate()
                    .translationY(0);
            ll_filter_parent.setVisibility(View.VISIBLE);
        } else {
            ll_filter_parent.animate()
                    .translationY(ll_filter_parent.getHeight());
            ll_filter_parent.setVisibility(View.GONE);
        }
    }

    /**
     * Accordion toggle for the category section. Opening it closes the discount sub-list and its
     * divider, so at most one sub-list is visible; the arrow images show up for the open section
     * and down for the other. Closing it leaves both sections closed with both arrows down.
     */
    private void selectCategoryMethod() {
        if (layout_subcategory_ll.getVisibility() == View.GONE) {
            layout_subcategory_ll.animate()
                    .translationY(0);
            layout_subcategory_ll.setVisibility(View.VISIBLE);
            layout_subdiscount_ll.setVisibility(View.GONE);
            view_discount_ll_dvd.setVisibility(View.GONE);

            img_category_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
            img_discount_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
        } else {
            layout_subcategory_ll.animate()
                    .translationY(layout_subcategory_ll.getHeight());
            layout_subcategory_ll.setVisibility(View.GONE);
            layout_subdiscount_ll.setVisibility(View.GONE);
            view_discount_ll_dvd.setVisibility(View.GONE);

            img_category_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
            img_discount_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
        }
    }

    /**
     * Mirror of selectCategoryMethod for the discount section. Opening also shows
     * view_discount_ll_dvd, and closing hides both sub-lists and the divider.
     */
    private void selectDiscountMethod() {
        if (layout_subdiscount_ll.getVisibility() == View.GONE) {
            layout_subdiscount_ll.animate()
                    .translationY(0);
            layout_subdiscount_ll.setVisibility(View.VISIBLE);
            layout_subcategory_ll.setVisibility(View.GONE);
            view_discount_ll_dvd.setVisibility(View.VISIBLE);

            img_discount_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
            img_category_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));

        } else {
            layout_subdiscount_ll.animate()
                    .translationY(layout_subdiscount_ll.getHeight());
            layout_subcategory_ll.setVisibility(View.GONE);
            layout_subdiscount_ll.setVisibility(View.GONE);
            view_discount_ll_dvd.setVisibility(View.GONE);

            img_category_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
            img_discount_selection.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
        }
    }

    // category select
    private void selectCategoryAutomobile() {
        // The category filter appends to offersArraycategory, so the buffer is cleared first;
        // without the clear, a second category tap would show the earlier matches as well. Every
        // category handler below follows the same clear-then-filter order.
        category_string = txt_category_automobile.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    /**
     * Same steps as the automobile handler, with the beauty and wellness label.
     */
    private void selectCategoryBeautyNWellness() {
        category_string = txt_category_beauty_n_wellness.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryEducation() {
        category_string = txt_category_education.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryElectronics() {
        category_string = txt_category_electronics.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryEntertainment() {
        category_string = txt_category_entertainment.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryFashion() {
        category_string = txt_category_fashion.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryFlorist() {
        category_string = txt_category_florist.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryFoodNDrink() {
        category_string = txt_category_food_n_drink.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryRestaurant() {
        category_string = txt_category_restaurant.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryHealthNFitness() {
        category_string = txt_category_health_n_fitness.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryHome() {
        category_string = txt_category_home.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryHospitality() {
        category_string = txt_category_hospitality.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryPets() {
        category_string = txt_category_pets.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryRealEstate() {
        category_string = txt_category_real_estate.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryShoppingMall() {
        category_string = txt_category_shopping_mall.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryToursNTravels() {
        category_string = txt_category_tours_n_travels.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryTraningInstitutes() {
        category_string = txt_category_traning_institutes.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    private void selectCategoryOtherServices() {
        category_string = txt_category_other_services.getText().toString();
        offersArraycategory.clear();
        callOfferAPIWithParameterCategory(category_string);
    }

    // discount
    private void selectDiscount60() {
        // The handler sets the percent range and clears the percent buffer before filtering, since
        // the filter only appends. A max of 0 selects the open-ended top branch in the filter.
        discount_string = txt_discount_60.getText().toString();
        discount_value_min = 60;
        discount_value_max = 0;
        offersArrayDiscount.clear();
        callOfferAPIWithParameterDiscount(discount_value_min, discount_value_max);
    }

    /**
     * Closed range 40 to 59; an offer at exactly 40 or 59 is included.
     */
    private void selectDiscount40() {
        discount_string = txt_discount_40.getText().toString();
        discount_value_min = 40;
        discount_value_max = 59;
        offersArrayDiscount.clear();
        callOfferAPIWithParameterDiscount(discount_value_min, discount_value_max);
    }

    private void selectDiscount20() {
        discount_string = txt_discount_20.getText().toString();
        discount_value_min = 20;
        discount_value_max = 39;
        offersArrayDiscount.clear();
        callOfferAPIWithParameterDiscount(discount_value_min, discount_value_max);
    }

    private void selectDiscount10() {
        discount_string = txt_discount_10.getText().toString();
        discount_value_min = 10;
        discount_value_max = 19;
        offersArrayDiscount.clear();
        callOfferAPIWithParameterDiscount(discount_value_min, discount_value_max);
    }

    /**
     * The lowest bucket starts at 1, because offers whose percent is "0" are skipped in the filter
     * before any range test.
     */
    private void selectDiscountupto10() {
        discount_string = txt_discount_upto10.getText().toString();
        discount_value_min = 1;
        discount_value_max = 9;
        offersArrayDiscount.clear();
        callOfferAPIWithParameterDiscount(discount_value_min, discount_value_max);
    }

    /**
     * Rupee handlers also store their label in discount_string, because the rupee filter reads
     * that field for the discount header text. They set only the rupee bounds and clear only the
     * rupee buffer.
     */
    private void selectDiscount500() {
        discount_string = txt_discount_500.getText().toString();
        rupees_value_min = 500;
        rupees_value_max = 0;
        offersArrayRupees.clear();
        callOfferAPIWithParameterRupees(rupees_value_min, rupees_value_max);
    }

    private void selectDiscount200() {
        discount_string = txt_discount_200.getText().toString();
        rupees_value_min = 200;
        rupees_value_max = 499;
        offersArrayRupees.clear();
        callOfferAPIWithParameterRupees(rupees_value_min, rupees_value_max);
    }

    private void selectDiscount100() {
        discount_string = txt_discount_100.getText().toString();
        rupees_value_min = 100;
        rupees_value_max = 199;
        offersArrayRupees.clear();
        callOfferAPIWithParameterRupees(rupees_value_min, rupees_value_max);
    }

    private void selectDiscount50() {
        discount_string = txt_discount_50.getText().toString();
        rupees_value_min = 50;
        rupees_value_max = 99;
        offersArrayRupees.clear();
        callOfferAPIWithParameterRupees(rupees_value_min, rupees_value_max);
    }

    /**
     * Lowest rupee bucket, 1 to 49; offers with a rupee discount of "0" never reach the range
     * test.
     */
    private void selectDiscountupto50() {
        discount_string = txt_discount_upto50.getText().toString();
        rupees_value_min = 1;
        rupees_value_max = 49;
        offersArrayRupees.clear();
        callOfferAPIWithParameterRupees(rupees_value_min, rupees_value_max);
    }

    // call api all()
    private void callOfferAPIWithoutEntityID() {
        // Before fetching, both header selections are reset to their placeholder text and dark
        // color, so the screen no longer shows a filter that the full list does not reflect.
        category_string = "Select Category";
        Log.d(TAG, "callOfferAPIWithoutEntityID: " + category_string);
        text_header_category_selection.setText("Select Category");
        text_header_category_selection.setTextColor(getResources().getColor(R.color.primarycolordark));
        discount_string = "Select Discount";
        Log.d(TAG, "callOfferAPIWithoutEntityID: " + category_string);
        text_header_discount_selection.setText("Select Discount");
        text_header_discount_selection.setTextColor(getResources().getColor(R.color.primarycolordark));
        // User id and auth token are read from shared preferences on every call, so a token saved
        // after the fragment was created is still used.
        getOffersListInputPojo.setUser_id(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity));
        getOffersListInputPojo.setAuth_token(SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity));
        Log.d(TAG, "callOfferAPIWithoutEntityID: " + SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity));
        // loader
        AppConstants.showLoadingDialog(activity);
        // The request runs on the io scheduler and its callbacks run on the main thread, so onNext
        // and onError can touch views directly. The loading dialog shown just above is dismissed
        // in both callbacks.
        mSubscriptions.add(NetworkUtil.getRetrofit().getOffersList(getOffersListInputPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    // No work on completion; each outcome is handled in onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    // Network or parse failure. The dialog offers a retry, which calls this same
                    // method again with a new loader and request, or Cancel, which finishes the
                    // host activity.
                    @Override
                    public void onError(Throwable e) {
                        // dismiss the progressbar
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, ("getOffersList") + e.toString());
                        // Building the dialog needs a live activity; any exception while building
                        // or showing it is caught and printed, so a failure here cannot crash the
                        // callback.
                        try {
                            String message = "";
                            // The error class is found by text match on the Throwable's toString,
                            // so a socket timeout wrapped in another exception is reported as a
                            // timeout only if its name appears in that string.
                            if (e.toString().contains("SocketTimeoutException")) {
                                message = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                message = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(message);
                            builder.setCancelable(false);

                            // OK cancels the dialog before retrying, so repeated failures do not
                            // stack dialogs.
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    callOfferAPIWithoutEntityID();
                                }
                            });

                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    // Result and message are compared case-insensitively against Util constants.
                    // Only "success" with "data found" fills the list; a success with any other
                    // message changes nothing on screen.
                    @Override
                    public void onNext(OTP response) {
                        Log.d(TAG, "response: " + response);
                        Log.d(TAG, "result: " + response.getResult());
                        Log.d(TAG, "message: " + response.getMessage());
                        Log.d(TAG, "data: " + response.getOffers_data());
                        // dismiss the progressbar
                        AppConstants.dismissLoadingDialog();
                        // Calling toLowerCase before equalsIgnoreCase has no effect on the result;
                        // the comparison already ignores case.
                        if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND.toLowerCase())) {
                                // offers list
                                Log.d(TAG, "MESSAGE_DATA_FOUND: ");
                                // Collapses the filter panel if it is open, so the fresh list is
                                // not covered.
                                if (ll_filter_parent.getVisibility() == View.VISIBLE) {
                                    ll_filter_parent.animate()
                                            .translationY(ll_filter_parent.getHeight());
                                    ll_filter_parent.setVisibility(View.GONE);
                                }
                                // The cache is replaced by the server list itself; later filters
                                // read from it, and the adapter is built from the same list.
                                offersArray = response.getOffers_data();
                                // A new adapter is created per response instead of updating the
                                // old one, so the RecyclerView rebinds from the start of the list.
                                OffersAdapter = new OffersAdapter(activity, response.getOffers_data());
                                mRecyclerView.setHasFixedSize(true);
                                mRecyclerView.setAdapter(OffersAdapter);
                                nopredictionstext.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                            }
                        } else if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                            // "Data not found" replaces the list with the empty-state text.
                            // offersArray keeps its previous content, so later filters still run
                            // over the last successful list.
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND.toLowerCase())) {
                                nopredictionstext.setVisibility(View.VISIBLE);
                                nopredictionstext.setText("No Offers available.");
                                mRecyclerView.setVisibility(View.GONE);
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                // The MESSAGE_UR and MESSAGE_LOGIN replies both go to the login
                                // dialog; any other failure message is shown in a plain alert.
                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else {
                                Util.showAlertDialog(activity, response.getMessage());
                            }
                        }
                    }
                }));

    }

    // SEARCH
    private String callOfferAPIWithoutEntityIDSearchText(String search_text) {
        // Local search on entity name; it makes no network call despite its name. It resets both
        // header selections first, since a search result ignores any category or discount choice.
        category_string = "Select Category";
        Log.d(TAG, "callOfferAPIWithoutEntityIDSearchText: " + category_string);
        text_header_category_selection.setText("Select Category");
        text_header_category_selection.setTextColor(getResources().getColor(R.color.primarycolordark));
        discount_string = "Selected Discount";
        Log.d(TAG, "callOfferAPIWithoutEntityIDSearchText: " + category_string);
        text_header_discount_selection.setText("Selected Discount");
        text_header_discount_selection.setTextColor(getResources().getColor(R.color.primarycolordark));

// Hides the filter panel so the results are visible after the search.
if(ll_filter_parent.getVisibility() == View.VISIBLE) {
    ll_filter_parent.animate()
            .translationY(ll_filter_parent.getHeight());
    ll_filter_parent.setVisibility(View.GONE);
}

        // With nothing cached, for example before the first fetch succeeds, the empty-state text
        // is shown without looping.
        if (offersArray.isEmpty()) {
            nopredictionstext.setVisibility(View.VISIBLE);
            nopredictionstext.setText("No Offers available.");
            mRecyclerView.setVisibility(View.GONE);
        } else {

            // This buffer is cleared here and not by the caller, unlike the category, discount and
            // rupee buffers.
            offersArraySearch.clear();
            for (int i = 0; i < offersArray.size(); i++) {
                // Case-insensitive substring match: searching "cafe" matches an entity named "Blue
                // Cafe Bar". Every offer must have a non-null entity name, or toLowerCase throws.
                isFound = offersArray.get(i).getEntity_name().toLowerCase().contains(search_text.toLowerCase());
                if (isFound) {
                    offersArraySearch.add(offersArray.get(i));
                }
            }

            // The empty check comes after the loop so that a search with no matches shows the
            // message rather than an empty list.
            if (offersArraySearch.isEmpty()) {
                nopredictionstext.setVisibility(View.VISIBLE);
                nopredictionstext.setText("No Offers available.");
                mRecyclerView.setVisibility(View.GONE);
            } else {
                OffersAdapter = new OffersAdapter(activity, offersArraySearch);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setAdapter(OffersAdapter);
                nopredictionstext.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        // Returns its argument unchanged; the filtered list is shown as a side effect.
        return search_text;
    }

    //OFFERS CATEGORY
    private String callOfferAPIWithParameterCategory(String search_text) {

        // Filters the cache by main category. The caller must clear offersArraycategory first,
        // because this method only appends.
        Log.d(TAG, "callOfferAPIWithParameterCategory: " + search_text);
        if (search_text.equalsIgnoreCase("") && search_text.equalsIgnoreCase("Select Category")) {
            text_header_category_selection.setText("Select Category");
            text_header_category_selection.setTextColor(getResources().getColor(R.color.primarycolordark));
        } else {
            text_header_category_selection.setText(search_text);
            text_header_category_selection.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        }
        // The discount label is reset so the discount header does not show a range that this
        // category result ignores.
        discount_string = "Selected Discount";
        Log.d(TAG, "callOfferAPIWithParameterCategory: " + category_string);
        text_header_discount_selection.setText("Select Discount");
        text_header_discount_selection.setTextColor(getResources().getColor(R.color.primarycolordark));


        // Collapses the filter panel so the category result is visible.
        if(ll_filter_parent.getVisibility() == View.VISIBLE) {
            ll_filter_parent.animate()
                    .translationY(ll_filter_parent.getHeight());
            ll_filter_parent.setVisibility(View.GONE);
        }

        // Empty cache means no fetch has succeeded yet, so the empty-state text is shown at once.
        if (offersArray.isEmpty()) {
            nopredictionstext.setVisibility(View.VISIBLE);
            nopredictionstext.setText("No Offers available.");
            mRecyclerView.setVisibility(View.GONE);
        } else {

            for (int i = 0; i < offersArray.size(); i++) {
                // Substring match on the lower-cased main category: the label "Home" matches a
                // main category of "Home Decor" as well as "Home". Each offer must have a non-null
                // main category.
                isFound = offersArray.get(i).getMain_category().toLowerCase().contains(search_text.toLowerCase());
                if (isFound) {
                    offersArraycategory.add(offersArray.get(i));
                }
            }

            // A new adapter over the category buffer replaces whatever list was shown before.
            if (offersArraycategory.isEmpty()) {
                nopredictionstext.setVisibility(View.VISIBLE);
                nopredictionstext.setText("No Offers available.");
                mRecyclerView.setVisibility(View.GONE);
            } else {
                OffersAdapter = new OffersAdapter(activity, offersArraycategory);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setAdapter(OffersAdapter);
                nopredictionstext.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        // Returns the label it was given; the visible list is the real result.
        return search_text;
    }

    //OFFERS Discount in %
    private int callOfferAPIWithParameterDiscount(int discount_value_min, int discount_value_max) {
        // Percent filter. It resets the category header, then writes discount_string, the label
        // set by the tapping handler, to the discount header in orange. The parameters shadow the
        // fields of the same name and carry the same values.
        category_string = "Select Category";
        Log.d(TAG, "callOfferAPIWithParameterDiscount: " + category_string);
        text_header_category_selection.setText("Select Category");
        text_header_category_selection.setTextColor(getResources().getColor(R.color.primarycolordark));
        Log.d(TAG, "callOfferAPIWithParameterDiscount: " + discount_string);
        if (discount_string.equalsIgnoreCase("") && discount_string.equalsIgnoreCase("Selected Discount")) {
            text_header_discount_selection.setText("Selected Discount");
            text_header_discount_selection.setTextColor(getResources().getColor(R.color.primarycolordark));
        } else {
            text_header_discount_selection.setText(discount_string);
            text_header_discount_selection.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        }


        if(ll_filter_parent.getVisibility() == View.VISIBLE) {
            ll_filter_parent.animate()
                    .translationY(ll_filter_parent.getHeight());
            ll_filter_parent.setVisibility(View.GONE);
        }

        // Same empty-cache guard as the other filters; no parsing happens when nothing has been
        // fetched.
        if (offersArray.isEmpty()) {
            nopredictionstext.setVisibility(View.VISIBLE);
            nopredictionstext.setText("No Offers available.");
            mRecyclerView.setVisibility(View.GONE);
        } else {

            // The caller has already cleared offersArrayDiscount, so this loop fills it from
            // scratch on each tap.
            for (int i = 0; i < offersArray.size(); i++) {
                // Offers whose percent string is exactly "0" are skipped. Every other value must
                // parse as an integer, or Integer.parseInt throws.
                if (!offersArray.get(i).getDiscount_percent().equalsIgnoreCase("0")) {
                    // The branch is picked by the (min, max) pair the handler set, checked
                    // top-down. With min 20 and max 39, the first two tests fail (20 < 60, 20 <
                    // 40) and the third holds, so an offer at "25" passes 25 >= 20 and 25 <= 39
                    // and is added.
                    if (discount_value_min >= 60 && discount_value_max == 0) {
                        if (Integer.parseInt(offersArray.get(i).getDiscount_percent()) >= discount_value_min) {
                            offersArrayDiscount.add(offersArray.get(i));
                        }
                    } else if (discount_value_min >= 40 && discount_value_max <= 59) {
                        // Inclusive test on both ends; each branch below repeats it with its own
                        // bounds.
                        if (Integer.parseInt(offersArray.get(i).getDiscount_percent()) >= discount_value_min && Integer.parseInt(offersArray.get(i).getDiscount_percent()) <= discount_value_max) {
                            offersArrayDiscount.add(offersArray.get(i));
                        }
                    } else if (discount_value_min >= 20 && discount_value_max <= 39) {
                        if (Integer.parseInt(offersArray.get(i).getDiscount_percent()) >= discount_value_min && Integer.parseInt(offersArray.get(i).getDiscount_percent()) <= discount_value_max) {
                            offersArrayDiscount.add(offersArray.get(i));
                        }
                    } else if (discount_value_min >= 10 && discount_value_max <= 19) {
                        if (Integer.parseInt(offersArray.get(i).getDiscount_percent()) >= discount_value_min && Integer.parseInt(offersArray.get(i).getDiscount_percent()) <= discount_value_max) {
                            offersArrayDiscount.add(offersArray.get(i));
                        }
                    } else if (discount_value_min >= 1 && discount_value_max <= 9) {
                        if (Integer.parseInt(offersArray.get(i).getDiscount_percent()) >= discount_value_min && Integer.parseInt(offersArray.get(i).getDiscount_percent()) <= discount_value_max) {
                            offersArrayDiscount.add(offersArray.get(i));
                        }
                    }
                }
            }

            // An empty result after a non-empty cache means no offer fell in the range, and the
            // message reuses the generic empty-state text.
            if (offersArrayDiscount.isEmpty()) {
                nopredictionstext.setVisibility(View.VISIBLE);
                nopredictionstext.setText("No Offers available.");
                mRecyclerView.setVisibility(View.GONE);
            } else {
                OffersAdapter = new OffersAdapter(activity, offersArrayDiscount);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setAdapter(OffersAdapter);
                nopredictionstext.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        // Returns the lower bound it was given; the visible list is the real result.
        return discount_value_min;
    }

    //OFFERS Discount in rupess
    private int callOfferAPIWithParameterRupees(int discount_value_min, int discount_value_max) {
        // Rupee-amount filter with the same flow as the percent filter, but reading
        // getDiscount_rupees and appending to offersArrayRupees, which the caller clears first.
        category_string = "Select Category";
        Log.d(TAG, "callOfferAPIWithParameterRupees: " + category_string);
        text_header_category_selection.setText("Select Category");
        text_header_category_selection.setTextColor(getResources().getColor(R.color.primarycolordark));
        Log.d(TAG, "callOfferAPIWithParameterRupees: " + discount_string);
        if (discount_string.equalsIgnoreCase("") && discount_string.equalsIgnoreCase("Selected Discount")) {
            text_header_discount_selection.setText("Selected Discount");
            text_header_discount_selection.setTextColor(getResources().getColor(R.color.primarycolordark));
        } else {
            text_header_discount_selection.setText(discount_string);
            text_header_discount_selection.setTextColor(getResources().getColor(R.color.orange_txt_clr));
        }

        if(ll_filter_parent.getVisibility() == View.VISIBLE) {
            ll_filter_parent.animate()
                    .translationY(ll_filter_parent.getHeight());
            ll_filter_parent.setVisibility(View.GONE);
        }

        if (offersArray.isEmpty()) {
            nopredictionstext.setVisibility(View.VISIBLE);
            nopredictionstext.setText("No Offers available.");
            mRecyclerView.setVisibility(View.GONE);
        } else {

            for (int i = 0; i < offersArray.size(); i++) {
                // A rupee value of exactly "0" excludes the offer; any other value must be a
                // parseable integer.
                if (!offersArray.get(i).getDiscount_rupees().equalsIgnoreCase("0")) {
                    // Top bucket: min 500 with max 0 has no upper bound, so an offer at "750" is
                    // added because 750 >= 500.
                    if (discount_value_min >= 500 && discount_value_max == 0) {
                        if (Integer.parseInt(offersArray.get(i).getDiscount_rupees()) >= discount_value_min) {
                            offersArrayRupees.add(offersArray.get(i));
                        }
                    } else if (discount_value_min >= 200 && discount_value_max <= 499) {
                        // For min 200 and max 499 the first test fails because max is not 0, and
                        // this one holds, so an offer at "300" is kept and one at "520" is not.
                        if (Integer.parseInt(offersArray.get(i).getDiscount_rupees()) >= discount_value_min && Integer.parseInt(offersArray.get(i).getDiscount_rupees()) <= discount_value_max) {
                            offersArrayRupees.add(offersArray.get(i));
                        }
                    } else if (discount_value_min >= 100 && discount_value_max <= 199) {
                        if (Integer.parseInt(offersArray.get(i).getDiscount_rupees()) >= discount_value_min && Integer.parseInt(offersArray.get(i).getDiscount_rupees()) <= discount_value_max) {
                            offersArrayRupees.add(offersArray.get(i));
                        }
                    } else if (discount_value_min >= 50 && discount_value_max <= 99) {
                        if (Integer.parseInt(offersArray.get(i).getDiscount_rupees()) >= discount_value_min && Integer.parseInt(offersArray.get(i).getDiscount_rupees()) <= discount_value_max) {
                            offersArrayRupees.add(offersArray.get(i));
                        }
                    } else if (discount_value_min >= 1 && discount_value_max <= 49) {
                        if (Integer.parseInt(offersArray.get(i).getDiscount_rupees()) >= discount_value_min && Integer.parseInt(offersArray.get(i).getDiscount_rupees()) <= discount_value_max) {
                            offersArrayRupees.add(offersArray.get(i));
                        }
                    }
                }
            }

            // A new adapter over the rupee buffer, or the empty-state text when no offer fell in
            // the range.
            if (offersArrayRupees.isEmpty()) {
                nopredictionstext.setVisibility(View.VISIBLE);
                nopredictionstext.setText("No Offers available.");
                mRecyclerView.setVisibility(View.GONE);
            } else {
                OffersAdapter = new OffersAdapter(activity, offersArrayRupees);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setAdapter(OffersAdapter);
                nopredictionstext.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        // Returns the lower bound it was given, as the percent filter does.
        return discount_value_min;
    }

    /**
     * Public helper that shows the app's network dialog when AppConstants reports no connection,
     * and does nothing when connected.
     */
    public void checkNetwork() {
        // Exceptions from showing the dialog, such as one raised while no activity is attached,
        // are caught and printed rather than thrown to the caller.
        if (AppConstants.haveNetworkConnection(activity)) {

        } else {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
