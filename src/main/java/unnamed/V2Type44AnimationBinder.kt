/*
 * View holder for the type 44 snippet. When shown, it binds the right Lottie view to the current
 * data's animation; when hidden, it cancels that animation only if it is running.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44

class V2Type44AnimationBinder(val type: ZV2ImageTextSnippetType44) : DelegatingViewHolder<V2ImageTextSnippetDataType44>(type, type) {
    override fun onShow() {
        with(type) {
            // If currentData or its right image is null, the animation data passed in is null.
            bindLottieAnimation(rightLottieView, currentData?.rightImageData?.animationData)
        }
    }

    override fun onHide() {
        with(type.rightLottieView) {
            if (isAnimating) {
                cancelAnimation()
            }
        }
    }
}
