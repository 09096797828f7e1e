/*
 * Tests the secret chat flow. Choosing bob in the secret-chat contact list should start
 * SecretChatMessageScreen with a non-empty secret id. An audio message sent to that secret chat
 * should then download into Engage/ with its bytes unchanged. The write permission is granted
 * before the chat screen starts, so one row click and the confirm dialog start the download, with
 * no permission round.
 */
package chat.hola.com.app.SecretChat;

import static chat.hola.com.app.Idle.until;
import static chat.hola.com.app.ChatTesting.find;
import static chat.hola.com.app.ChatTesting.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Activities.ContactsSecretChat;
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
public class SecretChatTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /** Job 7: a contact chosen opens a secret chat with its secret id; its audio downloads. */
    @Test
    public void opensSecretChatAndDownloadsItsAudio() throws Exception {
        serverRule.signIn("u1", "alice");
        serverRule.server.addUser("u2", "bob");
        Activity contacts = Robolectric.buildActivity(ContactsSecretChat.class).setup().get();
        // bob's row appears once the contact list has loaded from the stub server.
        until(() -> find(contacts.getWindow().getDecorView(), "bob") != null);
        row(find(contacts.getWindow().getDecorView(), "bob")).performClick();
        Intent intent = shadowOf(contacts).getNextStartedActivity();
        assertEquals(SecretChatMessageScreen.class.getName(), intent.getComponent().getClassName());
        // The secret id is taken from the started intent and reused below to address the incoming
        // message to this chat.
        String secretId = intent.getStringExtra("secretId");
        assertFalse(secretId.isEmpty());

        // Granted up front, so the row click goes straight to the confirm dialog.
        shadowOf(contacts.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = Robolectric.buildActivity(SecretChatMessageScreen.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        byte[] audio = "audio bytes".getBytes();
        // Type "5" with the uploaded audio URL; "11 B" matches the 11 bytes of "audio bytes", and
        // the secretId extra ties the message to this chat.
        ChatTesting.send("u2", "bob", "u1", "5", ChatTesting.upload("voice.mp3", audio), "dataSize", "11 B",
                "secretId", secretId);
        until(() -> find(root, "11 B") != null);
        row(find(root, "11 B")).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Waits for the string_40 text, which the test takes as the end of the download.
        until(() -> find(root, "string_40") != null);
        // Reads the first entry of Engage/, expecting the downloaded file to be the only one
        // there.
        File[] files = new File(screen.getExternalFilesDir(null), "Engage").listFiles();
        assertArrayEquals(audio, Files.readAllBytes(files[0].toPath()));
        // Only the file's extension is checked, not its name.
        assertTrue(files[0].getName().endsWith(".mp3"));
    }
}
