/*
 * Binds AddBankAccountContract.Presenter to AddBankAccountPresenter, shared within one activity
 * scope.
 */
package chat.hola.com.app.ui.withdraw.addbankaccount;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public interface AddBankAccountModule {
  @ActivityScoped
  @Binds
  AddBankAccountContract.Presenter presenter(AddBankAccountPresenter presenter);
}
