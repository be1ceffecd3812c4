/*
 * Callback for a tap on a type-7 image-text snippet; the data may be null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7

interface ImageTextType7Listener {
    fun onTapped(imageTextSnippetDataType7: ImageTextSnippetDataType7?)
}
