package chat.hola.com.app.models;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Hands on the end of a session renewal (SessionApiCall.getNewSession): true once the session
 * holds a new token. It keeps the last value, so a subscriber that comes late still gets it.
 */
public class SessionObserver {

    private final BehaviorSubject<Boolean> renewed = BehaviorSubject.create();

    public Observable<Boolean> getObservable() {
        return renewed;
    }

    public void emit(boolean sessionCreated) {
        renewed.onNext(sessionCreated);
    }
}
