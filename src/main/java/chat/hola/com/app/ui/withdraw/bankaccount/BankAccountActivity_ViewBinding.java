/*
 * Connects a BankAccountActivity to its layout. It looks up ten views by id and stores them in the
 * activity's fields, and wires four clickable views to the activity's addBankAccount, confirm,
 * stripeAccount and back methods. The one-argument constructor uses the window's decor view as the
 * root. unbind clears the fields and listeners and may run only once per binding.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class BankAccountActivity_ViewBinding implements Unbinder {
    private BankAccountActivity target;

    /**
     * These clickable views are kept here so unbind can detach their listeners; the activity
     * itself holds no field for the stripe-account row or the back button.
     */
    private View viewAddAccount;

    private View viewConfirm;

    private View viewStripeAccount;

    private View viewBack;

    @UiThread
    public BankAccountActivity_ViewBinding(BankAccountActivity target) {
        // Searches the activity's decor view, so the content layout must already be set or the
        // required-view lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankAccountActivity_ViewBinding(final BankAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found under source; the string names the
        // field and method for that error message.
        view = Utils.findRequiredView(source, R.id.btnAddAccount, "field 'btnAddAccount' and method 'addBankAccount'");
        target.btnAddAccount = Utils.castView(view, R.id.btnAddAccount, "field 'btnAddAccount'", Button.class);
        viewAddAccount = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // after the current one, so a fast double tap calls addBankAccount once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addBankAccount();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tvBankAccount, "field 'tvBankAccount'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        // The view id and field name differ here: R.id.tvMessage goes into tvErrorTitle, and on
        // the next line R.id.tvDescription goes into tvErrorDescription.
        target.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvErrorTitle'", TextView.class);
        target.tvErrorDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvErrorDescription'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'confirm'");
        target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // This row gets no field; only its click listener is bound, and the view is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.rlStripeAccount, "method 'stripeAccount'");
        viewStripeAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.stripeAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BankAccountActivity target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnAddAccount = null;
        target.tvTitle = null;
        target.tvBankAccount = null;
        target.rvList = null;
        target.swipeRefresh = null;
        target.llEmpty = null;
        target.tvErrorTitle = null;
        target.tvErrorDescription = null;
        target.btnConfirm = null;
        target.tvStatus = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous listeners that capture the activity.
        viewAddAccount.setOnClickListener(null);
        viewAddAccount = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewStripeAccount.setOnClickListener(null);
        viewStripeAccount = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
