package unnamed

import android.content.Context

/**
 * Sizes taken from the screen.
 */
object ScreenUtils {

    /**
     * [percent] percent of the screen width in pixels: 50 on a 1080 px wide screen gives 540.
     */
    @JvmStatic
    fun getWidthPercent(context: Context, percent: Int): Int =
        context.resources.displayMetrics.widthPixels * percent / 100
}
