/*
 * Checks how the group chat screen handles an image bob sent to the group. The image bytes are
 * uploaded to the stub server, and a message pointing at that URL arrives through ChatTesting.send
 * with group extras. Once it is stored, the screen lists it. The test forwards the image, then
 * downloads it through a storage permission request and a confirm dialog, and compares the saved
 * file with the uploaded bytes.
 */
package chat.hola.com.app.GroupChat.Adapters;

import static chat.hola.com.app.Idle.until;
import static chat.hola.com.app.ChatTesting.find;
import static chat.hola.com.app.ChatTesting.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTesting;
import chat.hola.com.app.ForwardMessage.ActivityForwardMessage;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;
import chat.hola.com.app.GroupChat.GroupTesting;
import chat.hola.com.app.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GroupChatMessageAdapterTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Job 3: a group's received image offers forwarding once loaded, and downloads after the
     * permission and the dialog into Engage/, named by the group and the message.
     */
    @Test
    public void forwardsAndDownloadsReceivedImage() throws Exception {
        serverRule.signIn("u1", "alice");
        serverRule.server.addUser("u2", "bob");
        AppController app = AppController.getInstance();
        String docId = GroupTesting.group(serverRule, "g1", "Trip", "u2");
        // Flag 0 is Base64.DEFAULT; these same bytes are uploaded and later compared with the
        // downloaded file.
        byte[] photo = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC", 0);
        String url = ChatTesting.upload("photo.png", photo);
        // Type "1" with the uploaded URL as payload; the extra pairs set the size label the row
        // shows and tie the message to group g1.
        ChatTesting.send("u2", "bob", "u1", "1", url, "dataSize", "69 B", "groupId", "g1", "groupName", "Trip");
        // The screen is built only after the message is stored, so it shows the message when it
        // first loads.
        until(() -> app.getDbController().getMessages(docId).size() == 1);
        Activity screen = Robolectric.buildActivity(GroupChatMessageScreen.class,
                GroupChatMessageScreen.intent(app, "g1", "Trip", docId)).setup().get();
        View root = screen.getWindow().getDecorView();

        // The test treats "Forward" appearing as the image having loaded.
        until(() -> find(root, "Forward") != null);
        find(root, "Forward").performClick();
        Intent forward = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityForwardMessage.class.getName(), forward.getComponent().getClassName());
        assertEquals(url, forward.getStringExtra("message"));

        // The image row is found through its size label.
        View row = row(find(root, "69 B"));
        // The first click only requests the permission; nothing downloads until it is granted and
        // the row is clicked again.
        row.performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the string_40 text, which the test takes as the end of the download.
        until(() -> find(root, "string_40") != null);
        String messageId = String.valueOf(app.getDbController().getMessages(docId).get(0).get("id"));
        // The name joins the group id and the message id with no separator, under Engage/ in the
        // app's external files directory, with a .jpg ending.
        File file = new File(screen.getExternalFilesDir(null), "Engage/g1" + messageId + ".jpg");
        assertArrayEquals(photo, Files.readAllBytes(file.toPath()));
        // After the download the row shows the saved file's name.
        until(() -> find(root, file.getName()) != null);
    }
}
