/*
 * Countdown that ticks once a second and writes the remaining time into an info-rail snippet's
 * timer tag, replacing the TIME_REPLACE placeholder in the tag text. On finish it cancels the
 * snippet's timer and, for an update_snippet_state_status end action, pushes the new state into
 * the snippet's data.
 */
package unnamed

import android.os.CountDownTimer
import android.view.View
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.data.action.SnippetStateStatusData
import com.zomato.ui.lib.organisms.snippets.inforail.type8.ZInfoRailType8
import java.text.DecimalFormat

public class SnippetCountdownTimer(
    public val snippet: ZInfoRailType8,
    public val timerData: TimerData,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        val timer = snippet.getTimer()
        timer?.cancel() ?: Unit
        // Only an end action of that type carrying SnippetStateStatusData yields a state; anything
        // else leaves the snippet unchanged.
        val deeplinkActionData =
            (timerData.timerEndText?.timerEndAction?.takeIf {
                it.actionType == "update_snippet_state_status"
            }?.actionData as? SnippetStateStatusData)
        deeplinkActionData?.state?.let { state ->
            snippet.setData(
                snippet.getData()?.also { it.updateState(state) }
            )
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Ticks below the configured end time leave the tag unchanged
        val endTime = ZInfoRailType8.getCurrentStateOf(snippet)?.timerData?.endTime ?: 0L
        // endTime is multiplied by 1000 to compare in milliseconds; with endTime 10, ticks under
        // 10000 ms return early.
        if (millisUntilFinished < endTime * 1000) return
        timerData.lastCurrentTime = millisUntilFinished
        // Hours wrap at 24, so 90061000 ms yields 01:01:01.
        val l2 = java.lang.Long.valueOf((millisUntilFinished / 3600000) % 24L)
        val l1 = java.lang.Long.valueOf((millisUntilFinished / 60000) % 60L)
        val l0 = java.lang.Long.valueOf((millisUntilFinished / 1000) % 60L)
        val numberFormat = DecimalFormat("00")
        // Under one hour the tag shows mm:ss, so 125000 ms becomes 02:05; otherwise it shows
        // hh:mm:ss.
        if (l2.toLong() <= 0L) {
            val t = numberFormat.format(l1) as String
            val t1 = numberFormat.format(l0) as String
            val l8 = StringUtils.concat(t, ":", t1)
            val zTextDataTag = snippet.timerTag.text
            zTextDataTag.setText(timerData.tagText?.text?.replace(snippet.TIME_REPLACE, l8, false))
            snippet.timerTag.visibility = View.VISIBLE
        } else {
            val t3 = numberFormat.format(l2) as String
            val t4 = numberFormat.format(l1) as String
            val t5 = numberFormat.format(l0) as String
            val s = t3 + ":" + t4 + ":" + t5
            val zTextDataTag = snippet.timerTag.text
            zTextDataTag.setText(timerData.tagText?.text?.replace(snippet.TIME_REPLACE, s, false))
            snippet.timerTag.visibility = View.VISIBLE
        }
    }
}
