/*
 * Has Dagger generate the injector for ContactsFragment under FragmentScoped, so an activity whose
 * component includes this module can inject the fragment when DaggerFragment attaches it.
 */
package chat.hola.com.app.home.connect;

import chat.hola.com.app.dagger.FragmentScoped;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The injector of ContactsFragment, for the activities that host it.
 */
@Module
public abstract class ContactsFragmentModule {

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ContactsFragment contactsFragment();
}
