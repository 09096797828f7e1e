/*
 * Copies three views, found by id in the fragment's layout, into DubFavFragment's fields and later
 * sets those fields back to null through unbind; the constructor must run before unbind.
 */
package chat.hola.com.app.dublycategory.favourite;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class DubFavFragment_ViewBinding implements Unbinder {
  private DubFavFragment target;

  @UiThread
  public DubFavFragment_ViewBinding(DubFavFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given class, so the
    // layout must hold all three.
    target.rvDubList = Utils.findRequiredViewAsType(source, R.id.rvDubList, "field 'rvDubList'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubFavFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDubList = null;
    target.swipe = null;
    target.ll_empty = null;
  }
}
