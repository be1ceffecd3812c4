package unnamed

import android.view.View
import android.widget.TextView

/**
 * Shows the playback time as "elapsed / total", each "mm:ss". Does nothing when the view is not a
 * TextView.
 */
class SeekTimeTextHelper(view: View?) : SeekTimeViewHelper {

    private val timeView: TextView? = view as? TextView

    override fun bind() {
        updateTime(0L, 0L)
    }

    override fun updateTime(currentPosition: Long, duration: Long) {
        timeView?.text = DurationFormatter.formatMillis(currentPosition) + " / " + DurationFormatter.formatMillis(duration)
    }
}
