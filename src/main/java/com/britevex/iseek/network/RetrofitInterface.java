package com.britevex.iseek.network;

import com.britevex.iseek.models.AddBusinessRequest;
import com.britevex.iseek.models.AddFeedBackPojo;
import com.britevex.iseek.models.AddFeedbackAfterPaymentModel;
import com.britevex.iseek.models.AddReviewAfterPaymentModel;
import com.britevex.iseek.models.AddReviews2;
import com.britevex.iseek.models.AutoSuggestResultRequest;
import com.britevex.iseek.models.DeviceRegistration;
import com.britevex.iseek.models.EditProfilePojo;
import com.britevex.iseek.models.FirstSubCategoryRequest;
import com.britevex.iseek.models.GetEntitiesAfterPayment;
import com.britevex.iseek.models.GetEntityDetailsResponse;
import com.britevex.iseek.models.GetIPLResultsPojo;
import com.britevex.iseek.models.GetSearchResultsRequest;
import com.britevex.iseek.models.IplUser;
import com.britevex.iseek.models.LogoutRequest;
import com.britevex.iseek.models.MatchDetail;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.OfferDataPayParent;
import com.britevex.iseek.models.OffersDetailsPojo;
import com.britevex.iseek.models.OffersListInputPojo;
import com.britevex.iseek.models.PaySuccessPojo;
import com.britevex.iseek.models.SearchAppointmentRequest;
import com.britevex.iseek.models.SearchAppointmentResponse;
import com.britevex.iseek.models.SubmitBugReportRequest;
import com.britevex.iseek.models.TitleReviewTextAPImodel;
import com.britevex.iseek.models.TrendingRequest;
import com.britevex.iseek.models.UploadImageRequest;
import com.britevex.iseek.models.UserAfterOtp;
import com.britevex.iseek.models.UserAuthSocial;
import com.britevex.iseek.models.UserAuthentication;
import com.britevex.iseek.models.UserIDAuthTokenOnly;
import com.britevex.iseek.models.UserSearchRequestPojo;
import com.britevex.iseek.models.Userb4Otp;
import com.britevex.iseek.models.VPAModel;
import com.britevex.iseek.models.ValidateApiModel;
import com.britevex.iseek.models.VersionUpdateApi;
import com.britevex.iseek.models.appointment.BookAppointmentByiSeekUserRequestPojo;
import com.britevex.iseek.models.appointment.CancelAppointmentRequestPojo;
import com.britevex.iseek.models.appointment.FetchAllServicesResponse;
import com.britevex.iseek.models.appointment.GetAppointmentOfiSeekUserRequest;
import com.britevex.iseek.models.appointment.GetAppointmentOfiSeekUserResponse;
import com.britevex.iseek.models.appointment.GetAvailableTherapistResponsePojo;
import com.britevex.iseek.models.appointment.GetAvailableTherapistsRequestPojo;
import com.britevex.iseek.models.appointment.GetServiceRequestPojo;
import com.britevex.iseek.models.appointment.GetServiceTimeSlotResponsePojo;
import com.britevex.iseek.models.appointment.GetServiceTimeSlotReuestPojo;
import com.britevex.iseek.models.setu.NotifyUserVaccineAvailabilityByDistrict;
import com.britevex.iseek.models.setu.NotifyUserVaccineAvailabilityByPinReq;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * With the Observable<T> form, a 2xx reply emits the converted body once and then completes, while
 * a non-2xx status or a network failure arrives through onError instead of as a value.
 */
public interface RetrofitInterface {

    /**
     * Each path is sent exactly as written, including version suffixes such as V27 and the case of
     * every letter; editing a string here changes the URL the server receives.
     */
    @POST("UpdateUserInformationV27")
    Observable<OTP> register(@Body UserAfterOtp input);

