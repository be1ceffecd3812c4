/*
 * Callbacks a host implements to receive click, toggle and long-press events for
 * V3ImageTextSnippetDataType49 items. Each callback accepts null data.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49

interface V3ImageTextSnippetInteraction {
    fun onItemClicked(data: V3ImageTextSnippetDataType49?)
    fun onItemToggled(data: V3ImageTextSnippetDataType49?, isChecked: Boolean)
    fun onItemLongPressed(item: V3ImageTextSnippetDataType49?)
}
