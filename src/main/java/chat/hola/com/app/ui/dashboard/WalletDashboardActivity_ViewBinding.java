/*
 * Looks up the wallet dashboard's views under a root view, stores them in fields of the
 * WalletDashboardActivity, and routes taps on eight views to the activity's methods. The
 * constructor does every lookup and wires every listener in one pass, so the layout must already
 * be inflated when it runs. unbind reverses both steps, nulls the activity's fields and drops this
 * object's hold on the activity. It may run only once.
 */
package chat.hola.com.app.ui.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class WalletDashboardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private WalletDashboardActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the other
   * View fields below.
   */
  private View tvHelpView;

  private View tvTransactionsFilterView;

  private View fabScanView;

  private View llRechargeView;

  private View llWithdrawView;

  private View ivQrCodeView;

  private View llCardsView;

  private View ibBackView;

  @UiThread
  public WalletDashboardActivity_ViewBinding(WalletDashboardActivity target) {
    // Uses the window's decor view as the search root, so call this after the activity has set its
    // content view, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDashboardActivity_ViewBinding(final WalletDashboardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not in the tree under source, and the quoted text
    // names the field or method in that error; the typed form also fails if the view is not of the
    // given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // A view bound to both a field and a handler is found once, cast into the field, and then
    // given a listener that calls the activity method.
    view = Utils.findRequiredView(source, R.id.tvHelp, "field 'tvHelp' and method 'help'");
    target.tvHelp = Utils.castView(view, R.id.tvHelp, "field 'tvHelp'", TextView.class);
    tvHelpView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run help
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
    target.tvTitleWalletBalance = Utils.findRequiredViewAsType(source, R.id.tvTitleWalletBalance, "field 'tvTitleWalletBalance'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tvWithdraw, "field 'tvWithdraw'", TextView.class);
    target.tvCards = Utils.findRequiredViewAsType(source, R.id.tvCards, "field 'tvCards'", TextView.class);
    target.tvRecentTransactions = Utils.findRequiredViewAsType(source, R.id.tvRecentTransactions, "field 'tvRecentTransactions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTransactionsFilter, "field 'tvTransactionsFilter' and method 'transactionFilter'");
    target.tvTransactionsFilter = Utils.castView(view, R.id.tvTransactionsFilter, "field 'tvTransactionsFilter'", TextView.class);
    tvTransactionsFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transactionFilter();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabScan, "field 'fabScan' and method 'scan'");
    target.fabScan = Utils.castView(view, R.id.fabScan, "field 'fabScan'", FloatingActionButton.class);
    fabScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    // Field names differ from the ids here: tvErrorTitle comes from tvMessage and
    // tvErrorDescription from tvDescription, so renaming either id in the layout breaks this
    // lookup at runtime.
    target.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvErrorTitle'", TextView.class);
    target.tvErrorDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvErrorDescription'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // The recharge, withdraw, QR code, cards and back views get only a click handler and no
    // activity field; the reference kept here is the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.llRecharge, "method 'recharge'");
    llRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.llWithdraw, "method 'withdraw'");
    llWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQrCode, "method 'qrCode'");
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCards, "method 'cards'");
    llCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cards();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'backPressed'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target and clears the field before anything else, so a repeated call fails at the
    // null check instead of touching released views.
    WalletDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field this binding set on the activity; reading these fields after unbind
    // yields null.
    target.tvTitle = null;
    target.tvHelp = null;
    target.tvTitleWalletBalance = null;
    target.tvBalance = null;
    target.tvRecharge = null;
    target.tvWithdraw = null;
    target.tvCards = null;
    target.tvRecentTransactions = null;
    target.tvTransactionsFilter = null;
    target.rvList = null;
    target.fabScan = null;
    target.llEmpty = null;
    target.tvErrorTitle = null;
    target.tvErrorDescription = null;
    target.refresh = null;

    // Removes each listener before forgetting its view, so a late tap cannot reach the activity
    // through an anonymous listener that still references it.
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    tvTransactionsFilterView.setOnClickListener(null);
    tvTransactionsFilterView = null;
    fabScanView.setOnClickListener(null);
    fabScanView = null;
    llRechargeView.setOnClickListener(null);
    llRechargeView = null;
    llWithdrawView.setOnClickListener(null);
    llWithdrawView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    llCardsView.setOnClickListener(null);
    llCardsView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
