/*
 * Callback on the video list that caps the list's height at 40% of the screen once the fragment's
 * binding is ready.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import kotlin.math.min

class RecyclerHeightAdjuster(val fragment: OBVideoFragment) : Function1<RecyclerView, Unit> {
    override fun invoke(p1: RecyclerView) {
        if (fragment.isBindingReady().not()) return

        (fragment.binding as FragmentObVideoBinding).apply {
            rvVideo.apply {
                // Layout params of any other type leave the list untouched.
                val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
                // Cap the list at 40% of the screen height
                val recyclerViewHeight = (ScreenSizeHelper(fragment.requireContext()).getScreenHeight() * 0.4f).toInt()
                // Only a list at least as tall as the cap is changed, so min yields the cap; on a
                // 2000 px screen the cap is 800, a 1200 px list becomes 800, and a 600 px list
                // keeps its height.
                if (height >= recyclerViewHeight) {
                    params.height = min(height, recyclerViewHeight)
                    layoutParams = params
                }
            }
        }
    }
}
