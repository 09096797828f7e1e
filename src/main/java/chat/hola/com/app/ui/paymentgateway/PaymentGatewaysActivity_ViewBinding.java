/*
 * Binds the activity's title text, its gateway list view and its back button to views in the
 * layout, and undoes the binding in unbind. Each required id is looked up under a root view, and a
 * missing view or one of the wrong type fails at once. A click on the back button calls
 * backPressed. unbind may run once, and a second call throws.
 */
package chat.hola.com.app.ui.paymentgateway;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class PaymentGatewaysActivity_ViewBinding implements Unbinder {
    private PaymentGatewaysActivity target;

    private View ibBackView;

    @UiThread
    public PaymentGatewaysActivity_ViewBinding(PaymentGatewaysActivity target) {
        // Searches from the window's decor view, which holds the whole content, so this must run
        // after the activity has set its layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentGatewaysActivity_ViewBinding(final PaymentGatewaysActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvPaymentGateways = Utils.findRequiredViewAsType(source, R.id.rvPaymentGateways, "field 'rvPaymentGateways'", RecyclerView.class);
        // ibBack gets only a click handler and no field, so its view is kept here for unbind to
        // reach.
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'backPressed'");
        ibBackView = view;
        // The debouncing listener lets only the first of a quick run of taps through, so a double
        // tap calls backPressed once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPressed();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentGatewaysActivity target = this.target;
        // Clearing target before the fields means a second unbind throws instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvPaymentGateways = null;

        // Removing the listener drops the anonymous listener, which holds a reference to the
        // activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
