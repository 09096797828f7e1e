/*
 * Walks the business profile flow: the form's field checks, picking a category, saving the profile
 * to the stub server, then the configuration and contact options screens that follow. Each child
 * screen opened for a result is built separately from its captured intent, and its result code and
 * intent are passed back by hand through receiveResult, since nothing routes results between
 * activities built apart. Server state is read straight from the user's map to confirm every save.
 */
package chat.hola.com.app.profileScreen.business.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryActivity;
import chat.hola.com.app.profileScreen.business.configuration.BusinessConfigurationActivity;
import chat.hola.com.app.profileScreen.business.contact_options.ContactOptionsActivity;

import com.engageapp.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BusinessProfileFormActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    @SuppressWarnings("unchecked")
    public void makesABusinessProfileWithItsContactOptions() {
        serverRule.signIn("u1", "alice");
        BusinessProfileFormActivity form = Robolectric.buildActivity(BusinessProfileFormActivity.class).setup().get();
        // The email and website are invalid and the other fields are empty, so one Next click must
        // mark all five fields with an error.
        form.etEmail.setText("shop@mail");
        form.etWebsite.setText("not a site");
        Idle.click(form.btnNext);
        assertNotNull(form.etName.getError());
        assertNotNull(form.etBusinessCategory.getError());
        assertNotNull(form.etPhone.getError());
        assertNotNull(form.etEmail.getError());
        assertNotNull(form.etWebsite.getError());

        // The category field opens a picker for a result instead of taking typed text.
        Idle.click(form.etBusinessCategory);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(BusinessCategoryActivity.class.getName(), pick.intent.getComponent().getClassName());
        BusinessCategoryActivity categories = Robolectric.buildActivity(BusinessCategoryActivity.class, pick.intent).setup().get();
        RecyclerView rows = categories.findViewById(R.id.rvCategories);
        // Waits until the rows are laid out; row 1 is the category that comes back as "Shopping".
        Idle.until(() -> rows.getChildCount() > 1);
        Idle.click(rows.getChildAt(1));
        // Choosing a row sets the result and finishes the picker right away.
        assertTrue(categories.isFinishing());
        // Passes the picker's result code and intent back to the form, which fills the category
        // field from it.
        shadowOf(form).receiveResult(pick.intent, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        assertEquals("Shopping", form.etBusinessCategory.getText().toString());

        form.etName.setText("Alice's shop");
        form.etEmail.setText("shop@mail.example");
        form.etWebsite.setText("https://shop.example");
        form.etPhone.setText("7700900123");
        // With every field valid, Next saves the profile and the form finishes once the server has
        // replied.
        Idle.click(form.btnNext);
        Idle.until(form::isFinishing);
        Map<String, Object> user = serverRule.server.users.get("u1");
        Map<String, Object> business = (Map<String, Object>) user.get("business");
        // The save sets isBusiness on the user, stores a business map with name and category, and
        // flags the local session as a business profile.
        assertEquals(true, user.get("isBusiness"));
        assertEquals("Alice's shop", business.get("businessName"));
        assertEquals("Shopping", business.get("categoryName"));
        assertTrue(AppController.getInstance().getSessionManager().isBusinessProfile());

        // After saving, the form starts BusinessConfigurationActivity, which loads and shows the
        // saved phone number.
        Intent next = shadowOf(form).getNextStartedActivity();
        BusinessConfigurationActivity configuration = Robolectric.buildActivity(BusinessConfigurationActivity.class, next).setup().get();
        TextView phone = configuration.findViewById(R.id.tvPhoneNumber);
        Idle.until(() -> phone.getText().toString().endsWith("7700900123"));
        // Switching scAllowCall writes allowCall=true to the server's business map while
        // allowEmail stays unset.
        Idle.click(configuration.findViewById(R.id.scAllowCall));
        Idle.until(() -> Boolean.TRUE.equals(((Map<String, Object>) user.get("business")).get("allowCall")));
        assertNull(((Map<String, Object>) user.get("business")).get("allowEmail"));

        // Tapping the phone number opens ContactOptionsActivity for a result; the test waits for
        // the phone to be prefilled before overwriting it.
        Idle.click(phone);
        ShadowActivity.IntentForResult edit = shadowOf(configuration).getNextStartedActivityForResult();
        ContactOptionsActivity options = Robolectric.buildActivity(ContactOptionsActivity.class, edit.intent).setup().get();
        EditText address = options.findViewById(R.id.etAddress);
        EditText optionsPhone = options.findViewById(R.id.etPhone);
        Idle.until(() -> optionsPhone.getText().length() > 0);
        address.setText("1 High Street");
        optionsPhone.setText("7700900999");
        Idle.click(options.findViewById(R.id.tV_done));
        Idle.until(options::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(options).getResultCode());
        // Once the result comes back, the configuration screen shows the new phone, the address is
        // saved on the server, and the allow-call switch keeps its earlier state.
        shadowOf(configuration).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(options).getResultIntent());
        Idle.until(() -> phone.getText().toString().endsWith("7700900999"));
        assertEquals("1 High Street", ((Map<String, Object>) user.get("business")).get("address"));
        assertTrue(((SwitchCompat) configuration.findViewById(R.id.scAllowCall)).isChecked());
    }
}
