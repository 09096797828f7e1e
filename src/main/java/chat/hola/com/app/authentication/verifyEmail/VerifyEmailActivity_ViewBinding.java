/*
 * Binds a VerifyEmailActivity's OTP input and resend label to its fields, and wires three
 * clickable views to its resend, back and verify methods. The constructor looks up each view under
 * the given root and keeps the clicked views, so that unbind can later detach their listeners and
 * clear the activity's fields. Unbind may run only once after construction.
 */
package chat.hola.com.app.authentication.verifyEmail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class VerifyEmailActivity_ViewBinding implements Unbinder {
    private VerifyEmailActivity target;
    private View view7f0a079a;
    private View view7f0a0328;
    private View view7f0a05e2;

    @UiThread
    public VerifyEmailActivity_ViewBinding(VerifyEmailActivity target) {
        // Uses the activity window's decor view as the root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyEmailActivity_ViewBinding(final VerifyEmailActivity target, View source) {
        this.target = target;

        View view;
        target.et_otp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'et_otp'", EditText.class);
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.tV_resend, "field 'tV_resend' and method 'resend'");
        target.tV_resend = Utils.castView(view, R.id.tV_resend, "field 'tV_resend'", TextView.class);
        view7f0a079a = view;
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession
        // before calling resend.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resend();
            }
        });
        view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
        view7f0a0328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.rL_next, "method 'verify'");
        view7f0a05e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.verify();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyEmailActivity target = this.target;
        // Because target is nulled next, a second unbind fails here instead of touching views that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_otp = null;
        target.tV_resend = null;

        // Removing each listener drops its reference to the activity, so the activity is not held
        // after unbind.
        view7f0a079a.setOnClickListener(null);
        view7f0a079a = null;

        view7f0a0328.setOnClickListener(null);
        view7f0a0328 = null;

        view7f0a05e2.setOnClickListener(null);
        view7f0a05e2 = null;
    }
}
