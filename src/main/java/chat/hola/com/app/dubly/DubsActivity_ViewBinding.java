/*
 * Looks up four views of the dub list screen in the activity's view tree and assigns them to the
 * activity's fields: the toolbar, its title text, the list and a progress bar. unbind() sets the
 * same fields back to null, and it may run only once per binding.
 */
package chat.hola.com.app.dubly;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class DubsActivity_ViewBinding implements Unbinder {
  private DubsActivity target;

  @UiThread
  public DubsActivity_ViewBinding(DubsActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set, or the
    // lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubsActivity_ViewBinding(DubsActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent or holds a view of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDubList = Utils.findRequiredViewAsType(source, R.id.rvDubList, "field 'rvDubList'", RecyclerView.class);
    target.tvTbTitle = Utils.findRequiredViewAsType(source, R.id.tvTbTitle, "field 'tvTbTitle'", TextView.class);
    target.progresbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progresbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubsActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvDubList = null;
    target.tvTbTitle = null;
    target.progresbar = null;
  }
}
