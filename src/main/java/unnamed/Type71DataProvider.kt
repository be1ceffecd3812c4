/*
 * On each call, returns the type-71 snippet's button data, or null when data is unset.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type71.ZV3ImageTextSnippetType71

class Type71DataProvider(
    private val snippet: ZV3ImageTextSnippetType71
) : Function0<Any?> {
    override fun invoke(): Any? {
        return snippet.data?.buttonData
    }
}
