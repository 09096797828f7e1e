package chat.hola.com.app.Networking;

import chat.hola.com.app.ModelClasses.ContactsItem;

import io.reactivex.Observable;

import java.util.List;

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

    // Chat (issue 7)

    /** The users the signed-in user can chat with. */
    @GET("chat/contacts")
    Observable<List<ContactsItem>> getChatContacts(@Header("authorization") String token);

    /** The media file of a chat message, from the URL the message holds. */
    @Streaming
    @GET
    Call<ResponseBody> downloadChatMedia(@Url String url);
}
