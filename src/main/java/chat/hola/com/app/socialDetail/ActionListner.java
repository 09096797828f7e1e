/*
 * A one-method callback that ClickListner extends, so feed cards report their action button
 * through the same listener.
 */
package chat.hola.com.app.socialDetail;

/**
 * Told when a post's action button (a title and a link) is clicked.
 */
public interface ActionListner {
    void onActionButtonClick(String title, String link);
}
