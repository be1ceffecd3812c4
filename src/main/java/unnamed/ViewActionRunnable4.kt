/*
 * Acts on target according to actionType: 1 plays its Lottie animation, and any other value only
 * casts it to ScratchCardIntroAnimView.
 */
package unnamed

import android.view.KeyEvent
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardIntroAnimView

class ViewActionRunnable4(val target: KeyEvent.Callback, val actionType: Int) : Runnable {

    override fun run() {
        when (actionType) {
            1 -> {
                // Throws ClassCastException if the target is not a ZLottieAnimationView.
                val view = target as ZLottieAnimationView
                view.playAnimation()
            }

            else -> {
                // Nothing runs on the intro view; only its type is checked.
                target as ScratchCardIntroAnimView
            }
        }
    }
}
