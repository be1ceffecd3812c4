package unnamed

import com.zomato.ui.lib.atom.ZScratchViewV2

class ScratchRevealRunnable(private val view: ZScratchViewV2, private val value: Float) : Runnable {

    /**
     * At 0.9 or above, progress is frozen: 0.95 stays even if value is 0.5.
     */
    override fun run() {
        val currentReveal = view.progressValue
        // Progress is only updated until the 0.9 threshold has been reached
        if (!(currentReveal >= 0.9)) {
            view.progressValue = value
        }
    }
}
