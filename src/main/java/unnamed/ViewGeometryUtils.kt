/*
 * View geometry and resource helpers. The rect functions combine a view's position with its
 * measured size, so they return zero-sized rects before the view has been measured. The remaining
 * functions convert dimensions, read the system animation scale, and detach layout listeners.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.provider.Settings
import android.view.View
import android.view.ViewTreeObserver

fun getRectInWindow(targetView: View): RectF? {
    val location = IntArray(2)
    targetView.getLocationInWindow(location)

    // Example: a window position of (10, 20) with a measured size of 100×50 gives RectF(10, 20,
    // 110, 70).
    return RectF(
        (location[0]).toFloat(),
        (location[1]).toFloat(),
        (location[0] + targetView.measuredWidth).toFloat(),
        (location[1] + targetView.measuredHeight).toFloat()
    )
}

fun getRectOnScreen(targetView: View): RectF? {
    val location = IntArray(2)
    targetView.getLocationOnScreen(location)

    // Same as the window rect, but the position includes the window's offset on the screen.
    return RectF(
        (location[0]).toFloat(),
        (location[1]).toFloat(),
        (location[0] + targetView.measuredWidth).toFloat(),
        (location[1] + targetView.measuredHeight).toFloat()
    )
}

fun getDimensionPx(dimensionRes: Int): Float {
    // Uses the context from ResourceUtils2 and returns the unrounded float size.
    return ResourceUtils2.getContext().resources.getDimension(dimensionRes)
}

fun isAnimationEnabled(context: Context): Boolean? {
    var isAnimationEnabled: Boolean? = null
    try {
        // Animations count as enabled unless the animator duration scale is exactly 0; the default
        // when unset is 1.
        isAnimationEnabled = Settings.System.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f
        ) != 0f
    } catch (e: Exception) {
        // Any failure is logged, and the function returns null rather than true or false.
        ResourceUtils2.logException(e)
    }
    return isAnimationEnabled
}

fun dpToPx(dp: Float): Float {
    // Uses the system display density, not any app-level override. Example: 4 dp at density 2.75
    // gives 11 px.
    return dp * Resources.getSystem().displayMetrics.density
}

fun removeLayoutListener(
    view: View,
    onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener?
) {
    view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
}

/** The pixel size of the dimension resource [dimenRes], as this view's resources give it. */
fun View.dpToPx(@androidx.annotation.DimenRes dimenRes: Int): Int = resources.getDimensionPixelOffset(dimenRes)
/** The pixel size of the dimension resource [dimenRes] in [context]. */
fun dpToPx(context: Context, @androidx.annotation.DimenRes dimenRes: Int): Int = context.resources.getDimensionPixelOffset(dimenRes)
