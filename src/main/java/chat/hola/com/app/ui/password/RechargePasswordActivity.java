/*
 * Lets the user set the wallet's recharge password by typing it twice; the save button validates
 * both fields before calling the presenter. passwordSet() confirms and closes the screen.
 */
package chat.hola.com.app.ui.password;

import android.app.Dialog;
import android.widget.EditText;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.base.BaseActivity;

import com.engageapp.android.R;

import javax.inject.Inject;

/**
 * Sets the wallet's recharge password, typed twice.
 */
public class RechargePasswordActivity extends BaseActivity implements RechargePasswordPresenter.View {

    @Inject
    Loader loader;
    @Inject
    RechargePasswordPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_password;
    }

    @Override
    protected Dialog loader() {
        return loader;
    }

    @Override
    public void initView() {
        presenter.attach(this);
        findViewById(R.id.btnSave).setOnClickListener(v -> {
            // The fields are looked up inside the click handler, so each click reads their current
            // text.
            EditText password = findViewById(R.id.etPassword);
            EditText again = findViewById(R.id.etConfirmPassword);
            // Only the first field is tested for emptiness. An empty confirmation is still caught
            // by the equality check below, because it cannot equal a filled password.
            if (!filled(password)) {
                message(R.string.wallet_fill_all);
            } else if (!password.getText().toString().equals(again.getText().toString())) {
                message(R.string.wallet_passwords_differ);
            } else {
                // The password is sent untrimmed, exactly as typed.
                presenter.setPassword(password.getText().toString());
            }
        });
    }

    @Override
    public void passwordSet() {
        message(R.string.wallet_password_set);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }
}
