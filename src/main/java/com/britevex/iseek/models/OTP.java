/*
 * Holds one server JSON response decoded by Gson, with each field bound to a key through
 * @SerializedName. Most fields have a non-null default, either "" for strings or an empty
 * ArrayList for lists, so a response that carries only a few keys leaves every other field at that
 * default. Three lists, catData, recentTxnData and centers, default to null instead and need a
 * null check before use. Every scalar is a String, so callers parse counts, amounts and flags
 * themselves. Getters return the stored objects as they are and setters store the reference they
 * are given.
 */
package com.britevex.iseek.models;

import com.britevex.iseek.models.setu.Center;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The class declares no constructor, so Java supplies a public no-arg one; Gson calls it, which
 * runs every field initializer before JSON values are written. If a constructor with arguments is
 * ever added, that no-arg one disappears, and Gson may then create instances without running the
 * initializers, leaving these defaults unset.
 */
public class OTP  {
    /**
     * Defaults to "", so comparing getResult() against a literal works even when the key is
     * absent; a JSON null for this key would still replace it with null.
     */
    @SerializedName("result")
    private String result = "";

    @SerializedName("message")
    private String message = "";

    /**
     * Read from "auth_token"; if the key is missing it stays "", which is not null, so callers
     * must check isEmpty() rather than null to tell whether a token came back.
     */
    @SerializedName("auth_token")
    private String auth_token = "";

    @SerializedName("reference_code")
    private String reference_code = "";

    @SerializedName("user_photo")
    private String user_photo = "";

    /**
     * "username" and "user_name" (below) are separate keys with separate fields, so one response
     * may fill one and leave the other "".
     */
    @SerializedName("username")
    private String username = "";

    @SerializedName("user_id")
    private String user_id = "";

    /**
     * Independent of user_email, which reads the "user_email" key; neither field copies the other.
     */
    @SerializedName("useremail")
    private String useremail = "";

    @SerializedName("userlocation")
    private String userlocation = "";

    /**
     * Independent of user_mobile, which reads "user_mobile"; setting one leaves the other
     * unchanged.
     */
    @SerializedName("usermobile")
    private String usermobile = "";

    @SerializedName("isiSeekUser")
    private String isiSeekUser = "";

    /**
     * The count fields are Strings. Gson's String adapter also accepts a JSON number, so 12
     * arrives as "12". Integer.parseInt("") throws NumberFormatException, so parsing the ""
     * default needs a guard.
     */
    @SerializedName("BJPcount")
    private String BJPcount = "";

    @SerializedName("CONGRESS_count")
    private String CONGRESS_count = "";

    @SerializedName("total_count")
    private String total_count = "";

    @SerializedName("location")
    private String location = "";

    @SerializedName("JDS_count")
    private String JDS_count = "";

    @SerializedName("HUNG_count")
    private String HUNG_count = "";

    /**
     * The total_seats_for_* fields follow the same rule: text holding what the server sent, ""
     * when the key is absent.
     */
    @SerializedName("total_seats_for_OTHERS")
    private String total_seats_for_OTHERS = "";

    @SerializedName("total_seats_for_CONGRESS")
    private String total_seats_for_CONGRESS = "";

    @SerializedName("total_seats_for_BJP")
    private String total_seats_for_BJP = "";

    @SerializedName("total_seats_for_JDS")
    private String total_seats_for_JDS = "";

    @SerializedName("you_voted_for")
    private String you_voted_for = "";

    @SerializedName("gender")
    private String gender = "";

    /**
     * Reads "user_mobile"; the field stays "" when the response uses only the "usermobile" key,
     * and the same holds in reverse.
     */
    @SerializedName("user_mobile")
    private String user_mobile = "";

    @SerializedName("country_code")
    private String country_code = "";

    @SerializedName("user_name")
    private String user_name = "";

    @SerializedName("user_email")
    private String user_email = "";

    @SerializedName("full_name")
    private String full_name = "";

    @SerializedName("image_file_name")
    private String image_file_name = "";


    /**
     * Stored exactly as the JSON text; no date parsing happens here.
     */
    @SerializedName("dob")
    private String dob = "";

    /**
     * The cash-back and scratch-card fields are all text. A JSON true or 25.5 is stored as "true"
     * or "25.5", and callers convert them.
     */
    @SerializedName("cash_back_got")
    private String cash_back_got = "";


    @SerializedName("cash_back_amount")
    private String cash_back_amount = "";

    @SerializedName("is_scratch_card")
    private String is_scratch_card = "";

    @SerializedName("rtxn_id")
    private String rtxn_id = "";

