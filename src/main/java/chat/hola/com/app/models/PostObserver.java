/*
 * Relays post changes through one shared subject: a screen that changes a post calls postData, and
 * every screen subscribed through getObservable receives it. One app-wide instance is what makes
 * the screens share it.
 */
package chat.hola.com.app.models;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Tells every feed on screen of a change made to a post in one of them (the For You and Following
 * feeds may both show the post), so that each shows it the same.
 */
@Singleton
public class PostObserver {
    /**
     * A PublishSubject has no replay: a screen hears only the changes sent after it subscribes.
     */
    private final PublishSubject<PostUpdateData> updates = PublishSubject.create();

    @Inject
    public PostObserver() {
    }

    public void postData(PostUpdateData data) {
        // Subscribers receive the update on the thread that calls this, unless they add observeOn.
        updates.onNext(data);
    }

    public Observable<PostUpdateData> getObservable() {
        return updates;
    }
}
