/*
 * Receives a type-64 image-text snippet's data to bind, which may be null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data

interface ImageTextType64Binder {
    fun bindData(data: V2ImageTextSnippetType64Data?)

}
