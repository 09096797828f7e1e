/*
 * Supplies activity-scoped helpers for the gateway screen: an empty gateway list, an adapter built
 * over that list, and a loader tied to the activity. Because the list is scoped, the adapter and
 * anything else that asks for it within one activity share the same list.
 */
package chat.hola.com.app.ui.paymentgateway;

import android.content.Context;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.models.PaymentGateway;
import chat.hola.com.app.ui.adapter.PaymentGatewayAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class PaymentGatewaysUtilModule {
    @ActivityScoped
    @Provides
    List<PaymentGateway> providePaymentGateways() {
        // The list starts empty, so the adapter shows no rows until entries are added to it.
        return new ArrayList<>();
    }

     @ActivityScoped
    @Provides
     PaymentGatewayAdapter providePaymentGatewayAdapter(Context context, TypefaceManager typefaceManager,
                                                              List<PaymentGateway> paymentGateways) {
        return new PaymentGatewayAdapter(context, typefaceManager, paymentGateways);
    }

    @ActivityScoped
    @Provides
    Loader provideLoader(PaymentGatewaysActivity activity) {
        return new Loader(activity);
    }
}
