/*
 * Wires a story-preview screen's views and its two tap targets to a PreviewActivity in the
 * ButterKnife binding style. The constructor looks up each view by id in the given root, stores it
 * in the activity's fields and attaches debounced click listeners for moving backward and forward
 * through stories. unbind() undoes that work once, nulling the activity's fields and detaching
 * both listeners.
 */
package chat.hola.com.app.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;
import com.rahuljanagouda.statusstories.StoryStatusView;

public class PreviewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind(), which is how a second unbind() call is
   * detected.
   */
  private PreviewActivity target;

  /**
   * Held only so unbind() can remove the click listener it was given.
   */
  private View reverseView;

  private View skipView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  @UiThread
  public PreviewActivity_ViewBinding(PreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws at once if an id is absent from source or has the wrong view type, so a
   * layout change breaks binding here rather than later.
   */
  @UiThread
  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.tVAddCaption = Utils.findRequiredViewAsType(source, R.id.tVAddCaption, "field 'tVAddCaption'", TextView.class);
    target.tV_viewCount = Utils.findRequiredViewAsType(source, R.id.tV_viewCount, "field 'tV_viewCount'", TextView.class);
    // Bound as a plain View with no type check, so the field can hold any view class.
    target.rL_viewCount = Utils.findRequiredView(source, R.id.rL_viewCount, "field 'rL_viewCount'");
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rV_viewerList = Utils.findRequiredViewAsType(source, R.id.rV_viewerList, "field 'rV_viewerList'", RecyclerView.class);
    target.storyStatusView = Utils.findRequiredViewAsType(source, R.id.storiesStatus, "field 'storyStatusView'", StoryStatusView.class);
    target.actions = Utils.findRequiredViewAsType(source, R.id.actions, "field 'actions'", LinearLayout.class);
    target.tV_status = Utils.findRequiredViewAsType(source, R.id.tV_status, "field 'tV_status'", TextView.class);
    target.rL_main = Utils.findRequiredViewAsType(source, R.id.rL_main, "field 'rL_main'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.iV_eye = Utils.findRequiredViewAsType(source, R.id.iV_eye, "field 'iV_eye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reverse, "method 'reverseStory'");
    reverseView = view;
    // The debouncing listener drops rapid repeat taps, so one tap steps back through only one
    // story.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reverseStory();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "method 'skipStory'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipStory();
      }
    });
  }

  /**
   * Must be called at most once; calling it again throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call fails at the null check above.
    this.target = null;

    target.image = null;
    target.videoView = null;
    target.tVAddCaption = null;
    target.tV_viewCount = null;
    target.rL_viewCount = null;
    target.coordinatorLayout = null;
    target.rV_viewerList = null;
    target.storyStatusView = null;
    target.actions = null;
    target.tV_status = null;
    target.rL_main = null;
    target.progressBar = null;
    target.ll_view = null;
    target.iV_eye = null;

    // Removing the listeners stops the views' anonymous listeners from keeping a reference to the
    // destroyed activity.
    reverseView.setOnClickListener(null);
    reverseView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
