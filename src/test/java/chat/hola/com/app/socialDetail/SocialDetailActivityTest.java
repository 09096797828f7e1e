/*
 * Tests SocialDetailActivity for a post by another user and for one by the signed-in user. Posts
 * are built with TrendingDetailTest.post and turned into the Data extra the screen reads; the
 * overflow menu is opened by clicking ibMenu and its items are chosen through the popup's
 * listener. The first post checks hashtags, playing, the mention link and reporting with a reason;
 * the second checks that only one's own post offers delete and that delete removes it from the
 * server.
 */
package chat.hola.com.app.socialDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Activities.VideoStreamingActivity;
import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.trendingDetail.TrendingDetailTest;

import com.engageapp.android.R;
import com.google.gson.Gson;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class SocialDetailActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private SocialDetailActivity open(Map<String, Object> post) {
        // Round-trips the map through Gson JSON so its keys fill the matching Data fields, giving
        // the same model the screen reads from the "data" extra.
        Data data = new Gson().fromJson(new Gson().toJson(post), Data.class);
        return Robolectric.buildActivity(SocialDetailActivity.class, new Intent().putExtra("data", data)).setup().get();
    }

    private static Menu menu(SocialDetailActivity detail) {
        // Shows the popup and returns its menu, so item visibility can be checked before choosing.
        Idle.click(detail.ibMenu);
        return ShadowPopupMenu.getLatestPopupMenu().getMenu();
    }

    private static void choose(Menu menu, int item) {
        // Calls the popup's item listener directly instead of clicking the item's view; the
        // always-true until then gives Idle one pass before the caller looks at dialogs.
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(menu.findItem(item));
        Idle.until(() -> true);
    }

    @Test
    public void reportsAnotherOnesPostForAReasonAndDeletesOnesOwn() {
        serverRule.signIn("u1", "alice");
        serverRule.server.addUser("u2", "bob");
        serverRule.server.addUser("u3", "carol");
        // p1 is by u2 and its title holds a hashtag and a mention of @carol; hashtags are shown as
        // child views of flHashTags.
        SocialDetailActivity detail = open(TrendingDetailTest.post(serverRule.server, "p1", "fun at #beach with @carol", "placeId", "x"));
        assertEquals("bob", detail.tvUserName.getText().toString());
        assertEquals("#beach", ((TextView) detail.flHashTags.getChildAt(0)).getText().toString());
        Idle.click(detail.ivPlay);
        Intent stream = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoStreamingActivity.class.getName(), stream.getComponent().getClassName());
        Spanned title = (Spanned) detail.tvTitle.getText();
        // Finds the clickable span from the '@' onward and clicks it, which opens ProfileActivity
        // for the mentioned user.
        title.getSpans(title.toString().indexOf('@'), title.length(), ClickableSpan.class)[0].onClick(detail.tvTitle);
        ProfileActivity carol = Robolectric.buildActivity(ProfileActivity.class, Idle.next(detail, ProfileActivity.class)).setup().get();
        Idle.until(() -> "carol".equals(((TextView) carol.findViewById(R.id.tvUserName)).getText().toString()));

        Menu menu = menu(detail);
        // Delete is hidden on another user's post.
        assertFalse(menu.findItem(R.id.action_delete).isVisible());
        choose(menu, R.id.action_report);
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // The reasons dialog lists 5 entries; picking position 1 reports the post with reason
        // "Nudity".
        assertEquals(5, reasons.getListView().getAdapter().getCount());
        reasons.getListView().performItemClick(null, 1, 1);
        // Picking a reason replaces the list with a confirm dialog, whose positive button sends
        // the report.
        Idle.until(() -> ShadowDialog.getLatestDialog() != reasons);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle.until(() -> serverRule.server.feed.reports.size() == 1);
        assertEquals("Nudity", serverRule.server.feed.reports.get(0).get("reason"));
        assertEquals("p1", serverRule.server.feed.reports.get(0).get("postId"));
        Idle.toast("Thanks, the post is reported");

        Map<String, Object> mine = TrendingDetailTest.post(serverRule.server, "p2", "mine", "placeId", "x");
        // post already stored this same map on the server, so changing userId here also makes the
        // stored p2 the signed-in user's.
        mine.put("userId", "u1");
        SocialDetailActivity own = open(mine);
        Menu ownMenu = menu(own);
        assertFalse(ownMenu.findItem(R.id.action_report).isVisible());
        choose(ownMenu, R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle.until(own::isFinishing);
        // Deleting removes only p2; p1 stays on the server.
        assertFalse(serverRule.server.posts.containsKey("p2"));
        assertTrue(serverRule.server.posts.containsKey("p1"));
    }
}
