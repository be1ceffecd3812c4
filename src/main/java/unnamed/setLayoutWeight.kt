package unnamed

import android.view.View
import android.widget.LinearLayout

/** Sets the weight of a view in a LinearLayout. */
fun View.setLayoutWeight(weight: Float) {
    val params = layoutParams as? LinearLayout.LayoutParams ?: return
    params.weight = weight
    layoutParams = params
}
