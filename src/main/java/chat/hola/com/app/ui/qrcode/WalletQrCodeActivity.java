/*
 * Shows the user's wallet QR code and lets them scan someone else's code to pay. initView fills
 * the name fields from the session and the intent, then asks the presenter for the code text.
 * displayInformation renders that text into a bitmap. Scanning starts through
 * RechargeActivity.scanToPay, and every activity result is passed back to
 * RechargeActivity.payScanned.
 */
package chat.hola.com.app.ui.qrcode;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.base.BaseActivity;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.ui.recharge.RechargeActivity;

import com.engageapp.android.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.inject.Inject;

/**
 * The user's wallet QR code, which others scan to pay them, with their name (extras "name" and
 * "number" where the opener has them). Its scanner pays someone else's code.
 */
public class WalletQrCodeActivity extends BaseActivity implements WalletQrCodeContract.View {

    @Inject
    Loader loader;
    @Inject
    TypefaceManager font;
    @Inject
    SessionManager sessionManager;
    @Inject
    WalletQrCodePresenter presenter;

    ImageView ivQrCode;
    TextView tvUserName;
    TextView tvName;
    TextView tvMobileNumber;
    TextView tvMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_qr_code;
    }

    @Override
    protected Dialog loader() {
        return loader;
    }

    @Override
    public void initView() {
        presenter.attach(this);
        tvUserName.setTypeface(font.getSemiboldFont());
        tvUserName.setText(sessionManager.getUserName());
        // A missing extra yields null from getStringExtra, and that null is passed straight to
        // setText.
        tvName.setText(getIntent().getStringExtra("name"));
        tvMobileNumber.setText(getIntent().getStringExtra("number"));
        presenter.fetchQrCode();
    }

    /** Draws the code's text as a QR code, black on white. */
    @Override
    public void displayInformation(String qrCode) {
        try {
            // Asks for 240×240 pixels. The loops below use the matrix's own width and height, so
            // the bitmap follows the matrix actually returned.
            BitMatrix matrix = new QRCodeWriter().encode(qrCode, BarcodeFormat.QR_CODE, 240, 240);
            // RGB_565 has no alpha channel, which is enough for a two-colour image.
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.RGB_565);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    // Each set module becomes a black pixel. For example, matrix.get(3, 5) == true
                    // paints (3, 5) black, and every unset module is white.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            ivQrCode.setImageBitmap(bitmap);
            // The code text doubles as the image's content description.
            ivQrCode.setContentDescription(qrCode);
        } catch (WriterException e) {
            // On an encoding failure only the message is shown, and the ImageView keeps its
            // previous content.
            message(e.getMessage());
        }
    }

    void scanner() {
        RechargeActivity.scanToPay(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever its request code, together with this activity.
        RechargeActivity.payScanned(this, requestCode, resultCode, data);
    }

    void okClose() {
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }
}
