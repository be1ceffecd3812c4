package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32

/**
 * Callbacks for taps on parts of a type 32 snippet. The data argument may be null.
 */
interface ImageTextSnippetListener {

    fun onTitleClick(data: ImageTextSnippetDataType32?)

    fun onSubtitleClick(data: ImageTextSnippetDataType32?)

    fun onButtonClick(data: ImageTextSnippetDataType32?)
}
