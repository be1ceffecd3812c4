package unnamed

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment

/**
 * kind selects which type target must be; a mismatched target throws ClassCastException. Any kind
 * other than 0 or 1 marks the fragment ready.
 */
class MultiTaskRunnable2(
    val kind: Int,
    val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> LottieCompositionFactory.b(target as JsonReader)
            1 -> (target as StyledPlayerControlView).o()
            else -> (target as ReferralScratchCardFragment).isReady = true
        }
    }
}
