/*
 * Dagger binding: wherever TransferContract.View is injected, the RechargeActivity instance from
 * the graph is supplied.
 */
package chat.hola.com.app.transfer_to_friend;

import chat.hola.com.app.ui.recharge.RechargeActivity;

import dagger.Binds;
import dagger.Module;

/**
 * TransferPresenter's view: the recharge screen, which sends a friend their transfer through it.
 */
@Module
public interface TransferModule {

    @Binds
    TransferContract.View view(RechargeActivity activity);
}
