/*
 * Notifies with a type-3 image-text snippet's data, possibly null, on click.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3

interface ImageTextType3Callback {
    fun onSnippetClicked(data: ImageTextSnippetDataType3?)
}
