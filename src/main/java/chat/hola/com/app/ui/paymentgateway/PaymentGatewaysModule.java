/*
 * Lets code that asks for PaymentGatewaysContract.Presenter receive a PaymentGatewaysPresenter,
 * with one instance per fragment scope.
 */
package chat.hola.com.app.ui.paymentgateway;

import chat.hola.com.app.dagger.FragmentScoped;

import dagger.Binds;

@dagger.Module
public interface PaymentGatewaysModule {
    @FragmentScoped
    @Binds
    PaymentGatewaysContract.Presenter paymentGatewaysPresenter(PaymentGatewaysPresenter presenter);
}
