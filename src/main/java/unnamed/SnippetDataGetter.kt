/*
 * Supplies the snippet's snippetData, read again on each invocation.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57

class SnippetDataGetter(
    private val snippet: ZV3ImageTextSnippetType57,
) : () -> Any? {
    override fun invoke(): Any? = snippet.snippetData
}