    @SerializedName("scratch_card_amount")
    private String scratch_card_amount = "";

    @SerializedName("utxn_id")
    private String utxn_id = "";

    @SerializedName("rating_provided")
    private String rating_provided = "";

    @SerializedName("review_provided")
    private String review_provided = "";

    /**
     * Balances and money totals are kept as text, so the decimal digits the server sends are kept
     * unchanged; any arithmetic needs an explicit parse, for example new BigDecimal("25.50").
     */
    @SerializedName("user_wallet_balance")
    private String user_wallet_balance = "";

    @SerializedName("contest_prize_money_balance")
    private String contest_prize_money_balance = "";

    @SerializedName("total_money_recieved")
    private String total_money_recieved = "";

    @SerializedName("link")
    private String link = "";

    @SerializedName("unique_ID")
    private String unique_ID = "";

    @SerializedName("eligible_for_coin")
    private String eligible_for_coin = "";

    /**
     * VPA and VPA_found come from two keys and are not linked here; a flag in VPA_found does not
     * guarantee VPA is non-empty.
     */
    @SerializedName("VPA")
    private String VPA = "";

    @SerializedName("VPA_found")
    private String VPA_found = "";

    @SerializedName("message_to_be_shown")
    private String message_to_be_shown = "";

    @SerializedName("name_as_per_acc")
    private String name_as_per_acc = "";

    /**
     * Held as a String, so a JSON string value with leading zeros keeps them, which would not
     * happen if it were read into a number.
     */
    @SerializedName("account_number")
    private String account_number = "";

    @SerializedName("IFSC_code")
    private String IFSC_code = "";

    @SerializedName("merchant_id")
    private String merchant_id = "";

    /**
     * Defaults to an empty list so callers can loop over it without a null check when
     * "search_data" is absent; an explicit JSON null still sets it to null.
     */
    @SerializedName("search_data")
    private List<Restaurant> searchDataList= new ArrayList<>();

    @SerializedName("trending_data")
    private List<Restaurant> trendingDataList= new ArrayList<>();

    @SerializedName("maincategory_data")
    private List<Categories> mainCategoryList= new ArrayList<>();

    @SerializedName("notification_data")
    private List<Notification> notificationDataList= new ArrayList<>();

    @SerializedName("subcategory_data")
    private List<FirstSubCategory> subCategoryList= new ArrayList<>();

    /**
     * promoDetails, data, offers_data and entityoffer_data all hold OffersDetailsPojo; only the
     * JSON key decides which list an item lands in.
     */
    @SerializedName("promoDetails")
    private List<OffersDetailsPojo> promoDetails= new ArrayList<>();

    @SerializedName("data")
    private List<OffersDetailsPojo> data= new ArrayList<>();

    @SerializedName("location_data")
    private List<GetLocationPojo> location_data= new ArrayList<>();

    @SerializedName("reports_data")
    private List<Reports> reports_data= new ArrayList<>();

    @SerializedName("comments_data")
    private List<CommentDetailsPojo> comments_data= new ArrayList<>();

    /**
     * Shares its element type with refercount_data below; the two lists are filled from different
     * keys.
     */
    @SerializedName("fifaprediction_data")
    private List<FifaResultResponsePojo> fifaprediction_data= new ArrayList<>();

    @SerializedName("offers_data")
    private List<OffersDetailsPojo> offers_data= new ArrayList<>();

    @SerializedName("refercount_data")
    private List<FifaResultResponsePojo> refercount_data= new ArrayList<>();

    /**
     * Third List<Restaurant>, alongside searchDataList and trendingDataList; each is filled only
     * from its own key.
     */
    @SerializedName("autosuggest_data")
    private List<Restaurant> autosuggestData= new ArrayList<>();

    @SerializedName("entityoffer_data")
    private List<OffersDetailsPojo> entityoffer_data= new ArrayList<>();

    /**
     * ipl_data and wc_data share a type, as do wcmatch_data and iplmatch_data below; each pair is
     * kept apart only by key.
     */
    @SerializedName("ipl_data")
    private List<IPLResultsResponsePojo> ipl_data= new ArrayList<>();

    @SerializedName("wc_data")
    private List<IPLResultsResponsePojo> wc_data= new ArrayList<>();

    @SerializedName("txn_data")
    private List<UserTransactionPojo> txn_data= new ArrayList<>();

    @SerializedName("wcmatch_data")
    private List<IplPojoData> wcmatch_data= new ArrayList<>();

    @SerializedName("iplmatch_data")
    private List<IplPojoData> iplmatch_data= new ArrayList<>();


    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's list.
     */
    public List<Restaurant> getAutosuggestData() {
        return autosuggestData;
    }

