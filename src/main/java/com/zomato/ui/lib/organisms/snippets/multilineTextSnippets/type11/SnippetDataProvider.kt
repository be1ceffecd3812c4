/*
 * Supplies the view's current data on demand, reading it on every call.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11

class SnippetDataProvider(private val view: MultiLineTextSnippetType11) : () -> Any? {
    override fun invoke(): Any? = view.data

}
