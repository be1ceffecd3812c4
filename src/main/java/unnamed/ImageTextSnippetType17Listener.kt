package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17

interface ImageTextSnippetType17Listener {
    /**
     * Called with the snippet's new data, which may be null.
     */
    fun onImageTextSnippetChanged(data: ImageTextSnippetDataType17?)
}
