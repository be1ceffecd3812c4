/*
 * Returns the ZV3ImageTextSnippetType40's snippetData on each invoke, read at call time rather
 * than captured.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ZV3ImageTextSnippetType40

class ImageTextType40DataProvider(
    val type: ZV3ImageTextSnippetType40
) : Function0<Any?> {
    override fun invoke(): Any? {
        return type.snippetData
    }
}
