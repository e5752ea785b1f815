/*
 * Looks up the views of the offers_ll layout and holds typed references to them, so callers use
 * fields instead of searching by id each time. Control runs one way: either inflate overload
 * inflates R.layout.offers_ll and passes the root to bind. bind calls findViewById once per field,
 * in a fixed order, and stops at the first id that yields null. If every lookup succeeds, bind
 * passes all references by position to the private constructor, which only stores them. If a
 * lookup fails, bind turns the recorded id into its resource name and throws, and no binding is
 * created.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexEditText;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;
import com.britevex.iseek.font_class.Britevex_Cormorant_bold;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from. Binding a different tree
 * needs another call to bind or inflate.
 */
public final class OffersLlBinding implements ViewBinding {
    /**
     * The root is kept as a RelativeLayout, the type bind casts it to. getRoot returns it, and it
     * is the view a caller places in its own hierarchy. It is private, unlike the child fields,
     * and is reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BritevexEditText filterEdittext;

    @NonNull
    public final LinearLayout filterLl;

    @NonNull
    public final BritevexBoldTextview filterText;

    /**
     * Declared as ImageView, so any ImageView subclass the layout places under this id binds
     * without error.
     */
    @NonNull
    public final ImageView imgCategorySelection;

    @NonNull
    public final ImageView imgDiscountSelection;

    /**
     * The layout containers are looked up like any leaf view. bind checks only that each id
     * resolves somewhere under the root, not how the views are nested.
     */
    @NonNull
    public final RelativeLayout layoutCategoryRl;

    @NonNull
    public final RelativeLayout layoutDiscountRl;

    @NonNull
    public final LinearLayout layoutSubcategoryLl;

    @NonNull
    public final LinearLayout layoutSubdiscountLl;

    @NonNull
    public final LinearLayout llFilterParent;

    /**
     * Typed as a custom text class rather than a platform widget. The layout must declare this
     * same class, or a subclass of it, under this id, or bind fails on the cast.
     */
    @NonNull
    public final Britevex_Cormorant_bold nopredictionstext;

    /**
     * RecyclerView, NestedScrollView and SwipeRefreshLayout come from AndroidX. The layout must
     * use these same classes under their ids for the typed lookups in bind to succeed.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final LinearLayout scrollviewLl;

    @NonNull
    public final SwipeRefreshLayout swipeToRefreshOffers;

    @NonNull
    public final BritevexNormalTextview textHeaderCategory;

    @NonNull
    public final BritevexLightTextview textHeaderCategorySelection;

    @NonNull
    public final BritevexNormalTextview textHeaderDiscount;

    @NonNull
    public final BritevexLightTextview textHeaderDiscountSelection;

    @NonNull
    public final BritevexBoldTextview textHeaderFilter;

    @NonNull
    public final BritevexNormalTextview textHeaderSelectall;

    /**
     * Each category text view is its own field with its own id. Adding a category to this binding
     * takes four edits in matching positions: a new field, a constructor parameter, an assignment
     * and a lookup.
     */
    @NonNull
    public final BritevexLightTextview txtCategoryAutomobile;

    @NonNull
    public final BritevexLightTextview txtCategoryBeautyNWellness;

    @NonNull
    public final BritevexLightTextview txtCategoryEducation;

    @NonNull
    public final BritevexLightTextview txtCategoryElectronics;

    @NonNull
    public final BritevexLightTextview txtCategoryEntertainment;

    @NonNull
    public final BritevexLightTextview txtCategoryFashion;

    @NonNull
    public final BritevexLightTextview txtCategoryFlorist;

    @NonNull
    public final BritevexLightTextview txtCategoryFoodNDrink;

    @NonNull
    public final BritevexLightTextview txtCategoryHealthNFitness;

    /**
     * Carries the txt prefix like its neighbours but is typed as plain View, so only View methods
     * are available on it without a cast. In the constructor, passing this View into a text-view
     * slot would not compile. Passing a text view into this slot would still compile.
     */
    @NonNull
    public final View txtCategoryHealthNFitnessDvd;

    @NonNull
    public final BritevexLightTextview txtCategoryHome;

    @NonNull
    public final BritevexLightTextview txtCategoryHospitality;

    @NonNull
    public final BritevexLightTextview txtCategoryOtherServices;

    @NonNull
    public final BritevexLightTextview txtCategoryPets;

    @NonNull
    public final BritevexLightTextview txtCategoryRealEstate;

    @NonNull
    public final BritevexLightTextview txtCategoryRestaurant;

    @NonNull
    public final BritevexLightTextview txtCategoryShoppingMall;

    @NonNull
    public final BritevexLightTextview txtCategoryToursNTravels;

    @NonNull
    public final BritevexLightTextview txtCategoryTraningInstitutes;

    /**
     * The discount text fields are declared in the order 10, 100, 20, 200, 40, 50, 500, 60, not in
     * numeric order. The constructor parameters, the assignments, the lookups in bind and the
     * final constructor call all follow this same sequence. A new entry must go into the same
     * position in each of them.
     */
    @NonNull
    public final BritevexLightTextview txtDiscount10;

