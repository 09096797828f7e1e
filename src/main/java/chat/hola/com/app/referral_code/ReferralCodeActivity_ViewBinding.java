/*
 * Finds the code text, copy text and share layout in the given view tree and assigns them to the
 * activity's fields. It also routes clicks on the copy, share and back views to copy(), share()
 * and back(). Each clicked view is kept in its own field so unbind can clear its listener. unbind
 * nulls the activity's fields and throws if called twice.
 */
package chat.hola.com.app.referral_code;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class ReferralCodeActivity_ViewBinding implements Unbinder {
  private ReferralCodeActivity target;

  private View view7f0a0328;

  private View view7f0a078d;

  private View view7f0a05ed;

  @UiThread
  public ReferralCodeActivity_ViewBinding(ReferralCodeActivity target) {
    // Searches the whole window, so the layout must already hold these ids or findRequiredView
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferralCodeActivity_ViewBinding(final ReferralCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tV_code = Utils.findRequiredViewAsType(source, R.id.tV_code, "field 'tV_code'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tV_copy, "field 'tV_copy' and method 'copy'");
    target.tV_copy = Utils.castView(view, R.id.tV_copy, "field 'tV_copy'", TextView.class);
    view7f0a078d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.copy();
      }
    });
    view = Utils.findRequiredView(source, R.id.rL_share, "field 'rL_share' and method 'share'");
    target.rL_share = Utils.castView(view, R.id.rL_share, "field 'rL_share'", RelativeLayout.class);
    view7f0a05ed = view;
    // The debouncing listener ignores extra taps until it re-enables, so a quick double tap calls
    // share() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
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
    // A local copy lets this.target be cleared first while the activity's fields are still
    // reachable for nulling.
    ReferralCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tV_code = null;
    target.tV_copy = null;
    target.rL_share = null;

    view7f0a078d.setOnClickListener(null);
    view7f0a078d = null;
    view7f0a05ed.setOnClickListener(null);
    view7f0a05ed = null;
    view7f0a0328.setOnClickListener(null);
    view7f0a0328 = null;
  }
}
