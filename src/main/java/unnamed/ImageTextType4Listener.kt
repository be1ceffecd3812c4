/*
 * Callback for a type-4 image-text snippet click; the data may be null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4

interface ImageTextType4Listener {
    fun onImageTextSnippetType4Clicked(data: ImageTextSnippetDataType4?)
}
