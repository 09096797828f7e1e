/*
 * Puts a centred error message in a LinearLayout, built in code with no layout file.
 */
package chat.hola.com.app.models;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.engageapp.android.R;

/**
 * The panel a list screen shows in place of its list when the server cannot be reached.
 */
public class InternetErrorView extends LinearLayout {

    /**
     * The (Context, AttributeSet) constructor is the one layout inflation calls, so the view can
     * be declared in XML; in code attrs may be null.
     */
    public InternetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centres the one TextView in the panel.
        setGravity(Gravity.CENTER);
        TextView message = new TextView(context);
        // Only this fixed string resource is shown, so every screen using the panel shows the same
        // message.
        message.setText(R.string.internet_error_view);
        addView(message);
    }
}
