/*
 * Binds views from a RequestEmailOTPActivity layout into the activity's fields and sends clicks on
 * the back icon and the next container to its back and verifyEmail methods. Construction finds
 * each view by id under a source view and throws if one is missing. unbind reverses this and may
 * run only once.
 */
package chat.hola.com.app.user_verification;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class RequestEmailOTPActivity_ViewBinding implements Unbinder {
  private RequestEmailOTPActivity target;

  private View iVBackView;

  private View rLNextView;

  @UiThread
  public RequestEmailOTPActivity_ViewBinding(RequestEmailOTPActivity target) {
    // Searching the window's decor view means the activity's layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestEmailOTPActivity_ViewBinding(final RequestEmailOTPActivity target,
      View source) {
    this.target = target;

    View view;
    target.eT_email = Utils.findRequiredViewAsType(source, R.id.eT_email, "field 'eT_email'", EditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tV_title = Utils.findRequiredViewAsType(source, R.id.tV_title, "field 'tV_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    // The clickable views are kept only so unbind can detach their listeners later.
    iVBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rL_next, "method 'verifyEmail'");
    rLNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.verifyEmail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestEmailOTPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the exception above instead of nulling
    // fields again.
    this.target = null;

    target.eT_email = null;
    target.root = null;
    target.tV_title = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // referencing it after unbinding.
    iVBackView.setOnClickListener(null);
    iVBackView = null;
    rLNextView.setOnClickListener(null);
    rLNextView = null;
  }
}
