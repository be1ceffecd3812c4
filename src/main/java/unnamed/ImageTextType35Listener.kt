/*
 * Callback for selecting a type-35 image-text snippet; the data may be null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35

interface ImageTextType35Listener {
    fun onSnippetSelected(snippetData: ImageTextSnippetDataType35?)
}
