/*
 * Hands out the list made by the module's withdrawMethods(), checked for null. No providers are
 * needed because that method takes no arguments.
 */
package chat.hola.com.app.ui.withdraw.method;

import chat.hola.com.app.models.WithdrawMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WithdrawMethodUtilModule_WithdrawMethodsFactory implements Factory<List<WithdrawMethod>> {
  private final WithdrawMethodUtilModule module;

  public WithdrawMethodUtilModule_WithdrawMethodsFactory(WithdrawMethodUtilModule module) {
    this.module = module;
  }

  @Override
  public List<WithdrawMethod> get() {
    // Each call builds a new empty list through the module.
    return proxyWithdrawMethods(module);
  }

  public static WithdrawMethodUtilModule_WithdrawMethodsFactory create(
      WithdrawMethodUtilModule module) {
    return new WithdrawMethodUtilModule_WithdrawMethodsFactory(module);
  }

  public static List<WithdrawMethod> proxyWithdrawMethods(WithdrawMethodUtilModule instance) {
    return Preconditions.checkNotNull(instance.withdrawMethods(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
