package unnamed

import android.os.SystemClock
import android.view.View
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.`CrystalSnippetV2Type2$a`

abstract class DebouncedClickListener4 : View.OnClickListener {
    val minIntervalMillis: Long = 0L

    final override fun onClick(clickedView: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        // -1 means no click yet. With the interval at 0, only a repeat click in the same
        // millisecond is dropped.
        if (lastClickTime == -1L || currentClickTime - lastClickTime > minIntervalMillis) {
            lastClickTime = currentClickTime
            // The only listener of this kind is the right-button listener of CrystalSnippetV2Type2
            val listener = this as `CrystalSnippetV2Type2$a`
            listener.`this$0`.interaction
            val data: CrystalSnippetDataType2 = listener.`val$d`
            // Tracking runs only when the button allows it and a tracker is registered.
            if (!data.rightButton?.disableClickTracking()) {
                val tracker = ClickTrackerHolder.tracker
                if (tracker != null) {
                    tracker.onTrackedClick()
                    TrackingHelper.instance.trackClick(TrackingSource.defaultSource, data.rightButton, null, 14)
                }
            }
        }
    }

    companion object {
        /**
         * Shared by all instances, so a click on one listener debounces every other.
         */
        protected var lastClickTime: Long = -1
    }
}
