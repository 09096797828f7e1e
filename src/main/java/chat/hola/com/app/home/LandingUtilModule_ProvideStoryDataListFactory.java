/*
 * Dagger factory for the story data list binding: get() passes the held module to
 * proxyProvideStoryDataList, which asks the module for the list and rejects a null result.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.home.stories.model.StoryData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies List<StoryData> by calling provideStoryDataList on every get(). No list is kept here.
 */
public final class LandingUtilModule_ProvideStoryDataListFactory
        implements Factory<List<StoryData>> {
    /**
     * The module that every get() calls into. It is fixed at construction.
     */
    private final LandingUtilModule module;

    public LandingUtilModule_ProvideStoryDataListFactory(LandingUtilModule module) {
        this.module = module;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static LandingUtilModule_ProvideStoryDataListFactory create(LandingUtilModule module) {
        return new LandingUtilModule_ProvideStoryDataListFactory(module);
    }

    public static List<StoryData> proxyProvideStoryDataList(LandingUtilModule instance) {
        // An empty list passes this check. A null list throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideStoryDataList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Two get() calls return whatever the module returns each time, which may be two different
     * lists.
     */
    @Override
    public List<StoryData> get() {
        return proxyProvideStoryDataList(module);
    }
}
