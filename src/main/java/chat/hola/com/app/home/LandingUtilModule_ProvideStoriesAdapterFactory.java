/*
 * Builds a StoriesAdapter from a Context, a List<StoryData> and a TypefaceManager, each read from
 * its provider on every get(). The static proxy calls provideStoriesAdapter and null-checks the
 * adapter. The context is requested as Context rather than LandingActivity, so any Context binding
 * satisfies it. Any reuse of the adapter or its list is decided by scoping outside this class.
 */
package chat.hola.com.app.home;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.stories.model.StoriesAdapter;
import chat.hola.com.app.home.stories.model.StoryData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LandingUtilModule_ProvideStoriesAdapterFactory implements Factory<StoriesAdapter> {
    private final LandingUtilModule module;

    private final Provider<Context> contextProvider;

    /**
     * The list reaches the module as given. An empty list is accepted, since only the adapter is
     * checked.
     */
    private final Provider<List<StoryData>> storyDataListProvider;

    private final Provider<TypefaceManager> typefaceManagerProvider;

    public LandingUtilModule_ProvideStoriesAdapterFactory(LandingUtilModule module,
            Provider<Context> contextProvider,
            Provider<List<StoryData>> storyDataListProvider,
            Provider<TypefaceManager> typefaceManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storyDataListProvider = storyDataListProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    @Override
    public StoriesAdapter get() {
        // Arguments are resolved left to right: context, list, typeface manager. If an earlier
        // provider fails, the later ones and the module call are skipped.
        return proxyProvideStoriesAdapter(module, contextProvider.get(), storyDataListProvider.get(), typefaceManagerProvider.get());
    }

    public static LandingUtilModule_ProvideStoriesAdapterFactory create(LandingUtilModule module,
            Provider<Context> contextProvider,
            Provider<List<StoryData>> storyDataListProvider,
            Provider<TypefaceManager> typefaceManagerProvider) {
        return new LandingUtilModule_ProvideStoriesAdapterFactory(module, contextProvider, storyDataListProvider, typefaceManagerProvider);
    }

    public static StoriesAdapter proxyProvideStoriesAdapter(LandingUtilModule instance, Context context, List<StoryData> storyDataList, TypefaceManager typefaceManager) {
        // A null adapter from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideStoriesAdapter(context, storyDataList, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
