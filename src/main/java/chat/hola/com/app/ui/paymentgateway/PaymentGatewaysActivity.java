/*
 * Lists the payment gateways for a wallet recharge. initView attaches the presenter, puts the
 * injected adapter in the RecyclerView, sets the click handler and then asks for data. The
 * presenter answers through setData, which replaces the adapter's rows. The presenter is detached
 * in onDestroy.
 */
package chat.hola.com.app.ui.paymentgateway;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.base.BaseActivity;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PaymentGateway;
import chat.hola.com.app.ui.adapter.PaymentGatewayAdapter;
import chat.hola.com.app.ui.cards.CardActivity;

import com.engageapp.android.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The payment gateways to recharge through; picking one goes on to the cards it charges.
 */
public class PaymentGatewaysActivity extends BaseActivity implements PaymentGatewaysContract.View {

    @Inject
    TypefaceManager font;
    @Inject
    Loader loader;
    @Inject
    List<PaymentGateway> paymentGateways;
    @Inject
    PaymentGatewaysPresenter presenter;
    @Inject
    SessionManager sessionManager;
    @Inject
    PaymentGatewayAdapter adapter;

    TextView tvTitle;
    RecyclerView rvPaymentGateways;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_gateways;
    }

    @Override
    protected Dialog loader() {
        return loader;
    }

    @Override
    public void initView() {
        presenter.attach(this);
        rvPaymentGateways.setLayoutManager(new LinearLayoutManager(this));
        rvPaymentGateways.setAdapter(adapter);
        // The clicked gateway is not passed on: every row opens CardActivity with no extras.
        adapter.setOnItemClick(gateway -> startActivity(new Intent(this, CardActivity.class)));
        // Data is requested only after the adapter and layout manager are in place, so rows that
        // arrive are shown in an already attached list.
        presenter.getData();
    }

    @Override
    public void setData(List<PaymentGateway> paymentGateways) {
        // The adapter receives the list the presenter supplies, not the injected paymentGateways
        // field.
        adapter.setData(paymentGateways);
    }

    void backPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }
}
