/*
 * Binds the views of a transfer result screen to an activity's fields and wires its two buttons,
 * then undoes all of it on request. The constructor finds each required view by resource id under
 * a root view, casts it to the field's type and assigns it on the target. The OK and back views
 * get click listeners that call the activity's ok() and back(). The binding keeps the target and
 * both clickable views so that unbind() can null every field and detach both listeners. unbind()
 * works once; a second call throws.
 */
package chat.hola.com.app.ui.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class TransferSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the binding as already
   * cleared.
   */
  private TransferSuccessActivity target;

  /**
   * Held only so unbind() can remove the OK button's listener.
   */
  private View btnOkView;

  /**
   * Held only so unbind() can remove the back view's listener, because the activity keeps no field
   * for it.
   */
  private View ibBackView;

  @UiThread
  public TransferSuccessActivity_ViewBinding(TransferSuccessActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferSuccessActivity_ViewBinding(final TransferSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tvTransactionId, "field 'tvTransactionId'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tvTo, "field 'tvTo'", TextView.class);
    target.tvDateAndTime = Utils.findRequiredViewAsType(source, R.id.tvDateAndTime, "field 'tvDateAndTime'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.flToolbar = Utils.findRequiredViewAsType(source, R.id.flToolbar, "field 'flToolbar'", FrameLayout.class);
    target.llTransaction = Utils.findRequiredViewAsType(source, R.id.llTransaction, "field 'llTransaction'", LinearLayout.class);
    target.llRechargeMode = Utils.findRequiredViewAsType(source, R.id.llRechargeMode, "field 'llRechargeMode'", LinearLayout.class);
    target.llTo = Utils.findRequiredViewAsType(source, R.id.llTo, "field 'llTo'", LinearLayout.class);
    target.llFrom = Utils.findRequiredViewAsType(source, R.id.llFrom, "field 'llFrom'", LinearLayout.class);
    target.llWithdraw = Utils.findRequiredViewAsType(source, R.id.llWithdraw, "field 'llWithdraw'", LinearLayout.class);
    // The OK view is fetched once as a plain View so the same instance becomes both the typed
    // field and the click target.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'ok'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    // A debouncing listener ignores clicks that arrive before its reset runs on the main thread,
    // so a rapid double tap calls ok() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    target.tvTitleTransaction = Utils.findRequiredViewAsType(source, R.id.tvTitleTransaction, "field 'tvTitleTransaction'", TextView.class);
    target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tvTransaction, "field 'tvTransaction'", TextView.class);
    target.tvTitleRechargeMode = Utils.findRequiredViewAsType(source, R.id.tvTitleRechargeMode, "field 'tvTitleRechargeMode'", TextView.class);
    target.tvRechargeMode = Utils.findRequiredViewAsType(source, R.id.tvRechargeMode, "field 'tvRechargeMode'", TextView.class);
    target.tvAccNo = Utils.findRequiredViewAsType(source, R.id.tvAccNo, "field 'tvAccNo'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.tvTitleFee = Utils.findRequiredViewAsType(source, R.id.tvTitleFee, "field 'tvTitleFee'", TextView.class);
    target.tvTitleAccNo = Utils.findRequiredViewAsType(source, R.id.tvTitleAccNo, "field 'tvTitleAccNo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Only a listener is bound here; there is no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferSuccessActivity target = this.target;
    // Makes unbind() single-use: after the first call target is null and any further call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvAmount = null;
    target.tvTransactionId = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.tvDateAndTime = null;
    target.tvNote = null;
    target.flToolbar = null;
    target.llTransaction = null;
    target.llRechargeMode = null;
    target.llTo = null;
    target.llFrom = null;
    target.llWithdraw = null;
    target.btnOk = null;
    target.tvTitleTransaction = null;
    target.tvTransaction = null;
    target.tvTitleRechargeMode = null;
    target.tvRechargeMode = null;
    target.tvAccNo = null;
    target.tvFee = null;
    target.tvTitleFee = null;
    target.tvTitleAccNo = null;
    target.tvTitle = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable after unbinding.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
