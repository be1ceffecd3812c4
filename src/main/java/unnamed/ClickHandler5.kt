/*
 * Routes a click to one of eight actions chosen by the integer type, casting target to the view or
 * fragment that action needs. The type and target must be paired correctly at construction,
 * because a mismatched or null target throws at click time rather than when the listener is made.
 * Most branches pass data taken from the target to its interaction callback and do nothing when
 * that callback is null.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.order.ButtonContainerView
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.driver.zriderob.ui.videoassist.aadhaar.AadhaarV2Fragment
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ZImageTextSnippetType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type80.ZV2ImageTextSnippetType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetType42
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.textbutton.type4.ZTextButtonSnippetViewType4

class ClickHandler5(
    val type: Int,
    val target: Any?,
) : View.OnClickListener {

    /**
     * Only branch 5 uses clickedView, for haptic feedback, while the other branches act on the
     * target alone.
     */
    override fun onClick(clickedView: View) {
        when (type) {
            0 -> {
                val view = target as ButtonContainerView
                view.listener?.onContainerTwoClick()
            }

            1 -> {
                val frag = target as AadhaarV2Fragment
                OBVideoFragment.applyState(frag, BackgroundVerificationAction.NORMAL)
            }

            2 -> {
                val rt = target as ZImageTextSnippetType42
                rt.interaction?.onImageTextSnippetType42Clicked(rt.snippetData)
            }

            3 -> {
                val rt = target as ZV2ImageTextSnippetType40
                rt.interaction?.onSnippetBind(rt, rt.currentData)
            }

            4 -> {
                val rt = target as ZV2ImageTextSnippetType80
                rt.interaction?.onV2ImageTextSnippetType80Clicked(rt.data)
            }

            5 -> {
                val rt = target as ZV3ImageTextSnippetType42
                clickedView.performHapticFeedback(3)
                rt.interaction?.onV3ImageTextSnippetType42Clicked(rt.data)
            }

            6 -> {
                val i = target as ZV2ResCardType13
                // If data or its rating container is null, a null action is passed on.
                i.interaction?.onRightButtonAction(i.data?.ratingContainerData?.clickAction)
            }

            else -> {
                // Any type outside 0 to 6 lands here, so the target must be this snippet type.
                val rt = target as ZTextButtonSnippetViewType4
                val retryInterface: RetryInterface? = ResourceUtils.screenCallbacks
                // With no screen callbacks nothing happens; otherwise loading is signalled first
                // and then the failure is reported.
                if (retryInterface != null) {
                    retryInterface.onLoading()
                    TrackerDefaults.reportFailure(
                        TrackingEventSender.instance,
                        rt.data?.getTrackingData(),
                        null,
                        14
                    )
                }
            }
        }
    }
}
