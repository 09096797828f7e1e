/*
 * Holds two shared compile-time constants: an int set to 1 and a boolean set to true.
 */
package chat.hola.com.app.DublyCamera.overlay;

public class OverlayConfig {

  public static final int OVERLAY_DURATION = 1;
  public static final boolean OVERLAY_REQUIRED = true;
}
