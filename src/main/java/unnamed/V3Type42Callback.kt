package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42

/**
 * Selection callbacks of a type 42 image-text item in a carousel pager (ImageTextV3Type42Listener).
 */
interface V3Type42Callback {
    fun onSnippetSelected(item: ZV3ImageTextSnippetDataType42?)

    fun onSnippetDeselected(item: ZV3ImageTextSnippetDataType42?)
}
