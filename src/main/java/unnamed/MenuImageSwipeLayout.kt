package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A swipe layout of menu images; a tap on it hands its data to its listener (StripClickHandler
 * kind 3).
 */
class MenuImageSwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onDataChanged(data: Any?)
    }

    var listener: Listener? = null
    var data: Any? = null
}
