/*
 * Passes a checked-state change and the snippet's data to the snippet's interaction. Then, only
 * when EventLoggerUtils has a logger, it calls onLoading on it and sends the snippet data through
 * TrackingEventSender.
 */
package unnamed

import android.widget.CompoundButton

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ZV3ImageTextSnippetType43

class SnippetCheckedChangeListener(
    private val snippet: ZV3ImageTextSnippetType43
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val eventLogger: EventLogger?
        snippet.interaction?.onDataChanged(isChecked, snippet.data)
        eventLogger = EventLoggerUtils.logger
        if (eventLogger != null) {
            eventLogger.onLoading()
            TrackingEventSender.instance.reportFailure(snippet.data)
        }
    }
}