    @NonNull
    public final BritevexLightTextview txtDiscount100;

    @NonNull
    public final BritevexLightTextview txtDiscount20;

    @NonNull
    public final BritevexLightTextview txtDiscount200;

    @NonNull
    public final BritevexLightTextview txtDiscount40;

    @NonNull
    public final BritevexLightTextview txtDiscount50;

    @NonNull
    public final BritevexLightTextview txtDiscount500;

    @NonNull
    public final BritevexLightTextview txtDiscount60;

    @NonNull
    public final BritevexLightTextview txtDiscountUpto10;

    @NonNull
    public final BritevexLightTextview txtDiscountUpto50;

    /**
     * Every text view class here is also a View. So any text-view local could be passed into one
     * of these plain View slots and still compile, and only careful reading guards their order.
     */
    @NonNull
    public final View viewCategoryAutomobileDvd;

    @NonNull
    public final View viewCategoryBeautyNWellnessDvd;

    @NonNull
    public final View viewCategoryEducationDvd;

    @NonNull
    public final View viewCategoryElectronicsDvd;

    @NonNull
    public final View viewCategoryEntertainmentDvd;

    @NonNull
    public final View viewCategoryFashionDvd;

    @NonNull
    public final View viewCategoryFloristDvd;

    @NonNull
    public final View viewCategoryFoodNDrinkDvd;

    @NonNull
    public final View viewCategoryHomeDvd;

    @NonNull
    public final View viewCategoryHospitalityDvd;

    @NonNull
    public final View viewCategoryLlDvd;

    @NonNull
    public final View viewCategoryPetsDvd;

    @NonNull
    public final View viewCategoryRealEstateDvd;

    @NonNull
    public final View viewCategoryRestaurantDvd;

    @NonNull
    public final View viewCategoryShoppingMallDvd;

    @NonNull
    public final View viewCategoryToursNTravelsDvd;

    @NonNull
    public final View viewCategoryTraningInstitutesDvd;

    /**
     * In this list 100 comes before 10, while the text fields above put 10 first. Each list
     * matches its own constructor slots and lookups, so keep the order within each list rather
     * than aligning the two lists.
     */
    @NonNull
    public final View viewDiscount100Dvd;

    @NonNull
    public final View viewDiscount10Dvd;

    @NonNull
    public final View viewDiscount200Dvd;

    @NonNull
    public final View viewDiscount20Dvd;

    @NonNull
    public final View viewDiscount40Dvd;

    @NonNull
    public final View viewDiscount500Dvd;

    @NonNull
    public final View viewDiscount50Dvd;

    @NonNull
    public final View viewDiscount60Dvd;

    @NonNull
    public final View viewDiscountLlDvd;

    @NonNull
    public final View viewDiscountUpto10Dvd;

    /**
     * The two header View fields close the parameter list. They are also the last lookups in bind.
     */
    @NonNull
    public final View viewHeaderFilterDvd;

    @NonNull
    public final View viewHeaderSelectallDvd;

