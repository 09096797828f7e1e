package chat.hola.com.app.Networking;

import chat.hola.com.app.activities_user.UserActivity;
import chat.hola.com.app.calling.model.Data;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.models.DataResponse;
import chat.hola.com.app.models.WalletResponse;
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

    // Feeds (issue 4): the Following and For You feeds, and what is done with their posts

    /** A page of a feed: "following" (the followed users' posts) or "popular". */
    @GET("posts/{feed}")
    Observable<Response<DataResponse<List<chat.hola.com.app.home.model.Data>>>> feed(
            @Header("authorization") String token, @Header("lang") String lang,
            @retrofit2.http.Path("feed") String feed, @Query("skip") int skip, @Query("limit") int limit);

    /** The post; view=true counts the user among its viewers. */
    @GET("post")
    Observable<Response<DataResponse<chat.hola.com.app.home.model.Data>>> post(
            @Header("authorization") String token, @Header("lang") String lang,
            @Query("postId") String postId, @Query("view") boolean view);

    @retrofit2.http.DELETE("post")
    Observable<Response<DataResponse<Object>>> deletePost(@Header("authorization") String token,
                                                         @Header("lang") String lang, @Query("postId") String postId);

    /** Likes (like=true) or unlikes the post postId. */
    @POST("like")
    Observable<Response<DataResponse<Object>>> like(@Header("authorization") String token,
                                                   @Header("lang") String lang, @Body Map<String, Object> body);

    /** The post's comments: userName, comment. */
    @GET("comments")
    Observable<Response<DataResponse<List<Map<String, String>>>>> comments(@Header("authorization") String token,
                                                                          @Header("lang") String lang,
                                                                          @Query("postId") String postId);

    /** Adds a comment (postId, comment); data is the post's comment count. */
    @POST("comments")
    Observable<Response<DataResponse<Integer>>> addComment(@Header("authorization") String token,
                                                          @Header("lang") String lang, @Body Map<String, Object> body);

    @POST("bookmarks")
    Observable<Response<DataResponse<Object>>> saveBookmark(@Header("authorization") String token,
                                                           @Header("lang") String lang, @Body Map<String, Object> body);

    @retrofit2.http.DELETE("bookmarks")
    Observable<Response<DataResponse<Object>>> deleteBookmark(@Header("authorization") String token,
                                                             @Header("lang") String lang, @Query("postId") String postId);

    @GET("collections")
    Observable<Response<DataResponse<List<chat.hola.com.app.collections.model.CollectionData>>>> collections(
            @Header("authorization") String token, @Header("lang") String lang);

    /** Creates a collection (name, coverImage) with the post postId in it. */
    @POST("collections")
    Observable<Response<DataResponse<Object>>> createCollection(@Header("authorization") String token,
                                                               @Header("lang") String lang, @Body Map<String, Object> body);

    /** Adds the post postId to the collection collectionId. */
    @POST("collections/posts")
    Observable<Response<DataResponse<Object>>> addToCollection(@Header("authorization") String token,
                                                              @Header("lang") String lang, @Body Map<String, Object> body);

    @GET("reportReasons")
    Observable<Response<DataResponse<java.util.ArrayList<String>>>> reportReasons(@Header("authorization") String token,
                                                                       @Header("lang") String lang);

    /** Reports the post postId for a reason, with a message. */
    @POST("reports")
    Observable<Response<DataResponse<Object>>> report(@Header("authorization") String token,
                                                     @Header("lang") String lang, @Body Map<String, Object> body);
}
