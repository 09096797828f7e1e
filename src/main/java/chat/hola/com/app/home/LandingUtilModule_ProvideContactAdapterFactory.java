/*
 * Builds a ContactAdapter from a friend list, the LandingActivity and a TypefaceManager, each
 * taken from its own provider. get() resolves all three when it is called and hands them to the
 * static proxy, which calls provideContactAdapter and checks the result. Only the module and the
 * providers are stored, so whether the list or the adapter is shared depends on how those
 * providers are scoped.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.contact.ContactAdapter;
import chat.hola.com.app.home.contact.Friend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LandingUtilModule_ProvideContactAdapterFactory implements Factory<ContactAdapter> {
    private final LandingUtilModule module;

    /**
     * Any List<Friend> binding fills this, and the module receives that list as given.
     */
    private final Provider<List<Friend>> friendListProvider;

    private final Provider<LandingActivity> landingActivityProvider;

    private final Provider<TypefaceManager> typefaceManagerProvider;

    public LandingUtilModule_ProvideContactAdapterFactory(LandingUtilModule module,
            Provider<List<Friend>> friendListProvider,
            Provider<LandingActivity> landingActivityProvider,
            Provider<TypefaceManager> typefaceManagerProvider) {
        this.module = module;
        this.friendListProvider = friendListProvider;
        this.landingActivityProvider = landingActivityProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    @Override
    public ContactAdapter get() {
        // Java evaluates these arguments left to right, so the friend list is resolved first, then
        // the activity, then the typeface manager. If any provider throws, the module is never
        // called.
        return proxyProvideContactAdapter(module, friendListProvider.get(), landingActivityProvider.get(), typefaceManagerProvider.get());
    }

    public static LandingUtilModule_ProvideContactAdapterFactory create(LandingUtilModule module,
            Provider<List<Friend>> friendListProvider,
            Provider<LandingActivity> landingActivityProvider,
            Provider<TypefaceManager> typefaceManagerProvider) {
        return new LandingUtilModule_ProvideContactAdapterFactory(module, friendListProvider, landingActivityProvider, typefaceManagerProvider);
    }

    public static ContactAdapter proxyProvideContactAdapter(LandingUtilModule instance, List<Friend> friendList, LandingActivity landingActivity, TypefaceManager typefaceManager) {
        // Only the returned adapter is null-checked. An empty friend list passes straight through
        // to the module.
        return Preconditions.checkNotNull(instance.provideContactAdapter(friendList, landingActivity, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
