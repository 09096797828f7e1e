package chat.hola.com.app.Utilities;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A #tag or @user in a post's text. Smallest form, so that TagAdapter compiles; the content
 * screens' area gives it its click.
 */
public class TagSpannable extends ClickableSpan {
    public TagSpannable(Context context, String tag) {
    }

    @Override
    public void onClick(View widget) {
    }
}
