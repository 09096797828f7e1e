/*
 * Tests DiscoverActivity in the two modes chosen by the caller and is_contact extras: server
 * suggestions with search and follow, and finding people from the phone's contacts behind the
 * READ_CONTACTS permission. For the contacts mode a fake ContentProvider is registered under
 * ContactsContract.AUTHORITY, so the screen reads fixed phone numbers and matches them against the
 * phone fields of server users. Permission state decides the path: without the permission the
 * screen asks for it, and with it the screen queries contacts on setup.
 */
package chat.hola.com.app.profileScreen.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;

import com.engageapp.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class DiscoverActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Reads a row's name from its tvRowTitle view.
     */
    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tvRowTitle)).getText().toString();
    }

    @Test
    public void followsSuggestedPeople() {
        serverRule.server.addUser("u2", "bob");
        serverRule.server.addUser("u3", "carol");
        serverRule.signIn("u1", "alice");
        DiscoverActivity activity = Robolectric.buildActivity(DiscoverActivity.class,
                new Intent().putExtra("caller", "LandingActivity").putExtra("is_contact", false)).setup().get();
        // Three users exist but only two rows show, so the signed-in user is left out of the
        // suggestions.
        Idle.until(() -> activity.mRecyclerContact.getChildCount() == 2);
        // Typing "car" narrows the list to the one user whose name matches.
        activity.etSearch.setText("car");
        Idle.until(() -> activity.mRecyclerContact.getChildCount() == 1);
        View row = activity.mRecyclerContact.getChildAt(0);
        assertEquals("carol", title(row));
        Button follow = row.findViewById(R.id.btnRowAction);
        Idle.click(follow);
        // The row is fetched again from the recycler rather than reusing follow, in case the list
        // rebinds after the change; the label becomes "Following" and the server's u1 follow set
        // gains u3.
        Idle.until(() -> "Following".equals(((Button) activity.mRecyclerContact.getChildAt(0)
                .findViewById(R.id.btnRowAction)).getText().toString()));
        assertTrue(serverRule.server.people.follows.get("u1").contains("u3"));

        // A query with no match swaps the list for the error layout and its message.
        activity.etSearch.setText("nobody");
        Idle.until(() -> activity.llErrorLayout.getVisibility() == View.VISIBLE);
        assertEquals("Nobody found", activity.tvErrorMessage.getText().toString());
    }

    @Test
    public void findsPeopleAmongThePhoneContactsOnceAllowed() {
        serverRule.server.addUser("u2", "bob");
        serverRule.server.users.get("u2").put("phone", "+447700900123");
        serverRule.server.addUser("u3", "carol");
        serverRule.signIn("u1", "alice");
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                // Matches u2's "+447700900123" once the spaces are ignored; the second number
                // matches none of the people listed.
                cursor.addRow(new Object[]{"+44 7700 900123"});
                cursor.addRow(new Object[]{"+1 555 0100"});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        // The same intent starts both activities, so only the permission state differs between
        // them.
        Intent fromSettings = new Intent().putExtra("caller", "SettingsActivity").putExtra("is_contact", true);

        DiscoverActivity denied = Robolectric.buildActivity(DiscoverActivity.class, fromSettings).setup().get();
        // Without the permission, setup requests READ_CONTACTS first.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(denied).getLastRequestedPermission().requestedPermissions[0]);
        // Denial is fed straight to the activity with request code 1, after which it shows the
        // contacts error message.
        denied.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, denied.llErrorLayout.getVisibility());
        assertEquals("Allow access to your contacts to find people you know", denied.tvErrorMessage.getText().toString());

        // Granting at application level makes a new activity skip the request and go straight to
        // the contacts query, showing only u2.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        DiscoverActivity allowed = Robolectric.buildActivity(DiscoverActivity.class, fromSettings).setup().get();
        Idle.until(() -> allowed.mRecyclerContact.getChildCount() == 1);
        assertEquals("bob", title(allowed.mRecyclerContact.getChildAt(0)));
        assertEquals(View.GONE, allowed.llErrorLayout.getVisibility());
    }
}
