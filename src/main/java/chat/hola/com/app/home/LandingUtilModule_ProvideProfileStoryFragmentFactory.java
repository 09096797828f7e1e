/*
 * Supplies ProfileStoryFrag through a no-argument module call. get() forwards to the static proxy,
 * which holds the null check.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.profileScreen.profile_story.ProfileStoryFrag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ProfileStoryFrag by delegating to the module on each get(). No fragment is kept here.
 */
public final class LandingUtilModule_ProvideProfileStoryFragmentFactory
        implements Factory<ProfileStoryFrag> {
    private final LandingUtilModule module;

    public LandingUtilModule_ProvideProfileStoryFragmentFactory(LandingUtilModule module) {
        this.module = module;
    }

    /**
     * create only calls the constructor. Both keep the module used by every later get().
     */
    public static LandingUtilModule_ProvideProfileStoryFragmentFactory create(LandingUtilModule module) {
        return new LandingUtilModule_ProvideProfileStoryFragmentFactory(module);
    }

    public static ProfileStoryFrag proxyProvideProfileStoryFragment(LandingUtilModule instance) {
        // A null fragment from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideProfileStoryFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileStoryFrag get() {
        // No providers are read first, so the module call is the only work done here.
        return proxyProvideProfileStoryFragment(module);
    }
}
