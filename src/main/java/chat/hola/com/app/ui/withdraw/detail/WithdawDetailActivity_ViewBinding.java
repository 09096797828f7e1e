/*
 * Binds WithdawDetailActivity's text views, list and back button by resource id, and clears them
 * again on unbind. The one-argument constructor searches from the window's decor view. Each lookup
 * fails if the id is absent or the view has the wrong type.
 */
package chat.hola.com.app.ui.withdraw.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class WithdawDetailActivity_ViewBinding implements Unbinder {
  private WithdawDetailActivity target;

  /**
   * Kept so unbind can detach the click listener, whose anonymous class holds a reference to
   * target.
   */
  private View ibBack;

  @UiThread
  public WithdawDetailActivity_ViewBinding(WithdawDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdawDetailActivity_ViewBinding(final WithdawDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tvBank, "field 'tvBank'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // Looked up without a type because only a click listener is attached; the string describes the
    // binding in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    ibBack = view;
    // Butter Knife's debouncing listener ignores a repeat click that arrives before the current
    // one is handled, so back() is not run twice by a double tap.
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
    WithdawDetailActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvBank = null;
    target.tvAmount = null;
    target.tvFee = null;
    target.rvList = null;

    // Removing the listener drops its reference to the activity.
    ibBack.setOnClickListener(null);
    ibBack = null;
  }
}