    @POST("ForgotPasswordV2")
    Observable<OTP> forgotPasswordGetOTP(@Body Userb4Otp input);
    @POST("UpdateUserPassword")
    Observable<OTP> forgotPasswordSubmitOTP(@Body UserAfterOtp input);
    @POST("UserSignUp")
    Observable<OTP> signup(@Body Userb4Otp input);
    @POST("UserLoginV27")
    Observable<OTP> login(@Body Userb4Otp ob);
    @POST("UserLoginWithPass")
    Observable<OTP> loginuserLoginwithPass(@Body UserAfterOtp ob);
    @POST("AddUserGCMDeviceidV29")
    Observable<OTP> updateGCMToken(@Body DeviceRegistration ob);
    /**
     * Several endpoints share one body class, such as UserAuthentication, OffersListInputPojo and
     * GetIPLResultsPojo. Gson's default settings leave out null fields, so each call sends only
     * the fields its caller filled in, and the same class can carry different data per endpoint.
     */
    @POST("GetUserLocation")
    Observable<OTP> getUserLocation(@Body UserAuthentication ob);
    @POST("AddUserLocation")
    Observable<OTP> addUserLocation(@Body UserAuthentication ob);
    @POST("DeleteUserLocation")
    Observable<OTP> deleteUserLocation(@Body UserAuthentication ob);

    /**
     * Some method names differ from their paths: getWCResults posts to GetUserWCPrediction,
     * getIPLResults to GetUserIplPrediction and getIPLMatchDetails to GetMatchDetails, so search
     * by the path string when matching a call to the server.
     */
    @POST("GetUserWCPrediction")
    Observable<OTP> getWCResults(@Body GetIPLResultsPojo ob);
    @POST("GetWorldCupMatches")
    Observable<OTP> getWorldCupMatches(@Body GetIPLResultsPojo ob);
    @POST("AddUserWCPrediction")
    Observable<OTP> addUserWCPrediction(@Body IplUser ob);
    @POST("GetUserTransactionDetails")
    Observable<OTP> getUsersTransactionDetails(@Body GetIPLResultsPojo ob);
    @POST("GetIPLMatches")
    Observable<OTP> getIPLMatches(@Body GetIPLResultsPojo ob);
    @POST("GetUserFifaPrediction")
    Observable<OTP> getUserFifaPrediction(@Body GetIPLResultsPojo ob);
    @POST("GetUserIplPrediction")
    Observable<OTP> getIPLResults(@Body GetIPLResultsPojo ob);
    @POST("GetMatchDetails")
    Observable<OTP> getIPLMatchDetails(@Body GetIPLResultsPojo ob);
    /**
     * This call parses its reply as MatchDetail, not OTP, so the JSON the server returns must fit
     * that model.
     */
    @POST("GetNotificationList")
    Observable<MatchDetail> getNotificationList(@Body GetIPLResultsPojo input);
    @POST("GetReferCount")
    Observable<OTP> getReferCount(@Body GetIPLResultsPojo ob);

    @POST("AddUsersVPA")
    Observable<OTP> getAddUsersVPA(@Body VPAModel ob);

    @POST("GetUsersVPA")
    Observable<OTP> getGetUsersVPA(@Body VPAModel ob);
    /**
     * surveyncontest maps to GetUsersParticipant and getPromotionsList to GetOnlypromos; the Java
     * name alone does not reveal the path.
     */
    @POST("GetUsersParticipant")
    Observable<OTP> surveyncontest(@Body GetIPLResultsPojo input);

    @POST("GetMainCategory")
    Observable<OTP> getMainCategory(@Body UserAuthentication input);
    @POST("GetFirstSubCategory")
    Observable<OTP> getFirstSubCategory(@Body FirstSubCategoryRequest input);
    @POST("GetOnlypromos")
    Observable<OTP> getPromotionsList(@Body OffersListInputPojo input);

    @POST("GetEntityOffer")
    Observable<OTP> getEntityOffersList(@Body OffersListInputPojo input);

    /**
     * getEntityDetails and getOfferDetails take the same OffersListInputPojo as the list calls but
     * parse into their own response models.
     */
    @POST("GetEntityDetails")
    Observable<GetEntityDetailsResponse> getEntityDetails(@Body OffersListInputPojo input);

    @POST("GetOffers")
    Observable<OTP> getOffersList(@Body OffersListInputPojo input);
    @POST("GetOfferDetails")
    Observable<OffersDetailsPojo> getOfferDetails(@Body OffersListInputPojo input);
    @POST("GetUserCommentsAndReply")
    Observable<OTP> getUserCommentsAndReply(@Body OffersListInputPojo input);
    @POST("AddEntityComments")
    Observable<OTP> getAddEntityComments(@Body OffersListInputPojo input);
    @POST("GetReports")
    Observable<OTP> getReportsYourSeek(@Body UserAuthentication input);


