/*
 * Dagger factory for the story post list binding: get() passes the held module to
 * proxyProvideStoryPostList, which calls provideStoryPostList and rejects a null result.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.home.stories.model.StoryPost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies List<StoryPost> by calling provideStoryPostList on every get(). No list is kept here.
 */
public final class LandingUtilModule_ProvideStoryPostListFactory
        implements Factory<List<StoryPost>> {
    /**
     * The module that every get() calls into. It is fixed at construction.
     */
    private final LandingUtilModule module;

    public LandingUtilModule_ProvideStoryPostListFactory(LandingUtilModule module) {
        this.module = module;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static LandingUtilModule_ProvideStoryPostListFactory create(LandingUtilModule module) {
        return new LandingUtilModule_ProvideStoryPostListFactory(module);
    }

    public static List<StoryPost> proxyProvideStoryPostList(LandingUtilModule instance) {
        // An empty list passes this check. A null list throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideStoryPostList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Two get() calls return whatever the module returns each time, which may be two different
     * lists.
     */
    @Override
    public List<StoryPost> get() {
        return proxyProvideStoryPostList(module);
    }
}
