/*
 * Binds the activity's RecyclerView and back button by view id and wires the button to ibBack()
 * through a ButterKnife debouncing listener that ignores rapid repeat taps. unbind clears these
 * references once; calling it a second time throws IllegalStateException.
 */
package chat.hola.com.app.ui.withdraw.method;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class WithdrawMethodActivity_ViewBinding implements Unbinder {
  private WithdrawMethodActivity target;

  private View ibBackView;

  @UiThread
  public WithdrawMethodActivity_ViewBinding(WithdrawMethodActivity target) {
    // With no view given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawMethodActivity_ViewBinding(final WithdrawMethodActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or has the wrong type. The quoted text names the
    // field or method in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'ibBack'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ibBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any later unbind hits the check above.
    this.target = null;

    target.rvList = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