    @POST("GetSearchResults")
    Observable<OTP> getSearchResults(@Body GetSearchResultsRequest input);


    @POST("UpdateUserInformationForLogin")
    Observable<OTP> updateLoginWithOTP(@Body UserAfterOtp input);

    @POST("UserAuthentication")
    Observable<OTP> userAuthenticationSocial(@Body UserAuthSocial input);

    @POST("VerifyOTP")
    Observable<OTP> verifyOTPSocial(@Body UserAfterOtp input);

    @POST("GetUserProfileV27")
    Observable<OTP> getUserProfile(@Body UserAuthentication input);

    /**
     * From here on, many paths are written with a space after the parenthesis; the space is
     * outside the quotes, so it never reaches the URL.
     */
    @POST( "UpdateAccountDetails")
    Observable<OTP> updateAccountDetails(@Body UserAuthentication input);

    @POST( "AutoSuggestResultsV30")
    Observable<OTP> getAutoSuggestResult(@Body AutoSuggestResultRequest input);

    @POST( "GetMerchantIdForTheEntity")
    Observable<OTP> getMerchantIdForTheEntity(@Body OffersListInputPojo input);

    @POST( "GetAccountDetails")
    Observable<OTP> getAccountDetails(@Body UserAuthentication input);

    /**
     * This call returns OfferDataPayParent while the calls around it return OTP, so a change to
     * its reply format must be matched in that model.
     */
    @POST( "GetOfferList")
    Observable<OfferDataPayParent> getOfferListForPay(@Body UserAuthentication input);

    @POST( "ValidateOffer")
    Observable<OTP> getValidateOffer(@Body UserAuthentication input);

    @POST( "Pay")
    Observable<OTP> addPay(@Body PaySuccessPojo input);

    @POST( "GetRecentTransaction")
    Observable<OTP> getRecentTransaction(@Body UserIDAuthTokenOnly input);
    @POST( "GetUserCurrentBalance")
    Observable<OTP> getUserCurrentBalance(@Body UserAuthentication input);

    @POST( "RetrieveNotification")
    Observable<OTP> retrieveNotification(@Body UserIDAuthTokenOnly input);
    /**
     * These two paths begin with a lowercase letter, unlike most of the others, and are sent that
     * way.
     */
    @POST( "updateNotificationDeliveryStatus")
    Observable<OTP> getupdateNotificationDeliveryStatus(@Body OffersListInputPojo input);
    @POST( "updateNotificationViewedStatus")
    Observable<OTP> getupdateNotificationViewedStatus(@Body OffersListInputPojo input);
    @POST( "AddQRCodeDetails")
    Observable<OTP> addQRCodeDetails(@Body UserAuthentication input);
    @POST( "GetQRDetails")
    Observable<OTP> getQRDetails(@Body UserAuthentication input);
    @POST( "getScratchCardReward")
    Observable<OTP> getScratchCardReward(@Body UserAuthentication input);

    /**
     * The root this path uses depends on which NetworkUtil builder made the proxy:
     * getRetrofitImage resolves it directly under baseUrl(), and the other builders under
     * baseUrl() plus "iSeekUser/".
     */
    @POST( "RetrieveImage")
    Observable<OTP> retriveImage(@Body UserAuthentication input);

    @POST( "Logout")
    Observable<OTP> logout(@Body LogoutRequest input);

    @POST( "GetAllCategories")
    Observable<OTP> getAllCategories(@Body UserIDAuthTokenOnly input);
    /**
     * addBusiness posts to AddNewRestaurants.
     */
    @POST( "AddNewRestaurants")
    Observable<OTP> addBusiness(@Body AddBusinessRequest input);

    @POST( "SubmitBugReport")
    Observable<OTP> submitBugReport(@Body SubmitBugReportRequest input);

    @POST( "UpdateProfileDetailsV27")
    Observable<OTP> updateProfileDetailsV27(@Body EditProfilePojo input);

    @POST( "ValidateUser")
    Observable<OTP> validateUser(@Body ValidateApiModel input);

    @POST( "ShowTrendingData")
    Observable<OTP> showTrendingData(@Body TrendingRequest input);
    @POST( "UploadImage")
    Observable<OTP> uploadImageToServer(@Body UploadImageRequest input);

