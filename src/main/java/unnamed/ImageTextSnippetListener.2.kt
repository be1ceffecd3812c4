/*
 * Callback that receives a type-41 image-text snippet's data, possibly null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41

interface ImageTextSnippetListener {
    fun onSnippetDataChanged(data: ImageTextSnippetDataType41?)
}
