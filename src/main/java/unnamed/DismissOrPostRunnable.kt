/*
 * Picks a job by mode: 0 dismisses the AlertDialog in payload for the Context in target, and any
 * other value posts a MultiCarouselAutoScroller over the payload list to the carousel's view
 * pager.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.MultiCarouselItemView
import com.zomato.ui.lib.utils.getActivityFromContext

class DismissOrPostRunnable(val mode: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val context = target as Context
                val dialog = payload as AlertDialog?
                if (!ActivityUtils.isActivityGone(getActivityFromContext(context)) && dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            else -> {
                val multiCarouselItemView = target as MultiCarouselItemView
                val list = payload as List<*>
                multiCarouselItemView.viewPager.post(MultiCarouselAutoScroller(multiCarouselItemView, list))
            }
        }
    }
}
