package chat.hola.com.app.ui.withdraw.withdrawallog;

import dagger.Module;

/**
 * The withdrawal log screen's bindings, beside WithdrawalLogUtilModule.
 */
@Module
public interface WithdrawalLogModule {
}
