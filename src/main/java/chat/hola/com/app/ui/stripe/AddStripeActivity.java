/*
 * Collects the payout account form and hands it to AddStripePresenter as one map of named strings.
 * The only state kept between calls is the document image: the picker result sets it,
 * removeFrontDoc clears it, and verify checks it before anything is sent. Success comes back
 * through accountAdded, which closes the screen.
 */
package chat.hola.com.app.ui.stripe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.base.BaseActivity;
import chat.hola.com.app.manager.session.SessionManager;

import com.engageapp.android.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Sets up the payout account: the holder's name, gender, birth date, identity and social security
 * numbers, address and country, and an image of their identity document, all required.
 */
public class AddStripeActivity extends BaseActivity implements AddStripeContract.View {

    /**
     * Request code for the document picker; onActivityResult accepts only results that carry it.
     */
    private static final int DOCUMENT = 1;

    @Inject
    TypefaceManager font;
    @Inject
    Loader loader;
    @Inject
    AddStripePresenter presenter;
    @Inject
    SessionManager sessionManager;

    TextView tvTitle;
    ImageView ivDoc;
    ImageView ibRemoveDoc;
    Button btnSubmit;
    EditText etFirstName;
    EditText etLastName;
    EditText etIdNumber;
    EditText etSsn;
    EditText etAddress;
    EditText etCity;
    EditText etState;
    EditText etZipCode;
    EditText etDob;
    RadioGroup rgGender;
    Spinner spCountry;

    private String document;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_stripe;
    }

    @Override
    protected Dialog loader() {
        return loader;
    }

    @Override
    public void initView() {
        presenter.attach(this);
        // Each two-letter ISO code is replaced in place by its name in the device's language, so
        // both the spinner and the submitted country value are display names, not codes. For
        // example, "DE" becomes "Germany" on an English device.
        String[] countries = Locale.getISOCountries();
        for (int i = 0; i < countries.length; i++) {
            countries[i] = new Locale("", countries[i]).getDisplayCountry();
        }
        spCountry.setAdapter(new ArrayAdapter<>(this, R.layout.custom_select_dialog_singlechoice, countries));
    }

    void uploadFrontDoc() {
        pickImage(DOCUMENT);
    }

    /**
     * Resets the preview and hides the remove button, so verify() again refuses to submit until a
     * new image is picked.
     */
    void removeFrontDoc() {
        document = null;
        ivDoc.setImageResource(R.drawable.wallet_document);
        ibRemoveDoc.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DOCUMENT && resultCode == RESULT_OK) {
            // imageOf shows the picked image in ivDoc and returns the string that verify later
            // sends under "document".
            document = imageOf(data, ivDoc);
            ibRemoveDoc.setVisibility(View.VISIBLE);
        }
    }

    void verify() {
        // fields and names are parallel arrays: the text at index i of fields is sent under the
        // key at index i of names. A new field must be added to both at the same position.
        EditText[] fields = {etFirstName, etLastName, etIdNumber, etSsn, etAddress, etCity, etState, etZipCode, etDob};
        String[] names = {"firstName", "lastName", "idNumber", "ssn", "address", "city", "state", "zipCode", "dob"};
        // An empty field, no gender or no document stops the submit here, with one general
        // message, before any map is built.
        if (!filled(fields) || rgGender.getCheckedRadioButtonId() == View.NO_ID || document == null) {
            message(R.string.wallet_fill_all);
            return;
        }
        Map<String, String> details = new HashMap<>();
        for (int i = 0; i < fields.length; i++) {
            details.put(names[i], fields[i].getText().toString().trim());
        }
        // Gender is sent as the text of the checked button, not its view id.
        details.put("gender", ((RadioButton) findViewById(rgGender.getCheckedRadioButtonId())).getText().toString());
        details.put("country", spCountry.getSelectedItem().toString());
        details.put("document", document);
        presenter.addAccount(details);
    }

    @Override
    public void accountAdded() {
        message(R.string.wallet_account_added);
        finish();
    }

    void backPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }
}
