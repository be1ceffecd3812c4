/*
 * Callback that receives type-11 image-text snippet data, which may be null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11

interface ImageTextType11Listener {
    fun setImageTextData(data: ImageTextSnippetDataType11?)
}
