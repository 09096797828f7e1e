/*
 * Resolves the List<Data> binding on demand. get() forwards to the static proxy, which calls the
 * module and checks the result. No list is kept between calls, so whether two injection sites
 * share one list is decided by the module or by scoping outside this class.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.home.model.Data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies List<Data> through provideDataList. The class name does not match that module method,
 * so search by the method name.
 */
public final class LandingUtilModule_ProvideDataListFactory implements Factory<List<Data>> {
    private final LandingUtilModule module;

    public LandingUtilModule_ProvideDataListFactory(LandingUtilModule module) {
        this.module = module;
    }

    /**
     * create only wraps the constructor. Both keep the same module reference.
     */
    public static LandingUtilModule_ProvideDataListFactory create(LandingUtilModule module) {
        return new LandingUtilModule_ProvideDataListFactory(module);
    }

    public static List<Data> proxyProvideDataList(LandingUtilModule instance) {
        // An empty list passes this check. A null list throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<Data> get() {
        return proxyProvideDataList(module);
    }
}
