/*
 * Binds a VideoStreamingActivity's player view, progress bar and close button to views in its
 * layout, and undoes that binding later. The constructor looks up each required view by id, stores
 * the player view and progress bar in the activity's fields, and routes close-button taps to the
 * activity's close method. Unbind clears those fields and removes the listener, and may run only
 * once per binding.
 */
package chat.hola.com.app.Activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoStreamingActivity_ViewBinding implements Unbinder {
  private VideoStreamingActivity target;

  /**
   * Kept so unbind can detach the click listener from the close button.
   */
  private View closeView;

  @UiThread
  public VideoStreamingActivity_ViewBinding(VideoStreamingActivity target) {
    // The window's decor view is the root, so the id lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoStreamingActivity_ViewBinding(final VideoStreamingActivity target, View source) {
    this.target = target;

    View view;
    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", PlayerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, so close is not
    // called twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoStreamingActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.progressBar = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
