/*
 * Runs a small task picked by kind, using payload as its input. Kind 2 ticks a
 * VideoControlsPresenter, or otherwise tracks the payload as an AppDebugEventsTracking record
 * under app_debug_events and logs any throwable from tracking. Kind 3 passes a type-24 snippet
 * holder's data to its interaction's item click, and other kinds do nothing.
 */
package unnamed

import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ZImageTextSnippetType24

class TaskRunnable2(val kind: Int, val payload: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // VideoControlsPresenter posts this kind, with itself, as its once-a-second progress tick.
            2 -> if (payload is VideoControlsPresenter) payload.updateProgress() else {
                val tracking = payload as AppDebugEventsTracking
                try {
                    AnalyticsTracker2.track(AppDebugEventsTracking.buildPayload(tracking), "app_debug_events")
                } catch (th2: Throwable) {
                    AnalyticsTracker2.logError(th2)
                }
            }
            3 -> {
                val imageText24VH = payload as ZImageTextSnippetType24.ViewHolder
                val interaction = imageText24VH.interaction
                interaction?.onItemClick(imageText24VH.data)
            }
        }
    }
}
