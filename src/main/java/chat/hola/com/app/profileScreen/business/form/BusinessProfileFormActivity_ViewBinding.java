/*
 * Binds the business-profile form's views to a BusinessProfileFormActivity and routes their clicks
 * to its methods. Some views are only stored as typed fields, some only get click listeners, and
 * some get both. For views with both, a single lookup feeds both the field and the listener.
 * Several views share a handler: the country-code text, the flag and the surrounding country-code
 * row all call countryCodePicker(). Both the profile image and the add icon call addProfile().
 * unbind reverses every step and can run only once.
 */
package chat.hola.com.app.profileScreen.business.form;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.engageapp.android.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusinessProfileFormActivity_ViewBinding implements Unbinder {
  private BusinessProfileFormActivity target;

  private View view7f0a023e;

  private View view7f0a023a;

  private View view7f0a0883;

  private View view7f0a00d7;

  private View view7f0a03ff;

  private View view7f0a0426;

  private View view7f0a03de;

  private View view7f0a03eb;

  private View view7f0a034f;

  private View view7f0a064c;

  @UiThread
  public BusinessProfileFormActivity_ViewBinding(BusinessProfileFormActivity target) {
    // The one-argument form searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessProfileFormActivity_ViewBinding(final BusinessProfileFormActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one call. It throws if the id is missing or the
    // view is not a TextView, so a layout change surfaces as soon as the screen opens.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etWebsite = Utils.findRequiredViewAsType(source, R.id.etWebsite, "field 'etWebsite'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // The category input is clickable as well as editable: its click calls category(). The view is
    // remembered so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.etBusinessCategory, "field 'etBusinessCategory' and method 'category'");
    target.etBusinessCategory = Utils.castView(view, R.id.etBusinessCategory, "field 'etBusinessCategory'", EditText.class);
    view7f0a023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.category();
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
    // This is the first of three views that open the country-code picker; ivFlag and rlCountryCode
    // below call the same method, so a tap anywhere on that control behaves the same.
    view = Utils.findRequiredView(source, R.id.tvCountryCode, "field 'tvCountryCode' and method 'countryCodePicker'");
    target.tvCountryCode = Utils.castView(view, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    view7f0a0883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryCodePicker();
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.private_title = Utils.findRequiredViewAsType(source, R.id.private_title, "field 'private_title'", TextView.class);
    target.message1 = Utils.findRequiredViewAsType(source, R.id.message1, "field 'message1'", TextView.class);
    // The next button is both stored as a Button field and wired to next(), using the one view
    // from this lookup.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    view7f0a00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFlag, "field 'ivFlag' and method 'countryCodePicker'");
    target.ivFlag = Utils.castView(view, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    view7f0a03ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryCodePicker();
      }
    });
    target.etBio = Utils.findRequiredViewAsType(source, R.id.etBio, "field 'etBio'", EditText.class);
    // Tapping the profile image calls addProfile(); the add icon bound further down calls the same
    // method.
    view = Utils.findRequiredView(source, R.id.ivProfile, "field 'ivProfile' and method 'addProfile'");
    target.ivProfile = Utils.castView(view, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    view7f0a0426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProfile();
      }
    });
    // The field is named ivCover but is bound to the ivProfileBg id, so renaming either side must
    // keep this pairing.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivProfileBg, "field 'ivCover'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivAdd, "method 'addProfile'");
    view7f0a03de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChangeCover, "method 'changeCover'");
    view7f0a03eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCover();
      }
    });
    // The back control here uses the ibBack id and has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    view7f0a034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCountryCode, "method 'countryCodePicker'");
    view7f0a064c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryCodePicker();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessProfileFormActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing views twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is dropped before its fields are cleared, so this binding no longer
    // holds the activity once the method returns.
    this.target = null;

    // Each field set in the constructor is nulled here. A field added to the constructor needs a
    // matching line here, or the activity keeps that view reference.
    target.title = null;
    target.header = null;
    target.etEmail = null;
    target.etWebsite = null;
    target.etName = null;
    target.etPhone = null;
    target.etBusinessCategory = null;
    target.etAddress = null;
    target.tvCountryCode = null;
    target.message = null;
    target.private_title = null;
    target.message1 = null;
    target.btnNext = null;
    target.ivFlag = null;
    target.etBio = null;
    target.ivProfile = null;
    target.ivCover = null;
    target.root = null;

    // The ten listener fields match the ten listeners attached in the constructor. Clearing each
    // listener removes the anonymous class that points back to the activity. A new clickable view
    // needs both a field and a pair of lines here.
    view7f0a023e.setOnClickListener(null);
    view7f0a023e = null;
    view7f0a023a.setOnClickListener(null);
    view7f0a023a = null;
    view7f0a0883.setOnClickListener(null);
    view7f0a0883 = null;
    view7f0a00d7.setOnClickListener(null);
    view7f0a00d7 = null;
    view7f0a03ff.setOnClickListener(null);
    view7f0a03ff = null;
    view7f0a0426.setOnClickListener(null);
    view7f0a0426 = null;
    view7f0a03de.setOnClickListener(null);
    view7f0a03de = null;
    view7f0a03eb.setOnClickListener(null);
    view7f0a03eb = null;
    view7f0a034f.setOnClickListener(null);
    view7f0a034f = null;
    view7f0a064c.setOnClickListener(null);
    view7f0a064c = null;
  }
}
