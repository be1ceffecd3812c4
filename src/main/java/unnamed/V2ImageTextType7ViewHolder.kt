/*
 * Forwards show events to the snippet; on hide, detaches its Lottie view's animator listeners and
 * cancels the animation.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetType7

class V2ImageTextType7ViewHolder(val type: ZV2ImageTextSnippetType7)
    : DelegatingViewHolder<ImageTextSnippetType7Data>(type, type) {

    override fun onShow() {
        type.onShow()
    }

    override fun onHide() {
        type.run {
            lottieView.run {
                // Removing listeners first keeps the cancellation from calling them.
                removeAllAnimatorListeners()
                cancelAnimation()
            }
        }
    }
}
