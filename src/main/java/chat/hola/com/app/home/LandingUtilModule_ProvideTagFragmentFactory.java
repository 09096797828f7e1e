/*
 * Dagger factory for the TagFragment binding: get() hands the held module to
 * proxyProvideTagFragment, which calls provideTagFragment and rejects null.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.profileScreen.tag.TagFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TagFragment by delegating to the module on every get(). Nothing is cached.
 */
public final class LandingUtilModule_ProvideTagFragmentFactory implements Factory<TagFragment> {
    /**
     * The module whose provideTagFragment produces each fragment.
     */
    private final LandingUtilModule module;

    public LandingUtilModule_ProvideTagFragmentFactory(LandingUtilModule module) {
        this.module = module;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static LandingUtilModule_ProvideTagFragmentFactory create(LandingUtilModule module) {
        return new LandingUtilModule_ProvideTagFragmentFactory(module);
    }

    public static TagFragment proxyProvideTagFragment(LandingUtilModule instance) {
        // A null fragment from the module throws NullPointerException here.
        return Preconditions.checkNotNull(instance.provideTagFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Every call asks the module again. Whether that gives a new fragment depends on the module.
     */
    @Override
    public TagFragment get() {
        return proxyProvideTagFragment(module);
    }
}
