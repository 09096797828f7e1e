/*
 * Connects the views in VideoCaptureFragment's inflated layout to that fragment's fields, and
 * sends clicks on the timer, zoom-in and zoom-out views to its timerClicked, zoomIn and zoomOut
 * methods. The constructor must run after the layout exists, and unbind may run only once. After
 * unbind, the fragment's bound fields are null and the three listeners are removed. It implements
 * ButterKnife's Unbinder, so the fragment can release every binding through one call.
 */
package chat.hola.com.app.DublyCamera.CameraInFragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.DublyCamera.RippleBackground;

import com.engageapp.android.R;

public class VideoCaptureFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to record that the bindings
   * are gone.
   */
  private VideoCaptureFragment target;

  /**
   * Kept apart from target.llTimer because unbind nulls the fragment's fields before it removes
   * listeners. The same applies to the two zoom views below.
   */
  private View llTimerView;

  private View ivZoomInView;

  private View ivZoomOutView;

  @UiThread
  public VideoCaptureFragment_ViewBinding(final VideoCaptureFragment target, View source) {
    this.target = target;

    // Reused scratch holder for each clickable view between lookup, cast and listener setup.
    View view;
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", FrameLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'parent'", RelativeLayout.class);
    target.selectSound = Utils.findRequiredViewAsType(source, R.id.selctsound, "field 'selectSound'", LinearLayout.class);
    target.tvSelectSound = Utils.findRequiredViewAsType(source, R.id.tvselectsound, "field 'tvSelectSound'", TextView.class);
    target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speedLayout, "field 'speedLayout'", LinearLayout.class);
    target.tvRatio0_1X = Utils.findRequiredViewAsType(source, R.id.tvRatio_01x, "field 'tvRatio0_1X'", TextView.class);
    target.tvRatio0_5X = Utils.findRequiredViewAsType(source, R.id.tvRatio_05X, "field 'tvRatio0_5X'", TextView.class);
    target.tvRatio_1X = Utils.findRequiredViewAsType(source, R.id.tvRatio_1X, "field 'tvRatio_1X'", TextView.class);
    target.tvRatio_2X = Utils.findRequiredViewAsType(source, R.id.tvRatio_2X, "field 'tvRatio_2X'", TextView.class);
    target.tvRatio_3X = Utils.findRequiredViewAsType(source, R.id.tvRatio_3X, "field 'tvRatio_3X'", TextView.class);
    // Looked up without a cast, so coverView is typed only as a plain View.
    target.coverView = Utils.findRequiredView(source, R.id.blackCover, "field 'coverView'");
    target.facingButton = Utils.findRequiredViewAsType(source, R.id.facingButton, "field 'facingButton'", AppCompatImageView.class);
    target.flashButton = Utils.findRequiredViewAsType(source, R.id.flashButton, "field 'flashButton'", AppCompatImageView.class);
    target.rippleCaptureButton = Utils.findRequiredViewAsType(source, R.id.rippleCaptureButton, "field 'rippleCaptureButton'", RippleBackground.class);
    target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", AppCompatImageView.class);
    target.resetZoom = Utils.findRequiredViewAsType(source, R.id.resetZoom, "field 'resetZoom'", AppCompatImageView.class);
    target.tick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tick'", AppCompatImageView.class);
    target.selectFilters = Utils.findRequiredViewAsType(source, R.id.selectFilters, "field 'selectFilters'", AppCompatImageView.class);
    target.filtersList = Utils.findRequiredViewAsType(source, R.id.filtersList, "field 'filtersList'", RecyclerView.class);
    target.filtersBottomView = Utils.findRequiredViewAsType(source, R.id.filtersBottomView, "field 'filtersBottomView'", LinearLayout.class);
    target.captureButton = Utils.findRequiredViewAsType(source, R.id.captureButton, "field 'captureButton'", AppCompatImageView.class);
    // The description names both the field and the click method, so an error message points at
    // both bindings.
    view = Utils.findRequiredView(source, R.id.llTimer, "field 'llTimer' and method 'timerClicked'");
    target.llTimer = Utils.castView(view, R.id.llTimer, "field 'llTimer'", LinearLayout.class);
    llTimerView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has
    // finished on the main thread. This keeps a double tap from starting the timer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.timerClicked();
      }
    });
    target.rlCameraControls = Utils.findRequiredViewAsType(source, R.id.rlCameraControls, "field 'rlCameraControls'", RelativeLayout.class);
    target.rlTimer = Utils.findRequiredViewAsType(source, R.id.rlTimer, "field 'rlTimer'", RelativeLayout.class);
    target.ivResetZoom = Utils.findRequiredViewAsType(source, R.id.ivResetZoom, "field 'ivResetZoom'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivZoomIn, "field 'ivZoomIn' and method 'zoomIn'");
    target.ivZoomIn = Utils.castView(view, R.id.ivZoomIn, "field 'ivZoomIn'", AppCompatImageView.class);
    ivZoomInView = view;
    // Each tap calls the fragment's zoomIn once; the captured final target keeps the fragment
    // reachable while this listener is attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zoomIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZoomOut, "field 'ivZoomOut' and method 'zoomOut'");
    target.ivZoomOut = Utils.castView(view, R.id.ivZoomOut, "field 'ivZoomOut'", AppCompatImageView.class);
    ivZoomOutView = view;
    // Same wiring as zoom-in, but routed to zoomOut.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zoomOut();
      }
    });
    target.rippleTimerButton = Utils.findRequiredViewAsType(source, R.id.rippleTimerButton, "field 'rippleTimerButton'", RippleBackground.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared through it after this.target is set to null.
    VideoCaptureFragment target = this.target;
    // A second unbind throws instead of acting silently on stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind hits the guard above.
    this.target = null;

    target.camera = null;
    target.parent = null;
    target.selectSound = null;
    target.tvSelectSound = null;
    target.speedLayout = null;
    target.tvRatio0_1X = null;
    target.tvRatio0_5X = null;
    target.tvRatio_1X = null;
    target.tvRatio_2X = null;
    target.tvRatio_3X = null;
    target.coverView = null;
    target.facingButton = null;
    target.flashButton = null;
    target.rippleCaptureButton = null;
    target.cross = null;
    target.resetZoom = null;
    target.tick = null;
    target.selectFilters = null;
    target.filtersList = null;
    target.filtersBottomView = null;
    target.captureButton = null;
    target.llTimer = null;
    target.rlCameraControls = null;
    target.rlTimer = null;
    target.ivResetZoom = null;
    target.ivZoomIn = null;
    target.ivZoomOut = null;
    target.rippleTimerButton = null;

    // Removing the anonymous listeners drops their references to the fragment, so views that
    // outlive it do not keep it in memory.
    llTimerView.setOnClickListener(null);
    llTimerView = null;
    ivZoomInView.setOnClickListener(null);
    ivZoomInView = null;
    ivZoomOutView.setOnClickListener(null);
    ivZoomOutView = null;
  }
}
