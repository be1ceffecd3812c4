/*
 * Supplies the snippet's currentData, read again on each invocation.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34

class CurrentDataSupplier3(
    private val snippet: ZV3ImageTextSnippetType34,
) : () -> Any? {
    override fun invoke(): Any? = snippet.currentData
}
