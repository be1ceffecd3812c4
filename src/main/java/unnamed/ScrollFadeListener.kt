/*
 * Fades a target view out as a RecyclerView scrolls horizontally, keeping its state in a shared
 * FloatTriple. first holds the accumulated dx and second the alpha derived from it. The
 * accumulated offset is also written to the view's tag.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScrollFadeListener(wq: BGLayoutViewHolder, val alphaState: FloatTriple?, val targetView: View?, val fadeEnabled: Boolean) : RecyclerView.OnScrollListener() {
    
    /**
     * The offset at which alpha reaches zero: half of ScreenUtils' value for 50 percent width.
     */
    val maxOffset = ScreenUtils.getWidthPercent(wq.itemView.context, 50).toFloat() / 2
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
            if (alphaState == null) return
            alphaState.first += dx
            // With a maxOffset of 270 and 135 px scrolled, alpha = (270 - 135) / 270 = 0.5.
            val alpha = (maxOffset - alphaState.first) / maxOffset
            alphaState.second = alpha

            // Alpha is applied only inside 0..1; below 0.9 the elevation drops to 0 when fading is
            // enabled.
            if(alpha.toDouble() in 0.0..1.0) {
                if(alpha < 0.9) {
                    if(targetView != null && fadeEnabled){
                        targetView.elevation = 0f
                    }
                }
                targetView?.alpha = alphaState.second
            }

            // Past maxOffset the view is forced transparent; at exactly 0 it gets full alpha, plus
            // elevation 10 when fading is enabled.
            alphaState.let { triple ->
                if (triple.first > maxOffset) {
                    targetView?.alpha = 0f
                }
                else if(triple.first == 0f) {
                    if(targetView != null && fadeEnabled){
                        targetView.elevation = 10f
                    }
                    targetView?.alpha = 1f
                }
                targetView?.tag = triple.first
            }
    }
}
