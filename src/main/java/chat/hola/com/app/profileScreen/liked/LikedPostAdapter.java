package chat.hola.com.app.profileScreen.liked;

import android.content.Context;

import chat.hola.com.app.home.model.Data;

import java.util.List;

/**
 * The grid of liked posts. Smallest form, so that
 * the modules that build it compile; its own area fills it.
 */
public class LikedPostAdapter {

    public LikedPostAdapter(Context context, List<Data> posts) {
    }
}
