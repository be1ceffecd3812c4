/*
 * Single callback for a type 58 snippet click; its data may be null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58

interface ImageTextType58Listener {
    fun onV3ImageTextSnippetType58Clicked(data: V3ImageTextSnippetDataType58?)
}
