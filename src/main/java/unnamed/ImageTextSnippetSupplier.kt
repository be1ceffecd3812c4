/*
 * Function object that returns the wrapped snippet's current snippetData each time it is invoked.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.ZV3ImageTextSnippetType77

class ImageTextSnippetSupplier(val snippetType: ZV3ImageTextSnippetType77): () -> Any? {
    override fun invoke(): Any? {
        return snippetType.snippetData
    }
}
