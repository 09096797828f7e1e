/*
 * Fills the form from the server's business profile when opened. It collects a category from
 * BusinessCategoryActivity and images from a content picker through onActivityResult, where the
 * request code routes each answer. next checks every field in one pass, then sends the picked
 * images together with the form. On success it marks the session as having a business profile,
 * opens BusinessConfigurationActivity and closes.
 */
package chat.hola.com.app.profileScreen.business.form;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryActivity;
import chat.hola.com.app.profileScreen.business.configuration.BusinessConfigurationActivity;

import com.engageapp.android.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The business profile's form: name, category, email, phone, website, address, bio, picture and
 * cover. Name, category, a valid email and the phone are required, and a website, if given, must
 * be a web address. Saving it makes the profile a business one and opens its contact settings.
 */
public class BusinessProfileFormActivity extends DaggerAppCompatActivity {

    /**
     * Distinct request codes so onActivityResult knows which screen answered.
     */
    private static final int CATEGORY = 1, PICTURE = 2, COVER = 3;

    @Inject
    HowdooService service;
    @Inject
    SessionManager sessionManager;

    TextView title, header, tvCountryCode, message, private_title, message1;
    EditText etEmail, etWebsite, etName, etPhone, etBusinessCategory, etAddress, etBio;
    Button btnNext;
    ImageView ivFlag, ivProfile, ivCover;
    LinearLayout root;

    /**
     * The id sent as the category. It is set from the server's profile or from the category
     * screen's answer, while the field shows only the category's name.
     */
    private String categoryId;
    /**
     * Picked images by key, "businessProfilePic" or "businessCoverPic", holding the URI as text; a
     * second pick of the same kind replaces the first.
     */
    private final Map<String, Object> pictures = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_profile_form);
        ButterKnife.bind(this);
        ServerCall.run(this, service.getBusinessProfile(AppController.getInstance().getApiToken()), business -> {
            if (business != null) {
                // String.valueOf keeps the id as text even when the server sends a number.
                categoryId = String.valueOf(business.get("categoryId"));
                etBusinessCategory.setText(String.valueOf(business.get("categoryName")));
                etName.setText(text(business, "businessName"));
                etEmail.setText(text(business, "email"));
                tvCountryCode.setText(text(business, "countryCode"));
                etPhone.setText(text(business, "phone"));
                etWebsite.setText(text(business, "website"));
                etAddress.setText(text(business, "address"));
                etBio.setText(text(business, "bio"));
            }
        });
    }

    /**
     * Missing values become empty text so no field shows null.
     */
    private static String text(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }

    void category() {
        startActivityForResult(new Intent(this, BusinessCategoryActivity.class), CATEGORY);
    }

    /** The address is typed in place: there is no place picker here, maps being a service of their own. */
    void address() {
    }

    void countryCodePicker() {
        String[] codes = getResources().getStringArray(R.array.login_country_codes);
        // The tapped entry of the country-code array becomes the code shown and later sent.
        new AlertDialog.Builder(this).setItems(codes, (dialog, which) -> tvCountryCode.setText(codes[which])).show();
    }

    void addProfile() {
        pick(PICTURE);
    }

    void changeCover() {
        pick(COVER);
    }

    private void pick(int request) {
        // Any app that returns an image can answer; its URI arrives in onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == CATEGORY) {
            categoryId = data.getStringExtra("categoryId");
            etBusinessCategory.setText(data.getStringExtra("categoryName"));
            // Clears the required mark that an earlier next may have put on the empty category.
            etBusinessCategory.setError(null);
        } else if (data.getData() != null) {
            Uri picture = data.getData();
            (requestCode == PICTURE ? ivProfile : ivCover).setImageURI(picture);
            pictures.put(requestCode == PICTURE ? "businessProfilePic" : "businessCoverPic", picture.toString());
        }
    }

    /** Marks the field when it is empty; true if it is. */
    private boolean empty(EditText field) {
        // Whitespace alone counts as empty.
        if (TextUtils.isEmpty(field.getText().toString().trim())) {
            field.setError(getString(R.string.business_required));
            return true;
        }
        return false;
    }

    void next() {
        String email = etEmail.getText().toString().trim();
        String website = etWebsite.getText().toString().trim();
        // The non-short-circuit | runs all three checks, so each empty field gets its mark. With
        // name and phone empty, both are flagged, where || would stop at the name.
        boolean wrong = empty(etName) | empty(etBusinessCategory) | empty(etPhone);
        // An empty email fails this match too, so the email is required as well.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            etEmail.setError(getString(R.string.email_invalid));
            wrong = true;
        }
        // An empty website passes; a non-empty one must look like a web address.
        if (!website.isEmpty() && !Patterns.WEB_URL.matcher(website).matches()) {
            etWebsite.setError(getString(R.string.business_invalid_website));
            wrong = true;
        }
        if (wrong) {
            return;
        }
        // Starts from the picked images, then adds the form fields; the keys do not overlap.
        Map<String, Object> body = new HashMap<>(pictures);
        body.put("businessName", etName.getText().toString().trim());
        body.put("categoryId", categoryId);
        body.put("email", email);
        // The country code is sent as shown, without trimming.
        body.put("countryCode", tvCountryCode.getText().toString());
        body.put("phone", etPhone.getText().toString().trim());
        body.put("website", website);
        body.put("address", etAddress.getText().toString().trim());
        body.put("bio", etBio.getText().toString().trim());
        ServerCall.run(this, service.saveBusinessProfile(AppController.getInstance().getApiToken(), body), business -> {
            // Both session flags are set only after the server has answered the save, and the
            // configuration screen then takes over from this form.
            sessionManager.setBusinessProfileAvailable(true);
            sessionManager.setBusinessProfile(true);
            startActivity(new Intent(this, BusinessConfigurationActivity.class));
            finish();
        });
    }

    void back() {
        finish();
    }
}
