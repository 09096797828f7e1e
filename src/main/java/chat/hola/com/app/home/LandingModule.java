/*
 * Sets up injection for the main screen. A request for the contract view or for a plain Activity
 * resolves to the LandingActivity being injected. Every fragment listed here or in the included
 * modules gets its own injector. Because @Binds only aliases an existing object, these bindings
 * create no new objects.
 */
package chat.hola.com.app.home;

import android.app.Activity;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.activity.ActivitiesFragment;
import chat.hola.com.app.home.home.HomeFragment;
import chat.hola.com.app.home.trending.TrendingFragment;
import chat.hola.com.app.profileScreen.profile_story.ProfileStoryFrag;
import chat.hola.com.app.profileScreen.profile_story.model.ProfileStoryAdap;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The main screen's bindings: the screen is its presenter's view and the Activity its dialogs
 * show on. Registers the injectors of the fragments it holds: the written-out LandingModule_*
 * ones (For You, profile and the profile pager's) and, through @ContributesAndroidInjector, those
 * of the Following feed and the trending and chat tabs.
 */
@Module(includes = {LandingModule_PopularFragment.class, LandingModule_ProfileFragment.class,
        LandingModule_LiveUsersFragment.class, LandingModule_PostFragment.class,
        LandingModule_LikedPostFragment.class, LandingModule_TagFragment.class,
        LandingModule_StoryFragment.class, LandingModule_ChannelFragment.class,
        LandingModule_LiveStreamHistoryFragment.class, LandingModule_ProfileStoryFrag.class})
public abstract class LandingModule {

    // Lets the presenter take the screen as its view without depending on LandingActivity itself.
    @Binds
    abstract LandingContract.View view(LandingActivity activity);

    @Binds
    abstract Activity activity(LandingActivity activity);

    /** The profile's stories tab is its list's click listener. */
    @Binds
    abstract ProfileStoryAdap.ClickListner storyClickListner(ProfileStoryFrag fragment);

    // Each fragment instance gets a fresh fragment scope, so fragment-scoped objects are not
    // shared between these fragments or with the main screen.
    @FragmentScoped
    @ContributesAndroidInjector
    abstract HomeFragment homeFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract TrendingFragment trendingFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ActivitiesFragment activitiesFragment();
}
