/*
 * Supplies an ArrayList<Data> by calling the module's provideDataArrayList on every get(), and
 * holds no list between calls. An empty list is accepted; a null one throws NullPointerException.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.home.model.Data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class LandingUtilModule_ProvideDataArrayListFactory implements Factory<ArrayList<Data>> {
    private final LandingUtilModule module;

    public LandingUtilModule_ProvideDataArrayListFactory(LandingUtilModule module) {
        this.module = module;
    }

    @Override
    public ArrayList<Data> get() {
        return proxyProvideDataArrayList(module);
    }

    public static LandingUtilModule_ProvideDataArrayListFactory create(LandingUtilModule module) {
        return new LandingUtilModule_ProvideDataArrayListFactory(module);
    }

    public static ArrayList<Data> proxyProvideDataArrayList(LandingUtilModule instance) {
        // Static, so code that already holds the module can get the list without building a
        // factory.
        return Preconditions.checkNotNull(instance.provideDataArrayList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
