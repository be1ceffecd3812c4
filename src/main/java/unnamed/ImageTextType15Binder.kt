/*
 * Callback for a tap on a type-15 image-text snippet, whose data may be null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetDataType15

interface ImageTextType15Binder {
    fun onV3ImageTextSnippetType15Clicked(data: V3ImageTextSnippetDataType15?)

}
