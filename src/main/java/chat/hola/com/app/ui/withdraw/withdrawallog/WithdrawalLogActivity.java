/*
 * Shows the user's withdrawals in a RecyclerView and opens WithdawDetailActivity for a tapped one.
 * initView sets the list's layout and adapter and hooks the click. It then fetches the withdrawals
 * through WalletCall with the app's API token and language, and the response's inner list becomes
 * the adapter's rows.
 */
package chat.hola.com.app.ui.withdraw.withdrawallog;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.base.BaseActivity;
import chat.hola.com.app.base.WalletCall;
import chat.hola.com.app.ui.adapter.WithdrawLogsAdapter;
import chat.hola.com.app.ui.withdraw.detail.WithdawDetailActivity;

import com.engageapp.android.R;

import javax.inject.Inject;

/**
 * The user's withdrawals; each opens its detail, with the steps it went through.
 */
public class WithdrawalLogActivity extends BaseActivity {

    @Inject
    Loader loader;
    @Inject
    WithdrawLogsAdapter adapter;
    @Inject
    HowdooService service;

    /** The wallet's plain list layout. */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_methods;
    }

    @Override
    protected Dialog loader() {
        // Returns the injected Loader, so every loader() call gives the same dialog.
        return loader;
    }

    @Override
    public void initView() {
        RecyclerView list = findViewById(R.id.rvList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The tapped item itself travels as the extra "data", so the detail screen reads it from
        // there.
        adapter.setOnItemClick(withdrawal -> startActivity(new Intent(this, WithdawDetailActivity.class).putExtra("data", withdrawal)));
        WalletCall.run(this, () -> service.withdrawals(AppController.getInstance().getApiToken(), Constants.LANGUAGE),
                body -> adapter.setData(body.getData().getData()));
    }
}
