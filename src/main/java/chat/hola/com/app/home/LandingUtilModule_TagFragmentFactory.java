package chat.hola.com.app.home;

import chat.hola.com.app.profileScreen.tag.TagFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TagFragment by delegating to the module on every get(). Nothing is cached.
 */
public final class LandingUtilModule_TagFragmentFactory implements Factory<TagFragment> {
    private final LandingUtilModule module;

    public LandingUtilModule_TagFragmentFactory(LandingUtilModule module) {
        this.module = module;
    }

    public static LandingUtilModule_TagFragmentFactory create(LandingUtilModule module) {
        return new LandingUtilModule_TagFragmentFactory(module);
    }

    public static TagFragment proxyTagFragment(LandingUtilModule instance) {
        // A null fragment from the module throws NullPointerException here.
        return Preconditions.checkNotNull(instance.provideTagFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TagFragment get() {
        return proxyTagFragment(module);
    }
}
