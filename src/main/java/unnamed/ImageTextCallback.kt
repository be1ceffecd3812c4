/*
 * Notifies a listener that an ImageTextSnippetDataType1 changed, possibly with null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1

interface ImageTextCallback {
    fun onImageTextChanged(snippet: ImageTextSnippetDataType1?)
}
