package chat.hola.com.app.Networking;

import chat.hola.com.app.dublycategory.modules.FavouriteResponse;
import chat.hola.com.app.models.MainResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Retrofit calls to the app's server for sounds; NetworkModule builds it.
 */
public interface DublyService {
    // Content screens: sounds

    /** A page of the user's favourite sounds. */
    @GET("sounds/favourite")
    Observable<MainResponse<List<FavouriteResponse>>> getFavouriteDubs(@Header("authorization") String token,
                                                                       @Header("lang") String lang,
                                                                       @Query("skip") int skip, @Query("limit") int limit);

    /** The sounds whose names hold the search text (all for an empty one). */
    @GET("sounds")
    Observable<MainResponse<List<FavouriteResponse>>> getDubs(@Header("authorization") String token,
                                                              @Header("lang") String lang, @Query("search") String search);
}
