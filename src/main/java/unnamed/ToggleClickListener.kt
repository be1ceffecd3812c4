/*
 * Click listener that passes the captured button, toggle data, handler, source id and optional
 * animation view to the bookmark helper.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.data.button.ToggleButtonData

class ToggleClickListener(
    private val rightAction: ZButton,
    private val toggleButtonData: ToggleButtonData,
    private val actionHandler: ToggleListener?,
    private val sourceId: String,
    private val lottieView: ZLottieAnimationView?
) : View.OnClickListener {
    /**
     * The clicked view is ignored; only values given to the constructor reach the helper.
     */
    override fun onClick(view: View?) {
        ButtonBookmarkHelper.handleBookmarkClick(
            rightAction,
            toggleButtonData,
            actionHandler,
            sourceId,
            lottieView
        )
    }
}
