package unnamed

import android.app.Activity
import android.graphics.Color

object StatusBarUtils {

    /**
     * Gives the status bar back its plain look: white, with dark icons.
     */
    @JvmStatic
    fun resetStatusBar(activity: Activity) {
        val window = activity.window ?: return
        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
