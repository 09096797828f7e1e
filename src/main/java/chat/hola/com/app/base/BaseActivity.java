/*
 * The base for wallet screens. onCreate runs in a fixed order: layout, view binding, back button,
 * the subclass's initView, then the title. Changing that order would let the title overwrite what
 * initView set, or the back listener replace the subclass's own. Loader and message calls from
 * presenters come back here. The image helpers cover picking a document picture and encoding it
 * for upload.
 */
package chat.hola.com.app.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.engageapp.android.R;

import java.io.InputStream;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;
import okio.Okio;

/**
 * A wallet screen: it shows its layout, binds its views, lets its back button close it, sets itself
 * up in initView, and then titles its bar with its title (its label, unless initView set another).
 * It is the BaseView of its presenter: the loader is the one its module built, messages are toasts.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity implements BaseView {

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        View back = findViewById(R.id.ibBack);
        // Only wires the back button if the layout has one and binding left it without a listener,
        // so a screen's own handler wins.
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> finish());
        }
        // Runs before the title is set, so a setTitle call in initView shows in the bar.
        initView();
        TextView title = findViewById(R.id.tvTitle);
        if (title != null) {
            title.setText(getTitle());
        }
    }

    public void initView() {
    }

    /** The loader the screen was handed; null for a screen without one. */
    protected Dialog loader() {
        return null;
    }

    @Override
    public void showLoader() {
        // No dialog is shown over a screen that is already closing.
        if (loader() != null && !isFinishing()) {
            loader().show();
        }
    }

    @Override
    public void hideLoader() {
        // Dismisses only a showing dialog, so calling hideLoader twice changes nothing.
        if (loader() != null && loader().isShowing()) {
            loader().dismiss();
        }
    }

    @Override
    public void message(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void message(int message) {
        message(getString(message));
    }

    /** A message of a presenter of the Utilities kind; it is shown as every other. */
    public void showMessage(String message, int duration) {
        message(message);
    }

    /** Lets the user pick an image; it comes back to onActivityResult under the request code. */
    protected void pickImage(int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    /** Shows the image picked in the view; returns it in Base64, as the server takes documents, or null. */
    protected String imageOf(Intent data, ImageView view) {
        // Any failure returns null, including missing data and an unreadable stream; the stream is
        // closed in every case.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            byte[] bytes = Okio.buffer(Okio.source(in)).readByteArray();
            view.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            // NO_WRAP keeps the Base64 text on one line, with no line breaks.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether every field holds text. */
    protected static boolean filled(TextView... fields) {
        for (TextView field : fields) {
            // Spaces alone count as empty; with no fields given, the result is true.
            if (field.getText().toString().trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
