/*
 * Binds the views of the AcceptRequestActivity layout to the activity's fields and connects six of
 * them to the activity's click methods, using ButterKnife helpers. The constructor looks up each
 * view by id inside a source view, casts it to the field's type and, for clickable views, attaches
 * a debouncing listener that calls a method on the activity. The clickable views are also kept in
 * this object so that unbind can remove their listeners later. unbind may run only once: it nulls
 * every bound field on the activity, and a second call throws.
 */
package chat.hola.com.app.acceptRequest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class AcceptRequestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings were already cleared.
   */
  private AcceptRequestActivity target;

  /**
   * These six view references exist only so unbind can detach their click listeners after the
   * activity's own fields have been nulled.
   */
  private View ivBackView;

  private View btnSendView;

  private View tvViewProfileView;

  private View blockView;

  private View acceptView;

  private View rejectView;

  @UiThread
  public AcceptRequestActivity_ViewBinding(AcceptRequestActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptRequestActivity_ViewBinding(final AcceptRequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names both
    // the field and the method, and it appears in that error message.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // being dispatched. A quick double tap therefore calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Views without a click handler are looked up and cast in one call, and no separate reference
    // is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'send'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.send();
      }
    });
    target.tvHideMyPost = Utils.findRequiredViewAsType(source, R.id.tvHideMyPost, "field 'tvHideMyPost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewProfile, "field 'tvViewProfile' and method 'gotoProfile'");
    target.tvViewProfile = Utils.castView(view, R.id.tvViewProfile, "field 'tvViewProfile'", TextView.class);
    tvViewProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoProfile();
      }
    });
    // The field, the view id and the handler method on the activity all share the name block.
    view = Utils.findRequiredView(source, R.id.block, "field 'block' and method 'block'");
    target.block = Utils.castView(view, R.id.block, "field 'block'", TextView.class);
    blockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.block();
      }
    });
    view = Utils.findRequiredView(source, R.id.accept, "field 'accept' and method 'accept'");
    target.accept = Utils.castView(view, R.id.accept, "field 'accept'", TextView.class);
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.accept();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject, "field 'reject' and method 'reject'");
    target.reject = Utils.castView(view, R.id.reject, "field 'reject'", TextView.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reject();
      }
    });
    // The switch is only bound to a field and gets no listener here, so any reaction to toggling
    // it has to be set up by the activity itself.
    target.swHideMyPost = Utils.findRequiredViewAsType(source, R.id.swHideMyPost, "field 'swHideMyPost'", Switch.class);
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.llOptions, "field 'llOptions'", LinearLayout.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tvMessageTitle, "field 'tvMessageTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptRequestActivity target = this.target;
    // A second unbind, or an unbind after a failed one, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field resets means this binding no longer holds the
    // activity, even if a later step throws.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivProfilePic = null;
    target.tvFullName = null;
    target.tvUserName = null;
    target.etMessage = null;
    target.tvFrom = null;
    target.tvMobileNumber = null;
    target.btnSend = null;
    target.tvHideMyPost = null;
    target.tvViewProfile = null;
    target.block = null;
    target.accept = null;
    target.reject = null;
    target.swHideMyPost = null;
    target.llOptions = null;
    target.tvMessageTitle = null;
    target.tvMessage = null;
    target.llMessage = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable and stops late clicks from calling into it after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    tvViewProfileView.setOnClickListener(null);
    tvViewProfileView = null;
    blockView.setOnClickListener(null);
    blockView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
  }
}
