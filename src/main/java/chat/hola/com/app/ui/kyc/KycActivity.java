/*
 * Collects the identity document for the wallet's KYC check and hands it to KycPresenter. Picked
 * images are stored per side through side(), which also toggles that side's remove button and
 * placeholder. verify() sends nothing until both text fields are filled and both sides hold an
 * image. The presenter is attached in initView and detached in onDestroy, and its success callback
 * submitted() closes the screen.
 */
package chat.hola.com.app.ui.kyc;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.base.BaseActivity;
import chat.hola.com.app.manager.session.SessionManager;

import com.engageapp.android.R;

import javax.inject.Inject;

/**
 * Sends the documents of the wallet's KYC check: the document's type, number and holder and an
 * image of each side, all of them required.
 */
public class KycActivity extends BaseActivity implements KycContract.View {

    /**
     * The side numbers serve both as indexes into sides and as the request codes that
     * onActivityResult accepts.
     */
    private static final int FRONT = 1;
    private static final int BACK = 2;

    @Inject
    TypefaceManager font;
    @Inject
    Loader loader;
    @Inject
    KycPresenter presenter;
    @Inject
    SessionManager sessionManager;

    TextView tvTitle;
    Spinner spDocType;
    EditText etDocumentNumber;
    EditText etHolderName;
    ImageView ivFrontSideDoc;
    ImageView ibRemoveFrontSideDoc;
    ImageView ivBackSideDoc;
    ImageView ibRemoveBackSideDoc;
    Button btnSubmit;

    /** The images of the document's sides, in Base64; null until picked. */
    private final String[] sides = new String[3];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kyc;
    }

    @Override
    protected Dialog loader() {
        return loader;
    }

    @Override
    public void initView() {
        presenter.attach(this);
        // The spinner's items come from the kyc_document_types array. The selected item's text is
        // what verify() later sends as the document type.
        spDocType.setAdapter(new ArrayAdapter<>(this, R.layout.custom_select_dialog_singlechoice,
                getResources().getStringArray(R.array.kyc_document_types)));
    }

    void uploadFrontDoc() {
        pickImage(FRONT);
    }

    void uploadBackDoc() {
        pickImage(BACK);
    }

    /**
     * Removing a side only clears the stored image and resets the views. Nothing is sent to the
     * server.
     */
    void removeFrontDoc() {
        side(FRONT, null);
    }

    void removeBackDoc() {
        side(BACK, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results that are not RESULT_OK such as a cancelled pick, are
        // ignored, so the side keeps whatever image it had before.
        if ((requestCode == FRONT || requestCode == BACK) && resultCode == RESULT_OK) {
            side(requestCode, imageOf(data, requestCode == FRONT ? ivFrontSideDoc : ivBackSideDoc));
        }
    }

    private void side(int side, String image) {
        // sides has three slots so that FRONT (1) and BACK (2) index it directly. Slot 0 is never
        // written.
        sides[side] = image;
        (side == FRONT ? ibRemoveFrontSideDoc : ibRemoveBackSideDoc).setVisibility(image == null ? View.GONE : View.VISIBLE);
        // The placeholder drawable is restored only on removal. With a non-null image the
        // ImageView is left as it is.
        if (image == null) {
            (side == FRONT ? ivFrontSideDoc : ivBackSideDoc).setImageResource(R.drawable.wallet_document);
        }
    }

    void verify() {
        // Any one missing input shows the same message. For example, both fields filled but only
        // the front side picked gives sides[BACK] == null, so nothing is sent.
        if (!filled(etDocumentNumber, etHolderName) || sides[FRONT] == null || sides[BACK] == null) {
            message(R.string.wallet_fill_all);
            return;
        }
        // The two text fields are trimmed before sending. The images are sent exactly as stored in
        // sides.
        presenter.verify(spDocType.getSelectedItem().toString(), etDocumentNumber.getText().toString().trim(),
                etHolderName.getText().toString().trim(), sides[FRONT], sides[BACK]);
    }

    @Override
    public void submitted() {
        // The message is shown before finish(), and the screen closes only after a successful
        // submission.
        message(R.string.kyc_submitted);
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
