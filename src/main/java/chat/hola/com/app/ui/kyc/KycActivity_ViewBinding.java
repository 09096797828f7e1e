/*
 * Connects KycActivity's layout to its view fields and click handlers, and later undoes that
 * connection. The constructor looks up each view by id under a root view and casts it to the
 * field's type. For six of the views it also attaches a listener that calls a method on the
 * activity, and keeps those six views in its own fields. unbind must run exactly once, after which
 * the activity's view fields are null and no listener still points at the activity.
 */
package chat.hola.com.app.ui.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class KycActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value is how a second unbind knows the bindings are already
   * gone.
   */
  private KycActivity target;

  /**
   * Each of the six view fields holds a view that was given a click listener, so unbind can remove
   * that listener later.
   */
  private View view7f0a0400;

  private View view7f0a0368;

  private View view7f0a03e2;

  private View view7f0a0366;

  private View view7f0a00e7;

  private View view7f0a034f;

  @UiThread
  public KycActivity_ViewBinding(KycActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KycActivity_ViewBinding(final KycActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException if the id is missing under source or the view
    // has another type; the quoted text only names the field or method in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.spDocType = Utils.findRequiredViewAsType(source, R.id.spDocType, "field 'spDocType'", Spinner.class);
    target.etDocumentNumber = Utils.findRequiredViewAsType(source, R.id.etDocumentNumber, "field 'etDocumentNumber'", EditText.class);
    target.etHolderName = Utils.findRequiredViewAsType(source, R.id.etHolderName, "field 'etHolderName'", EditText.class);
    // Views that need a handler are found once as plain Views and then cast, so a single lookup
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.ivFrontSideDoc, "field 'ivFrontSideDoc' and method 'uploadFrontDoc'");
    target.ivFrontSideDoc = Utils.castView(view, R.id.ivFrontSideDoc, "field 'ivFrontSideDoc'", ImageView.class);
    view7f0a0400 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been handled, so a quick double tap calls uploadFrontDoc once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadFrontDoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibRemoveFrontSideDoc, "field 'ibRemoveFrontSideDoc' and method 'removeFrontDoc'");
    target.ibRemoveFrontSideDoc = Utils.castView(view, R.id.ibRemoveFrontSideDoc, "field 'ibRemoveFrontSideDoc'", ImageView.class);
    view7f0a0368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removeFrontDoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBackSideDoc, "field 'ivBackSideDoc' and method 'uploadBackDoc'");
    target.ivBackSideDoc = Utils.castView(view, R.id.ivBackSideDoc, "field 'ivBackSideDoc'", ImageView.class);
    view7f0a03e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadBackDoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibRemoveBackSideDoc, "field 'ibRemoveBackSideDoc' and method 'removeBackDoc'");
    target.ibRemoveBackSideDoc = Utils.castView(view, R.id.ibRemoveBackSideDoc, "field 'ibRemoveBackSideDoc'", ImageView.class);
    view7f0a0366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removeBackDoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'verify'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view7f0a00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verify();
      }
    });
    // ibBack has no field on the activity, so only its listener is bound, and backPressed runs on
    // each accepted tap.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'backPressed'");
    view7f0a034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KycActivity target = this.target;
    // A second unbind throws instead of passing silently, and target is cleared first so the
    // cleared state is recorded before any field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity must not read these fields, because any later use gives a
    // NullPointerException.
    target.tvTitle = null;
    target.spDocType = null;
    target.etDocumentNumber = null;
    target.etHolderName = null;
    target.ivFrontSideDoc = null;
    target.ibRemoveFrontSideDoc = null;
    target.ivBackSideDoc = null;
    target.ibRemoveBackSideDoc = null;
    target.btnSubmit = null;

    // Removing each listener drops the reference that the anonymous listener holds to target, so a
    // view that outlives the activity does not keep it in memory.
    view7f0a0400.setOnClickListener(null);
    view7f0a0400 = null;
    view7f0a0368.setOnClickListener(null);
    view7f0a0368 = null;
    view7f0a03e2.setOnClickListener(null);
    view7f0a03e2 = null;
    view7f0a0366.setOnClickListener(null);
    view7f0a0366 = null;
    view7f0a00e7.setOnClickListener(null);
    view7f0a00e7 = null;
    view7f0a034f.setOnClickListener(null);
    view7f0a034f = null;
  }
}
