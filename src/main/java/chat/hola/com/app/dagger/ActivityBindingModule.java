package chat.hola.com.app.dagger;

import dagger.Module;

/**
 * Registers the injector of every activity. The committed ActivityBindingModule_* pieces are
 * included as they are; the others are contributed here.
 */
@Module(includes = {ActivityBindingModule_WithdrawalLogActivity.class})
public abstract class ActivityBindingModule {
}
