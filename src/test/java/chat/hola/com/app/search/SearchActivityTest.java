/*
 * Checks that typing into SearchActivity lists matching people and posts in one list: the user
 * first, shown as "@" plus the username, then posts whose titles match. "bob" matches "Bob's trip"
 * despite the capital letter, and "Sunset" is left out.
 */
package chat.hola.com.app.search;

import static chat.hola.com.app.Idle.until;

import android.widget.EditText;
import android.widget.ListView;

import chat.hola.com.app.ServerRule;

import com.engageapp.android.R;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void findsPeopleAndPostsAsTheUserTypes() throws Exception {
        serverRule.signIn("u1", "alice");
        serverRule.server.addUser("u2", "bob");
        serverRule.server.posts.put("p1", Map.of("postId", "p1", "title", "Bob's trip"));
        serverRule.server.posts.put("p2", Map.of("postId", "p2", "title", "Sunset"));
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etSearch)).setText("bob");
        ListView list = activity.findViewById(R.id.lvItems);
        // Results arrive asynchronously, so the whole expected list is polled for rather than
        // asserted once.
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2
                && "@bob".equals(list.getAdapter().getItem(0)) && "Bob's trip".equals(list.getAdapter().getItem(1)));
    }
}
