package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8

interface ImageTextType8Listener {
    /**
     * snippetData may be null, so implementations must handle a null selection.
     */
    fun onSnippetSelected(snippetData: ImageTextSnippetDataType8?)
}
