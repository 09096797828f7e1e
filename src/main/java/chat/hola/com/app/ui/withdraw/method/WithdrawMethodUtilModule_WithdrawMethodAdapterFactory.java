/*
 * Produces the WithdrawMethodAdapter by passing the context, the method list and the typeface
 * manager from their providers to the module's withdrawMethodAdapter method. The result is checked
 * for null, and a null fails with the quoted message. The constructor and create only store the
 * module and the three providers; all work happens in get().
 */
package chat.hola.com.app.ui.withdraw.method;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.WithdrawMethod;
import chat.hola.com.app.ui.adapter.WithdrawMethodAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class WithdrawMethodUtilModule_WithdrawMethodAdapterFactory implements Factory<WithdrawMethodAdapter> {
  private final WithdrawMethodUtilModule module;

  private final Provider<Context> contextProvider;

  private final Provider<List<WithdrawMethod>> withdrawMethodsProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public WithdrawMethodUtilModule_WithdrawMethodAdapterFactory(WithdrawMethodUtilModule module,
      Provider<Context> contextProvider, Provider<List<WithdrawMethod>> withdrawMethodsProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.withdrawMethodsProvider = withdrawMethodsProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public WithdrawMethodAdapter get() {
    // Each of the three providers is read once per call, in parameter order, and a new adapter is
    // built each time.
    return proxyWithdrawMethodAdapter(module, contextProvider.get(), withdrawMethodsProvider.get(), typefaceManagerProvider.get());
  }

  public static WithdrawMethodUtilModule_WithdrawMethodAdapterFactory create(
      WithdrawMethodUtilModule module, Provider<Context> contextProvider,
      Provider<List<WithdrawMethod>> withdrawMethodsProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new WithdrawMethodUtilModule_WithdrawMethodAdapterFactory(module, contextProvider, withdrawMethodsProvider, typefaceManagerProvider);
  }

  public static WithdrawMethodAdapter proxyWithdrawMethodAdapter(WithdrawMethodUtilModule instance,
      Context context, List<WithdrawMethod> withdrawMethods, TypefaceManager typefaceManager) {
    // The three values are passed straight to the module method without checks of their own.
    return Preconditions.checkNotNull(instance.withdrawMethodAdapter(context, withdrawMethods, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
