package com.zomato.ui.lib.organisms.snippets.imagetext.v2type72

/**
 * Posted on the background lottie of [snippet] once its animation is set: starts it.
 */
class LottieRunnable(private val snippet: ZV2ImageTextSnippetType72) : () -> Unit {
    override fun invoke() {
        snippet.bgLottieView?.playAnimation()
    }
}
