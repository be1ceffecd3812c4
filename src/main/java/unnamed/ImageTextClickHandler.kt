package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33

/**
 * Click and lifecycle callbacks for a type 33 image text snippet, each given its data.
 */
interface ImageTextClickHandler : StringEventListener {
    fun onClick(data: ImageTextSnippetDataType33)
    fun onCloseClick(data: ImageTextSnippetDataType33)
    fun onDismiss(data: ImageTextSnippetDataType33)
    fun onRemove(data: ImageTextSnippetDataType33)

    /** The snippet's first bind of this data, once it is tracked. */
    fun onTracked(data: ImageTextSnippetDataType33) {}
}
