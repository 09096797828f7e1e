/*
 * Binds PreviewActivity as PreviewContract.View, so injecting the view gives the running screen.
 */
package chat.hola.com.app.preview;

import dagger.Binds;
import dagger.Module;

/**
 * The story viewer's presenter talks to the screen.
 */
@Module
public abstract class PreviewModule {

    @Binds
    abstract PreviewContract.View view(PreviewActivity activity);
}
