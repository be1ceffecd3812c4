package unnamed

import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType5

interface HeaderSnippetCallback {
    /**
     * The data may be null, so implementations must handle that case.
     */
    fun onHeaderSnippetChanged(headerSnippetData: HeaderSnippetDataType5?)
}
