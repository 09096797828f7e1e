package chat.hola.com.app.Networking;

import chat.hola.com.app.activities_user.UserActivity;
import chat.hola.com.app.calling.model.Data;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.models.DataResponse;
import chat.hola.com.app.models.WalletResponse;
import chat.hola.com.app.models.Card;
import chat.hola.com.app.models.PaymentGatewayResponse;
import chat.hola.com.app.models.RechargeResponse;
import chat.hola.com.app.models.StripeResponse;
import chat.hola.com.app.models.SuggestedAmountResponse;
import chat.hola.com.app.models.TransferResponse;
import chat.hola.com.app.models.WalletTransactionData;
import chat.hola.com.app.models.WithdawStatus;
import chat.hola.com.app.models.WithdrawLog;
import chat.hola.com.app.models.WithdrawMethodResponse;
import chat.hola.com.app.search.SearchResult;
import chat.hola.com.app.authentication.login.LoginResponse;
import chat.hola.com.app.models.MainResponse;
import chat.hola.com.app.ModelClasses.ContactsItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit calls to the app's server; NetworkModule builds it. Each screen adds the calls it makes.
 */
public interface HowdooService {

    // Main screen (LandingActivity) and the screens only it opens

    /** Stores where the user is: latitude and longitude. */
    @PATCH("user/location")
    Observable<Response<ResponseBody>> patchLatLong(@Header("authorization") String token,
                                                    @Header("lang") String lang,
                                                    @Body Map<String, Object> location);

    /** The user's wallet and the state of its KYC check. */
    @GET("wallet")
    Observable<Response<WalletResponse>> wallet(@Header("authorization") String token,
                                                @Header("lang") String lang);

    /** The call the user has not answered yet; data is null if there is none. */
    @GET("calls/pending")
    Observable<Response<DataResponse<Data>>> pendingCall(@Header("authorization") String token,
                                                         @Header("lang") String lang);

    /** Sets the user's profile picture ("image": the JPEG in Base64); data is its URL. */
    @POST("profile/picture")
    Observable<Response<DataResponse<String>>> profilePicture(@Header("authorization") String token,
                                                             @Header("lang") String lang,
                                                             @Body Map<String, String> image);

    /** What others did with the user's posts and profile, newest first. */
    @GET("activities")
    Observable<Response<DataResponse<List<UserActivity>>>> activities(@Header("authorization") String token,
                                                                      @Header("lang") String lang);

    /** The posts the user saved. */
    @GET("bookmarks")
    Observable<Response<DataResponse<List<chat.hola.com.app.home.model.Data>>>> savedPosts(
            @Header("authorization") String token, @Header("lang") String lang);

    /** The people and posts whose names or titles hold the text. */
    @GET("search")
    Observable<Response<DataResponse<SearchResult>>> search(@Header("authorization") String token,
                                                            @Header("lang") String lang,
                                                            @Query("q") String text);
    // People: sign-in, email verification, friends and requests, discovery, business profiles,
    // referral codes. Calls that act for a user send the session's token in authorization.

    @POST("login")
    Observable<MainResponse<LoginResponse>> login(@Body Map<String, Object> body);

    @POST("signUp")
    Observable<MainResponse<LoginResponse>> signUp(@Body Map<String, Object> body);

    /** Sends an OTP to the phone of the account named by userName, or by countryCode and phoneNumber. */
    @POST("otp")
    Observable<MainResponse<Object>> sendOtp(@Body Map<String, Object> body);

    @POST("password")
    Observable<MainResponse<Object>> resetPassword(@Body Map<String, Object> body);

    @POST("email/otp")
    Observable<MainResponse<Object>> sendEmailOtp(@Header("authorization") String token, @Body Map<String, Object> body);

    @POST("email/verify")
    Observable<MainResponse<Object>> verifyEmail(@Header("authorization") String token, @Body Map<String, Object> body);

    /** The user by userId or userName, with how they stand to the signed-in user. */
    @GET("user")
    Observable<MainResponse<Friend>> getUser(@Header("authorization") String token, @Query("userId") String userId,
                                             @Query("userName") String userName);

    @GET("friendRequests")
    Observable<MainResponse<List<Friend>>> getFriendRequests(@Header("authorization") String token);

    @POST("friendRequest")
    Observable<MainResponse<Object>> sendFriendRequest(@Header("authorization") String token, @Body Map<String, Object> body);

    @POST("friendRequest/answer")
    Observable<MainResponse<Object>> answerFriendRequest(@Header("authorization") String token, @Body Map<String, Object> body);

    @POST("block")
    Observable<MainResponse<Object>> block(@Header("authorization") String token, @Body Map<String, Object> body);

    @GET("friends")
    Observable<MainResponse<List<Friend>>> getFriends(@Header("authorization") String token, @Query("search") String search);

    /** People to follow: those the signed-in user does not follow yet. */
    @GET("discover")
    Observable<MainResponse<List<Friend>>> discover(@Header("authorization") String token);

    /** The users whose phone numbers are among the numbers sent. */
    @POST("contacts")
    Observable<MainResponse<List<Friend>>> syncContacts(@Header("authorization") String token, @Body Map<String, Object> body);

