/*
 * Ties the snippet's Lottie animation to visibility: showing refreshes it, and hiding cancels it
 * while it runs.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19

class V2ImageTextType19ViewHolder(val type: ZV2ImageTextSnippetType19)
    : DataViewHolder<V2ImageTextSnippetDataType19>(type, type), ViewLifecycleListener {

    override fun onShow() {
        // Both callbacks check isLottieViewSet first, so before a Lottie view is set they do
        // nothing.
        if (type.isLottieViewSet()) type.updateLottieAnimation()
    }

    override fun onHide() {
        if (type.isLottieViewSet() && type.lottieView.isAnimating) {
            type.lottieView.cancelAnimation()
        }
    }
}
