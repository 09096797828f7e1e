/*
 * Dagger factory for the StoryFragment binding: get() passes the held module to
 * proxyProvideStoryFragment, which calls provideStoryFragment and checks the result for null.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.profileScreen.story.StoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies StoryFragment by delegating to the module on every get(). No fragment is kept between
 * calls.
 */
public final class LandingUtilModule_ProvideStoryFragmentFactory
        implements Factory<StoryFragment> {
    /**
     * The module whose provideStoryFragment produces each fragment this factory returns.
     */
    private final LandingUtilModule module;

    public LandingUtilModule_ProvideStoryFragmentFactory(LandingUtilModule module) {
        this.module = module;
    }

    public static LandingUtilModule_ProvideStoryFragmentFactory create(LandingUtilModule module) {
        return new LandingUtilModule_ProvideStoryFragmentFactory(module);
    }

    public static StoryFragment proxyProvideStoryFragment(LandingUtilModule instance) {
        // A null fragment from the module throws NullPointerException here.
        return Preconditions.checkNotNull(instance.provideStoryFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call takes the module's result afresh. Whether that is a new fragment each time depends
     * on the module.
     */
    @Override
    public StoryFragment get() {
        return proxyProvideStoryFragment(module);
    }
}
