/*
 * Callbacks a type-24 image-text snippet sends its host for button taps, snippet taps and
 * visibility, on top of ToggleListener.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24

interface ImageTextType24Listener : ToggleListener {
    fun onType24ButtonClicked(data: V3ImageTextSnippetDataType24?)
    fun onType24SnippetClicked(data: V3ImageTextSnippetDataType24?)
    fun onType24SnippetVisible(data: V3ImageTextSnippetDataType24?)
    /**
     * Empty by default, so implementers override it only if they handle Lottie load failures.
     */
    fun onLottieLoadFailure(message: String) {}
}
