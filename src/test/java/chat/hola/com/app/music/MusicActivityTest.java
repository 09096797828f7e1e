/*
 * Checks the music screen for one sound. The test seeds a sound whose file the stub server serves
 * and three posts, two of which use it. It then checks the post count and name, the play and pause
 * toggle on the media player, and adding and removing the sound from favourites on the server.
 * Last, it checks that recording starts the camera with the sound's id, name and a local copy of
 * its bytes. The sound helper is public static so other tests can seed sounds the same way.
 */
package chat.hola.com.app.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import chat.hola.com.app.DublyCamera.CameraInFragments.CameraInFragmentsActivity;
import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.trendingDetail.TrendingDetailTest;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /** A sound on the server whose file holds the bytes; returns its URL. */
    public static String sound(StubServer server, String id, String name, byte[] bytes) {
        server.content.media.add(bytes);
        String url = server.url() + "/v1/content/media?id=" + (server.content.media.size() - 1);
        Map<String, Object> sound = new HashMap<>();
        sound.put("id", id);
        sound.put("name", name);
        sound.put("path", url);
        sound.put("duration", 1000);
        sound.put("thumbnail", url);
        server.content.sounds.put(id, sound);
        return url;
    }

    @Test
    public void playsFavouritesAndRecordsWithTheSoundAndListsItsPosts() throws Exception {
        serverRule.signIn("u1", "alice");
        serverRule.server.addUser("u2", "bob");
        String url = sound(serverRule.server, "s1", "Beat", "beat".getBytes());
        TrendingDetailTest.post(serverRule.server, "p1", "one", "musicId", "s1");
        TrendingDetailTest.post(serverRule.server, "p2", "two", "musicId", "s1");
        // Only p1 and p2 use s1, so the screen for s1 must report "2 posts"; p3 refers to a
        // different sound.
        TrendingDetailTest.post(serverRule.server, "p3", "three", "musicId", "s2");
        // Robolectric's shadow MediaPlayer plays only data sources registered this way; this one
        // has a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));

        MusicActivity music = Robolectric.buildActivity(MusicActivity.class, new Intent().putExtra("musicPath", url)
                .putExtra("call", "music").putExtra("musicId", "s1").putExtra("name", "Beat")).setup().get();
        Idle.until(() -> music.model.getData().size() == 2);
        assertEquals("2 posts", music.tvMusicCount.getText().toString());
        assertEquals("Beat", music.tvMusicName.getText().toString());

        Idle.click(music.ibPlay);
        Idle.until(() -> music.player.isPlaying());
        // After the second tap the player must have stopped at once, so the check is a plain
        // assert rather than a wait.
        Idle.click(music.ibPlay);
        assertFalse(music.player.isPlaying());

        Idle.click(music.btnAddToFav);
        Idle.until(() -> music.tvAddToFav.getText().toString().equals("Remove from favourites"));
        // Each favourites toggle is checked both in the button text and in the server's favourites
        // set for u1.
        assertTrue(serverRule.server.content.favourites.get("u1").contains("s1"));
        Idle.click(music.btnAddToFav);
        Idle.until(() -> music.tvAddToFav.getText().toString().equals("Add to favourites"));
        assertFalse(serverRule.server.content.favourites.get("u1").contains("s1"));

        Idle.click(music.fabRecord);
        Intent camera = Idle.next(music, CameraInFragmentsActivity.class);
        assertEquals("s1", camera.getStringExtra("musicId"));
        assertEquals("Beat", camera.getStringExtra("name"));
        // The audio extra is a path to a local file whose content must match the bytes the server
        // served for s1.
        assertArrayEquals("beat".getBytes(), Files.readAllBytes(new File(camera.getStringExtra("audio")).toPath()));
    }
}
