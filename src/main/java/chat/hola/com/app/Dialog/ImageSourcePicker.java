/*
 * An empty holder: the constructor keeps none of its arguments, so an instance has no state and
 * does nothing.
 */
package chat.hola.com.app.Dialog;

import android.app.Activity;

/**
 * Lets the user choose where a picture comes from (camera or gallery). The main screen
 * has it built but never shows it, so it holds nothing.
 */
public class ImageSourcePicker {

    public ImageSourcePicker(Activity activity, boolean first, boolean second) {
    }
}
