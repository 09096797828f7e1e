/*
 * Shows a status screen whose image, title and message all come from the opening intent, with the
 * title set in the semibold font.
 */
package chat.hola.com.app.ui.validate;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.base.BaseActivity;

import com.engageapp.android.R;

import javax.inject.Inject;

/**
 * Tells the state of the wallet's KYC check: the image, title and message the screen before hands
 * over (extras "image", "title", "message"). OK closes it.
 */
public class ValidateActivity extends BaseActivity {

    @Inject
    TypefaceManager font;

    ImageView ivImage;
    TextView tvMessage;
    TextView tvDescription;
    Button btnOk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_validate;
    }

    @Override
    public void initView() {
        // A missing image extra gives resource id 0, which leaves the image view empty instead of
        // failing.
        ivImage.setImageResource(getIntent().getIntExtra("image", 0));
        tvMessage.setTypeface(font.getSemiboldFont());
        tvMessage.setText(getIntent().getStringExtra("title"));
        tvDescription.setText(getIntent().getStringExtra("message"));
    }

    void okButton() {
        finish();
    }
}
