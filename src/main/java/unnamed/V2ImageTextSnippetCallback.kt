/*
 * Toggle listener that is also told when V2 image-text snippet data changes, possibly to null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1

interface V2ImageTextSnippetCallback : ToggleListener {
    fun onImageTextDataChanged(data: V2ImageTextSnippetDataType1?)
}
