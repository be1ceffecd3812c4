/*
 * Turns on light status bars and leaves the window's other system bar appearance flags unchanged.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper {

  public static void setLightStatusBars(WindowInsetsController wic) {
    // The mask argument holds only the light status bar flag, so only that flag changes.
    wic.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
  }
}
