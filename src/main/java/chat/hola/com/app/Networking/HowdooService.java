/*
 * Declares the app server's REST endpoints for Retrofit, which builds each HTTP call from the
 * method's verb, relative path and its @Query, @Header and @Body parameters. The RxJava return
 * types start the request on subscription. An Observable of Response<...> delivers every reply
 * with its status code, so callers can test codes such as 406 themselves. A bare body type such as
 * MainResponse or DataResponse arrives only for a 2xx reply; any other status reaches the
 * subscriber as an error. The session token and, where declared, the lang header are passed by
 * each caller, and the converter turns Map bodies into the request body.
 */
package chat.hola.com.app.Networking;

import chat.hola.com.app.activities_user.UserActivity;
import chat.hola.com.app.calling.model.Data;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.home.stories.model.StoryPost;
import chat.hola.com.app.home.trending.model.TrendingResponse;
import chat.hola.com.app.profileScreen.channel.ChannelAdapter;
import chat.hola.com.app.profileScreen.model.Profile;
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
import chat.hola.com.app.ForwardMessage.Forward_ContactItem;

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
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Call;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit calls to the app's server, grouped by the screens that make them; NetworkModule builds it.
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

    /**
     * Like login, it is sent without an authorization header and answered with a LoginResponse
     * inside MainResponse; a non-2xx reply reaches the subscriber as an error, not as data.
     */
    @POST("signUp")
    Observable<MainResponse<LoginResponse>> signUp(@Body Map<String, Object> body);

    /** Sends an OTP to the phone of the account named by userName, or by countryCode and phoneNumber. */
    @POST("otp")
    Observable<MainResponse<Object>> sendOtp(@Body Map<String, Object> body);

    /**
     * Sent without a token, like sendOtp, so whatever names the account must travel in the body
     * map; the reply's data is untyped Object and bound to no model class.
     */
    @POST("password")
    Observable<MainResponse<Object>> resetPassword(@Body Map<String, Object> body);

    /**
     * Acts for the signed-in user through the token; verifyEmail at email/verify takes the same
     * header-plus-map shape.
     */
    @POST("email/otp")
    Observable<MainResponse<Object>> sendEmailOtp(@Header("authorization") String token, @Body Map<String, Object> body);

    /**
     * The return type is the bare MainResponse, not a Response wrapper, so any non-2xx answer
     * arrives as an error on the Observable rather than as a status code.
     */
    @POST("email/verify")
    Observable<MainResponse<Object>> verifyEmail(@Header("authorization") String token, @Body Map<String, Object> body);

    /** The user by userId or userName, with how they stand to the signed-in user. */
    @GET("user")
    Observable<MainResponse<Friend>> getUser(@Header("authorization") String token, @Query("userId") String userId,
                                             @Query("userName") String userName);

    /**
     * Takes only the token, so the list is decided by the session; entries are the same Friend
     * model that getUser, getFriends and discover return.
     */
    @GET("friendRequests")
    Observable<MainResponse<List<Friend>>> getFriendRequests(@Header("authorization") String token);

    /**
     * Sending and answering a request are separate POSTs with map bodies; the users involved
     * travel in those maps, not in the path.
     */
    @POST("friendRequest")
    Observable<MainResponse<Object>> sendFriendRequest(@Header("authorization") String token, @Body Map<String, Object> body);

    /**
     * The reply is MainResponse<Object>, so the caller learns success or failure but gets no
     * updated Friend; the new state must be read again through getFriendRequests or getUser.
     */
    @POST("friendRequest/answer")
    Observable<MainResponse<Object>> answerFriendRequest(@Header("authorization") String token, @Body Map<String, Object> body);

    /**
     * Like the other relationship changes, a POST with a map body and an untyped reply; getUser
     * reports how the two users stand afterwards.
     */
    @POST("block")
    Observable<MainResponse<Object>> block(@Header("authorization") String token, @Body Map<String, Object> body);

    /**
     * Retrofit leaves a null search out of the query string, so passing null requests the list
     * without that parameter.
     */
    @GET("friends")
    Observable<MainResponse<List<Friend>>> getFriends(@Header("authorization") String token, @Query("search") String search);

    /** People to follow: those the signed-in user does not follow yet. */
    @GET("discover")
    Observable<MainResponse<List<Friend>>> discover(@Header("authorization") String token);

    /** The users whose phone numbers are among the numbers sent. */
    @POST("contacts")
    Observable<MainResponse<List<Friend>>> syncContacts(@Header("authorization") String token, @Body Map<String, Object> body);

    /**
     * A POST with a map body and an untyped reply, like sendFriendRequest and block, so the
     * subscriber sees only success or an error.
     */
    @POST("follow")
    Observable<MainResponse<Object>> follow(@Header("authorization") String token, @Body Map<String, Object> body);

    /**
     * Each category arrives as a map of strings, not as a model class, so callers read its keys by
     * name.
     */
    @GET("business/categories")
    Observable<MainResponse<List<Map<String, String>>>> getBusinessCategories(@Header("authorization") String token);

    /**
     * The profile arrives as a loose Map<String, Object>, so callers must cast each value they
     * read.
     */
    @GET("business/profile")
    Observable<MainResponse<Map<String, Object>>> getBusinessProfile(@Header("authorization") String token);

    /** Creates the business profile, or changes the fields sent. */
    @POST("business/profile")
    Observable<MainResponse<Map<String, Object>>> saveBusinessProfile(@Header("authorization") String token,
                                                                     @Body Map<String, Object> body);

    /**
     * data is the code itself as a String; there is no query or body, so the token alone decides
     * whose code it is.
     */
    @GET("referralCode")
    Observable<MainResponse<String>> getReferralCode(@Header("authorization") String token);
    // Chat

    /** The users the signed-in user can chat with. */
    @GET("chat/contacts")
    Observable<List<ContactsItem>> getChatContacts(@Header("authorization") String token);

    /** The media file of a chat message, from the URL the message holds. */
    @Streaming
    @GET
    Call<ResponseBody> downloadChatMedia(@Url String url);

    // Calls: each change to a call answers with its members as they stand after it.

    /** Calls the user "userId" ("type": audio or video); data is the new call. */
    @POST("calls")
    Observable<DataResponse<Data>> postCall(@Header("authorization") String token, @Body Map<String, Object> body);

    /**
     * Like every call in this group it returns DataResponse without a Response wrapper, so a
     * non-2xx status becomes an error on the Observable rather than a readable code.
     */
    @POST("calls/answer")
    Observable<DataResponse<List<Data>>> answerCall(@Header("authorization") String token,
                                                    @Body Map<String, Object> body);

    /** Leaves the call "callId", or declines it. */
    @POST("calls/disconnect")
    Observable<DataResponse<List<Data>>> disconnectCall(@Header("authorization") String token,
                                                        @Body Map<String, Object> body);

    /** Rings the users "userIds" into the call "callId". */
    @POST("calls/invite")
    Observable<DataResponse<List<Data>>> inviteToCall(@Header("authorization") String token,
                                                      @Body Map<String, Object> body);

    /**
     * A GET that changes nothing but yields the same List<Data> shape as the changing calls, for
     * callers that need the members without acting on the call.
     */
    @GET("calls/participants")
    Observable<DataResponse<List<Data>>> callParticipants(@Header("authorization") String token,
                                                          @Query("callId") String callId);
    // Profiles and trending: a profile with its counts, its tabs' lists, following,
    // followers and likers, the users streaming live, trending categories and posts. No userId
    // means the signed-in user.

    @GET("profile")
    Observable<MainResponse<Profile>> getProfile(@Header("authorization") String token, @Query("userId") String userId);

    /** Changes the signed-in user's name (firstName) and status. */
    @POST("profile")
    Observable<MainResponse<Object>> saveProfile(@Header("authorization") String token, @Body Map<String, Object> body);

    /** A profile tab's posts; type: posts, liked, tagged, stories (all of them) or live (past streams). */
    @GET("profile/posts")
    Observable<MainResponse<List<chat.hola.com.app.home.model.Data>>> getProfilePosts(
            @Header("authorization") String token, @Query("userId") String userId, @Query("type") String type);

    /** The user's stories of the last day. */
    @GET("profile/stories")
    Observable<MainResponse<List<StoryPost>>> getStories(@Header("authorization") String token, @Query("userId") String userId);

    /**
     * Channels use the nested model ChannelAdapter.Channel; Retrofit leaves a null userId out of
     * the query string.
     */
    @GET("profile/channels")
    Observable<MainResponse<List<ChannelAdapter.Channel>>> getChannels(@Header("authorization") String token,
                                                                       @Query("userId") String userId);

    /** Users; type: following or followers of userId, or likers or Viewers of the post whose id userId holds. */
    @GET("people")
    Observable<MainResponse<List<Friend>>> getPeople(@Header("authorization") String token, @Query("userId") String userId,
                                                     @Query("type") String type);

    /**
     * Takes no query parameters, so the server alone picks which users are listed; each one is a
     * Friend record like the other people lists.
     */
    @GET("live")
    Observable<MainResponse<List<Friend>>> getLiveUsers(@Header("authorization") String token);

    /**
     * The element type is written out in full because the simple name Header in this file means
     * the imported retrofit2.http.Header annotation, not the trending model.
     */
    @GET("trending/categories")
    Observable<MainResponse<List<chat.hola.com.app.home.trending.model.Header>>> getCategories(@Header("authorization") String token);

    /**
     * Categories and posts come from separate calls; nothing here ties getTrending's result to a
     * category picked from getCategories.
     */
    @GET("trending")
    Observable<MainResponse<List<TrendingResponse>>> getTrending(@Header("authorization") String token);
    // Content screens: pages of posts, sounds, stories, posts

    /** A page of the posts of a category, channel, location, hashtag or music (call), id naming which. */
    @GET("page")
    Observable<MainResponse<chat.hola.com.app.profileScreen.channel.Model.ChannelData>> page(
            @Header("authorization") String token, @Header("lang") String lang, @Query("call") String call,
            @Query("id") String id, @Query("skip") int skip, @Query("limit") int limit);

    /** Adds the sound (musicId) to the user's favourites, or takes it out (isFavourite). */
    @POST("favourite")
    Observable<MainResponse<Object>> favourite(@Header("authorization") String token, @Header("lang") String lang,
                                               @Body Map<String, Object> body);

    /**
     * A different path from getStories (profile/stories) but the same StoryPost model; Retrofit
     * leaves a null userId out of the query.
     */
    @GET("stories")
    Observable<MainResponse<List<chat.hola.com.app.home.stories.model.StoryPost>>> stories(
            @Header("authorization") String token, @Query("userId") String userId);

    /** Marks the story viewed; data.isViewed tells whether it was already. */
    @POST("story/view")
    Observable<com.google.gson.JsonObject> viewStory(@Header("authorization") String token, @Header("lang") String lang,
                                                     @Query("storyId") String storyId);

    /**
     * storyId goes as a query parameter on a GET; viewStory, which records a view, sends the same
     * parameter with a POST.
     */
    @GET("story/viewers")
    Observable<MainResponse<List<chat.hola.com.app.home.stories.model.Viewer>>> storyViewers(
            @Header("authorization") String token, @Query("storyId") String storyId);

    /** The users and hashtags a caption can name. */
    @GET("tags")
    Observable<MainResponse<List<chat.hola.com.app.hastag.Tag_pojo_item>>> tags(@Header("authorization") String token);

    /** A new post (title, type, media in Base64, musicId), or a new title for the post postId. */
    @POST("posts")
    Observable<MainResponse<chat.hola.com.app.home.model.Data>> post(@Header("authorization") String token,
                                                                     @Body Map<String, Object> body);
    // Group chat

    /** The people the user can make a group with: those they can chat with. */
    @GET("chat/contacts")
    Observable<List<Forward_ContactItem>> getGroupMemberContacts(@Header("authorization") String token);

    /** Makes a group of the user and the members ("groupName", "members": user ids).
     * Its "chatId" comes back. */
    @POST("GroupChat")
    Observable<MainResponse<Map<String, Object>>> createGroup(@Header("authorization") String token,
                                                            @Body Map<String, Object> group);
    // Wallet: balance and KYC state come from wallet() above. The calls answer 406 when
    // the session has expired (SessionApiCall renews it) and {message} on other failures.

    @GET("wallet/transactions")
    Observable<Response<DataResponse<WalletTransactionData.Page>>> transactions(@Header("authorization") String token,
            @Header("lang") String lang, @Query("type") String type, @Query("page") Integer page);

    /**
     * The body is Map<String, String>, so every field, amounts included, is sent as a string; the
     * Response wrapper lets the caller see a 406 before reading the body.
     */
    @POST("wallet/transfer")
    Observable<Response<TransferResponse>> transferTo(@Header("authorization") String token, @Header("lang") String lang,
                                                      @Body Map<String, String> body);

    /**
     * Unlike transferTo's TransferResponse, the accepted transfer comes back as a single
     * WalletTransactionData, the model whose Page the transactions call returns.
     */
    @POST("wallet/transfer/accept")
    Observable<Response<DataResponse<WalletTransactionData>>> acceptTransfer(@Header("authorization") String token,
            @Header("lang") String lang, @Body Map<String, String> body);

    /** Charges the card (cardId, customerName) and adds the amount to the wallet. */
    @POST("wallet/recharge")
    Observable<Response<RechargeResponse>> recharge(@Header("authorization") String token, @Header("lang") String lang,
                                                    @Body Map<String, Object> body);

    /**
     * country is a query parameter, and Retrofit leaves it out of the URL when it is null.
     */
    @GET("wallet/suggestedAmounts")
    Observable<Response<SuggestedAmountResponse>> suggestedAmount(@Header("authorization") String token,
            @Header("lang") String lang, @Query("country") String country);

    /**
     * limit and skip are ints and always sent, while null beneficiaryId or type strings are left
     * out; callers must pass limit before skip, the reverse of feed and page.
     */
    @GET("wallet/paymentGateways")
    Observable<Response<PaymentGatewayResponse>> paymentGateways(@Header("authorization") String token,
            @Header("lang") String lang, @Query("beneficiaryId") String beneficiaryId, @Query("type") String type,
            @Query("limit") int limit, @Query("skip") int skip);

    /**
     * Cards arrive as a plain list inside DataResponse; recharge charges a card by its cardId.
     */
    @GET("wallet/cards")
    Observable<Response<DataResponse<List<Card>>>> cards(@Header("authorization") String token, @Header("lang") String lang);

    /**
     * Reads wallet/withdrawMethods; its reply model is WithdrawMethodResponse, separate from the
     * PaymentGatewayResponse of paymentGateways.
     */
    @GET("wallet/withdrawMethods")
    Observable<Response<WithdrawMethodResponse>> paymentMethods(@Header("authorization") String token,
                                                                @Header("lang") String lang);

    /** The payout account's status and its bank accounts. */
    @GET("wallet/payoutAccount")
    Observable<Response<StripeResponse>> bankAccounts(@Header("authorization") String token, @Header("lang") String lang);

    /**
     * Same path as bankAccounts but with POST: it sends string fields, and the reply is left as a
     * raw ResponseBody for the caller to read.
     */
    @POST("wallet/payoutAccount")
    Observable<Response<ResponseBody>> payoutAccount(@Header("authorization") String token, @Header("lang") String lang,
                                                     @Body Map<String, String> body);

    /**
     * String fields and an unparsed ResponseBody reply, like payoutAccount; deleteBankAccount
     * removes an account by its accountId.
     */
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

    /**
     * Returns the whole WithdrawLog model, while withdraw returns only its nested
     * WithdrawLog.DataResponse.Data.
     */
    @GET("wallet/withdrawals")
    Observable<Response<WithdrawLog>> withdrawals(@Header("authorization") String token, @Header("lang") String lang);

    /**
     * requestId goes in the query; as a String it is left out when null.
     */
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

    /**
     * A POST of string fields to wallet/password whose reply stays an unparsed ResponseBody, so
     * success is read from the Response's status code.
     */
    @POST("wallet/password")
    Observable<Response<ResponseBody>> rechargePassword(@Header("authorization") String token, @Header("lang") String lang,
                                                        @Body Map<String, String> body);
    // Feeds: the Following and For You feeds, and what is done with their posts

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

    /**
     * retrofit2.http.DELETE written in full is the same annotation as the imported DELETE; the
     * reply's data is untyped Object.
     */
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

    /**
     * Saving is a POST with a map body; undoing it is deleteBookmark on the same path.
     */
    @POST("bookmarks")
    Observable<Response<DataResponse<Object>>> saveBookmark(@Header("authorization") String token,
                                                           @Header("lang") String lang, @Body Map<String, Object> body);

    /**
     * savedPosts lists the posts these two calls add and remove, since it is the GET on this same
     * bookmarks path.
     */
    @retrofit2.http.DELETE("bookmarks")
    Observable<Response<DataResponse<Object>>> deleteBookmark(@Header("authorization") String token,
                                                             @Header("lang") String lang, @Query("postId") String postId);

    /**
     * Lists the collections that createCollection makes and addToCollection fills, each as a
     * CollectionData model.
     */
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

    /**
     * Each reason is a plain String in an ArrayList; report sends a reason together with a
     * message.
     */
    @GET("reportReasons")
    Observable<Response<DataResponse<java.util.ArrayList<String>>>> reportReasons(@Header("authorization") String token,
                                                                       @Header("lang") String lang);

    /** Reports the post postId for a reason, with a message. */
    @POST("reports")
    Observable<Response<DataResponse<Object>>> report(@Header("authorization") String token,
                                                     @Header("lang") String lang, @Body Map<String, Object> body);
}
