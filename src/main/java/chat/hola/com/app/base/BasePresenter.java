/*
 * A view-binding lifecycle: attach while the screen shows, detach when it goes.
 */
package chat.hola.com.app.base;

/**
 * A presenter that a screen attaches itself to while it shows and detaches from when it goes.
 */
public interface BasePresenter<V> {

    void attach(V view);

    void detach();
}
