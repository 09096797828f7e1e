package chat.hola.com.app.home;

import chat.hola.com.app.home.stories.model.StoryData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies List<StoryData> by calling provideStoryDataList on every get(). No list is kept here.
 */
public final class LandingUtilModule_StoryDataFactory
        implements Factory<List<StoryData>> {
    private final LandingUtilModule module;

    public LandingUtilModule_StoryDataFactory(LandingUtilModule module) {
        this.module = module;
    }

    public static LandingUtilModule_StoryDataFactory create(LandingUtilModule module) {
        return new LandingUtilModule_StoryDataFactory(module);
    }

    public static List<StoryData> proxyStoryData(LandingUtilModule instance) {
        // An empty list passes this check. A null list throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideStoryDataList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<StoryData> get() {
        return proxyStoryData(module);
    }
}
