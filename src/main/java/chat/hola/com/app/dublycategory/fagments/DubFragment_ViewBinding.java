/*
 * Copies three views, found by id in the fragment's layout, into DubFragment's fields and later
 * sets those fields back to null through unbind; the constructor must run before unbind.
 */
package chat.hola.com.app.dublycategory.fagments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class DubFragment_ViewBinding implements Unbinder {
  private DubFragment target;

  @UiThread
  public DubFragment_ViewBinding(DubFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given class, so the
    // layout must hold all three.
    target.rvDubList = Utils.findRequiredViewAsType(source, R.id.rvDubList, "field 'rvDubList'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDubList = null;
    target.swipe = null;
    target.etSearch = null;
  }
}
