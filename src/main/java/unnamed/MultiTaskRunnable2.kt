package unnamed

import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment

/**
 * kind selects which type target must be; a mismatched target throws ClassCastException. Any kind
 * other than 0 or 1 marks the fragment active again, so it takes taps.
 */
class MultiTaskRunnable2(
    val kind: Int,
    val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            // Kinds 0 and 1 (library internals) are in MultiTaskRunnable2LibraryInternals.
            else -> (target as ReferralScratchCardFragment).isActive = true
        }
    }
}
