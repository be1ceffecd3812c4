/*
 * Runs one of several small tasks chosen by kind, casting the untyped first and second arguments
 * to what that task needs.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineType1

// kind selects which task run() performs (kind 0, a database library's, is in
// MultiRunnableLibraryInternals.kt)
class MultiRunnable(val kind: Int, val first: Any, val second: Any) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val event = first as AnalyticsEvent2
                val eventName = second as String
                // Any Throwable from tracking is logged here, so it never escapes run().
                try {
                    AnalyticsTracker2.track(event, eventName)
                } catch (th: Throwable) {
                    AnalyticsTracker2.logException(th)
                }
            }
            else -> {
                // Every kind other than 1 reaches this branch, and a first or second of the wrong
                // type throws ClassCastException.
                val height = (first as ConstraintLayout).height
                val container = (second as TimelineType1).rightIconContainer
                // Copies the layout's height onto the right icon container, so a 48 px layout
                // gives a 48 px container; reassigning layoutParams makes the view apply the
                // change.
                if (container != null) {
                    val marginLayoutParams = container.layoutParams
                    if (marginLayoutParams != null) {
                        marginLayoutParams.height = height
                        container.layoutParams = marginLayoutParams
                    }
                }
            }
        }
    }
}
