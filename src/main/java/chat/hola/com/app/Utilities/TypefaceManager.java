package chat.hola.com.app.Utilities;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's fonts, loaded once for the whole app.
 */
@Singleton
public class TypefaceManager {

    private final Context context;

    @Inject
    public TypefaceManager(Context context) {
        this.context = context;
    }
}
