/*
 * Ties the activity's back view to its back() method and undoes that link on unbind. The
 * one-argument constructor binds against the window's decor view. unbind may run only once; it
 * then drops the activity reference and the stored view.
 */
package chat.hola.com.app.qr_code_scanner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
    private QRCodeActivity target;
    /**
     * Held so unbind can remove the listener from the same view it was set on.
     */
    private View view7f0a0328;

    @UiThread
    public QRCodeActivity_ViewBinding(QRCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
        view7f0a0328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so a second call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a0328.setOnClickListener(null);
        view7f0a0328 = null;
    }
}
