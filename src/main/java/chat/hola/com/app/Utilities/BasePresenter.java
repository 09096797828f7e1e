/*
 * The view type V is generic, so each screen's contract fixes which view attachView receives.
 */
package chat.hola.com.app.Utilities;

/**
 * A presenter that is handed its view, and told when the view goes.
 */
public interface BasePresenter<V> {

    void attachView(V view);

    void detachView();
}
