/*
 * Connects an AddStripeActivity to the views of its layout through ButterKnife. The constructor
 * looks up each required view by id, stores it in the activity's fields, and attaches debounced
 * click listeners that call the activity's uploadFrontDoc, removeFrontDoc, verify and backPressed
 * methods. The clicked views are also kept in this object's own fields so unbind can detach their
 * listeners later. unbind may run only once after construction; it clears the activity's view
 * fields and the listeners.
 */
package chat.hola.com.app.ui.stripe;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class AddStripeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how a second unbind call
     * is detected.
     */
    private AddStripeActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners; the activity's
     * own fields are nulled separately.
     */
    private View ivDocView;
    private View ibRemoveDocView;
    private View btnSubmitView;
    private View ibBackView;

    @UiThread
    public AddStripeActivity_ViewBinding(AddStripeActivity target) {
        // Searches from the window's decor view, so the activity must already have its content
        // view set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddStripeActivity_ViewBinding(final AddStripeActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Looked up as a plain View first so the same reference can receive the listener and be
        // stored for unbind; it is then cast to ImageView for the activity field, and a view of
        // any other type makes castView throw.
        view = Utils.findRequiredView(source, R.id.ivDoc, "field 'ivDoc' and method 'uploadFrontDoc'");
        target.ivDoc = Utils.castView(view, R.id.ivDoc, "field 'ivDoc'", ImageView.class);
        ivDocView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap on the
        // document image calls uploadFrontDoc once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.uploadFrontDoc();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibRemoveDoc, "field 'ibRemoveDoc' and method 'removeFrontDoc'");
        target.ibRemoveDoc = Utils.castView(view, R.id.ibRemoveDoc, "field 'ibRemoveDoc'", ImageView.class);
        ibRemoveDocView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.removeFrontDoc();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'verify'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.verify();
            }
        });
        // These views get no listener, so they are only found, type-checked and assigned; a
        // missing id or a wrong widget type throws here and stops the binding.
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
        target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.etIdNumber, "field 'etIdNumber'", EditText.class);
        target.etSsn = Utils.findRequiredViewAsType(source, R.id.etSsn, "field 'etSsn'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", EditText.class);
        target.etState = Utils.findRequiredViewAsType(source, R.id.etState, "field 'etState'", EditText.class);
        target.etZipCode = Utils.findRequiredViewAsType(source, R.id.etZipCode, "field 'etZipCode'", EditText.class);
        target.etDob = Utils.findRequiredViewAsType(source, R.id.etDob, "field 'etDob'", EditText.class);
        target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
        target.spCountry = Utils.findRequiredViewAsType(source, R.id.spCountry, "field 'spCountry'", Spinner.class);
        // ibBack has no activity field; its view is kept here only so its listener can be removed
        // in unbind.
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'backPressed'");
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.backPressed();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddStripeActivity target = this.target;
        // The first call sets target to null, so a repeated call throws instead of touching an
        // already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any access to these fields in the activity gets null rather than a view.
        target.tvTitle = null;
        target.ivDoc = null;
        target.ibRemoveDoc = null;
        target.btnSubmit = null;
        target.etFirstName = null;
        target.etLastName = null;
        target.etIdNumber = null;
        target.etSsn = null;
        target.etAddress = null;
        target.etCity = null;
        target.etState = null;
        target.etZipCode = null;
        target.etDob = null;
        target.rgGender = null;
        target.spCountry = null;

        // Each anonymous listener captured the activity, so it must be removed from its view, or
        // the view would keep the activity reachable.
        ivDocView.setOnClickListener(null);
        ivDocView = null;
        ibRemoveDocView.setOnClickListener(null);
        ibRemoveDocView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
