/*
 * Receives click and selection events for type-23 image-text snippet data, which may be null;
 * selection changes also carry the new checked state.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23

interface ImageTextSnippetCallback3 {

    fun onPrimaryClick(v2ImageTextSnippetDataType23: V2ImageTextSnippetDataType23?)

    fun onSecondaryClick(v2ImageTextSnippetDataType23: V2ImageTextSnippetDataType23?)

    fun onLongClick(v2ImageTextSnippetDataType23: V2ImageTextSnippetDataType23?)

    fun onSelectionChanged(v2ImageTextSnippetDataType23: V2ImageTextSnippetDataType23?, isChecked: Boolean)
}
