/*
 * Supplies an ArrayList<Header> from the module's provideHeaderList on every get(), with no
 * caching here. Its type matches the headers input of the header adapter factory.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.home.trending.model.Header;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class LandingUtilModule_ProvideHeaderListFactory implements Factory<ArrayList<Header>> {
    private final LandingUtilModule module;

    public LandingUtilModule_ProvideHeaderListFactory(LandingUtilModule module) {
        this.module = module;
    }

    @Override
    public ArrayList<Header> get() {
        return proxyProvideHeaderList(module);
    }

    public static LandingUtilModule_ProvideHeaderListFactory create(LandingUtilModule module) {
        return new LandingUtilModule_ProvideHeaderListFactory(module);
    }

    public static ArrayList<Header> proxyProvideHeaderList(LandingUtilModule instance) {
        // An empty list passes. A null list throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideHeaderList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
