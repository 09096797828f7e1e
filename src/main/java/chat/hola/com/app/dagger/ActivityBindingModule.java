package chat.hola.com.app.dagger;

import chat.hola.com.app.activities_user.UserActivitiesActivity;
import chat.hola.com.app.collections.saved.SavedActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingModule;
import chat.hola.com.app.home.LandingUtilModule;
import chat.hola.com.app.search.SearchActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Registers the injector of every activity. The committed ActivityBindingModule_* pieces are
 * included as they are; the others are contributed here.
 */
@Module(includes = {ActivityBindingModule_WithdrawalLogActivity.class})
public abstract class ActivityBindingModule {

    // Main screen (LandingActivity) and the screens only it opens

    @ActivityScoped
    @ContributesAndroidInjector(modules = {LandingModule.class, LandingUtilModule.class})
    abstract LandingActivity landingActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract UserActivitiesActivity userActivitiesActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract SavedActivity savedActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract SearchActivity searchActivity();
}
