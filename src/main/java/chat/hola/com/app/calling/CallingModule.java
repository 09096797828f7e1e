/*
 * Binds CallingRepository to CallingDataRepository for injection.
 */
package chat.hola.com.app.calling;

import com.ixdevia.repository.CallingRepository;

import dagger.Binds;
import dagger.Module;

/** The call screen's graph: the use cases reach the calls through the server. */
@Module
public interface CallingModule {

    @Binds
    CallingRepository callingRepository(CallingDataRepository repository);
}