    /**
     * Stores the given reference without copying; passing null makes getAutosuggestData() return
     * null.
     */
    public void setAutosuggestData(List<Restaurant> autosuggestData) {
        this.autosuggestData = autosuggestData;
    }

    @Expose
    @SerializedName("entity_data")
    private List<EntityDatum> entityData = new ArrayList<>();

    @Expose
    @SerializedName("title_data")
    private List<TitleDatum> titleData  = new ArrayList<>();

    /**
     * Unlike the lists above, this defaults to null, so getCatData() returns null whenever
     * "cat_data" is absent.
     */
    @Expose
    @SerializedName("cat_data")
    private List<CatDatum> catData = null;

    @Expose
    @SerializedName("recentTxn_data")
    private List<RecentTxnDatum> recentTxnData = null;

    /**
     * Defaults to null like catData; its elements are the Center type imported from the setu
     * package.
     */
    @Expose
    @SerializedName("centers")
    private List<Center> centers = null;

    public List<OffersDetailsPojo> getEntityoffer_data() {
        return entityoffer_data;
    }

    public void setEntityoffer_data(List<OffersDetailsPojo> entityoffer_data) {
        this.entityoffer_data = entityoffer_data;
    }


    /**
     * May return null, not an empty list, when the response had no "centers" key.
     */
    public List<Center> getCenters() {
        return centers;
    }

    public void setCenters(List<Center> centers) {
        this.centers = centers;
    }

    public List<Restaurant> getSearchDataList() {
        return searchDataList;
    }

    public void setSearchDataList(List<Restaurant> searchDataList) {
        this.searchDataList = searchDataList;
    }

    /**
     * Returns null when "recentTxn_data" was absent, because the field has no empty-list default.
     */
    public List<RecentTxnDatum> getRecentTxnData() {
        return recentTxnData;
    }

    public List<Categories> getMainCategoryList() {
        return mainCategoryList;
    }

    public void setMainCategoryList(List<Categories> mainCategoryList) {
        this.mainCategoryList = mainCategoryList;
    }

    public List<FirstSubCategory> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(List<FirstSubCategory> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }

    public List<Notification> getNotificationDataList() {
        return notificationDataList;
    }

    public void setNotificationDataList(List<Notification> notificationDataList) {
        this.notificationDataList = notificationDataList;
    }

    public void setRecentTxnData(List<RecentTxnDatum> recentTxnData) {
        this.recentTxnData = recentTxnData;
    }

    public List<Restaurant> getTrendingDataList() {
        return trendingDataList;
    }

    public void setTrendingDataList(List<Restaurant> trendingDataList) {
        this.trendingDataList = trendingDataList;
    }

    /**
     * Returns null when "cat_data" was absent; check for null before calling size() or iterating.
     */
    public List<CatDatum> getCatData() {
        return catData;
    }

    public void setCatData(List<CatDatum> catData) {
        this.catData = catData;
    }

    /**
     * Never null unless a JSON null or setTitleData(null) replaced it, because the field starts as
     * an empty list.
     */
    public List<TitleDatum> getTitleData() {
        return titleData;
    }

    public void setTitleData(List<TitleDatum> titleData) {
        this.titleData = titleData;
    }

    /**
     * Returns the live list that Gson filled from "entity_data".
     */
    public List<EntityDatum> getEntityData() {
        return entityData;
    }

    public void setEntityData(List<EntityDatum> entityData) {
        this.entityData = entityData;
    }

    /**
     * Holds the "iplmatch_data" items, which are separate from the ipl_data list of
     * IPLResultsResponsePojo.
     */
    public List<IplPojoData> getIplmatch_data() {
        return iplmatch_data;
    }

    public void setIplmatch_data(List<IplPojoData> iplmatch_data) {
        this.iplmatch_data = iplmatch_data;
    }

    public List<IplPojoData> getWcmatch_data() {
        return wcmatch_data;
    }

    public void setWcmatch_data(List<IplPojoData> wcmatch_data) {
        this.wcmatch_data = wcmatch_data;
    }

    public List<UserTransactionPojo> getTxn_data() {
        return txn_data;
    }

    public void setTxn_data(List<UserTransactionPojo> txn_data) {
        this.txn_data = txn_data;
    }

    public List<IPLResultsResponsePojo> getWc_data() {
        return wc_data;
    }

    public void setWc_data(List<IPLResultsResponsePojo> wc_data) {
        this.wc_data = wc_data;
    }

    public List<IPLResultsResponsePojo> getIpl_data() {
        return ipl_data;
    }

