/*
 * Runs one of three deferred actions chosen by type, casting target and payload to the types that
 * branch expects: it forwards a period event, applies a seek index to a progressive period, or
 * adds a view to a snippet's container. A type paired with the wrong objects throws
 * ClassCastException.
 */
package unnamed

import android.util.Pair
import android.view.View

internal class DeferredActionRunnable(
    private val type: Int,
    private val target: Any?,
    private val payload: Any?
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val listener = target as MediaSourceGroup.ForwardingListener
                val pair = payload as Pair<Int, PlayerListener.PeriodId>
                listener.outer.eventListener.onPeriodEvent(pair.first, pair.second)
            }
            1 -> {
                val period = target as ProgressivePeriod
                val seekIndex = payload as SeekIndex
                // -9223372036854775807L marks an unset time
                period.seekIndex = if (period.streamHeaders == null) seekIndex else SeekIndex.Unseekable(-9223372036854775807L)
                period.durationUs = seekIndex.getDurationUs()
                // The period counts as live only when its length is unknown and the duration is
                // unset.
                period.isLive = !period.lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L
                period.dataType = if (period.isLive) 7 else 1
                (period.listener as ProgressiveSource).onSourceInfoRefreshed(period.durationUs, seekIndex.isSeekable(), period.isLive)
                if (!period.prepared) {
                    period.maybeFinishPrepare()
                }
            }
            else -> {
                val snippet = target as ImageTitleHorizontalSubtitleType34Snippet
                val view = payload as View
                snippet.binding.container.addView(view)
            }
        }
    }
}
