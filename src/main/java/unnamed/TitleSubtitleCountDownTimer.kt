package unnamed

import android.os.CountDownTimer
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type81.TitleSubtitleTimerType81Data
import com.library.zomato.uikit.snippets.type81.TitleSubtitleTimerType81View

/**
 * A custom CountDownTimer class to handle the countdown for TitleSubtitleTimerType81.
 *
 * @property view The TitleSubtitleTimerType81View instance associated with the timer.
 * @property data The TitleSubtitleTimerType81Data instance containing data for the timer.
 * @property millisInFuture The total number of milliseconds in the future to count down to.
 * @property countDownInterval The interval in milliseconds to receive timer updates.
 */
class TitleSubtitleCountDownTimer(
    millisInFuture: Long,
    val view: TitleSubtitleTimerType81View,
    val data: TitleSubtitleTimerType81Data,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Called when the timer is finished. Updates the view for the finished state.
     */
    override fun onFinish() {
        TitleSubtitleTimerType81View.updateEndProperties(view, data)
        view.type81Interaction
    }

    /**
     * Called when the timer ticks. Updates the view with the remaining time and progress.
     *
     * @param millisUntilFinished The remaining time in milliseconds.
     */
    override fun onTick(millisUntilFinished: Long) {
        val binding = view.binding
        binding.timerText.text = DurationFormatter.formatMillis(millisUntilFinished)
        val progressIndicator = binding.progressIndicator
        // The colour is reapplied on every tick. It falls back to sushi_grey_200 when the data
        // gives no colour.
        progressIndicator.setIndicatorColor(
            progressIndicator.context.getColorFromData(data.indicatorStartColor)
                ?: ResourceUtils.getColor(R.color.sushi_grey_200)
        )
        // Keeps the bound data (the view's current data) in step with the countdown.
        data.timeLeft = millisUntilFinished
        val totalTime = data.duration
        // Progress shows the share of time remaining: a duration of 60000 with 45000 left gives
        // 100 - 25 = 75. A null or zero duration gives 0, which avoids dividing by zero.
        progressIndicator.setProgressCompat(
            if (totalTime != null && totalTime != 0L) 100 - ((totalTime - millisUntilFinished) * 100 / totalTime).toInt() else 0,
            true
        )
    }

}
