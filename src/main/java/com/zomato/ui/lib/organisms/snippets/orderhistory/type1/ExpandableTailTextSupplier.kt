/*
 * Supplies the expandable tail label on demand, reading the string resource through the snippet's
 * resources at every invoke.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import com.calvizo.storeob.R

class ExpandableTailTextSupplier(private val snippetType: OrderHistorySnippetType1) : Function0<String> {
    override fun invoke(): String {
        return snippetType.getResources().getString(R.string.expandable_tail_text)
    }
}
