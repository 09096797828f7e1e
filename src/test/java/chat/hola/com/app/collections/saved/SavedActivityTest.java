/*
 * Checks that the saved screen lists only the posts the signed-in user bookmarked on the stub
 * server, showing each post by its title.
 */
package chat.hola.com.app.collections.saved;

import static chat.hola.com.app.Idle.until;

import android.widget.ListView;

import chat.hola.com.app.ServerRule;

import com.engageapp.android.R;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void listsTheSavedPosts() throws Exception {
        serverRule.signIn("u1", "alice");
        serverRule.server.posts.put("p1", Map.of("postId", "p1", "title", "Sunset"));
        serverRule.server.posts.put("p2", Map.of("postId", "p2", "title", "Not saved"));
        serverRule.server.landing.bookmarks.put("u1", List.of("p1"));
        ListView list = Robolectric.buildActivity(SavedActivity.class).setup().get().findViewById(R.id.lvItems);
        // p2 exists on the server but is not in u1's bookmarks. Exactly one row, "Sunset", shows
        // that the list follows the bookmarks and not all posts. The adapter's item is the title
        // string itself.
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1
                && "Sunset".equals(list.getAdapter().getItem(0)));
    }
}
