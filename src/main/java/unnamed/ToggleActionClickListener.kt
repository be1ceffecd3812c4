/*
 * Click listener for a toggle button: it plays haptic feedback, then passes the button, its data,
 * the listener, the source id and the optional animation view to
 * ButtonBookmarkHelper.handleBookmarkClick.
 */
package unnamed

import android.view.HapticFeedbackConstants
import android.view.View
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.data.button.ToggleButtonData

class ToggleActionClickListener(
    val rightAction: ZButton,
    val toggleButtonData: ToggleButtonData,
    val listener: ToggleListener?,
    val sourceId: String,
    val lottieView: ZLottieAnimationView?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // FLAG_IGNORE_GLOBAL_SETTING asks for the feedback even when the system haptic setting is
        // off.
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        ButtonBookmarkHelper.handleBookmarkClick(
            rightAction, toggleButtonData, listener, sourceId, lottieView
        )
    }

}
