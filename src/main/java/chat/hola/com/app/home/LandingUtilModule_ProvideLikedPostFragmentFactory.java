/*
 * Supplies LikedPostFragment with no inputs except the module. get() forwards to the static proxy,
 * which calls provideLikedPostFragment and null-checks the result.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.profileScreen.liked.LikedPostFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls the module again; any reuse within one activity comes from the component's
 * scoping, not from this class.
 */
public final class LandingUtilModule_ProvideLikedPostFragmentFactory implements Factory<LikedPostFragment> {
  private final LandingUtilModule module;

  public LandingUtilModule_ProvideLikedPostFragmentFactory(LandingUtilModule module) {
    this.module = module;
  }

  @Override
  public LikedPostFragment get() {
    // No provider is read first, so the module call is the only step that can fail here.
    return proxyProvideLikedPostFragment(module);
  }

  /**
   * create only calls the constructor. It keeps the given module for every later get().
   */
  public static LandingUtilModule_ProvideLikedPostFragmentFactory create(LandingUtilModule module) {
    return new LandingUtilModule_ProvideLikedPostFragmentFactory(module);
  }

  public static LikedPostFragment proxyProvideLikedPostFragment(LandingUtilModule instance) {
    // A null return from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLikedPostFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
