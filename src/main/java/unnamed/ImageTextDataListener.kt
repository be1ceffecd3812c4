/*
 * Callback receiving type-31 image-text snippet data, which may be null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31

interface ImageTextDataListener {
    fun onImageTextData(data: ImageTextSnippetDataType31?)
}
