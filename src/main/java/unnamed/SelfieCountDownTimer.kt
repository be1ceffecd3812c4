package unnamed

import android.os.CountDownTimer
import android.view.View
import com.calvizo.storeob.R
import com.zomato.driver.zriderselfie.bottomsheet.ClickSelfieBottomSheet

/**
 * Countdown of the click-selfie sheet: one progress step a second on viewProgressBar (whose max
 * is the number of seconds), the seconds left on the button; at the end the sheet's countdown is
 * finished and the button reads "next".
 */
class SelfieCountDownTimer(
    private val sheet: ClickSelfieBottomSheet,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val secondsLeft = ((millisUntilFinished + 999L) / 1000L).toInt()
        val binding = sheet.viewBinding
        binding.viewProgressBar.progress = binding.viewProgressBar.max - secondsLeft
        binding.positiveButton.text =
            ResourceUtils.context.resources.getString(R.string.dialog_click_selfie_text, secondsLeft)
    }

    override fun onFinish() {
        sheet.isCountdownFinished = true
        val binding = sheet.viewBinding
        binding.viewProgressBar.progress = binding.viewProgressBar.max
        binding.timerView.visibility = View.GONE
        binding.positiveButton.text = ResourceUtils.getString(R.string.button_label_next)
    }
}
