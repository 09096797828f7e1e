/*
 * Binds views from the WalletQrCodeActivity layout to the activity's fields and wires two click
 * targets, then undoes all of it in unbind. Each view is looked up by id under a source root, and
 * the lookup fails if the view is missing or has the wrong type. Clicks on rlScanner call scanner
 * and clicks on btnClose call okClose. The two clickable views are kept so their listeners can be
 * removed later. unbind works once; a second call throws.
 */
package chat.hola.com.app.ui.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class WalletQrCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private WalletQrCodeActivity target;

    /**
     * Kept only so that unbind can detach its click listener.
     */
    private View scannerView;

    private View closeView;

    @UiThread
    public WalletQrCodeActivity_ViewBinding(WalletQrCodeActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletQrCodeActivity_ViewBinding(final WalletQrCodeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not an ImageView; the description string is
        // used in that error message.
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlScanner, "method 'scanner'");
        scannerView = view;
        // A debouncing listener drops clicks that arrive in quick succession, so a fast double tap
        // runs scanner only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanner();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'okClose'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.okClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletQrCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding is marked as cleared before the fields are nulled, so any later unbind call
        // throws.
        this.target = null;

        target.ivQrCode = null;
        target.tvUserName = null;
        target.tvName = null;
        target.tvMobileNumber = null;
        target.tvMessage = null;

        // Removing the listeners matters because each anonymous listener captures the target,
        // which would otherwise stay reachable through the views.
        scannerView.setOnClickListener(null);
        scannerView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
