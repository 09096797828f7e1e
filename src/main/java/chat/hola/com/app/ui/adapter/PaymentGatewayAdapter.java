/*
 * Lists payment gateways in the wallet row layout, titling each row with the gateway's name.
 */
package chat.hola.com.app.ui.adapter;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.PaymentGateway;

import java.util.List;

import javax.inject.Inject;

/**
 * The payment gateways to recharge through.
 */
public class PaymentGatewayAdapter extends RowAdapter<PaymentGateway> {

    @Inject
    public PaymentGatewayAdapter(Context context, TypefaceManager typefaceManager, List<PaymentGateway> paymentGateways) {
        super(context, paymentGateways, typefaceManager);
    }

    @Override
    protected String title(PaymentGateway item) {
        return item.getName();
    }

    @Override
    protected String detail(PaymentGateway item) {
        // Gateways have no second line; returning an empty string blanks the subtitle on every
        // bind, so no earlier text is left in it.
        return "";
    }
}
