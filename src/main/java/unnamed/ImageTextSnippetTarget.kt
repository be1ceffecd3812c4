/*
 * Extends InteractionTarget with a setter for nullable image-text snippet data.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2

interface ImageTextSnippetTarget : InteractionTarget {
    fun setImageTextData(data: V2ImageTextSnippetDataType2?)
}
