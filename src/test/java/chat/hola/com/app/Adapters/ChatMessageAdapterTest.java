package chat.hola.com.app.Adapters;

import static chat.hola.com.app.ChatTesting.await;
import static chat.hola.com.app.ChatTesting.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTesting;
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
public class ChatMessageAdapterTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /** Opens the chat with bob once his message (type, URL) has arrived over the broker. */
    private Activity chatWithBob(String type, String url, String size) throws Exception {
        serverRule.signIn("u1", "alice");
        AppController app = AppController.getInstance();
        ChatTesting.send("u2", "bob", "u1", type, url, "dataSize", size);
        app.connectMqtt();
        await(() -> !app.findDocumentIdOfReceiver("u2", "").isEmpty());
        return Robolectric.buildActivity(ChatMessageScreen.class, ChatMessageScreen.intent(app, "u2", "bob",
                app.findDocumentIdOfReceiver("u2", ""), false, "", "")).setup().get();
    }

    /** Job 3: a received image downloads after the permission and the dialog, into Engage/. */
    @Test
    public void downloadsReceivedImage() throws Exception {
        byte[] photo = "photo bytes".getBytes();
        Activity screen = chatWithBob("1", ChatTesting.upload("photo.jpg", photo), "11 B");
        View root = screen.getWindow().getDecorView();
        await(() -> find(root, "11 B") != null);
        View row = (View) find(root, "11 B").getParent();

        row.performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        await(() -> find(root, "string_40") != null);
        File[] files = new File(screen.getExternalFilesDir(null), "Engage").listFiles();
        assertEquals(1, files.length);
        assertArrayEquals(photo, Files.readAllBytes(files[0].toPath()));
        assertNotNull(find(root, files[0].getName()));
    }
}
