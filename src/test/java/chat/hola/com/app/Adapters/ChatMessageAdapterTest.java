/*
 * Exercises media downloads and forwarding on the one-to-one chat screen, against the server and
 * MQTT broker that ServerRule provides. Each test signs in u1 and gets a media message into the
 * chat with u2. That message is either published from u2 through ChatTesting.send or sent by the
 * app's own ChatMqtt. The test then opens ChatMessageScreen on that chat's document id. Rows are
 * located by their displayed size text and clicked. Downloads land as files in a folder under the
 * activity's external files directory, and every check first waits for a text to appear.
 */
package chat.hola.com.app.Adapters;

import static chat.hola.com.app.Idle.until;
import static chat.hola.com.app.ChatTesting.find;
import static chat.hola.com.app.ChatTesting.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTesting;
import chat.hola.com.app.ForwardMessage.ActivityForwardMessage;
import chat.hola.com.app.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageAdapterTest {

    /**
     * Supplies the server and the signIn every test here relies on.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    /** Opens the chat with bob once his message (type, URL) has arrived over the broker. */
    private Activity chatWithBob(String type, String url, String size) throws Exception {
        serverRule.signIn("u1", "alice");
        AppController app = AppController.getInstance();
        // The size goes in as the dataSize field, and that is the text the tests later search for
        // to locate the row.
        ChatTesting.send("u2", "bob", "u1", type, url, "dataSize", size);
        // The document id with u2 is non-empty only once the incoming message has been stored, so
        // the chat screen then opens with the message already in it.
        until(() -> !app.findDocumentIdOfReceiver("u2", "").isEmpty());
        return Robolectric.buildActivity(ChatMessageScreen.class, ChatMessageScreen.intent(app, "u2", "bob",
                app.findDocumentIdOfReceiver("u2", ""), false, "", "")).setup().get();
    }

    /** Job 3: a received image downloads after the permission and the dialog, into Engage/. */
    @Test
    public void downloadsReceivedImage() throws Exception {
        byte[] photo = "photo bytes".getBytes();
        Activity screen = chatWithBob("1", ChatTesting.upload("photo.jpg", photo), "11 B");
        View root = screen.getWindow().getDecorView();
        until(() -> find(root, "11 B") != null);
        View row = row(find(root, "11 B"));

        // The first tap, made before the storage permission is granted, only requests it; the
        // second tap, after granting, brings up the confirmation dialog.
        row.performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The download finishes asynchronously, so the test polls for the completion text before
        // reading the folder.
        until(() -> find(root, "string_40") != null);
        File[] files = new File(screen.getExternalFilesDir(null), "Engage").listFiles();
        // Exactly one file is expected, so anything left in the folder would fail this.
        assertEquals(1, files.length);
        assertArrayEquals(photo, Files.readAllBytes(files[0].toPath()));
        // The row then shows the saved file's name.
        assertNotNull(find(root, files[0].getName()));
    }

    /** Job 4: once a sent doodle's picture has loaded, forward opens the picker; the doodle downloads. */
    @Test
    public void forwardsAndDownloadsSentDoodle() throws Exception {
        serverRule.signIn("u1", "alice");
        AppController app = AppController.getInstance();
        // Granting up front skips the permission round trip of the first test, so a single tap
        // opens the dialog later.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The decoded bytes are uploaded and later only compared byte for byte with the downloaded
        // file.
        byte[] doodle = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC", 0);
        String url = ChatTesting.upload("doodle.png", doodle);
        String docId = ChatTesting.chat("u2", "bob");
        // This is sent through the app's own MQTT client with type 7 and dataSize 1 KB, so it
        // shows as the user's own message rather than a received one.
        app.getChatMqtt().send(docId, "u2", "", "7", url, Collections.singletonMap("dataSize", "1 KB"));
        Activity screen = Robolectric.buildActivity(ChatMessageScreen.class,
                ChatMessageScreen.intent(app, "u2", "bob", docId, false, "", "")).setup().get();
        View root = screen.getWindow().getDecorView();

        until(() -> find(root, "Forward") != null);
        find(root, "Forward").performClick();
        // The forward intent must target ActivityForwardMessage and carry the uploaded URL as its
        // message extra.
        Intent forward = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityForwardMessage.class.getName(), forward.getComponent().getClassName());
        assertEquals(url, forward.getStringExtra("message"));

        row(find(root, "1 KB")).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> find(root, "string_40") != null);
        File[] files = new File(screen.getExternalFilesDir(null), "Engage").listFiles();
        assertArrayEquals(doodle, Files.readAllBytes(files[0].toPath()));
    }

    /** A download that cannot be written shows string_39 and ends, so a second tap downloads again. */
    @Test
    public void writeErrorLeavesTheMediaToTapAgain() throws Exception {
        Activity screen = chatWithBob("1", ChatTesting.upload("photo.jpg", "photo bytes".getBytes()), "11 B");
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View root = screen.getWindow().getDecorView();
        File engage = new File(screen.getExternalFilesDir(null), "Engage");
        // A plain file placed where the download folder belongs makes that directory unusable, so
        // the write fails.
        assertTrue(engage.createNewFile());
        until(() -> find(root, "11 B") != null);

        row(find(root, "11 B")).performClick();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only after the failure text appears is the blocking file removed, so the next attempt
        // can write.
        until(() -> find(root, "string_39") != null);
        assertTrue(engage.delete());
        // Waiting for the size text again shows the row is back in its not-downloaded state before
        // it is tapped.
        until(() -> find(root, "11 B") != null);
        row(find(root, "11 B")).performClick();
        // A different dialog shows the second tap started a new download instead of reusing the
        // first one.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> find(root, "string_40") != null);
    }
}
