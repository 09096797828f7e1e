/*
 * Connects the MusicActivity layout to the activity's view fields and routes taps on three views
 * to the activity's item, record and addToFav methods through Butter Knife's debouncing listeners.
 * Build it once the layout is in place, and call unbind only once, when the views are released.
 * Unbind then clears every field and detaches each listener.
 */
package chat.hola.com.app.music;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MusicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are active, and unbind uses it to tell whether it already ran.
   */
  private MusicActivity target;

  /**
   * The raw view is kept apart from the typed field so unbind can remove its listener after the
   * activity's field is cleared.
   */
  private View ibPlayView;

  private View fabRecordView;

  private View btnAddToFavView;

  @UiThread
  public MusicActivity_ViewBinding(MusicActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set,
    // because each required lookup throws when its id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicActivity_ViewBinding(final MusicActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivMusicPhoto = Utils.findRequiredViewAsType(source, R.id.ivMusicPhoto, "field 'ivMusicPhoto'", ImageView.class);
    View view;
    // Looked up as a plain View first so the same instance can be cast for the field and kept for
    // the listener.
    view = Utils.findRequiredView(source, R.id.ibPlay, "field 'ibPlay' and method 'item'");
    target.ibPlay = Utils.castView(view, R.id.ibPlay, "field 'ibPlay'", CheckBox.class);
    ibPlayView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so item is not triggered twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item();
      }
    });
    target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tvMusicName, "field 'tvMusicName'", TextView.class);
    target.tvMusicCount = Utils.findRequiredViewAsType(source, R.id.tvMusicCount, "field 'tvMusicCount'", TextView.class);
    target.tvAddToFav = Utils.findRequiredViewAsType(source, R.id.tvAddToFav, "field 'tvAddToFav'", TextView.class);
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rvDubList = Utils.findRequiredViewAsType(source, R.id.rvDubList, "field 'rvDubList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabRecord, "field 'fabRecord' and method 'record'");
    target.fabRecord = Utils.castView(view, R.id.fabRecord, "field 'fabRecord'", FloatingActionButton.class);
    fabRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.record();
      }
    });
    // Resource ids here differ from the field names, so renaming a field does not require changing
    // the layout id.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.htab_collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.htab_appbar, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAddToFav, "field 'btnAddToFav' and method 'addToFav'");
    target.btnAddToFav = Utils.castView(view, R.id.btnAddToFav, "field 'btnAddToFav'", LinearLayout.class);
    btnAddToFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToFav();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivMusicPhoto = null;
    target.ibPlay = null;
    target.tvMusicName = null;
    target.tvMusicCount = null;
    target.tvAddToFav = null;
    target.ivBookmark = null;
    target.refresh = null;
    target.rvDubList = null;
    target.fabRecord = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.btnAddToFav = null;
    target.tvTitle = null;
    target.ivBackground = null;

    // Removing the anonymous listeners drops their hold on the activity, so the views no longer
    // keep it reachable.
    ibPlayView.setOnClickListener(null);
    ibPlayView = null;
    fabRecordView.setOnClickListener(null);
    fabRecordView = null;
    btnAddToFavView.setOnClickListener(null);
    btnAddToFavView = null;
  }
}
