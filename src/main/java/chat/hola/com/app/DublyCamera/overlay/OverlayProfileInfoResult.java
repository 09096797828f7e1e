/*
 * A callback interface whose implementer receives one String result through overlayResult.
 */
package chat.hola.com.app.DublyCamera.overlay;

public interface OverlayProfileInfoResult {
  void overlayResult(String endpoint);
}
