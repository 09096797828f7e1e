/*
 * Binds AddBankAccountActivity's views and click handlers through ButterKnife. The constructor
 * looks up each required view under a root view, stores it in the activity's fields, and wires the
 * save and back buttons to save() and back() through debouncing listeners. unbind undoes all of
 * this and may run only once per binding.
 */
package chat.hola.com.app.ui.withdraw.addbankaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class AddBankAccountActivity_ViewBinding implements Unbinder {
  private AddBankAccountActivity target;

  /**
   * Keeps the save button so unbind can detach its listener.
   */
  private View view7f0a00e0;

  /**
   * Keeps the back button only for listener removal; the activity has no field for it.
   */
  private View view7f0a034f;

  @UiThread
  public AddBankAccountActivity_ViewBinding(AddBankAccountActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankAccountActivity_ViewBinding(final AddBankAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type. The text names the field in that
    // error message.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.etAccountNumber, "field 'etAccountNumber'", EditText.class);
    target.etRoutingNumber = Utils.findRequiredViewAsType(source, R.id.etRoutingNumber, "field 'etRoutingNumber'", EditText.class);
    target.etAccountHolderName = Utils.findRequiredViewAsType(source, R.id.etAccountHolderName, "field 'etAccountHolderName'", EditText.class);
    // Looked up once as a plain View and then cast, so the field and the click listener refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    view7f0a00e0 = view;
    // The debouncing listener swallows rapid repeat taps, so a double tap does not call save()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    view7f0a034f = view;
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
    AddBankAccountActivity target = this.target;
    // A second unbind fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvTitle = null;
    target.linearLayout = null;
    target.etAccountNumber = null;
    target.etRoutingNumber = null;
    target.etAccountHolderName = null;
    target.btnSave = null;

    // Removing the listeners drops the views' references to the activity after unbinding.
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a034f.setOnClickListener(null);
    view7f0a034f = null;
  }
}
