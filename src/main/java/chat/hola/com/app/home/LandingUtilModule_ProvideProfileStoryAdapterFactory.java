/*
 * Resolves a ProfileStoryAdap from three inputs: a Context, a List<StoryPost> and a
 * ProfileStoryAdap.ClickListner. The constructor and create only store the module and the
 * providers, so nothing is read until get() runs. The static proxy holds the single call into
 * provideProfileStoryAdapter and the null check that get() relies on.
 */
package chat.hola.com.app.home;

import android.content.Context;

import chat.hola.com.app.home.stories.model.StoryPost;
import chat.hola.com.app.profileScreen.profile_story.model.ProfileStoryAdap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds ProfileStoryAdap from a context, a story post list and a click listener. All three come
 * from providers and are looked up again on every get().
 */
public final class LandingUtilModule_ProvideProfileStoryAdapterFactory
        implements Factory<ProfileStoryAdap> {
    private final LandingUtilModule module;

    /**
     * Typed Context, so any Context in the graph fills the adapter's activity argument, not only
     * the LandingActivity.
     */
    private final Provider<Context> activityProvider;

    /**
     * The list reaches the module as given. An empty list is accepted, since only the adapter
     * result is null-checked.
     */
    private final Provider<List<StoryPost>> storyPostsProvider;

    /**
     * Bound by the nested ClickListner type, so the spelling must match the declaration in
     * ProfileStoryAdap for the binding to resolve.
     */
    private final Provider<ProfileStoryAdap.ClickListner> clickListenerProvider;

    public LandingUtilModule_ProvideProfileStoryAdapterFactory(LandingUtilModule module,
                                                     Provider<Context> activityProvider, Provider<List<StoryPost>> storyPostsProvider,
                                                     Provider<ProfileStoryAdap.ClickListner> clickListenerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.storyPostsProvider = storyPostsProvider;
        this.clickListenerProvider = clickListenerProvider;
    }

    /**
     * Arguments run module, context, posts, listener. Callers must keep this order, since it is
     * passed straight to the constructor.
     */
    public static LandingUtilModule_ProvideProfileStoryAdapterFactory create(LandingUtilModule module,
                                                                   Provider<Context> activityProvider, Provider<List<StoryPost>> storyPostsProvider,
                                                                   Provider<ProfileStoryAdap.ClickListner> clickListenerProvider) {
        return new LandingUtilModule_ProvideProfileStoryAdapterFactory(module, activityProvider,
                storyPostsProvider, clickListenerProvider);
    }

    /**
     * Lets callers pass arguments they already have, without holding providers. A null adapter
     * from the module throws NullPointerException.
     */
    public static ProfileStoryAdap proxyProvideProfileStoryAdapter(LandingUtilModule instance,
                                                         Context activity, List<StoryPost> storyPosts, ProfileStoryAdap.ClickListner clickListner) {
        return Preconditions.checkNotNull(instance.provideProfileStoryAdapter(activity, storyPosts,
                clickListner), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileStoryAdap get() {
        // The providers are resolved left to right on each call, so each adapter gets whatever
        // they yield at that moment.
        return proxyProvideProfileStoryAdapter(module, activityProvider.get(), storyPostsProvider.get(),
                clickListenerProvider.get());
    }
}
