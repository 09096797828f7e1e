/*
 * Wires ProfileActivity for Dagger. The included modules give its pager's fragments their
 * injectors. The bindings let the activity and the stories tab stand for their interfaces. The
 * provider methods make one stories fragment and two empty lists per activity. Because these are
 * activity-scoped, everything injected within one ProfileActivity shares them, so the stories tab
 * that is paged is the same object that listens to its adapter's clicks.
 */
package chat.hola.com.app.profileScreen;

import android.app.Activity;

import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.LandingModule_ChannelFragment;
import chat.hola.com.app.home.LandingModule_LikedPostFragment;
import chat.hola.com.app.home.LandingModule_LiveStreamHistoryFragment;
import chat.hola.com.app.home.LandingModule_PostFragment;
import chat.hola.com.app.home.LandingModule_ProfileStoryFrag;
import chat.hola.com.app.home.LandingModule_StoryFragment;
import chat.hola.com.app.home.LandingModule_TagFragment;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.stories.model.StoryPost;
import chat.hola.com.app.profileScreen.profile_story.ProfileStoryFrag;
import chat.hola.com.app.profileScreen.profile_story.model.ProfileStoryAdap;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * ProfileActivity's bindings: the injectors of its pager's fragments (the main screen's, as its
 * profile tab has the same pager) and what those fragments are given there by LandingUtilModule.
 */
@Module(includes = {LandingModule_PostFragment.class, LandingModule_LikedPostFragment.class,
        LandingModule_TagFragment.class, LandingModule_StoryFragment.class, LandingModule_ChannelFragment.class,
        LandingModule_LiveStreamHistoryFragment.class, LandingModule_ProfileStoryFrag.class})
public abstract class ProfileActivityModule {

    // Anything in this graph that asks for a plain Activity receives the ProfileActivity.
    @Binds
    abstract Activity activity(ProfileActivity activity);

    /** The stories tab is its list's click listener. */
    @Binds
    abstract ProfileStoryAdap.ClickListner storyClickListner(ProfileStoryFrag fragment);

    // Scoped so that ProfilePage's stories tab and the click-listener binding resolve to one
    // fragment; unscoped, the listener would be a second fragment that is never shown.
    @ActivityScoped
    @Provides
    static ProfileStoryFrag provideProfileStoryFragment() {
        return new ProfileStoryFrag();
    }

    // Starts empty; being scoped, every injectee within the activity shares this one list.
    @ActivityScoped
    @Provides
    static List<Data> provideDataList() {
        return new ArrayList<>();
    }

    // Likewise one empty list of story posts per activity.
    @ActivityScoped
    @Provides
    static List<StoryPost> provideStoryPostList() {
        return new ArrayList<>();
    }
}
