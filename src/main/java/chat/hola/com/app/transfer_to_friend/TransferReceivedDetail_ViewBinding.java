/*
 * Binds the views of a TransferReceivedDetail screen to that object's fields and routes taps on
 * the back view to its back() method. A constructor looks up each view by id under a root view,
 * and unbind() later clears those references and the listener. unbind() may run only once per
 * binding; a second call throws.
 */
package chat.hola.com.app.transfer_to_friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class TransferReceivedDetail_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can reach the fields it filled in; a null value marks the bindings as already
   * cleared.
   */
  private TransferReceivedDetail target;

  /**
   * Only the listener needs this view, so it is held here rather than in a target field, and
   * unbind() can detach that listener.
   */
  private View iV_back;

  @UiThread
  public TransferReceivedDetail_ViewBinding(TransferReceivedDetail target) {
    // The window's decor view is the root of the whole window, so the activity's content must
    // already be set when this runs, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferReceivedDetail_ViewBinding(final TransferReceivedDetail target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.rL_root = Utils.findRequiredViewAsType(source, R.id.rL_root, "field 'rL_root'", RelativeLayout.class);
    target.rL_accept = Utils.findRequiredViewAsType(source, R.id.rL_accept, "field 'rL_accept'", RelativeLayout.class);
    target.iV_accepted = Utils.findRequiredViewAsType(source, R.id.iV_accepted, "field 'iV_accepted'", ImageView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
    target.tV_accepted = Utils.findRequiredViewAsType(source, R.id.tV_accepted, "field 'tV_accepted'", TextView.class);
    target.tV_acceptAmt = Utils.findRequiredViewAsType(source, R.id.tV_acceptAmt, "field 'tV_acceptAmt'", TextView.class);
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
    // The quoted text names the method that needs this view, for the error raised if it is
    // missing.
    View view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    iV_back = view;
    // The debouncing listener drops a repeat tap that comes before the first one is handled, so a
    // quick double tap calls back() once.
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
    TransferReceivedDetail target = this.target;
    // A second unbind() fails here instead of running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rL_root = null;
    target.rL_accept = null;
    target.iV_accepted = null;
    target.pbProgress = null;
    target.tV_accepted = null;
    target.tV_acceptAmt = null;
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

    // The anonymous listener holds target, so removing it stops the view from keeping the screen
    // reachable.
    iV_back.setOnClickListener(null);
    iV_back = null;
  }
}