    /**
     * The parameters are positional and many share a type: dozens of BritevexLightTextview and View
     * arguments sit in a row. Swapping two of the same type still compiles but wires a field to
     * the wrong view. The argument order in bind must match this list exactly.
     */
    private OffersLlBinding(@NonNull RelativeLayout rootView,
            @NonNull BritevexEditText filterEdittext, @NonNull LinearLayout filterLl,
            @NonNull BritevexBoldTextview filterText, @NonNull ImageView imgCategorySelection,
            @NonNull ImageView imgDiscountSelection, @NonNull RelativeLayout layoutCategoryRl,
            @NonNull RelativeLayout layoutDiscountRl, @NonNull LinearLayout layoutSubcategoryLl,
            @NonNull LinearLayout layoutSubdiscountLl, @NonNull LinearLayout llFilterParent,
            @NonNull Britevex_Cormorant_bold nopredictionstext, @NonNull RecyclerView recyclerView,
            @NonNull NestedScrollView scrollview, @NonNull LinearLayout scrollviewLl,
            @NonNull SwipeRefreshLayout swipeToRefreshOffers,
            @NonNull BritevexNormalTextview textHeaderCategory,
            @NonNull BritevexLightTextview textHeaderCategorySelection,
            @NonNull BritevexNormalTextview textHeaderDiscount,
            @NonNull BritevexLightTextview textHeaderDiscountSelection,
            @NonNull BritevexBoldTextview textHeaderFilter,
            @NonNull BritevexNormalTextview textHeaderSelectall,
            @NonNull BritevexLightTextview txtCategoryAutomobile,
            @NonNull BritevexLightTextview txtCategoryBeautyNWellness,
            @NonNull BritevexLightTextview txtCategoryEducation,
            @NonNull BritevexLightTextview txtCategoryElectronics,
            @NonNull BritevexLightTextview txtCategoryEntertainment,
            @NonNull BritevexLightTextview txtCategoryFashion,
            @NonNull BritevexLightTextview txtCategoryFlorist,
            @NonNull BritevexLightTextview txtCategoryFoodNDrink,
            @NonNull BritevexLightTextview txtCategoryHealthNFitness,
            @NonNull View txtCategoryHealthNFitnessDvd,
            @NonNull BritevexLightTextview txtCategoryHome,
            @NonNull BritevexLightTextview txtCategoryHospitality,
            @NonNull BritevexLightTextview txtCategoryOtherServices,
            @NonNull BritevexLightTextview txtCategoryPets,
            @NonNull BritevexLightTextview txtCategoryRealEstate,
            @NonNull BritevexLightTextview txtCategoryRestaurant,
            @NonNull BritevexLightTextview txtCategoryShoppingMall,
            @NonNull BritevexLightTextview txtCategoryToursNTravels,
            @NonNull BritevexLightTextview txtCategoryTraningInstitutes,
            @NonNull BritevexLightTextview txtDiscount10, @NonNull BritevexLightTextview txtDiscount100,
            @NonNull BritevexLightTextview txtDiscount20, @NonNull BritevexLightTextview txtDiscount200,
            @NonNull BritevexLightTextview txtDiscount40, @NonNull BritevexLightTextview txtDiscount50,
            @NonNull BritevexLightTextview txtDiscount500, @NonNull BritevexLightTextview txtDiscount60,
            @NonNull BritevexLightTextview txtDiscountUpto10,
            @NonNull BritevexLightTextview txtDiscountUpto50,
            @NonNull View viewCategoryAutomobileDvd,
            @NonNull View viewCategoryBeautyNWellnessDvd,
            @NonNull View viewCategoryEducationDvd,
            @NonNull View viewCategoryElectronicsDvd,
            @NonNull View viewCategoryEntertainmentDvd,
            @NonNull View viewCategoryFashionDvd,
            @NonNull View viewCategoryFloristDvd,
            @NonNull View viewCategoryFoodNDrinkDvd,
            @NonNull View viewCategoryHomeDvd,
            @NonNull View viewCategoryHospitalityDvd,
            @NonNull View viewCategoryLlDvd,
            @NonNull View viewCategoryPetsDvd,
            @NonNull View viewCategoryRealEstateDvd,
            @NonNull View viewCategoryRestaurantDvd,
            @NonNull View viewCategoryShoppingMallDvd,
            @NonNull View viewCategoryToursNTravelsDvd,
            @NonNull View viewCategoryTraningInstitutesDvd, @NonNull View viewDiscount100Dvd,
            @NonNull View viewDiscount10Dvd, @NonNull View viewDiscount200Dvd,
            @NonNull View viewDiscount20Dvd, @NonNull View viewDiscount40Dvd,
            @NonNull View viewDiscount500Dvd, @NonNull View viewDiscount50Dvd,
            @NonNull View viewDiscount60Dvd, @NonNull View viewDiscountLlDvd,
            @NonNull View viewDiscountUpto10Dvd, @NonNull View viewHeaderFilterDvd,
            @NonNull View viewHeaderSelectallDvd) {
        // The constructor only stores what it receives. No view is touched, measured or checked
        // here, so it has no failure path and relies on bind for the non-null guarantee.
        this.rootView = rootView;
        // The assignments follow the parameter order. Java requires every final field to be
        // assigned exactly once in the constructor, so leaving one out would not compile.
        this.filterEdittext = filterEdittext;
        this.filterLl = filterLl;
        this.filterText = filterText;
        this.imgCategorySelection = imgCategorySelection;
        this.imgDiscountSelection = imgDiscountSelection;
        this.layoutCategoryRl = layoutCategoryRl;
        this.layoutDiscountRl = layoutDiscountRl;
        this.layoutSubcategoryLl = layoutSubcategoryLl;
        this.layoutSubdiscountLl = layoutSubdiscountLl;
        this.llFilterParent = llFilterParent;
        this.nopredictionstext = nopredictionstext;
        this.recyclerView = recyclerView;
        this.scrollview = scrollview;
        this.scrollviewLl = scrollviewLl;
        this.swipeToRefreshOffers = swipeToRefreshOffers;
        this.textHeaderCategory = textHeaderCategory;
        this.textHeaderCategorySelection = textHeaderCategorySelection;
        this.textHeaderDiscount = textHeaderDiscount;
        this.textHeaderDiscountSelection = textHeaderDiscountSelection;
        this.textHeaderFilter = textHeaderFilter;
        this.textHeaderSelectall = textHeaderSelectall;
        this.txtCategoryAutomobile = txtCategoryAutomobile;
        this.txtCategoryBeautyNWellness = txtCategoryBeautyNWellness;
        this.txtCategoryEducation = txtCategoryEducation;
        this.txtCategoryElectronics = txtCategoryElectronics;
        this.txtCategoryEntertainment = txtCategoryEntertainment;
        this.txtCategoryFashion = txtCategoryFashion;
        this.txtCategoryFlorist = txtCategoryFlorist;
        this.txtCategoryFoodNDrink = txtCategoryFoodNDrink;
        this.txtCategoryHealthNFitness = txtCategoryHealthNFitness;
        // This is the one plain-View assignment inside the run of category text fields, matching
        // its parameter position.
        this.txtCategoryHealthNFitnessDvd = txtCategoryHealthNFitnessDvd;
        this.txtCategoryHome = txtCategoryHome;
        this.txtCategoryHospitality = txtCategoryHospitality;
        this.txtCategoryOtherServices = txtCategoryOtherServices;
        this.txtCategoryPets = txtCategoryPets;
        this.txtCategoryRealEstate = txtCategoryRealEstate;
        this.txtCategoryRestaurant = txtCategoryRestaurant;
        this.txtCategoryShoppingMall = txtCategoryShoppingMall;
        this.txtCategoryToursNTravels = txtCategoryToursNTravels;
        this.txtCategoryTraningInstitutes = txtCategoryTraningInstitutes;
        this.txtDiscount10 = txtDiscount10;
        this.txtDiscount100 = txtDiscount100;
        this.txtDiscount20 = txtDiscount20;
        this.txtDiscount200 = txtDiscount200;
        this.txtDiscount40 = txtDiscount40;
        this.txtDiscount50 = txtDiscount50;
        this.txtDiscount500 = txtDiscount500;
        this.txtDiscount60 = txtDiscount60;
        this.txtDiscountUpto10 = txtDiscountUpto10;
        this.txtDiscountUpto50 = txtDiscountUpto50;
        this.viewCategoryAutomobileDvd = viewCategoryAutomobileDvd;
        this.viewCategoryBeautyNWellnessDvd = viewCategoryBeautyNWellnessDvd;
        this.viewCategoryEducationDvd = viewCategoryEducationDvd;
        this.viewCategoryElectronicsDvd = viewCategoryElectronicsDvd;
        this.viewCategoryEntertainmentDvd = viewCategoryEntertainmentDvd;
        this.viewCategoryFashionDvd = viewCategoryFashionDvd;
        this.viewCategoryFloristDvd = viewCategoryFloristDvd;
        this.viewCategoryFoodNDrinkDvd = viewCategoryFoodNDrinkDvd;
        this.viewCategoryHomeDvd = viewCategoryHomeDvd;
        this.viewCategoryHospitalityDvd = viewCategoryHospitalityDvd;
        this.viewCategoryLlDvd = viewCategoryLlDvd;
        this.viewCategoryPetsDvd = viewCategoryPetsDvd;
        this.viewCategoryRealEstateDvd = viewCategoryRealEstateDvd;
        this.viewCategoryRestaurantDvd = viewCategoryRestaurantDvd;
        this.viewCategoryShoppingMallDvd = viewCategoryShoppingMallDvd;
        this.viewCategoryToursNTravelsDvd = viewCategoryToursNTravelsDvd;
        this.viewCategoryTraningInstitutesDvd = viewCategoryTraningInstitutesDvd;
        this.viewDiscount100Dvd = viewDiscount100Dvd;
        this.viewDiscount10Dvd = viewDiscount10Dvd;
        this.viewDiscount200Dvd = viewDiscount200Dvd;
        this.viewDiscount20Dvd = viewDiscount20Dvd;
        this.viewDiscount40Dvd = viewDiscount40Dvd;
        this.viewDiscount500Dvd = viewDiscount500Dvd;
        this.viewDiscount50Dvd = viewDiscount50Dvd;
        this.viewDiscount60Dvd = viewDiscount60Dvd;
        this.viewDiscountLlDvd = viewDiscountLlDvd;
        this.viewDiscountUpto10Dvd = viewDiscountUpto10Dvd;
        this.viewHeaderFilterDvd = viewHeaderFilterDvd;
        // Every field is set at this point, and none is written again for the life of the binding.
        this.viewHeaderSelectallDvd = viewHeaderSelectallDvd;
    }

