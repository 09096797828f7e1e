/*
 * Carries one result of a session renewal from SessionApiCall to whoever waits for it.
 * sessionRenewed ends the stream either way, so each instance serves a single renewal.
 * SessionResObserver turns a success into a call to currentSession with the token the app now
 * holds.
 */
package chat.hola.com.app.models;

import chat.hola.com.app.AppController;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.ReplaySubject;

/**
 * Tells whether SessionApiCall got a new session. It replays the answer, so an observer that
 * subscribes late (the callers subscribe on the io scheduler) still hears it.
 */
public class SessionObserver {

    /**
     * A ReplaySubject keeps what it got, so a subscriber that arrives after completion still gets
     * true and then completion, or the error.
     */
    private final ReplaySubject<Boolean> subject = ReplaySubject.create();

    public Observable<Boolean> getObservable() {
        return subject;
    }

    /** Called by SessionApiCall: true once the session is renewed; a failure ends the observable with it. */
    public void sessionRenewed(Throwable failure) {
        // A null failure means success. Once the subject has ended, later calls have no effect.
        if (failure == null) {
            subject.onNext(true);
            subject.onComplete();
        } else {
            subject.onError(failure);
        }
    }

    /** Hears the new session's token. */
    public abstract static class SessionResObserver extends DisposableObserver<Boolean> {

        public abstract void currentSession(String currentSession);

        @Override
        public void onNext(Boolean renewed) {
            // The Boolean is not used; the token is read from AppController when the event
            // arrives, so it is the one stored at that moment.
            currentSession(AppController.getInstance().getApiToken());
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
