/*
 * Binds BankDetailActivity's text views and delete button to views found by id, and routes clicks
 * on the delete and back views to the activity's delete() and ibBack() methods. The constructor
 * must run on the UI thread after the layout is in place, because each lookup throws if its id is
 * missing or its view has the wrong type. unbind() undoes this exactly once: it clears the fields
 * and both click listeners, and a second call throws.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class BankDetailActivity_ViewBinding implements Unbinder {
  private BankDetailActivity target;

  private View btnDeleteView;

  private View ibBackView;

  @UiThread
  public BankDetailActivity_ViewBinding(BankDetailActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankDetailActivity_ViewBinding(final BankDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvTitleBankAccountNumber, "field 'tvTitleBankAccountNumber'", TextView.class);
    target.tvBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvBankAccountNumber, "field 'tvBankAccountNumber'", TextView.class);
    target.tvTitleBank = Utils.findRequiredViewAsType(source, R.id.tvTitleBank, "field 'tvTitleBank'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tvBank, "field 'tvBank'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitleAccountType = Utils.findRequiredViewAsType(source, R.id.tvTitleAccountType, "field 'tvTitleAccountType'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tvAccountType, "field 'tvAccountType'", TextView.class);
    // btnDelete is both a field and a click target, so the raw view is found first and then cast;
    // the raw reference is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'delete'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap should reach
    // delete() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.delete();
      }
    });
    // ibBack has no field on the activity, so only its listener is bound; the view is kept here
    // solely for unbinding.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'ibBack'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ibBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankDetailActivity target = this.target;
    // Nulling target before the work makes a second unbind fail fast instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleBankAccountNumber = null;
    target.tvBankAccountNumber = null;
    target.tvTitleBank = null;
    target.tvBank = null;
    target.tvTitleName = null;
    target.tvName = null;
    target.tvTitleAccountType = null;
    target.tvAccountType = null;
    target.btnDelete = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
