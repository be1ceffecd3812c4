/*
 * Single-method contract for binding nullable TextSnippetType20Data.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data

interface SnippetBinder {
    fun bindSnippet(data: TextSnippetType20Data?)
}
