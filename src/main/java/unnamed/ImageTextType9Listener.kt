/*
 * Callback for clicks on a type-9 image-text snippet, whose data may be null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9

interface ImageTextType9Listener {
    fun onSnippetClicked(data: ImageTextSnippetDataType9?)
}
