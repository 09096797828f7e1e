/*
 * Binds the contact-options screen's views to a ContactOptionsActivity and sends their clicks to
 * its methods. The constructor looks up each view under a root view. It stores the phone, email
 * and address inputs on the activity and attaches a click listener to each input and to the back
 * and done views. Every view that gets a listener is also kept in a private field here, so unbind
 * can later remove that listener. unbind works once per binding: after the first call the target
 * is null and a second call throws.
 */
package chat.hola.com.app.profileScreen.business.contact_options;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class ContactOptionsActivity_ViewBinding implements Unbinder {
  private ContactOptionsActivity target;

  private View view7f0a025a;

  private View view7f0a024b;

  private View view7f0a023a;

  private View view7f0a03e1;

  private View view7f0a0791;

  @UiThread
  public ContactOptionsActivity_ViewBinding(ContactOptionsActivity target) {
    // Passing the window's decor view as the root means every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactOptionsActivity_ViewBinding(final ContactOptionsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method so that error points to the binding that failed.
    view = Utils.findRequiredView(source, R.id.etPhone, "field 'etPhone' and method 'phone'");
    target.etPhone = Utils.castView(view, R.id.etPhone, "field 'etPhone'", EditText.class);
    view7f0a025a = view;
    // The debouncing listener drops clicks that arrive before an earlier click has finished, so a
    // quick double tap on the phone field calls phone() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone();
      }
    });
    view = Utils.findRequiredView(source, R.id.etEmail, "field 'etEmail' and method 'email'");
    target.etEmail = Utils.castView(view, R.id.etEmail, "field 'etEmail'", EditText.class);
    view7f0a024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.email();
      }
    });
    view = Utils.findRequiredView(source, R.id.etAddress, "field 'etAddress' and method 'address'");
    target.etAddress = Utils.castView(view, R.id.etAddress, "field 'etAddress'", EditText.class);
    view7f0a023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    // The back and done views get no field on the activity; they are looked up only to attach
    // listeners and are kept here just so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    view7f0a03e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tV_done, "method 'done'");
    view7f0a0791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactOptionsActivity target = this.target;
    // A null target means unbind already ran, so this makes the call single-use.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etPhone = null;
    target.etEmail = null;
    target.etAddress = null;

    // Removing each listener drops the anonymous class's reference to the activity, so a view that
    // outlives the screen cannot call back into it.
    view7f0a025a.setOnClickListener(null);
    view7f0a025a = null;
    view7f0a024b.setOnClickListener(null);
    view7f0a024b = null;
    view7f0a023a.setOnClickListener(null);
    view7f0a023a = null;
    view7f0a03e1.setOnClickListener(null);
    view7f0a03e1 = null;
    view7f0a0791.setOnClickListener(null);
    view7f0a0791 = null;
  }
}
