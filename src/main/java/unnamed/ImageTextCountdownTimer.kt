/*
 * Counts down for an image-text snippet, ticking every 100 ms. Each tick draws the remaining time
 * on the holder's progress circle, and when the count ends the snippet's timer-end action runs.
 */
package unnamed

import android.os.Build
import android.os.CountDownTimer
import com.zomato.ui.lib.data.TimerEndState
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ZImageTextSnippetType37

class ImageTextCountdownTimer(
    val data: ImageTextSnippetDataType37,
    val holder: MediaItemViewHolder,
    val listener: ZImageTextSnippetType37.Interaction?,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 100L) {

    /**
     * Fires the end action first, then cancels the holder's timer and clears its reference.
     */
    override fun onFinish() {
        val interaction = this.listener
        if (interaction != null) {
            val state: TimerEndState? = data.timerData?.timerEndText
            interaction.onClickAction(state?.timerEndAction)
        }
        val countDownTimer = this.holder.countDownTimer
        if (countDownTimer != null) {
            countDownTimer.cancel()
        }
        this.holder.countDownTimer = null
    }

    override fun onTick(millisUntilFinished: Long) {
        // Storing now plus the remaining time keeps endTime on the deadline. For example, 1000 +
        // 4500 gives 5500 ms.
        this.data.timerData?.endTime = System.currentTimeMillis() + millisUntilFinished
        if (Build.VERSION.SDK_INT >= 24) {
            this.holder.progressCircle.setProgress(millisUntilFinished.toInt(), true)
        } else {
            this.holder.progressCircle.setProgress(millisUntilFinished.toInt())
        }
    }
}
