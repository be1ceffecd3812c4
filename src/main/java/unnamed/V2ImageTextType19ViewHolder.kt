package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19

class V2ImageTextType19ViewHolder(val type: ZV2ImageTextSnippetType19)
    : DataViewHolder<V2ImageTextSnippetDataType19>(type, type), ViewLifecycleListener, AnimatedViewHolder {

    override fun onShow() {
        // lottieView is lateinit; the check avoids an exception before it is set.
        if (type::lottieView.isInitialized) type.updateLottieAnimation()
    }

    override fun onHide() {
        // Cancels only when an animation is running.
        if (type::lottieView.isInitialized && type.lottieView.isAnimating) {
            type.lottieView.cancelAnimation()
        }
    }
}
