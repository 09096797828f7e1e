package chat.hola.com.app.Networking;

import chat.hola.com.app.activities_user.UserActivity;
import chat.hola.com.app.calling.model.Data;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.models.DataResponse;
import chat.hola.com.app.models.WalletResponse;
import chat.hola.com.app.search.SearchResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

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

    @GET("friends")
    Observable<Response<DataResponse<List<Friend>>>> friends(@Header("authorization") String token,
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
}
