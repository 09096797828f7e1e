/*
 * Builds a FriendRequestAdapter from the same three inputs the contact adapter uses: a friend
 * list, the LandingActivity and a TypefaceManager. Each comes from a provider that is read only
 * inside get(), never at construction. The values then go through the static proxy into
 * provideFriendRequestAdapter, and a null result is rejected there. Caching or sharing of the
 * adapter or its list is left to the providers and the component.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.home.contact.FriendRequestAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LandingUtilModule_ProvideFriendRequestAdapterFactory implements Factory<FriendRequestAdapter> {
    private final LandingUtilModule module;

    /**
     * Typed like the contact adapter's list provider, so both adapters can be given the same
     * List<Friend> binding.
     */
    private final Provider<List<Friend>> friendListProvider;

    private final Provider<LandingActivity> landingActivityProvider;

    private final Provider<TypefaceManager> typefaceManagerProvider;

    public LandingUtilModule_ProvideFriendRequestAdapterFactory(LandingUtilModule module,
            Provider<List<Friend>> friendListProvider,
            Provider<LandingActivity> landingActivityProvider,
            Provider<TypefaceManager> typefaceManagerProvider) {
        this.module = module;
        this.friendListProvider = friendListProvider;
        this.landingActivityProvider = landingActivityProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    @Override
    public FriendRequestAdapter get() {
        // Arguments are resolved left to right: list, activity, typeface manager. A failure in an
        // earlier provider skips the later ones and the module call.
        return proxyProvideFriendRequestAdapter(module, friendListProvider.get(), landingActivityProvider.get(), typefaceManagerProvider.get());
    }

    public static LandingUtilModule_ProvideFriendRequestAdapterFactory create(LandingUtilModule module,
            Provider<List<Friend>> friendListProvider,
            Provider<LandingActivity> landingActivityProvider,
            Provider<TypefaceManager> typefaceManagerProvider) {
        return new LandingUtilModule_ProvideFriendRequestAdapterFactory(module, friendListProvider, landingActivityProvider, typefaceManagerProvider);
    }

    public static FriendRequestAdapter proxyProvideFriendRequestAdapter(LandingUtilModule instance, List<Friend> friendList, LandingActivity landingActivity, TypefaceManager typefaceManager) {
        // An empty friend list is passed on unchanged. Only a null adapter throws
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideFriendRequestAdapter(friendList, landingActivity, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
