/*
 * Binds a DiscoverActivity's views to its fields and sends clicks on three of them to its methods,
 * then undoes all of it in unbind. The constructor looks up each view by id under the source view
 * and throws if one is missing or of the wrong type. It keeps the three clickable views so unbind
 * can later detach their listeners. unbind clears the target, nulls every bound field and removes
 * the listeners, and a second call throws.
 */
package chat.hola.com.app.profileScreen.discover;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class DiscoverActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as already cleared.
   */
  private DiscoverActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View btnSkipClickView;

  private View ivBackClickView;

  private View btnFindPeopleClickView;

  @UiThread
  public DiscoverActivity_ViewBinding(DiscoverActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoverActivity_ViewBinding(final DiscoverActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The description string names both the field and the click method, so a missing-view error
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'back'");
    target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", Button.class);
    btnSkipClickView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The back arrow and the skip button share one action: both call back().
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mRecyclerContact = Utils.findRequiredViewAsType(source, R.id.recyclerContact, "field 'mRecyclerContact'", RecyclerView.class);
    target.srSwipe = Utils.findRequiredViewAsType(source, R.id.srSwipe, "field 'srSwipe'", SwipeRefreshLayout.class);
    target.llErrorLayout = Utils.findRequiredViewAsType(source, R.id.llErrorLayout, "field 'llErrorLayout'", LinearLayout.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnFindPeople, "field 'btnFindPeople' and method 'find'");
    target.btnFindPeople = Utils.castView(view, R.id.btnFindPeople, "field 'btnFindPeople'", Button.class);
    btnFindPeopleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.find();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnSkip = null;
    target.ivBack = null;
    target.mRecyclerContact = null;
    target.srSwipe = null;
    target.llErrorLayout = null;
    target.tvErrorMessage = null;
    target.etSearch = null;
    target.btnFindPeople = null;

    // Removing the listeners stops the views from keeping the activity alive through the anonymous
    // classes that capture target.
    btnSkipClickView.setOnClickListener(null);
    btnSkipClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnFindPeopleClickView.setOnClickListener(null);
    btnFindPeopleClickView = null;
  }
}