    public void setIpl_data(List<IPLResultsResponsePojo> ipl_data) {
        this.ipl_data = ipl_data;
    }

    public List<FifaResultResponsePojo> getRefercount_data() {
        return refercount_data;
    }

    public void setRefercount_data(List<FifaResultResponsePojo> refercount_data) {
        this.refercount_data = refercount_data;
    }

    /**
     * Items from "offers_data" only; the same type also appears in promoDetails, data and
     * entityoffer_data.
     */
    public List<OffersDetailsPojo> getOffers_data() {
        return offers_data;
    }

    public void setOffers_data(List<OffersDetailsPojo> offers_data) {
        this.offers_data = offers_data;
    }

    public List<FifaResultResponsePojo> getFifaprediction_data() {
        return fifaprediction_data;
    }

    public void setFifaprediction_data(List<FifaResultResponsePojo> fifaprediction_data) {
        this.fifaprediction_data = fifaprediction_data;
    }

    public List<CommentDetailsPojo> getComments_data() {
        return comments_data;
    }

    public void setComments_data(List<CommentDetailsPojo> comments_data) {
        this.comments_data = comments_data;
    }

    public List<Reports> getReports_data() {
        return reports_data;
    }

    public void setReports_data(List<Reports> reports_data) {
        this.reports_data = reports_data;
    }

    public List<GetLocationPojo> getLocation_data() {
        return location_data;
    }

    public void setLocation_data(List<GetLocationPojo> location_data) {
        this.location_data = location_data;
    }

    /**
     * Returns the list read from the generic "data" key, not a merge of the other
     * OffersDetailsPojo lists.
     */
    public List<OffersDetailsPojo> getData() {
        return data;
    }

    public void setData(List<OffersDetailsPojo> data) {
        this.data = data;
    }

    public List<OffersDetailsPojo> getPromoDetails() {
        return promoDetails;
    }

    public void setPromoDetails(List<OffersDetailsPojo> promoDetails) {
        this.promoDetails = promoDetails;
    }

    /**
     * Returns "" when the response carried no "merchant_id".
     */
    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getRating_provided() {
        return rating_provided;
    }

    public void setRating_provided(String rating_provided) {
        this.rating_provided = rating_provided;
    }

    /**
     * Returns the raw text of the flag, so callers decide which values count as true.
     */
    public String getEligible_for_coin() {
        return eligible_for_coin;
    }

    public void setEligible_for_coin(String eligible_for_coin) {
        this.eligible_for_coin = eligible_for_coin;
    }

    /**
     * Paired with getVPA_found(); read each one separately.
     */
    public String getVPA() {
        return VPA;
    }

