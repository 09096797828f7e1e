/*
 * Holds one static helper converting density-independent pixels to pixels with the display
 * density.
 */
package chat.hola.com.app.Utilities;

import android.content.Context;

/**
 * Small helpers shared by the screens.
 */
public class CommonClass {

    /** The size in density-independent pixels as pixels on this device. */
    public static int dpToPx(Context context, int dp) {
        // The result is rounded to nearest: 16 dp at density 2.625 gives 42 px, and 10 dp at 1.75
        // gives 17.5, which rounds to 18.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
