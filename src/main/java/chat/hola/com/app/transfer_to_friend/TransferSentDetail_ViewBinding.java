/*
 * Binds the transfer detail screen's views to fields on TransferSentDetail, wires its back button,
 * and releases both on unbind. The one-argument constructor uses the window's decor view as the
 * search root and passes it to the two-argument constructor. That constructor looks up each view
 * by id, casts it to the field's type, and attaches a click listener that calls back(). unbind
 * should run once after construction: it nulls the target's fields and the listener, and a second
 * call throws.
 */
package chat.hola.com.app.transfer_to_friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class TransferSentDetail_ViewBinding implements Unbinder {
  private TransferSentDetail target;

  /**
   * Kept only so unbind can detach the click listener from the back view.
   */
  private View iVBackView;

  @UiThread
  public TransferSentDetail_ViewBinding(TransferSentDetail target) {
    // Lookups run at once against the decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferSentDetail_ViewBinding(final TransferSentDetail target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not the given class, and
    // the quoted text names the field in that error.
    target.iV_userImage = Utils.findRequiredViewAsType(source, R.id.iV_userImage, "field 'iV_userImage'", ImageView.class);
    target.tV_status = Utils.findRequiredViewAsType(source, R.id.tV_status, "field 'tV_status'", TextView.class);
    target.tV_amount = Utils.findRequiredViewAsType(source, R.id.tV_amount, "field 'tV_amount'", TextView.class);
    target.tV_userName = Utils.findRequiredViewAsType(source, R.id.tV_userName, "field 'tV_userName'", TextView.class);
    target.iV_tick = Utils.findRequiredViewAsType(source, R.id.iV_tick, "field 'iV_tick'", ImageView.class);
    target.tV_amountMsg = Utils.findRequiredViewAsType(source, R.id.tV_amountMsg, "field 'tV_amountMsg'", TextView.class);
    target.tV_time = Utils.findRequiredViewAsType(source, R.id.tV_time, "field 'tV_time'", TextView.class);
    target.tV_reason = Utils.findRequiredViewAsType(source, R.id.tV_reason, "field 'tV_reason'", TextView.class);
    target.rL_reason = Utils.findRequiredViewAsType(source, R.id.rL_reason, "field 'rL_reason'", RelativeLayout.class);
    target.tV_transId = Utils.findRequiredViewAsType(source, R.id.tV_transId, "field 'tV_transId'", TextView.class);
    target.tV_from = Utils.findRequiredViewAsType(source, R.id.tV_from, "field 'tV_from'", TextView.class);
    target.tV_to = Utils.findRequiredViewAsType(source, R.id.tV_to, "field 'tV_to'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    iVBackView = view;
    // The debouncing listener ignores taps in quick succession, so back() is not run repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferSentDetail target = this.target;
    // Because target is nulled next, a second unbind fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iV_userImage = null;
    target.tV_status = null;
    target.tV_amount = null;
    target.tV_userName = null;
    target.iV_tick = null;
    target.tV_amountMsg = null;
    target.tV_time = null;
    target.tV_reason = null;
    target.rL_reason = null;
    target.tV_transId = null;
    target.tV_from = null;
    target.tV_to = null;

    // Removing the listener drops the anonymous listener's reference to the target.
    iVBackView.setOnClickListener(null);
    iVBackView = null;
  }
}
