/*
 * Connects a FriendsActivity to the views in its layout: the constructor looks up each view by id,
 * stores it in the activity's fields and wires three clickable views to the activity's
 * mobileContact, close and addContact methods. The binding holds the activity and the three
 * clickable views until unbind runs. unbind clears the activity's view fields and detaches the
 * click listeners, and it may run only once.
 */
package chat.hola.com.app.friends;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class FriendsActivity_ViewBinding implements Unbinder {
  private FriendsActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same is true of ivBackView and
   * addContactView.
   */
  private View llMobileContactView;

  private View ivBackView;

  private View addContactView;

  @UiThread
  public FriendsActivity_ViewBinding(FriendsActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsActivity_ViewBinding(final FriendsActivity target, View source) {
    this.target = target;

    View view;
    // These lookups are required, so a missing id or a view of the wrong class fails here rather
    // than leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", TextView.class);
    target.srSwipe = Utils.findRequiredViewAsType(source, R.id.srSwipe, "field 'srSwipe'", SwipeRefreshLayout.class);
    // One lookup feeds both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.llMobileContact, "field 'llMobileContact' and method 'mobileContact'");
    target.llMobileContact = Utils.castView(view, R.id.llMobileContact, "field 'llMobileContact'", LinearLayout.class);
    llMobileContactView = view;
    // The debouncing listener suppresses rapid repeat clicks, so mobileContact is not run twice by
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mobileContact();
      }
    });
    target.tvMobileContact = Utils.findRequiredViewAsType(source, R.id.tvMobileContact, "field 'tvMobileContact'", TextView.class);
    // Only a click handler is bound for ivBack, and the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'close'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.addContact, "method 'addContact'");
    addContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addContact();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsActivity target = this.target;
    // target is cleared before the views, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvList = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.srSwipe = null;
    target.llMobileContact = null;
    target.tvMobileContact = null;

    // Removing the listeners ensures the views no longer call back into the activity once it has
    // been unbound.
    llMobileContactView.setOnClickListener(null);
    llMobileContactView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    addContactView.setOnClickListener(null);
    addContactView = null;
  }
}
