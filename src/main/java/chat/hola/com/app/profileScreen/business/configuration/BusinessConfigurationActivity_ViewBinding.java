/*
 * Binds a BusinessConfigurationActivity's title, email and phone text views and its call and email
 * switches into its fields, and attaches debounced click handlers. Taps on the email view call
 * email, taps on the phone view call phone, and taps on the back button call back. The email and
 * phone views are both fields and click sources, so each is found once, cast, and kept in a view
 * field for later listener removal. Unbind clears the fields and all three listeners and may run
 * only once.
 */
package chat.hola.com.app.profileScreen.business.configuration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import com.engageapp.android.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusinessConfigurationActivity_ViewBinding implements Unbinder {
  private BusinessConfigurationActivity target;

  private View view7f0a099a;

  private View view7f0a0992;

  private View view7f0a02df;

  @UiThread
  public BusinessConfigurationActivity_ViewBinding(BusinessConfigurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessConfigurationActivity_ViewBinding(final BusinessConfigurationActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The message names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tvEmail, "field 'tvEmail' and method 'email'");
    // castView checks that the found view is a TextView and throws on a mismatch instead of
    // assigning it.
    target.tvEmail = Utils.castView(view, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    view7f0a099a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.email();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber' and method 'phone'");
    target.tvPhoneNumber = Utils.castView(view, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    view7f0a0992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone();
      }
    });
    // The two switches get no listener here, so unbind only has to null their fields.
    target.scAllowCall = Utils.findRequiredViewAsType(source, R.id.scAllowCall, "field 'scAllowCall'", SwitchCompat.class);
    target.scAllowEmail = Utils.findRequiredViewAsType(source, R.id.scAllowEmail, "field 'scAllowEmail'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    view7f0a02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessConfigurationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above.
    this.target = null;

    target.title = null;
    target.tvEmail = null;
    target.tvPhoneNumber = null;
    target.scAllowCall = null;
    target.scAllowEmail = null;

    // Removing each listener stops a later tap from calling a method on the released activity.
    view7f0a099a.setOnClickListener(null);
    view7f0a099a = null;
    view7f0a0992.setOnClickListener(null);
    view7f0a0992 = null;
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
  }
}
