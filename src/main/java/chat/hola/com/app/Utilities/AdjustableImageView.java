/*
 * Turns on adjustViewBounds in both constructors, so a wrap_content side follows the drawable's
 * aspect ratio.
 */
package chat.hola.com.app.Utilities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose bounds follow its picture's proportions, for media previews.
 */
public class AdjustableImageView extends AppCompatImageView {

    public AdjustableImageView(Context context) {
        this(context, null);
    }

    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is set after super, so it overrides an adjustViewBounds value given in XML
        // attributes.
        setAdjustViewBounds(true);
    }
}
