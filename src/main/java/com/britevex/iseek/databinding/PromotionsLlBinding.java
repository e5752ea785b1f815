/*
 * Gives typed access to the views of the promotions_ll layout. Either inflate method builds the
 * layout and hands its root to bind. bind looks up every required view by id in a fixed order and
 * builds an instance only when all are found; otherwise it throws, naming the first id it could
 * not find. The private constructor stores the found views in final fields, so the static methods
 * are the only way to get an instance. Callers then read the public fields directly and use
 * getRoot for the top view.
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

public final class PromotionsLlBinding implements ViewBinding {
  /**
   * Stores the same view that was passed to bind, cast to RelativeLayout. getRoot hands it out,
   * which is why the layout's top element must be a RelativeLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BritevexEditText filterEdittext;

  @NonNull
  public final LinearLayout filterLl;

  @NonNull
  public final BritevexBoldTextview filterText;

  @NonNull
  public final ImageView imgCategorySelection;

  @NonNull
  public final RelativeLayout layoutCategoryRl;

  @NonNull
  public final LinearLayout layoutSubcategoryLl;

  @NonNull
  public final LinearLayout llFilterParent;

  /**
   * This is the only field typed Britevex_Cormorant_bold. bind's lookup assigns straight into that
   * type, so the layout must use that exact class or a subclass under nopredictionstext.
   */
  @NonNull
  public final Britevex_Cormorant_bold nopredictionstext;

  /**
   * bind only finds this list; it sets no adapter, layout manager or listener. All of that is left
   * to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final LinearLayout scrollviewLl;

  /**
   * Like the other fields, this holds the view as found. bind attaches no refresh listener and
   * sets no refreshing state.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefreshPromotions;

  @NonNull
  public final BritevexNormalTextview textHeaderCategory;

  @NonNull
  public final BritevexLightTextview textHeaderCategorySelection;

  @NonNull
  public final BritevexBoldTextview textHeaderFilter;

  @NonNull
  public final BritevexNormalTextview textHeaderSelectall;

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
   * Typed as plain View, like the view_category_..._dvd fields, but bind finds it under the id
   * txt_category_health_n_fitness_dvd. Renaming that id in the layout requires changing the lookup
   * in bind.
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
   * This run of View fields, down to viewHeaderSelectallDvd, is looked up without a narrower type.
   * Any view class in the layout satisfies them; only a missing id makes bind fail.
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

  /**
   * Belongs to the same run of plain View fields. bind finds it under view_category_ll_dvd.
   */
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

  @NonNull
  public final View viewHeaderFilterDvd;

  @NonNull
  public final View viewHeaderSelectallDvd;

  /**
   * Takes the root plus one argument per public field, in the same order as the field
   * declarations. Its only caller is bind, which passes every view after checking it for null.
   */
  private PromotionsLlBinding(@NonNull RelativeLayout rootView,
      @NonNull BritevexEditText filterEdittext, @NonNull LinearLayout filterLl,
      @NonNull BritevexBoldTextview filterText, @NonNull ImageView imgCategorySelection,
      @NonNull RelativeLayout layoutCategoryRl, @NonNull LinearLayout layoutSubcategoryLl,
      @NonNull LinearLayout llFilterParent, @NonNull Britevex_Cormorant_bold nopredictionstext,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollview,
      @NonNull LinearLayout scrollviewLl, @NonNull SwipeRefreshLayout swipeToRefreshPromotions,
      @NonNull BritevexNormalTextview textHeaderCategory,
      @NonNull BritevexLightTextview textHeaderCategorySelection,
      @NonNull BritevexBoldTextview textHeaderFilter,
      @NonNull BritevexNormalTextview textHeaderSelectall,
      @NonNull BritevexLightTextview txtCategoryAutomobile,
      @NonNull BritevexLightTextview txtCategoryBeautyNWellness,
      @NonNull BritevexLightTextview txtCategoryEducation,
      @NonNull BritevexLightTextview txtCategoryElectronics,
      @NonNull BritevexLightTextview txtCategoryEntertainment,
      @NonNull BritevexLightTextview txtCategoryFashion, @NonNull BritevexLightTextview txtCategoryFlorist,
      @NonNull BritevexLightTextview txtCategoryFoodNDrink,
      @NonNull BritevexLightTextview txtCategoryHealthNFitness,
      @NonNull View txtCategoryHealthNFitnessDvd, @NonNull BritevexLightTextview txtCategoryHome,
      @NonNull BritevexLightTextview txtCategoryHospitality,
      @NonNull BritevexLightTextview txtCategoryOtherServices,
      @NonNull BritevexLightTextview txtCategoryPets,
      @NonNull BritevexLightTextview txtCategoryRealEstate,
      @NonNull BritevexLightTextview txtCategoryRestaurant,
      @NonNull BritevexLightTextview txtCategoryShoppingMall,
      @NonNull BritevexLightTextview txtCategoryToursNTravels,
      @NonNull BritevexLightTextview txtCategoryTraningInstitutes,
      @NonNull View viewCategoryAutomobileDvd, @NonNull View viewCategoryBeautyNWellnessDvd,
      @NonNull View viewCategoryEducationDvd, @NonNull View viewCategoryElectronicsDvd,
      @NonNull View viewCategoryEntertainmentDvd, @NonNull View viewCategoryFashionDvd,
      @NonNull View viewCategoryFloristDvd, @NonNull View viewCategoryFoodNDrinkDvd,
      @NonNull View viewCategoryHomeDvd, @NonNull View viewCategoryHospitalityDvd,
      @NonNull View viewCategoryLlDvd, @NonNull View viewCategoryPetsDvd,
      @NonNull View viewCategoryRealEstateDvd, @NonNull View viewCategoryRestaurantDvd,
      @NonNull View viewCategoryShoppingMallDvd, @NonNull View viewCategoryToursNTravelsDvd,
      @NonNull View viewCategoryTraningInstitutesDvd, @NonNull View viewHeaderFilterDvd,
      @NonNull View viewHeaderSelectallDvd) {
    // Plain assignments with no checks. A null here would only come from a caller other than bind,
    // which the private access rules out.
    this.rootView = rootView;
    this.filterEdittext = filterEdittext;
    this.filterLl = filterLl;
    this.filterText = filterText;
    this.imgCategorySelection = imgCategorySelection;
    this.layoutCategoryRl = layoutCategoryRl;
    this.layoutSubcategoryLl = layoutSubcategoryLl;
    this.llFilterParent = llFilterParent;
    this.nopredictionstext = nopredictionstext;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
    this.scrollviewLl = scrollviewLl;
    this.swipeToRefreshPromotions = swipeToRefreshPromotions;
    this.textHeaderCategory = textHeaderCategory;
    this.textHeaderCategorySelection = textHeaderCategorySelection;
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
    this.viewHeaderFilterDvd = viewHeaderFilterDvd;
    this.viewHeaderSelectallDvd = viewHeaderSelectallDvd;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout. Callers therefore get the
   * root's real type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, never a copy or a new lookup.
    return rootView;
  }

  /**
   * Creates the layout with no parent. Use it when the caller will place the root itself, for
   * example as an activity's content view.
   */
  @NonNull
  public static PromotionsLlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root's layout_ attributes are not turned into
    // LayoutParams. For example, layout_width and layout_height on the top RelativeLayout only
    // take effect once it is added to a parent that supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies LayoutParams for the root. attachToParent decides whether
   * the root is also added to it. If attachToParent is true, parent must not be null, because the
   * later addView call would otherwise throw a NullPointerException.
   */
  @NonNull
  public static PromotionsLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater returns the parent instead of
    // the layout's root, and bind would then search from the wrong view and cast the parent to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.promotions_ll, parent, false);
    // Attaching by hand keeps root pointing at the layout's own top view whether or not it is
    // attached.
    if (attachToParent) {
      // Adds the root as the parent's last child, using the LayoutParams built from parent during
      // inflation.
      parent.addView(root);
    }
    // bind runs after the view has been attached. If a required view is missing, the exception is
    // thrown while the root already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static PromotionsLlBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its id still in "id".
    int id;
    // Every lookup lives in this labeled block. A successful pass returns from inside it, so the
    // lines after the block run only when some lookup failed and broke out.
    missingId: {
      // The lookups run in a fixed order, and the first one that fails decides the error. For
      // example, if filter_edittext exists but filter_ll does not, id is set to R.id.filter_ll,
      // that lookup returns null, and the break carries that id to the message code below.
      id = R.id.filter_edittext;
      // findViewById checks the root and then its descendants, returning the first match. If an id
      // appears more than once in the tree, the first view reached is the one bound.
      BritevexEditText filterEdittext = rootView.findViewById(id);
      if (filterEdittext == null) {
        break missingId;
      }

      id = R.id.filter_ll;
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

      id = R.id.layout_category_rl;
      RelativeLayout layoutCategoryRl = rootView.findViewById(id);
      if (layoutCategoryRl == null) {
        break missingId;
      }

      id = R.id.layout_subcategory_ll;
      LinearLayout layoutSubcategoryLl = rootView.findViewById(id);
      if (layoutSubcategoryLl == null) {
        break missingId;
      }

      id = R.id.ll_filter_parent;
      LinearLayout llFilterParent = rootView.findViewById(id);
      if (llFilterParent == null) {
        break missingId;
      }

      // The type here is Britevex_Cormorant_bold, which differs from the other text views; if the
      // layout declares another class under this id, the assignment fails with a
      // ClassCastException, not the missing-view error.
      id = R.id.nopredictionstext;
      Britevex_Cormorant_bold nopredictionstext = rootView.findViewById(id);
      if (nopredictionstext == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A null here ends the search before any later id is checked. A layout missing several views
      // therefore reports only the earliest one in this order.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.scrollview_ll;
      LinearLayout scrollviewLl = rootView.findViewById(id);
      if (scrollviewLl == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh_promotions;
      // This lookup assigns straight into SwipeRefreshLayout. A different class under this id
      // fails with a ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeToRefreshPromotions = rootView.findViewById(id);
      if (swipeToRefreshPromotions == null) {
        break missingId;
      }

      id = R.id.text_header_category;
      // textHeaderCategory and textHeaderSelectall are looked up as BritevexNormalTextview. The
      // category entries and textHeaderCategorySelection use BritevexLightTextview, and filterText
      // and textHeaderFilter use BritevexBoldTextview. Each must match the class used in the
      // layout.
      BritevexNormalTextview textHeaderCategory = rootView.findViewById(id);
      if (textHeaderCategory == null) {
        break missingId;
      }

      id = R.id.text_header_category_selection;
      BritevexLightTextview textHeaderCategorySelection = rootView.findViewById(id);
      if (textHeaderCategorySelection == null) {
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
      // Starts the run of category text lookups, all typed BritevexLightTextview. Adding a
      // category means adding a field, a constructor parameter, an assignment and a lookup, with
      // the new argument placed to match the constructor's order.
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
      // Looked up as plain View, so only its presence is checked, not its class.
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

      id = R.id.view_category_automobile_dvd;
      // From here to the end of the block, each lookup is typed View, so the null check is the
      // only way these can fail.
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

      id = R.id.view_header_filter_dvd;
      View viewHeaderFilterDvd = rootView.findViewById(id);
      if (viewHeaderFilterDvd == null) {
        break missingId;
      }

      id = R.id.view_header_selectall_dvd;
      // This is the last required id. Only when it is found does control reach the construction
      // below, so a partly filled binding is never returned.
      View viewHeaderSelectallDvd = rootView.findViewById(id);
      if (viewHeaderSelectallDvd == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, such as the BritevexLightTextview and View runs, so a swapped pair
      // still compiles but wires the wrong view to a field.
      return new PromotionsLlBinding((RelativeLayout) rootView, filterEdittext, filterLl, filterText,
          imgCategorySelection, layoutCategoryRl, layoutSubcategoryLl, llFilterParent,
          nopredictionstext, recyclerView, scrollview, scrollviewLl, swipeToRefreshPromotions,
          textHeaderCategory, textHeaderCategorySelection, textHeaderFilter, textHeaderSelectall,
          txtCategoryAutomobile, txtCategoryBeautyNWellness, txtCategoryEducation,
          txtCategoryElectronics, txtCategoryEntertainment, txtCategoryFashion, txtCategoryFlorist,
          txtCategoryFoodNDrink, txtCategoryHealthNFitness, txtCategoryHealthNFitnessDvd,
          txtCategoryHome, txtCategoryHospitality, txtCategoryOtherServices, txtCategoryPets,
          txtCategoryRealEstate, txtCategoryRestaurant, txtCategoryShoppingMall,
          txtCategoryToursNTravels, txtCategoryTraningInstitutes, viewCategoryAutomobileDvd,
          viewCategoryBeautyNWellnessDvd, viewCategoryEducationDvd, viewCategoryElectronicsDvd,
          viewCategoryEntertainmentDvd, viewCategoryFashionDvd, viewCategoryFloristDvd,
          viewCategoryFoodNDrinkDvd, viewCategoryHomeDvd, viewCategoryHospitalityDvd,
          viewCategoryLlDvd, viewCategoryPetsDvd, viewCategoryRealEstateDvd, viewCategoryRestaurantDvd,
          viewCategoryShoppingMallDvd, viewCategoryToursNTravelsDvd, viewCategoryTraningInstitutesDvd,
          viewHeaderFilterDvd, viewHeaderSelectallDvd);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // it into the package:type/entry form, for example a name ending in id/filter_ll, taken from
    // the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull return promise. The message
    // is the fixed prefix joined with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
