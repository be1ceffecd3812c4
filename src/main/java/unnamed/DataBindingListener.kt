/*
 * Callback for clicks on a type-29 image-text snippet, with nullable data.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29

interface DataBindingListener {
    fun onV2ImageTextSnippetType29Clicked(data: V2ImageTextSnippetDataType29?)
}
