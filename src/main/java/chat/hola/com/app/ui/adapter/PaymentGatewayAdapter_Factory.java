/*
 * Produces PaymentGatewayAdapter objects for dependency injection by pulling a context, typeface
 * manager and gateway list from stored providers and handing them to the adapter constructor. The
 * static create method builds the factory from providers. newPaymentGatewayAdapter skips providers
 * and takes already resolved values.
 */
package chat.hola.com.app.ui.adapter;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.PaymentGateway;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PaymentGatewayAdapter_Factory implements Factory<PaymentGatewayAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<List<PaymentGateway>> paymentGatewaysProvider;

  public PaymentGatewayAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<List<PaymentGateway>> paymentGatewaysProvider) {
    this.contextProvider = contextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.paymentGatewaysProvider = paymentGatewaysProvider;
  }

  /**
   * Every call resolves all three providers anew and constructs a new adapter, so this factory
   * itself keeps no instance between calls.
   */
  @Override
  public PaymentGatewayAdapter get() {
    return new PaymentGatewayAdapter(
        contextProvider.get(), typefaceManagerProvider.get(), paymentGatewaysProvider.get());
  }

  public static PaymentGatewayAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<List<PaymentGateway>> paymentGatewaysProvider) {
    return new PaymentGatewayAdapter_Factory(
        contextProvider, typefaceManagerProvider, paymentGatewaysProvider);
  }

  /**
   * Unlike CardAdapter, the typeface manager comes before the list here, so argument order must
   * follow this constructor.
   */
  public static PaymentGatewayAdapter newPaymentGatewayAdapter(
      Context context, TypefaceManager typefaceManager, List<PaymentGateway> paymentGateways) {
    return new PaymentGatewayAdapter(context, typefaceManager, paymentGateways);
  }
}
