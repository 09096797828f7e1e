/*
 * The screen side of a presenter: loader control and messages as text or as a resource id.
 */
package chat.hola.com.app.base;

/**
 * What every presenter may ask of its screen: the loader while the server answers, and a message.
 */
public interface BaseView {

    void showLoader();

    void hideLoader();

    void message(String message);

    void message(int message);
}
