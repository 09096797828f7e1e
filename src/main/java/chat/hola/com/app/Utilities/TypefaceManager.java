/*
 * An injected singleton that creates the semibold typeface on the first request and returns the
 * same object afterwards.
 */
package chat.hola.com.app.Utilities;

import android.content.Context;
import android.graphics.Typeface;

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

    private Typeface semiboldFont;

    /** The semibold font of tab titles; the system's medium sans-serif, as the app ships no font files. */
    public Typeface getSemiboldFont() {
        // The null check makes creation happen once; later calls reuse the cached Typeface.
        if (semiboldFont == null) {
            semiboldFont = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
        return semiboldFont;
    }
}