    @POST("follow")
    Observable<MainResponse<Object>> follow(@Header("authorization") String token, @Body Map<String, Object> body);

    @GET("business/categories")
    Observable<MainResponse<List<Map<String, String>>>> getBusinessCategories(@Header("authorization") String token);

    @GET("business/profile")
    Observable<MainResponse<Map<String, Object>>> getBusinessProfile(@Header("authorization") String token);

    /** Creates the business profile, or changes the fields sent. */
    @POST("business/profile")
    Observable<MainResponse<Map<String, Object>>> saveBusinessProfile(@Header("authorization") String token,
                                                                     @Body Map<String, Object> body);

    @GET("referralCode")
    Observable<MainResponse<String>> getReferralCode(@Header("authorization") String token);
    // Chat (issue 7)

    /** The users the signed-in user can chat with. */
    @GET("chat/contacts")
    Observable<List<ContactsItem>> getChatContacts(@Header("authorization") String token);

    /** The media file of a chat message, from the URL the message holds. */
    @Streaming
    @GET
    Call<ResponseBody> downloadChatMedia(@Url String url);

    // Wallet (issue 6): balance and KYC state come from wallet() above. The calls answer 406 when
    // the session has expired (SessionApiCall renews it) and {message} on other failures.

    @GET("wallet/transactions")
    Observable<Response<DataResponse<WalletTransactionData.Page>>> transactions(@Header("authorization") String token,
            @Header("lang") String lang, @Query("type") String type, @Query("page") Integer page);

    @POST("wallet/transfer")
    Observable<Response<TransferResponse>> transferTo(@Header("authorization") String token, @Header("lang") String lang,
                                                      @Body Map<String, String> body);

    @POST("wallet/transfer/accept")
    Observable<Response<DataResponse<WalletTransactionData>>> acceptTransfer(@Header("authorization") String token,
            @Header("lang") String lang, @Body Map<String, String> body);

    /** Charges the card (cardId, customerName) and adds the amount to the wallet. */
    @POST("wallet/recharge")
    Observable<Response<RechargeResponse>> recharge(@Header("authorization") String token, @Header("lang") String lang,
                                                    @Body Map<String, Object> body);

    @GET("wallet/suggestedAmounts")
    Observable<Response<SuggestedAmountResponse>> suggestedAmount(@Header("authorization") String token,
            @Header("lang") String lang, @Query("country") String country);

    @GET("wallet/paymentGateways")
    Observable<Response<PaymentGatewayResponse>> paymentGateways(@Header("authorization") String token,
            @Header("lang") String lang, @Query("beneficiaryId") String beneficiaryId, @Query("type") String type,
            @Query("limit") int limit, @Query("skip") int skip);

    @GET("wallet/cards")
    Observable<Response<DataResponse<List<Card>>>> cards(@Header("authorization") String token, @Header("lang") String lang);

    @GET("wallet/withdrawMethods")
    Observable<Response<WithdrawMethodResponse>> paymentMethods(@Header("authorization") String token,
                                                                @Header("lang") String lang);

    /** The payout account's status and its bank accounts. */
    @GET("wallet/payoutAccount")
    Observable<Response<StripeResponse>> bankAccounts(@Header("authorization") String token, @Header("lang") String lang);

    @POST("wallet/payoutAccount")
    Observable<Response<ResponseBody>> payoutAccount(@Header("authorization") String token, @Header("lang") String lang,
                                                     @Body Map<String, String> body);

    @POST("wallet/bankAccount")
    Observable<Response<ResponseBody>> addBankAccount(@Header("authorization") String token, @Header("lang") String lang,
                                                      @Body Map<String, String> body);

    @DELETE("wallet/bankAccount")
    Observable<Response<ResponseBody>> deleteBankAccount(@Header("authorization") String token, @Header("lang") String lang,
                                                         @Query("accountId") String accountId);

    /** Pays the amount out to the bank account (accountId). */
    @POST("wallet/withdraw")
    Observable<Response<DataResponse<WithdrawLog.DataResponse.Data>>> withdraw(@Header("authorization") String token,
            @Header("lang") String lang, @Body Map<String, String> body);

    @GET("wallet/withdrawals")
    Observable<Response<WithdrawLog>> withdrawals(@Header("authorization") String token, @Header("lang") String lang);

    @GET("wallet/withdrawals/statuses")
    Observable<Response<DataResponse<List<WithdawStatus>>>> withdrawalStatuses(@Header("authorization") String token,
            @Header("lang") String lang, @Query("requestId") String requestId);

    /** The KYC documents: documentType, documentNumber, holderName, frontImage and backImage (JPEG in Base64). */
    @POST("wallet/kyc")
    Observable<Response<ResponseBody>> kyc(@Header("authorization") String token, @Header("lang") String lang,
                                           @Body Map<String, String> body);

    /** The text of the user's wallet QR code. */
    @GET("wallet/qrCode")
    Observable<Response<DataResponse<String>>> qrCode(@Header("authorization") String token, @Header("lang") String lang);

    @POST("wallet/password")
    Observable<Response<ResponseBody>> rechargePassword(@Header("authorization") String token, @Header("lang") String lang,
                                                        @Body Map<String, String> body);
}
