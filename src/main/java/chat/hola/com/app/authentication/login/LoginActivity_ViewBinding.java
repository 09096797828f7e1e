/*
 * Connects LoginActivity's view fields and click handlers to its inflated layout through
 * ButterKnife. The constructor finds each required id under a root view, casts it to the field's
 * type and stores it on the activity. For the ten clickable views it also keeps its own reference
 * and installs a debouncing listener that forwards the click to a no-argument method on the
 * activity. unbind() undoes both steps once: it nulls every field and detaches every listener, and
 * a second call throws.
 */
package chat.hola.com.app.authentication.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;
import com.facebook.login.widget.LoginButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: non-null from construction until unbind() clears it.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept here rather than read back from the activity, because fBCustom
   * and ivBack have no activity field, and unbind() needs every one of them to remove its
   * listener.
   */
  private View tvRegionView;

  private View loginSwitchView;

  private View tvSignUpView;

  private View tvSendView;

  private View loginByStarChatIdView;

  private View doneView;

  private View btnForgotPasswordView;

  private View googleSignInView;

  private View fbCustomView;

  private View backView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id in the window can be found; the
    // activity's content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not the
    // requested class; the quoted text only names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.textAccount = Utils.findRequiredViewAsType(source, R.id.textAccount, "field 'textAccount'", TextView.class);
    target.textRegion = Utils.findRequiredViewAsType(source, R.id.textRegion, "field 'textRegion'", TextView.class);
    // Views that also take a click are found as plain Views first, then cast for the field. The
    // same instance is kept in tvRegionView so its listener can be removed in unbind().
    view = Utils.findRequiredView(source, R.id.tvRegion, "field 'tvRegion' and method 'selectRegion'");
    target.tvRegion = Utils.castView(view, R.id.tvRegion, "field 'tvRegion'", TextView.class);
    tvRegionView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has settled, so a double tap calls selectRegion() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    target.textPassword = Utils.findRequiredViewAsType(source, R.id.textPassword, "field 'textPassword'", TextView.class);
    target.textOtp = Utils.findRequiredViewAsType(source, R.id.textOtp, "field 'textOtp'", TextView.class);
    // loginSwitch is bound as a TextView, not a Switch, so loginMode() runs on a plain click and
    // there is no checked state.
    view = Utils.findRequiredView(source, R.id.loginSwitch, "field 'loginSwitch' and method 'loginMode'");
    target.loginSwitch = Utils.castView(view, R.id.loginSwitch, "field 'loginSwitch'", TextView.class);
    loginSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginMode();
      }
    });
    target.tvNotMember = Utils.findRequiredViewAsType(source, R.id.tvNotMember, "field 'tvNotMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSignUp, "field 'tvSignUp' and method 'signUp'");
    target.tvSignUp = Utils.castView(view, R.id.tvSignUp, "field 'tvSignUp'", TextView.class);
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'send'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    // Tapping loginByStarChatId runs changeLoginMode(), a different handler from the loginMode()
    // wired to loginSwitch above.
    view = Utils.findRequiredView(source, R.id.loginByStarChatId, "field 'loginByStarChatId' and method 'changeLoginMode'");
    target.loginByStarChatId = Utils.castView(view, R.id.loginByStarChatId, "field 'loginByStarChatId'", TextView.class);
    loginByStarChatIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLoginMode();
      }
    });
    // The done button is the one that calls login(); the EditTexts bound after it are only stored,
    // not listened to here.
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'login'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", Button.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.etOtp, "field 'etOtp'", EditText.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.llUserName, "field 'llUserName'", LinearLayout.class);
    target.llRegion = Utils.findRequiredViewAsType(source, R.id.llRegion, "field 'llRegion'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.llPassword, "field 'llPassword'", LinearLayout.class);
    target.llotp = Utils.findRequiredViewAsType(source, R.id.llotp, "field 'llotp'", LinearLayout.class);
    // The four dividers are bound with findRequiredView and no cast, so any View subclass in the
    // layout is accepted.
    target.otpDivider = Utils.findRequiredView(source, R.id.otpDivider, "field 'otpDivider'");
    target.passwordDivider = Utils.findRequiredView(source, R.id.passwordDivider, "field 'passwordDivider'");
    target.phoneDivider = Utils.findRequiredView(source, R.id.phoneDivider, "field 'phoneDivider'");
    target.userNameDivider = Utils.findRequiredView(source, R.id.userNameDivider, "field 'userNameDivider'");
    view = Utils.findRequiredView(source, R.id.btnForgotPassword, "field 'btnForgotPassword' and method 'forgotPasswordButton'");
    target.btnForgotPassword = Utils.castView(view, R.id.btnForgotPassword, "field 'btnForgotPassword'", Button.class);
    btnForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPasswordButton();
      }
    });
    // tbPassword is stored as a field only; no toggle listener is attached in this class.
    target.tbPassword = Utils.findRequiredViewAsType(source, R.id.tbPassword, "field 'tbPassword'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.googleSignIn, "field 'googleSignIn' and method 'googleSignIn'");
    target.googleSignIn = Utils.castView(view, R.id.googleSignIn, "field 'googleSignIn'", Button.class);
    googleSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleSignIn();
      }
    });
    // fbSignIn is bound as a field with no listener; taps on the Facebook sign-in path go through
    // the fBCustom view below instead.
    target.fbSignIn = Utils.findRequiredViewAsType(source, R.id.fbSignIn, "field 'fbSignIn'", LoginButton.class);
    // fBCustom has no field on the activity, so fbCustomView is the only reference to it, and the
    // error text names just the method.
    view = Utils.findRequiredView(source, R.id.fBCustom, "method 'fbCustomButtonClick'");
    fbCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbCustomButtonClick();
      }
    });
    // ivBack is bound for its click only; back() is called on the activity when it is tapped.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    backView = view;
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
    // Reads target into a local before clearing the field, so the nulling below still has the
    // activity while a repeated call sees null and throws.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the old view tree so those views are not reachable
    // through these fields after unbinding; the activity must not use them again until it is bound
    // anew.
    target.tvTitle = null;
    target.textAccount = null;
    target.textRegion = null;
    target.tvRegion = null;
    target.textPhone = null;
    target.textPassword = null;
    target.textOtp = null;
    target.loginSwitch = null;
    target.tvNotMember = null;
    target.tvSignUp = null;
    target.tvSend = null;
    target.loginByStarChatId = null;
    target.done = null;
    target.etAccount = null;
    target.etPhone = null;
    target.etPassword = null;
    target.etOtp = null;
    target.llUserName = null;
    target.llRegion = null;
    target.llPhone = null;
    target.llPassword = null;
    target.llotp = null;
    target.otpDivider = null;
    target.passwordDivider = null;
    target.phoneDivider = null;
    target.userNameDivider = null;
    target.btnForgotPassword = null;
    target.tbPassword = null;
    target.googleSignIn = null;
    target.fbSignIn = null;

    // Each stored view loses its listener, because the anonymous listeners capture the activity;
    // leaving them would keep the activity reachable from the views. Every stored view is then
    // nulled.
    tvRegionView.setOnClickListener(null);
    tvRegionView = null;
    loginSwitchView.setOnClickListener(null);
    loginSwitchView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    loginByStarChatIdView.setOnClickListener(null);
    loginByStarChatIdView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    btnForgotPasswordView.setOnClickListener(null);
    btnForgotPasswordView = null;
    googleSignInView.setOnClickListener(null);
    googleSignInView = null;
    fbCustomView.setOnClickListener(null);
    fbCustomView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
