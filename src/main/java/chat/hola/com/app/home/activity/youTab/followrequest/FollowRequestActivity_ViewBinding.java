/*
 * Binds the activity's toolbar, request list, title text and network-error view from a layout into
 * its fields, then sets those fields back to null on unbind; unbind works only once per binding.
 */
package chat.hola.com.app.home.activity.youTab.followrequest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chat.hola.com.app.models.InternetErrorView;

import com.engageapp.android.R;

public class FollowRequestActivity_ViewBinding implements Unbinder {
  private FollowRequestActivity target;

  @UiThread
  public FollowRequestActivity_ViewBinding(FollowRequestActivity target) {
    // With no root given, the window's decor view is used, so lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowRequestActivity_ViewBinding(FollowRequestActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvRequestList = Utils.findRequiredViewAsType(source, R.id.rvRequestList, "field 'rvRequestList'", RecyclerView.class);
    target.tvTbTitle = Utils.findRequiredViewAsType(source, R.id.tvTbTitle, "field 'tvTbTitle'", TextView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.llNetworkError, "field 'llNetworkError'", InternetErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowRequestActivity target = this.target;
    // Target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity stop holding its views after unbind.
    target.toolbar = null;
    target.rvRequestList = null;
    target.tvTbTitle = null;
    target.llNetworkError = null;
  }
}
