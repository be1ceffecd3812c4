/*
 * Supplier that, on each call, returns copyWithOnlyTracking() of the snippet's current data, or
 * null when the snippet has no data.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType24

class Type24DataProvider(private val snippet : ZV3ImageTextSnippetType24) : Function0<V3ImageTextSnippetDataType24?> {
    override fun invoke(): V3ImageTextSnippetDataType24? = snippet.data?.copyWithOnlyTracking()
}
