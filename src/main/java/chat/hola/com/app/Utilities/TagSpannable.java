/*
 * Set over a tag's characters in a post's text. A click drops the tag's first character and picks
 * the screen to open from it. Drawing uses the accent colour with no underline.
 */
package chat.hola.com.app.Utilities;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.trendingDetail.TrendingDetail;

import com.engageapp.android.R;

/**
 * A "#tag" or "@user" in a post's text: tapping it opens the hashtag's page or the user's profile
 * (by userName).
 */
public class TagSpannable extends ClickableSpan {

    private final Context context;
    private final String tag;

    public TagSpannable(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void onClick(View widget) {
        // The tag must have at least one character. For example, "#travel" gives "travel" and
        // "@user1" gives "user1".
        String name = tag.substring(1);
        // Any tag not starting with "#" is treated as a user name, not only those starting with
        // "@".
        context.startActivity(tag.startsWith("#")
                ? new Intent(context, TrendingDetail.class).putExtra("call", "hashtag").putExtra("hashtag", name)
                : new Intent(context, ProfileActivity.class).putExtra("userName", name));
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // This replaces the default link colour and removes the underline.
        paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        paint.setUnderlineText(false);
    }
}
