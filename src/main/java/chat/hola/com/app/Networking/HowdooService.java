package chat.hola.com.app.Networking;

import chat.hola.com.app.authentication.login.LoginResponse;
import chat.hola.com.app.friends.Friend;
import chat.hola.com.app.models.MainResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit calls to the app's server; NetworkModule builds it. Each screen adds the calls it makes.
 */
public interface HowdooService {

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
}
