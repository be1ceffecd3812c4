package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22

/**
 * The interface ImageTextSnippetListener defines methods for determining the interactions with the UI.
 *
 */
interface ImageTextSnippetListener {

    /**
     * Both callbacks accept null data.
     */
    fun onPrimaryAction(data: ImageTextSnippetDataType22?)

    fun onSecondaryAction(data: ImageTextSnippetDataType22?)

}
