package chat.hola.com.app.Utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A layout of hashtag chips. Smallest form, so that TagAdapter compiles; the content screens'
 * area gives it its flow.
 */
public class FlowLayout extends LinearLayout {
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
