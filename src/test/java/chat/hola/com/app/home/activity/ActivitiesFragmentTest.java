/*
 * Mounts ActivitiesFragment straight into a bare AppCompatActivity after seeding the stub server
 * with two chats for the signed-in user u1: one sent to carol and one received from bob. It then
 * reads the rendered view tree to check each chat's name, last message and unread count. It also
 * draws bob's avatar to confirm a letter avatar renders without a picture. Last, it types a search
 * that matches no one and expects the empty text in place of the rows.
 */
package chat.hola.com.app.home.activity;

import static chat.hola.com.app.Idle.until;
import static chat.hola.com.app.ChatTesting.find;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTesting;
import chat.hola.com.app.ServerRule;

import com.engageapp.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesFragmentTest {

    /**
     * JUnit applies this rule around the test; it supplies the stub server and the signIn call
     * used below.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Job 1: the chat tab lists each chat with its name, last message, day and unread count, and a
     * search that finds nobody shows the empty text. A chat without a picture shows its letter
     * avatar. The tab's host, LandingActivity, is not needed.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listsChatsAndSearchesThem() throws Exception {
        // Signing in comes first so both chats below belong to u1.
        serverRule.signIn("u1", "alice");
        AppController app = AppController.getInstance();
        // The returned chat id is what the outgoing send is addressed to.
        String carol = ChatTesting.chat("u3", "carol");
        // An outgoing message from u1, so carol's row shows "hi carol" as its last message.
        app.getChatMqtt().send(carol, "u3", "", "0", "hi carol", Collections.emptyMap());
        // A message from u2 (bob) to u1; being incoming, it is the one message that counts as
        // unread.
        ChatTesting.send("u2", "bob", "u1", "0", "hello alice");

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() so the AppCompat views inflate under an AppCompat theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        // commitNow adds the fragment synchronously, so its views are in the decor view before any
        // lookup.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ActivitiesFragment()).commitNow();
        View root = host.getWindow().getDecorView();

        // The received message reaches the list asynchronously, so the test waits for it before
        // asserting.
        until(() -> find(root, "hello alice") != null);
        assertNotNull(find(root, "bob"));
        // "1" is bob's unread count from the single incoming message.
        assertNotNull(find(root, "1"));
        assertNotNull(find(root, "carol"));
        assertNotNull(find(root, "hi carol"));
        assertNotNull(find(root, "string_207"));
        ImageView avatar = ChatTesting.row(find(root, "bob")).findViewById(R.id.storeImage);
        // The avatar is drawn into a bitmap the size of the view; NATIVE graphics mode makes the
        // pixels real.
        Bitmap drawn = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(drawn));
        // The pixel sampled is at half width and a quarter of the height; any non-transparent
        // colour shows the letter avatar drew although bob has no picture.
        assertNotEquals(Color.TRANSPARENT, drawn.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 4));

        ((EditText) root.findViewById(R.id.search)).setText("zz");
        // "zz" matches no chat name, so the empty text names the query and bob's row is gone.
        until(() -> find(root, "No results for \"zz\"") != null);
        assertNull(find(root, "bob"));
    }
}
