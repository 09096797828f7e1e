/*
 * Supplies List<Friend> by calling the module's provideFriendList on each get(). No list is held
 * here. This is the same type that the contact and friend request adapter factories take through
 * their friend list providers.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.home.contact.Friend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LandingUtilModule_ProvideFriendListFactory implements Factory<List<Friend>> {
    private final LandingUtilModule module;

    public LandingUtilModule_ProvideFriendListFactory(LandingUtilModule module) {
        this.module = module;
    }

    @Override
    public List<Friend> get() {
        return proxyProvideFriendList(module);
    }

    public static LandingUtilModule_ProvideFriendListFactory create(LandingUtilModule module) {
        return new LandingUtilModule_ProvideFriendListFactory(module);
    }

    public static List<Friend> proxyProvideFriendList(LandingUtilModule instance) {
        // An empty list passes this check. A null one throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideFriendList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
