/*
 * Runs a 30-second OTP countdown on LoginActivity's binding that ticks once per second. Each tick
 * writes the remaining seconds into otpInput. On finish, otpInput is cleared and otpStatus becomes
 * a centred, clickable green resend link wired to ResendOtpClickListener.
 */
package unnamed

import android.os.CountDownTimer
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.calvizo.storeob.R
import java.util.concurrent.TimeUnit

private const val RESEND_TIMER = 30L
private const val SECONDS_SCALE = 1000L
private const val RESEND_BIAS_ZERO_POINT_FIVE = 0.5f

class OtpResendTimer(val activity: LoginActivity) : CountDownTimer(
    RESEND_TIMER * SECONDS_SCALE,
    SECONDS_SCALE
) {
    override fun onFinish() {
        with(activity) {
            binding.otpInput.text = null
            binding.otpStatus.layoutParams =
                (binding.otpStatus.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A bias of 0.5 centres otpStatus horizontally between its constraints, and
                    // assigning layoutParams back applies the change.
                    horizontalBias = RESEND_BIAS_ZERO_POINT_FIVE
                }
            binding.otpStatus.isClickable = true
            binding.otpStatus.text = ResourceUtils.getString(R.string.resend_otp)
            binding.otpStatus.setTextColor(ResourceUtils.getColor(R.color.sushi_green_500))
            binding.otpStatus.setOnClickListener(ResendOtpClickListener(activity))
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val timeValue =
            String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished + SECONDS_SCALE))
        activity.binding.otpInput.text = ResourceUtils.context.resources.getString(
            R.string.otp_time_remaining, timeValue
        )
    }
}
