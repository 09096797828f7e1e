/*
 * Binds ValidateActivity's image, two text views and OK button to views looked up by id, and
 * routes clicks on the button to okButton(). The constructor fills the fields, and unbind() clears
 * them and the listener; unbind() can succeed only once per binding.
 */
package chat.hola.com.app.ui.validate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class ValidateActivity_ViewBinding implements Unbinder {
  private ValidateActivity target;

  private View btnOkView;

  @UiThread
  public ValidateActivity_ViewBinding(ValidateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidateActivity_ViewBinding(final ValidateActivity target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    // Looked up untyped first so the same View can be cast for the field, kept in btnOkView and
    // given the listener; a missing id makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'okButton'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.okButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvMessage = null;
    target.tvDescription = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
