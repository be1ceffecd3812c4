package unnamed

import android.graphics.Rect
import android.transition.ChangeBounds
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup

/**
 * ChangeBounds transition which makes [interceptView] start from the right edge of its parent,
 * keeping its vertical bounds.
 */
class InterceptChangeBounds(private val interceptView: View) : ChangeBounds() {
    override fun captureStartValues(values: TransitionValues?) {
        super.captureStartValues(values)
        val view = values?.view ?: return
        if (interceptView != view) return
        val parent = view.parent as? ViewGroup ?: return
        // Start bounds are a zero-width rect at the parent's right edge, e.g. parent width 1080
        // gives left = right = 1080, so the view grows in from the right.
        values.values["android:changeBounds:bounds"] = Rect(parent.width, view.top, parent.width, view.bottom)
    }
}
