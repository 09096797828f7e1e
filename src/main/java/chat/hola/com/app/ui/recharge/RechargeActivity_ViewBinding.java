/*
 * Finds each view of the recharge screen inside a root view and stores it in the matching field of
 * the RechargeActivity. It also attaches click handlers: the recharge button calls recharge(), and
 * the back button and the change-card and change-bank links all call backPressed(). All of the
 * binding happens in the constructor. unbind() undoes it by clearing the activity's view fields
 * and removing the four listeners, and it may run only once. Every lookup is required, so a
 * missing id or a view of the wrong type makes the constructor fail.
 */
package chat.hola.com.app.ui.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is how a second unbind()
   * call is detected.
   */
  private RechargeActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener. The other three view fields below
   * serve the same purpose.
   */
  private View viewBtnRecharge;

  private View viewTvChangeCard;

  private View viewIbBack;

  private View viewTvChangeBank;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    // Scratch variable for the views that receive a listener. Each of those views is also saved in
    // its own field for unbind().
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tvRechargeAmount, "field 'tvRechargeAmount'", TextView.class);
    // The layout id is tvRecentlyAdd while the field is tvRecentlyAdded, so the layout must carry
    // exactly that id.
    target.tvRecentlyAdded = Utils.findRequiredViewAsType(source, R.id.tvRecentlyAdd, "field 'tvRecentlyAdded'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.rgAmountTag = Utils.findRequiredViewAsType(source, R.id.rgAmountTag, "field 'rgAmountTag'", RadioGroup.class);
    target.spCurrency = Utils.findRequiredViewAsType(source, R.id.spCurrency, "field 'spCurrency'", Spinner.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    // A single lookup serves both the field and the click handler. The description names both
    // uses, so a lookup error points at either one.
    view = Utils.findRequiredView(source, R.id.btnRecharge, "field 'btnRecharge' and method 'recharge'");
    target.btnRecharge = Utils.castView(view, R.id.btnRecharge, "field 'btnRecharge'", Button.class);
    viewBtnRecharge = view;
    // The debouncing listener filters out taps that follow each other too quickly, so a double tap
    // does not call recharge() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recharge();
      }
    });
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rlUserInfo, "field 'rlUserInfo'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.llAddNote = Utils.findRequiredViewAsType(source, R.id.llAddNote, "field 'llAddNote'", LinearLayout.class);
    target.tvAddNote = Utils.findRequiredViewAsType(source, R.id.tvAddNote, "field 'tvAddNote'", TextView.class);
    // etNote is checked only as a TextView, so an EditText or any other TextView subclass in the
    // layout passes.
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", TextView.class);
    // Taken as a plain View with no type check, since only View behaviour is needed.
    target.dividerUserInfo = Utils.findRequiredView(source, R.id.dividerUserInfo, "field 'dividerUserInfo'");
    target.rlBankInfo = Utils.findRequiredViewAsType(source, R.id.rlBankInfo, "field 'rlBankInfo'", RelativeLayout.class);
    target.tvAccountNum = Utils.findRequiredViewAsType(source, R.id.tvAccountNum, "field 'tvAccountNum'", TextView.class);
    target.tvBankCode = Utils.findRequiredViewAsType(source, R.id.tvBankCode, "field 'tvBankCode'", TextView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rlCard, "field 'rlCard'", RelativeLayout.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
    target.tvExpDate = Utils.findRequiredViewAsType(source, R.id.tvExpDate, "field 'tvExpDate'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    // The back button has no field in the activity. It is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'backPressed'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPressed();
      }
    });
    // The change-card link and the change-bank link below call the same backPressed() as the back
    // button.
    view = Utils.findRequiredView(source, R.id.tvChangeCard, "method 'backPressed'");
    viewTvChangeCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeBank, "method 'backPressed'");
    viewTvChangeBank = view;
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
    // Copied into a local so the fields can still be cleared after this.target is set to null.
    RechargeActivity target = this.target;
    // A second call throws because target is already null, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRechargeAmount = null;
    target.tvRecentlyAdded = null;
    target.etAmount = null;
    target.rgAmountTag = null;
    target.spCurrency = null;
    target.tvCurrency = null;
    target.btnRecharge = null;
    target.rlUserInfo = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.ivPhoto = null;
    target.llAddNote = null;
    target.tvAddNote = null;
    target.etNote = null;
    target.dividerUserInfo = null;
    target.rlBankInfo = null;
    target.tvAccountNum = null;
    target.tvBankCode = null;
    target.rlCard = null;
    target.tvCard = null;
    target.tvExpDate = null;
    target.tvBalance = null;

    // The anonymous listeners capture the activity. Removing them keeps the views from holding the
    // activity after unbind().
    viewBtnRecharge.setOnClickListener(null);
    viewBtnRecharge = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvChangeCard.setOnClickListener(null);
    viewTvChangeCard = null;
    viewTvChangeBank.setOnClickListener(null);
    viewTvChangeBank = null;
  }
}
