/*
 * Finds the holder's views inside the item view and stores them in its fields. It also attaches
 * debounced click listeners that call the holder's tap handler. unbind reverses this and may be
 * called only once.
 */
package chat.hola.com.app.trendingDetail.model;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  private View ivImageView;
  private View ibPlayView;

  @UiThread
  public ViewHolder_ViewBinding(final ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", ImageView.class);
    ivImageView = view;
    // The image view is looked up as required, so its listener is attached whenever construction
    // succeeds.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivImage();
      }
    });
    // findRequiredViewAsType throws if the view is absent, so this line runs before the lookup
    // that tolerates null below.
    target.ibPlay = Utils.findRequiredViewAsType(source, R.id.ibVideo, "field 'ibPlay'", ImageButton.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    // The listener is attached only when the play button exists. Otherwise ibPlayView stays null,
    // and unbind checks for that.
    view = source.findViewById(R.id.ibVideo);
    if (view != null) {
      ibPlayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ivImage();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ibPlay = null;
    target.tvScore = null;

    // Removing the listeners drops their references to the holder.
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    // This matches the conditional attach in the constructor: when no play button was found, there
    // is nothing to detach.
    if (ibPlayView != null) {
      ibPlayView.setOnClickListener(null);
      ibPlayView = null;
    }
  }
}