    /**
     * Narrows the return type of the ViewBinding interface's getRoot to RelativeLayout, which Java
     * allows for an override.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // No lookup runs again, so each call returns the same object at no extra cost.
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has nothing to build layout params from. The root's
     * layout_width, layout_height and other layout_ attributes are not kept, and the container it
     * is later added to supplies default params instead.
     */
    @NonNull
    public static OffersLlBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes attachToParent as false, so the three-argument overload never reaches its
        // dereference of parent.
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params for the root from its layout_
     * attributes. attachToParent separately decides whether the root is also added to that parent.
     */
    @NonNull
    public static OffersLlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when the caller asked to attach. With true,
        // LayoutInflater.inflate returns the parent rather than the inflated root, and bind would
        // then search and cast the wrong view. Inflating detached and attaching afterwards keeps
        // the return value equal to the layout's own root.
        View root = inflater.inflate(R.layout.offers_ll, parent, false);
        if (attachToParent) {
            // addView(root) keeps the layout params the inflater generated from parent. parent is
            // dereferenced here, so a caller passing true must also pass a non-null parent.
            parent.addView(root);
        }
        // The lookups search only at and below root, so bind gives the same result whether or not
        // root was just added to parent.
        return bind(root);
    }

    /**
     * Accepts any view, including one inflated elsewhere, as long as it is a RelativeLayout that
     * has each id among itself and its descendants. A missing id ends in the named
     * NullPointerException below. A view of the wrong class under an id ends in ClassCastException
     * instead.
     */
    @NonNull
    public static OffersLlBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // break missingId leaves this block, skips the return, and continues at the throw after
        // it. The label and the later String local share a name, which Java allows because labels
        // and variables are in separate namespaces. The locals declared in the block go out of
        // scope at its end, which is why the constructor call must stay inside it.
        missingId: {
            id = R.id.filter_edittext;
            // findViewById checks rootView itself and then its descendants, and returns a single
            // match. If the layout used this id twice, only one of those views would be reachable
            // through the binding.
            BritevexEditText filterEdittext = rootView.findViewById(id);
            if (filterEdittext == null) {
                // A null jumps out at once, so later ids are never checked. A layout missing
                // several views reports only the earliest one in this order, and fixing it may
                // reveal the next.
                break missingId;
            }

            id = R.id.filter_ll;
            // Assigning to a typed local casts findViewById's generic result without a check at
            // the call. A view of another class under this id throws ClassCastException at this
            // assignment, not the named NullPointerException.
            LinearLayout filterLl = rootView.findViewById(id);
            if (filterLl == null) {
                break missingId;
            }

            id = R.id.filter_text;
            BritevexBoldTextview filterText = rootView.findViewById(id);
            if (filterText == null) {
                break missingId;
            }

            id = R.id.img_category_selection;
            ImageView imgCategorySelection = rootView.findViewById(id);
            if (imgCategorySelection == null) {
                break missingId;
            }

            id = R.id.img_discount_selection;
            ImageView imgDiscountSelection = rootView.findViewById(id);
            if (imgDiscountSelection == null) {
                break missingId;
            }

            id = R.id.layout_category_rl;
            RelativeLayout layoutCategoryRl = rootView.findViewById(id);
            if (layoutCategoryRl == null) {
                break missingId;
            }

            id = R.id.layout_discount_rl;
            RelativeLayout layoutDiscountRl = rootView.findViewById(id);
            if (layoutDiscountRl == null) {
                break missingId;
            }

            id = R.id.layout_subcategory_ll;
            LinearLayout layoutSubcategoryLl = rootView.findViewById(id);
            if (layoutSubcategoryLl == null) {
                break missingId;
            }

            id = R.id.layout_subdiscount_ll;
            LinearLayout layoutSubdiscountLl = rootView.findViewById(id);
            if (layoutSubdiscountLl == null) {
                break missingId;
            }

            id = R.id.ll_filter_parent;
            LinearLayout llFilterParent = rootView.findViewById(id);
            if (llFilterParent == null) {
                break missingId;
            }

            id = R.id.nopredictionstext;
            // The cast to the custom text class happens at this assignment. A plain TextView under
            // this id would pass the null check but fail the cast.
            Britevex_Cormorant_bold nopredictionstext = rootView.findViewById(id);
            if (nopredictionstext == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollview;
            // The scroll container is looked up after the list and before its inner layout. bind
            // does not depend on this order for nesting; it only fixes which missing id is
            // reported first.
            NestedScrollView scrollview = rootView.findViewById(id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.scrollview_ll;
            LinearLayout scrollviewLl = rootView.findViewById(id);
            if (scrollviewLl == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh_offers;
            SwipeRefreshLayout swipeToRefreshOffers = rootView.findViewById(id);
            if (swipeToRefreshOffers == null) {
                break missingId;
            }

            id = R.id.text_header_category;
            BritevexNormalTextview textHeaderCategory = rootView.findViewById(id);
            if (textHeaderCategory == null) {
                break missingId;
            }

            id = R.id.text_header_category_selection;
            BritevexLightTextview textHeaderCategorySelection = rootView.findViewById(id);
            if (textHeaderCategorySelection == null) {
                break missingId;
            }

            id = R.id.text_header_discount;
            BritevexNormalTextview textHeaderDiscount = rootView.findViewById(id);
            if (textHeaderDiscount == null) {
                break missingId;
            }

            id = R.id.text_header_discount_selection;
            BritevexLightTextview textHeaderDiscountSelection = rootView.findViewById(id);
            if (textHeaderDiscountSelection == null) {
                break missingId;
            }

            id = R.id.text_header_filter;
            BritevexBoldTextview textHeaderFilter = rootView.findViewById(id);
            if (textHeaderFilter == null) {
                break missingId;
            }

            id = R.id.text_header_selectall;
            BritevexNormalTextview textHeaderSelectall = rootView.findViewById(id);
            if (textHeaderSelectall == null) {
                break missingId;
            }

            id = R.id.txt_category_automobile;
            BritevexLightTextview txtCategoryAutomobile = rootView.findViewById(id);
            if (txtCategoryAutomobile == null) {
                break missingId;
            }

            id = R.id.txt_category_beauty_n_wellness;
            BritevexLightTextview txtCategoryBeautyNWellness = rootView.findViewById(id);
            if (txtCategoryBeautyNWellness == null) {
                break missingId;
            }

            id = R.id.txt_category_education;
            BritevexLightTextview txtCategoryEducation = rootView.findViewById(id);
            if (txtCategoryEducation == null) {
                break missingId;
            }

            id = R.id.txt_category_electronics;
            BritevexLightTextview txtCategoryElectronics = rootView.findViewById(id);
            if (txtCategoryElectronics == null) {
                break missingId;
            }

            id = R.id.txt_category_entertainment;
            BritevexLightTextview txtCategoryEntertainment = rootView.findViewById(id);
            if (txtCategoryEntertainment == null) {
                break missingId;
            }

            id = R.id.txt_category_fashion;
            BritevexLightTextview txtCategoryFashion = rootView.findViewById(id);
            if (txtCategoryFashion == null) {
                break missingId;
            }

            id = R.id.txt_category_florist;
            BritevexLightTextview txtCategoryFlorist = rootView.findViewById(id);
            if (txtCategoryFlorist == null) {
                break missingId;
            }

            id = R.id.txt_category_food_n_drink;
            BritevexLightTextview txtCategoryFoodNDrink = rootView.findViewById(id);
            if (txtCategoryFoodNDrink == null) {
                break missingId;
            }

            id = R.id.txt_category_health_n_fitness;
            BritevexLightTextview txtCategoryHealthNFitness = rootView.findViewById(id);
            if (txtCategoryHealthNFitness == null) {
                break missingId;
            }

            id = R.id.txt_category_health_n_fitness_dvd;
            // This lookup sits among the category text lookups, matching its field and parameter
            // position. Its local is typed View, so any class under this id is accepted.
            View txtCategoryHealthNFitnessDvd = rootView.findViewById(id);
            if (txtCategoryHealthNFitnessDvd == null) {
                break missingId;
            }

            id = R.id.txt_category_home;
            BritevexLightTextview txtCategoryHome = rootView.findViewById(id);
            if (txtCategoryHome == null) {
                break missingId;
            }

            id = R.id.txt_category_hospitality;
            BritevexLightTextview txtCategoryHospitality = rootView.findViewById(id);
            if (txtCategoryHospitality == null) {
                break missingId;
            }

            id = R.id.txt_category_other_services;
            BritevexLightTextview txtCategoryOtherServices = rootView.findViewById(id);
            if (txtCategoryOtherServices == null) {
                break missingId;
            }

            id = R.id.txt_category_pets;
            BritevexLightTextview txtCategoryPets = rootView.findViewById(id);
            if (txtCategoryPets == null) {
                break missingId;
            }

            id = R.id.txt_category_real_estate;
            BritevexLightTextview txtCategoryRealEstate = rootView.findViewById(id);
            if (txtCategoryRealEstate == null) {
                break missingId;
            }

            id = R.id.txt_category_restaurant;
            BritevexLightTextview txtCategoryRestaurant = rootView.findViewById(id);
            if (txtCategoryRestaurant == null) {
                break missingId;
            }

            id = R.id.txt_category_shopping_mall;
            BritevexLightTextview txtCategoryShoppingMall = rootView.findViewById(id);
            if (txtCategoryShoppingMall == null) {
                break missingId;
            }

            id = R.id.txt_category_tours_n_travels;
            BritevexLightTextview txtCategoryToursNTravels = rootView.findViewById(id);
            if (txtCategoryToursNTravels == null) {
                break missingId;
            }

            id = R.id.txt_category_traning_institutes;
            BritevexLightTextview txtCategoryTraningInstitutes = rootView.findViewById(id);
            if (txtCategoryTraningInstitutes == null) {
                break missingId;
            }

            // The discount text lookups use the same non-numeric order as their fields, so a
            // missing txt_discount_100 is reported before a missing txt_discount_20.
            id = R.id.txt_discount_10;
            BritevexLightTextview txtDiscount10 = rootView.findViewById(id);
            if (txtDiscount10 == null) {
                break missingId;
            }

            id = R.id.txt_discount_100;
            BritevexLightTextview txtDiscount100 = rootView.findViewById(id);
            if (txtDiscount100 == null) {
                break missingId;
            }

            id = R.id.txt_discount_20;
            BritevexLightTextview txtDiscount20 = rootView.findViewById(id);
            if (txtDiscount20 == null) {
                break missingId;
            }

            id = R.id.txt_discount_200;
            BritevexLightTextview txtDiscount200 = rootView.findViewById(id);
            if (txtDiscount200 == null) {
                break missingId;
            }

            id = R.id.txt_discount_40;
            BritevexLightTextview txtDiscount40 = rootView.findViewById(id);
            if (txtDiscount40 == null) {
                break missingId;
            }

            id = R.id.txt_discount_50;
            BritevexLightTextview txtDiscount50 = rootView.findViewById(id);
            if (txtDiscount50 == null) {
                break missingId;
            }

            id = R.id.txt_discount_500;
            BritevexLightTextview txtDiscount500 = rootView.findViewById(id);
            if (txtDiscount500 == null) {
                break missingId;
            }

            id = R.id.txt_discount_60;
            BritevexLightTextview txtDiscount60 = rootView.findViewById(id);
            if (txtDiscount60 == null) {
                break missingId;
            }

            id = R.id.txt_discount_upto10;
            BritevexLightTextview txtDiscountUpto10 = rootView.findViewById(id);
            if (txtDiscountUpto10 == null) {
                break missingId;
            }

            id = R.id.txt_discount_upto50;
            BritevexLightTextview txtDiscountUpto50 = rootView.findViewById(id);
            if (txtDiscountUpto50 == null) {
                break missingId;
            }

            // From here to the end every local is typed View. Any view passes that cast, so these
            // lookups can fail only on a missing id, never on type.
            id = R.id.view_category_automobile_dvd;
            View viewCategoryAutomobileDvd = rootView.findViewById(id);
            if (viewCategoryAutomobileDvd == null) {
                break missingId;
            }

            id = R.id.view_category_beauty_n_wellness_dvd;
            View viewCategoryBeautyNWellnessDvd = rootView.findViewById(id);
            if (viewCategoryBeautyNWellnessDvd == null) {
                break missingId;
            }

            id = R.id.view_category_education_dvd;
            View viewCategoryEducationDvd = rootView.findViewById(id);
            if (viewCategoryEducationDvd == null) {
                break missingId;
            }

            id = R.id.view_category_electronics_dvd;
            View viewCategoryElectronicsDvd = rootView.findViewById(id);
            if (viewCategoryElectronicsDvd == null) {
                break missingId;
            }

            id = R.id.view_category_entertainment_dvd;
            View viewCategoryEntertainmentDvd = rootView.findViewById(id);
            if (viewCategoryEntertainmentDvd == null) {
                break missingId;
            }

            id = R.id.view_category_fashion_dvd;
            View viewCategoryFashionDvd = rootView.findViewById(id);
            if (viewCategoryFashionDvd == null) {
                break missingId;
            }

            id = R.id.view_category_florist_dvd;
            View viewCategoryFloristDvd = rootView.findViewById(id);
            if (viewCategoryFloristDvd == null) {
                break missingId;
            }

            id = R.id.view_category_food_n_drink_dvd;
            View viewCategoryFoodNDrinkDvd = rootView.findViewById(id);
            if (viewCategoryFoodNDrinkDvd == null) {
                break missingId;
            }

            id = R.id.view_category_home_dvd;
            View viewCategoryHomeDvd = rootView.findViewById(id);
            if (viewCategoryHomeDvd == null) {
                break missingId;
            }

            id = R.id.view_category_hospitality_dvd;
            View viewCategoryHospitalityDvd = rootView.findViewById(id);
            if (viewCategoryHospitalityDvd == null) {
                break missingId;
            }

            // This id is checked between the hospitality and pets lookups, following the field
            // order rather than any nesting in the layout.
            id = R.id.view_category_ll_dvd;
            View viewCategoryLlDvd = rootView.findViewById(id);
            if (viewCategoryLlDvd == null) {
                break missingId;
            }

            id = R.id.view_category_pets_dvd;
            View viewCategoryPetsDvd = rootView.findViewById(id);
            if (viewCategoryPetsDvd == null) {
                break missingId;
            }

            id = R.id.view_category_real_estate_dvd;
            View viewCategoryRealEstateDvd = rootView.findViewById(id);
            if (viewCategoryRealEstateDvd == null) {
                break missingId;
            }

            id = R.id.view_category_restaurant_dvd;
            View viewCategoryRestaurantDvd = rootView.findViewById(id);
            if (viewCategoryRestaurantDvd == null) {
                break missingId;
            }

            id = R.id.view_category_shopping_mall_dvd;
            View viewCategoryShoppingMallDvd = rootView.findViewById(id);
            if (viewCategoryShoppingMallDvd == null) {
                break missingId;
            }

            id = R.id.view_category_tours_n_travels_dvd;
            View viewCategoryToursNTravelsDvd = rootView.findViewById(id);
            if (viewCategoryToursNTravelsDvd == null) {
                break missingId;
            }

            id = R.id.view_category_traning_institutes_dvd;
            View viewCategoryTraningInstitutesDvd = rootView.findViewById(id);
            if (viewCategoryTraningInstitutesDvd == null) {
                break missingId;
            }

            // The discount View lookups put 100 before 10, matching their own field list rather
            // than the order of the text lookups above.
            id = R.id.view_discount_100_dvd;
            View viewDiscount100Dvd = rootView.findViewById(id);
            if (viewDiscount100Dvd == null) {
                break missingId;
            }

            id = R.id.view_discount_10_dvd;
            View viewDiscount10Dvd = rootView.findViewById(id);
            if (viewDiscount10Dvd == null) {
                break missingId;
            }

            id = R.id.view_discount_200_dvd;
            View viewDiscount200Dvd = rootView.findViewById(id);
            if (viewDiscount200Dvd == null) {
                break missingId;
            }

            id = R.id.view_discount_20_dvd;
            View viewDiscount20Dvd = rootView.findViewById(id);
            if (viewDiscount20Dvd == null) {
                break missingId;
            }

            id = R.id.view_discount_40_dvd;
            View viewDiscount40Dvd = rootView.findViewById(id);
            if (viewDiscount40Dvd == null) {
                break missingId;
            }

            id = R.id.view_discount_500_dvd;
            View viewDiscount500Dvd = rootView.findViewById(id);
            if (viewDiscount500Dvd == null) {
                break missingId;
            }

            id = R.id.view_discount_50_dvd;
            View viewDiscount50Dvd = rootView.findViewById(id);
            if (viewDiscount50Dvd == null) {
                break missingId;
            }

            id = R.id.view_discount_60_dvd;
            View viewDiscount60Dvd = rootView.findViewById(id);
            if (viewDiscount60Dvd == null) {
                break missingId;
            }

            id = R.id.view_discount_ll_dvd;
            View viewDiscountLlDvd = rootView.findViewById(id);
            if (viewDiscountLlDvd == null) {
                break missingId;
            }

            id = R.id.view_discount_upto10_dvd;
            View viewDiscountUpto10Dvd = rootView.findViewById(id);
            if (viewDiscountUpto10Dvd == null) {
                break missingId;
            }

            id = R.id.view_header_filter_dvd;
            View viewHeaderFilterDvd = rootView.findViewById(id);
            if (viewHeaderFilterDvd == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the next statement means every id resolved to a
            // non-null view of the expected type.
            id = R.id.view_header_selectall_dvd;
            View viewHeaderSelectallDvd = rootView.findViewById(id);
            if (viewHeaderSelectallDvd == null) {
                break missingId;
            }

            // The cast to RelativeLayout is the only check on the root's own type. A root of
            // another type throws ClassCastException here, after all the child lookups have
            // already succeeded, and no binding is returned.
            return new OffersLlBinding((RelativeLayout) rootView, filterEdittext, filterLl,
                    filterText, imgCategorySelection, imgDiscountSelection, layoutCategoryRl,
                    layoutDiscountRl, layoutSubcategoryLl, layoutSubdiscountLl, llFilterParent,
                    nopredictionstext, recyclerView, scrollview, scrollviewLl, swipeToRefreshOffers,
                    textHeaderCategory, textHeaderCategorySelection, textHeaderDiscount,
                    textHeaderDiscountSelection, textHeaderFilter, textHeaderSelectall,
                    txtCategoryAutomobile, txtCategoryBeautyNWellness, txtCategoryEducation,
                    txtCategoryElectronics, txtCategoryEntertainment, txtCategoryFashion,
                    txtCategoryFlorist, txtCategoryFoodNDrink, txtCategoryHealthNFitness,
                    txtCategoryHealthNFitnessDvd, txtCategoryHome, txtCategoryHospitality,
                    txtCategoryOtherServices, txtCategoryPets, txtCategoryRealEstate,
                    txtCategoryRestaurant, txtCategoryShoppingMall, txtCategoryToursNTravels,
                    txtCategoryTraningInstitutes, txtDiscount10, txtDiscount100, txtDiscount20,
                    txtDiscount200, txtDiscount40, txtDiscount50, txtDiscount500, txtDiscount60,
                    txtDiscountUpto10, txtDiscountUpto50, viewCategoryAutomobileDvd,
                    viewCategoryBeautyNWellnessDvd, viewCategoryEducationDvd, viewCategoryElectronicsDvd,
                    viewCategoryEntertainmentDvd, viewCategoryFashionDvd, viewCategoryFloristDvd,
                    viewCategoryFoodNDrinkDvd, viewCategoryHomeDvd, viewCategoryHospitalityDvd,
                    viewCategoryLlDvd, viewCategoryPetsDvd, viewCategoryRealEstateDvd,
                    viewCategoryRestaurantDvd, viewCategoryShoppingMallDvd,
                    viewCategoryToursNTravelsDvd, viewCategoryTraningInstitutesDvd,
                    viewDiscount100Dvd, viewDiscount10Dvd, viewDiscount200Dvd, viewDiscount20Dvd,
                    viewDiscount40Dvd, viewDiscount500Dvd, viewDiscount50Dvd, viewDiscount60Dvd,
                    viewDiscountLlDvd, viewDiscountUpto10Dvd, viewHeaderFilterDvd,
                    viewHeaderSelectallDvd);
        }
        // Reached only through a break, so id still holds the constant of the lookup that failed.
        // getResourceName expands it to the full package:type/entry form. For example, if
        // filter_edittext resolves but filter_ll does not, id was last set to R.id.filter_ll, the
        // break fires, and the name ends in id/filter_ll.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to a fixed prefix, so the message points straight at the
        // id to look for in the layout. Nothing catches this exception here, so it reaches the
        // caller of bind or of either inflate overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
