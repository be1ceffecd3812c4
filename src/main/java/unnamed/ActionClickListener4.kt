/*
 * Routes one click to one of several unrelated targets by an integer action type, casting the
 * stored target to the type that case expects. A mismatched actionType and target pair only fails,
 * with a ClassCastException, when the click arrives. Each branch reads or changes state on its
 * target and, in most cases, forwards to the target's own interaction listener.
 */
package unnamed

import android.view.HapticFeedbackConstants
import android.view.View

import com.calvizo.storeob.R
import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment
import com.zomato.ui.lib.atom.ZOtpEditText
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ZImageCollectionSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.ZV3ImageTextSnippetType74
import com.zomato.ui.lib.organisms.snippets.planwidget.type3.PlanWidgetSnippetType3
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardIntroAnimView
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPager

class ActionClickListener4(private val actionType: Int, private val target: Any) : View.OnClickListener {


    override fun onClick(view: View?) {
        when (actionType) {
            0 -> (target as ActionListener3)
                .onReady()
            1 ->
                (target as QrAssetFragment).apply {
                    // The flag is flipped first, so the tracked event, the torch and the button
                    // colours all see the new value.
                    isAutoCapture = !isAutoCapture
                    tracker.trackEvent(
                        QrAssetEvents.flash_light_clicked,
                        mapOf("enabled" to isAutoCapture.toString())
                    )
                    binding.selfieCameraView.cameraInstance?.cameraControl?.enableTorch(isAutoCapture)

                    // When the torch is on, the button gets a white background with dark text;
                    // when it is off, a half-transparent black background with white text.
                    if (isAutoCapture) {
                        binding.buttonFlash.backgroundTintList = ResourceUtils.getColorStateList(
                            R.color.white
                        )
                        binding.buttonFlash.setTextColor(
                            (ResourceUtils.getColor(
                                R.color.sushi_grey_900
                            ))
                        )

                    } else {
                        binding.buttonFlash.backgroundTintList = ResourceUtils.getColorStateList(
                            R.color.black_with_50_alpha
                        )
                        binding.buttonFlash.setTextColor((ResourceUtils.getColor(R.color.white)))

                    }
                }

            2 -> (target as ZOtpEditText).apply {
                // When the text is null nothing happens, not even the forwarded click; otherwise
                // the cursor moves to the end first.
                text?.let {
                    setSelection(it.length)
                    clickListener?.onClick(view)
                }
            }
            3 -> {
                (target as ZImageCollectionSnippetType1).run {
                    // A null anywhere along this chain makes the listener receive a null click
                    // action.
                    interaction?.onImageClick(data?.leftContainerData?.containerData?.imageData?.clickAction)
                }
            }
            4 -> (target as ZV2ImageTextSnippetType59).run {
                interaction?.onType59SnippetClicked(currentData)
            }
            5 -> (target as ZV3ImageTextSnippetType22).run {
                // The tap vibration is given before the click action is passed on.
                rightIcon?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                interaction?.onActionItemClick(snippetData?.rightIcon?.clickAction)
            }
            6 -> (target as ZV3ImageTextSnippetType74).run {
                interaction?.onSnippetClick(snippetData)
            }
            7 -> (target as PlanWidgetSnippetType3).run {
                // Throws if the click arrives with a null view.
                interaction?.onPlanWidgetType3Clicked(view!!, currentData)
            }
            8 -> (target as ScratchCardIntroAnimView).run {
                // Stops both the view and the Lottie animation before hiding the intro, so it does
                // not keep animating while gone.
                clearAnimation()
                lottieAnimationView.cancelAnimation()
                visibility = View.GONE
            }
            else -> (target as ZBaseViewPager<*, *, *, *>).setupItemView(view!!)
        }
    }
}