    @POST( "VersionUpdate")
    Observable<OTP> versionUpdateCall(@Body VersionUpdateApi input);

    @POST( "getNotificationDetails")
    Observable<OTP> getNotificationDetails(@Body UserIDAuthTokenOnly input);

    /**
     * Each appointment call below that fetches data parses into its own response model, while the
     * booking and cancelling calls return OTP.
     */
    @POST( "GetServicesForiSeekUser")
    Observable<FetchAllServicesResponse> getServicesForiSeekUser(@Body GetServiceRequestPojo input);

    @POST( "GetAvailableTimeSlots")
    Observable<GetServiceTimeSlotResponsePojo> getAvailableTimeSlots(@Body GetServiceTimeSlotReuestPojo input);

    @POST( "GetAvailableTherapists")
    Observable<GetAvailableTherapistResponsePojo> getAvailableTherapists(@Body GetAvailableTherapistsRequestPojo input);

    @POST( "BookAppointmentByiSeekUser")
    Observable<OTP> bookAppointmentByiSeekUser(@Body BookAppointmentByiSeekUserRequestPojo input);

    @POST( "GetAppointmentOfiSeekUser")
    Observable<GetAppointmentOfiSeekUserResponse> getAppointmentOfiSeekUser(@Body GetAppointmentOfiSeekUserRequest input);

    @POST( "CancelAppointmentByiSeekUser")
    Observable<OTP> cancelAppointmentByiSeekUser(@Body CancelAppointmentRequestPojo input);

    /**
     * Retrofit URL-encodes the argument into "?user_mobile=..."; a null argument drops the
     * parameter rather than sending it empty.
     */
    @GET("GetUserVotingDetails")
    Observable<OTP> getUserVotingDetails(@Query("user_mobile") String mobile);
    @POST( "GetTilteReviewText")
    Observable<OTP> getTilteReviewText(@Body TitleReviewTextAPImodel input);

    @POST( "GetEntitiesAfterPayment")
    Observable<OTP> getEntitiesAfterPayment(@Body GetEntitiesAfterPayment input);

    @POST( "UserSearchRequest")
    Observable<OTP> getUserSearchRequest(@Body UserSearchRequestPojo input);
    /**
     * The two vaccine-notification calls differ only in body type and path, and both paths start
     * with a lowercase letter.
     */
    @POST( "notifyUserVaccineAvailabilityByDistrict")
    Observable<OTP> notifyUserVaccineAvailabilityByDistrict(@Body NotifyUserVaccineAvailabilityByDistrict input);
    @POST( "notifyUserVaccineAvailabilityByPin")
    Observable<OTP> notifyUserVaccineAvailabilityByPin(@Body NotifyUserVaccineAvailabilityByPinReq input);

    /**
     * getAddReviews2 posts to AddRatings.
     */
    @POST( "AddRatings")
    Observable<OTP> getAddReviews2(@Body AddReviews2 input);

    @POST( "AddFeedbackAfterPayment")
    Observable<OTP> addFeedbackAfterPayment(@Body AddFeedbackAfterPaymentModel input);

    @POST( "AddReviewAfterPayment")
    Observable<OTP> addReviewAfterPayment(@Body AddReviewAfterPaymentModel input);

    @POST( "AddUserFeedback")
    Observable<OTP> addUserFeedback(@Body AddFeedBackPojo input);

    /**
     * A String result is handled by ScalarsConverterFactory, which NetworkUtil registers before
     * Gson, so the raw reply text comes back unparsed. Each argument becomes a URL-encoded query
     * parameter in the order declared, null arguments are left out, and the key is sent in the
     * URL. Like every other path here, it is resolved against the proxy's base URL.
     */
    @GET( "places/autocomplete/json")
    Observable<String> getPlacesApi(@Query("types") String types,
                                          @Query("components") String componets,
                                          @Query("language") String language,
                                          @Query("sensor") String sensor,
                                          @Query("key") String key,
                                          @Query("input") String input);


    /**
     * The reply is read by Gson into SearchAppointmentResponse rather than OTP.
     */
    @POST("SearchEntitiesToBookAppointment")
    Observable<SearchAppointmentResponse> searchEntitiesToBookAppointment(@Body SearchAppointmentRequest input);

}
