/*
 * Turns a Context and a List<Data> into a LikedPostAdapter through the module's
 * provideLikedPostAdapter. The static proxy lets callers that already hold those values build the
 * adapter directly. The context comes through Provider<Context>, not the LandingActivity provider
 * used by most factories here, so any Context binding in the graph satisfies it.
 */
package chat.hola.com.app.home;

import android.content.Context;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.liked.LikedPostAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds providers, not values. Each get() resolves Context and the list again and calls the
 * module, so this class caches nothing itself.
 */
public final class LandingUtilModule_ProvideLikedPostAdapterFactory implements Factory<LikedPostAdapter> {
  private final LandingUtilModule module;

  /**
   * Declared as Context despite its name. Whatever Context binding the graph holds is passed as
   * the module's activity argument.
   */
  private final Provider<Context> activityProvider;

  /**
   * Supplies the List<Data> binding that becomes the adapter's item list.
   */
  private final Provider<List<Data>> storyDataProvider;

  public LandingUtilModule_ProvideLikedPostAdapterFactory(LandingUtilModule module,
      Provider<Context> activityProvider, Provider<List<Data>> storyDataProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.storyDataProvider = storyDataProvider;
  }

  @Override
  public LikedPostAdapter get() {
    // The context is resolved before the list, matching the parameter order of
    // provideLikedPostAdapter.
    return proxyProvideLikedPostAdapter(module, activityProvider.get(), storyDataProvider.get());
  }

  public static LandingUtilModule_ProvideLikedPostAdapterFactory create(LandingUtilModule module,
      Provider<Context> activityProvider, Provider<List<Data>> storyDataProvider) {
    return new LandingUtilModule_ProvideLikedPostAdapterFactory(module, activityProvider, storyDataProvider);
  }

  public static LikedPostAdapter proxyProvideLikedPostAdapter(LandingUtilModule instance,
      Context activity, List<Data> storyData) {
    // A null return from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideLikedPostAdapter(activity, storyData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
