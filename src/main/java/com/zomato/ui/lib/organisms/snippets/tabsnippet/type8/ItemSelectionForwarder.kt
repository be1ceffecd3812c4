/*
 * Passes each item selection from a tab item view straight to the owning tab snippet's selectItem.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

class ItemSelectionForwarder(private val tabSnippet: ZTabSnippetType8) : ZTabSnippetItemViewType8.ItemSelectionListener {

    override fun onItemSelected(item: TabSnippetItemDataType8?) {
        tabSnippet.selectItem(item)
    }
}
