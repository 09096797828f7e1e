/*
 * A screen implementing it must also provide every method of the base package's BaseView; this
 * interface adds only showMessage.
 */
package chat.hola.com.app.Utilities;

/**
 * A screen that shows a presenter's messages; the int says how long (-1 for a short one). It is a
 * wallet screen's BaseView too, so that a wallet call can show its loader and messages.
 */
public interface BaseView extends chat.hola.com.app.base.BaseView {

    void showMessage(String message, int duration);
}
