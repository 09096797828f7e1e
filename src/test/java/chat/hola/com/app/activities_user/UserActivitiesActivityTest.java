/*
 * Checks that the user-activities screen shows, for the signed-in user, the events the stub server
 * holds for that user, each one drawn from the actor's name and the message.
 */
package chat.hola.com.app.activities_user;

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
public class UserActivitiesActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void listsWhatOthersDid() throws Exception {
        serverRule.signIn("u1", "alice");
        serverRule.server.landing.activities.put("u1", List.of(Map.of("userName", "bob", "message", "liked your post")));
        ListView list = Robolectric.buildActivity(UserActivitiesActivity.class).setup().get().findViewById(R.id.lvItems);
        // The list fills asynchronously, so the test waits until the adapter exists, holds exactly
        // one row, and that row's text joins userName and message with a space: "bob" plus "liked
        // your post" gives "bob liked your post".
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1
                && "bob liked your post".equals(list.getAdapter().getItem(0).toString()));
    }
}