    public void setVPA(String VPA) {
        this.VPA = VPA;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getImage_file_name() {
        return image_file_name;
    }

    public void setImage_file_name(String image_file_name) {
        this.image_file_name = image_file_name;
    }

    public String getName_as_per_acc() {
        return name_as_per_acc;
    }

    public void setName_as_per_acc(String name_as_per_acc) {
        this.name_as_per_acc = name_as_per_acc;
    }

    /**
     * Returns the account number text exactly as received, with no masking or formatting.
     */
    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public String getIFSC_code() {
        return IFSC_code;
    }

    public void setIFSC_code(String IFSC_code) {
        this.IFSC_code = IFSC_code;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getUtxn_id() {
        return utxn_id;
    }

    public void setUtxn_id(String utxn_id) {
        this.utxn_id = utxn_id;
    }

    public String getCash_back_got() {
        return cash_back_got;
    }

    public void setCash_back_got(String cash_back_got) {
        this.cash_back_got = cash_back_got;
    }

    public String getCash_back_amount() {
        return cash_back_amount;
    }

    public void setCash_back_amount(String cash_back_amount) {
        this.cash_back_amount = cash_back_amount;
    }

    public String getContest_prize_money_balance() {
        return contest_prize_money_balance;
    }

    public void setContest_prize_money_balance(String contest_prize_money_balance) {
        this.contest_prize_money_balance = contest_prize_money_balance;
    }

    /**
     * Returns "" when absent, so guard it before new BigDecimal(...) or Double.parseDouble(...),
     * which both throw on "".
     */
    public String getUser_wallet_balance() {
        return user_wallet_balance;
    }

    public void setUser_wallet_balance(String user_wallet_balance) {
        this.user_wallet_balance = user_wallet_balance;
    }

    public String getTotal_money_recieved() {
        return total_money_recieved;
    }

    public void setTotal_money_recieved(String total_money_recieved) {
        this.total_money_recieved = total_money_recieved;
    }

    /**
     * full_name has no link to user_name or username; each getter returns only its own key.
     */
    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    /**
     * Read from the "unique_ID" key, whose case differs from the other keys and must match the
     * JSON exactly.
     */
    public String getUnique_ID() {
        return unique_ID;
    }

    public void setUnique_ID(String unique_ID) {
        this.unique_ID = unique_ID;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Seat totals arrive as text; "" means the key was absent, not zero.
     */
    public String getTotal_seats_for_OTHERS() {
        return total_seats_for_OTHERS;
    }

    public void setTotal_seats_for_OTHERS(String total_seats_for_OTHERS) {
        this.total_seats_for_OTHERS = total_seats_for_OTHERS;
    }

    public String getTotal_seats_for_CONGRESS() {
        return total_seats_for_CONGRESS;
    }

    public void setTotal_seats_for_CONGRESS(String total_seats_for_CONGRESS) {
        this.total_seats_for_CONGRESS = total_seats_for_CONGRESS;
    }

    public String getTotal_seats_for_BJP() {
        return total_seats_for_BJP;
    }

    public void setTotal_seats_for_BJP(String total_seats_for_BJP) {
        this.total_seats_for_BJP = total_seats_for_BJP;
    }

    public String getTotal_seats_for_JDS() {
        return total_seats_for_JDS;
    }

    public void setTotal_seats_for_JDS(String total_seats_for_JDS) {
        this.total_seats_for_JDS = total_seats_for_JDS;
    }

    public String getReference_code() {
        return reference_code;
    }

    public void setReference_code(String reference_code) {
        this.reference_code = reference_code;
    }

    /**
     * Returns whatever text the server sent for "you_voted_for", or "" if it sent nothing.
     */
    public String getYou_voted_for() {
        return you_voted_for;
    }

    public void setYou_voted_for(String you_voted_for) {
        this.you_voted_for = you_voted_for;
    }

    public String getVPA_found() {
        return VPA_found;
    }

    public void setVPA_found(String VPA_found) {
        this.VPA_found = VPA_found;
    }

    public String getMessage_to_be_shown() {
        return message_to_be_shown;
    }

    public void setMessage_to_be_shown(String message_to_be_shown) {
        this.message_to_be_shown = message_to_be_shown;
    }

    /**
     * Usually checked before the other fields are read; the default "" matches no non-empty status
     * literal.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns "" rather than null when no token was sent.
     */
    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getReview_provided() {
        return review_provided;
    }

    public void setReview_provided(String review_provided) {
        this.review_provided = review_provided;
    }

    /**
     * Returns the "username" key only; use getUser_name() for "user_name".
     */
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUseremail() {
        return useremail;
    }

    public void setUseremail(String useremail) {
        this.useremail = useremail;
    }

    public String getUserlocation() {
        return userlocation;
    }

    public void setUserlocation(String userlocation) {
        this.userlocation = userlocation;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIsiSeekUser() {
        return isiSeekUser;
    }

    public void setIsiSeekUser(String isiSeekUser) {
        this.isiSeekUser = isiSeekUser;
    }

    /**
     * Text count; Integer.parseInt(getBJPcount()) works for "12" and throws on the "" default.
     */
    public String getBJPcount() {
        return BJPcount;
    }

    public void setBJPcount(String BJPcount) {
        this.BJPcount = BJPcount;
    }

    public String getCONGRESS_count() {
        return CONGRESS_count;
    }

    public void setCONGRESS_count(String CONGRESS_count) {
        this.CONGRESS_count = CONGRESS_count;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public String getJDS_count() {
        return JDS_count;
    }

    public void setJDS_count(String JDS_count) {
        this.JDS_count = JDS_count;
    }

    public String getHUNG_count() {
        return HUNG_count;
    }

    public void setHUNG_count(String HUNG_count) {
        this.HUNG_count = HUNG_count;
    }

    /**
     * Flag held as text; compare with equals against the value the server uses, not with
     * Boolean.parseBoolean, unless the server sends "true" or "false".
     */
    public String getIs_scratch_card() {
        return is_scratch_card;
    }

    public void setIs_scratch_card(String is_scratch_card) {
        this.is_scratch_card = is_scratch_card;
    }

    public String getRtxn_id() {
        return rtxn_id;
    }

    public void setRtxn_id(String rtxn_id) {
        this.rtxn_id = rtxn_id;
    }

    /**
     * Amount as text; "" when the response had no scratch card data.
     */
    public String getScratch_card_amount() {
        return scratch_card_amount;
    }

    public void setScratch_card_amount(String scratch_card_amount) {
        this.scratch_card_amount = scratch_card_amount;
    }
}
