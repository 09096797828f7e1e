/*
 * Binds a BusinessCategoryActivity's title text, swipe-refresh layout and category list from its
 * view tree into the activity's fields, and sends taps on the back view to its back method through
 * a debouncing click listener. The one-argument constructor searches the window's decor view.
 * Unbind may run only once; it clears those fields and the listener.
 */
package chat.hola.com.app.profileScreen.business.category;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class BusinessCategoryActivity_ViewBinding implements Unbinder {
  private BusinessCategoryActivity target;

  private View view7f0a029a;

  @UiThread
  public BusinessCategoryActivity_ViewBinding(BusinessCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCategoryActivity_ViewBinding(final BusinessCategoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.srRefresh = Utils.findRequiredViewAsType(source, R.id.srRefresh, "field 'srRefresh'", SwipeRefreshLayout.class);
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    // view7f0a029a keeps the back view only so unbind can detach its listener later.
    view7f0a029a = view;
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
    BusinessCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind call hits the exception
    // above.
    this.target = null;

    target.tvTitle = null;
    target.srRefresh = null;
    target.rvCategories = null;

    view7f0a029a.setOnClickListener(null);
    view7f0a029a = null;
  }
}
