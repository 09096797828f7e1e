package chat.hola.com.app.dagger;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.Activities.ContactsList;
import chat.hola.com.app.Activities.ContactsSecretChat;
import chat.hola.com.app.SecretChat.SecretChatMessageScreen;
import chat.hola.com.app.home.connect.ContactActivity;
import chat.hola.com.app.home.connect.ContactsFragmentModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Registers the injector of every activity. The committed ActivityBindingModule_* pieces are
 * included as they are; the others are contributed here.
 */
@Module(includes = {ActivityBindingModule_WithdrawalLogActivity.class})
public abstract class ActivityBindingModule {

    // Chat (issue 7)

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ChatMessageScreen chatMessageScreen();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract SecretChatMessageScreen secretChatMessageScreen();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ContactsFragmentModule.class)
    abstract ContactActivity contactActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ContactsFragmentModule.class)
    abstract ContactsSecretChat contactsSecretChat();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ContactsFragmentModule.class)
    abstract ContactsList contactsList();
}
