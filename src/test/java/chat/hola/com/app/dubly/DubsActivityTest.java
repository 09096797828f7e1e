/*
 * Exercises the sound picker: the all-sounds and favourites tabs, search, likes, preview playback,
 * picking a sound to dub with, favourites paging, recovery after a network error, and a failed
 * download. Sounds are seeded on the stub server through MusicActivityTest.sound. Each test opens
 * DubsActivity through open, which stores it in sounds so that tab can find the fragment of a
 * given class. row reads views from the RecyclerView's laid-out children, so positions count the
 * rows currently shown.
 */
package chat.hola.com.app.dubly;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Idle;
import chat.hola.com.app.Networking.AppOkHttpClient;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.dublycategory.fagments.DubFragment;
import chat.hola.com.app.dublycategory.favourite.DubFavFragment;
import chat.hola.com.app.music.MusicActivityTest;

import com.engageapp.android.R;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DubsActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private DubsActivity sounds;

    /**
     * Every test runs as u1, and the server keys favourites by that id.
     */
    @Before
    public void signIn() {
        serverRule.signIn("u1", "alice");
    }

    /**
     * Matches the exact class, not subclasses, and throws NoSuchElementException when no such
     * fragment is attached. It reads the sounds field, so open must run first.
     */
    private <T> T tab(Class<T> type) {
        return sounds.getSupportFragmentManager().getFragments().stream().filter(f -> f.getClass() == type).map(type::cast)
                .findFirst().get();
    }

    private DubsActivity open() {
        sounds = Robolectric.buildActivity(DubsActivity.class).setup().get();
        return sounds;
    }

    private static View row(RecyclerView list, int position, int id) {
        return list.getChildAt(position).findViewById(id);
    }

    @Test
    public void browsesSearchesFavouritesPlaysAndDubsWithASound() throws Exception {
        String beat = MusicActivityTest.sound(serverRule.server, "s1", "Beat", "beat".getBytes());
        MusicActivityTest.sound(serverRule.server, "s2", "Rain", "rain".getBytes());
        MusicActivityTest.sound(serverRule.server, "s3", "Beach", "waves".getBytes());
        serverRule.server.content.favourites.put("u1", new LinkedHashSet<>(Set.of("s2")));
        // Registers a one-second duration for the Beat file's data source, so the shadow media
        // player has media to prepare and play when the preview starts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(beat), new ShadowMediaPlayer.MediaInfo(1000, 0));
        open();
        DubFragment all = tab(DubFragment.class);
        DubFavFragment favourites = tab(DubFavFragment.class);
        Idle.until(() -> all.rvDubList.getChildCount() == 3 && favourites.rvDubList.getChildCount() == 1);
        assertEquals("Rain", ((TextView) row(favourites.rvDubList, 0, R.id.tvTitle)).getText().toString());

        ((TextView) all.getView().findViewById(R.id.etSearch)).setText("BEA");
        Idle.until(() -> all.model.getCount() == 2);
        assertEquals("Beach", all.model.getName(0));
        // Liking Beach (s3) must reach u1's favourites on the server and leave the row's checkbox
        // checked.
        Idle.click(row(all.rvDubList, 0, R.id.ivLike));
        Idle.until(() -> serverRule.server.content.favourites.get("u1").contains("s3"));
        assertTrue(((CheckBox) row(all.rvDubList, 0, R.id.ivLike)).isChecked());

        // Play on row 1 (Beat) starts the player. A second click on the same button stops it and
        // sets the player to null. Clicking the row itself starts playback again.
        Idle.click(row(all.rvDubList, 1, R.id.ibPlay));
        Idle.until(() -> all.player != null && all.player.isPlaying());
        Idle.click(row(all.rvDubList, 1, R.id.ibPlay));
        assertTrue(all.player == null);
        Idle.click(all.rvDubList.getChildAt(1));
        Idle.until(() -> all.player != null && all.player.isPlaying());

        // Picking Beach shows the progress bar while its audio downloads. The activity then
        // finishes with RESULT_OK and an intent carrying the sound id, the name, and a local file
        // whose bytes equal the seeded "waves".
        Idle.click(row(all.rvDubList, 0, R.id.llDubWithIt));
        assertEquals(View.VISIBLE, sounds.progresbar.getVisibility());
        Idle.until(sounds::isFinishing);
        Intent result = shadowOf(sounds).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(sounds).getResultCode());
        assertEquals("s3", result.getStringExtra("musicId"));
        assertEquals("Beach", result.getStringExtra("name"));
        assertArrayEquals("waves".getBytes(), Files.readAllBytes(new File(result.getStringExtra("audio")).toPath()));
    }

    @Test
    public void favouritesPageByTwentyAndShowWhenThereAreNone() throws InterruptedException {
        // With no favourites stored for u1, the empty view must show.
        open();
        DubFavFragment empty = tab(DubFavFragment.class);
        Idle.until(() -> empty.ll_empty.getVisibility() == View.VISIBLE);

        Set<String> favourites = new LinkedHashSet<>();
        serverRule.server.content.favourites.put("u1", favourites);
        // 25 sounds exist, but only s0 to s19 are favourites.
        for (int i = 0; i < 25; i++) {
            MusicActivityTest.sound(serverRule.server, "s" + i, "Sound " + i, new byte[1]);
            if (i < 20) {
                favourites.add("s" + i);
            }
        }
        open();
        DubFavFragment twenty = tab(DubFavFragment.class);
        Idle.until(() -> twenty.model.getCount() == 20);
        assertEquals(View.GONE, twenty.ll_empty.getVisibility());
        // Scrolling to the last row can trigger a request for the next page. The loop idles for
        // about a second so such a request can finish, and the count must stay at 20 because the
        // server has no more favourites.
        twenty.rvDubList.scrollToPosition(19);
        for (int i = 0; i < 20; i++) {
            Idle.until(() -> true);
            Thread.sleep(50);
        }
        assertEquals(20, twenty.model.getCount());

        for (int i = 20; i < 25; i++) {
            favourites.add("s" + i);
        }
        // With all 25 favourited, the first load still returns 20, so a page holds 20. Scrolling
        // to row 19 then fetches the other 5, which ends with "Sound 24" at index 24.
        open();
        DubFavFragment all = tab(DubFavFragment.class);
        Idle.until(() -> all.model.getCount() == 20);
        all.rvDubList.scrollToPosition(19);
        Idle.until(() -> all.model.getCount() == 25);
        assertEquals("Sound 24", all.model.getName(24));
    }

    @Test
    public void favouritesPageAgainAfterANetworkError() {
        Set<String> favourites = new LinkedHashSet<>();
        serverRule.server.content.favourites.put("u1", favourites);
        for (int i = 0; i < 25; i++) {
            MusicActivityTest.sound(serverRule.server, "s" + i, "Sound " + i, new byte[1]);
            favourites.add("s" + i);
        }
        open();
        DubFavFragment all = tab(DubFavFragment.class);
        Idle.until(() -> all.model.getCount() == 20);
        // The network is down while the next page is asked for.
        System.setProperty(AppOkHttpClient.SERVER, "http://127.0.0.1:1");
        all.rvDubList.scrollToPosition(19);
        // The failed page request ends in a toast. The real server address is then put back.
        Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
        System.setProperty(AppOkHttpClient.SERVER, serverRule.server.url());
        // Scrolling to the top and back to row 19 asks for the page again, and this time the last
        // 5 load.
        all.rvDubList.scrollToPosition(0);
        Idle.until(() -> true);
        all.rvDubList.scrollToPosition(19);
        Idle.until(() -> all.model.getCount() == 25);
    }

    @Test
    public void aFailedDownloadIsReported() {
        MusicActivityTest.sound(serverRule.server, "s1", "Beat", new byte[1]);
        // Points the sound's path at media id 9, which this test never seeded. "Dub with it" then
        // has to fail: an "Error" toast, the progress bar hidden, and the activity left open.
        serverRule.server.content.sounds.get("s1").put("path", serverRule.server.url() + "/v1/content/media?id=9");
        open();
        DubFragment all = tab(DubFragment.class);
        Idle.until(() -> all.rvDubList.getChildCount() == 1);
        Idle.click(row(all.rvDubList, 0, R.id.llDubWithIt));
        Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        assertEquals(View.GONE, sounds.progresbar.getVisibility());
        assertFalse(sounds.isFinishing());
    }
}
