/*
 * Binds one dub list row: it finds the row's thumbnail, texts, play and like toggles and
 * dub-with-it container, and stores them in the holder's fields. It attaches debounced click
 * handlers that call item() or like() on the holder. The clicked views are also kept in this
 * object's own fields, so unbind() can detach their listeners after the holder's fields are set to
 * null. unbind() may run only once.
 */
package chat.hola.com.app.dubly;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  /**
   * Kept here rather than read back from target, because unbind() has nulled target's fields
   * before it removes the listeners.
   */
  private View ibPlayView;

  private View ivLikeView;

  private View itemView;

  @UiThread
  public ViewHolder_ViewBinding(final ViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    // The view is found and cast in two steps because it serves both as a field and as a click
    // source; the description string names both for error messages.
    view = Utils.findRequiredView(source, R.id.ibPlay, "field 'ibPlay' and method 'item'");
    target.ibPlay = Utils.castView(view, R.id.ibPlay, "field 'ibPlay'", CheckBox.class);
    ibPlayView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after another, so a fast
    // double tap triggers item() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item();
      }
    });
    target.llDubWithIt = Utils.findRequiredViewAsType(source, R.id.llDubWithIt, "field 'llDubWithIt'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvPlaybackTime = Utils.findRequiredViewAsType(source, R.id.tvPlaybackTime, "field 'tvPlaybackTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'like'");
    target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", CheckBox.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    // The row root gets only a handler, no field; tapping it or the play toggle both call item().
    view = Utils.findRequiredView(source, R.id.item, "method 'item'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.ibPlay = null;
    target.llDubWithIt = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvDuration = null;
    target.tvPlaybackTime = null;
    target.ivLike = null;

    // Clearing each listener drops the anonymous handlers, which still hold the final target
    // reference captured in the constructor.
    ibPlayView.setOnClickListener(null);
    ibPlayView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
