/*
 * Reads the snippet's snippetData on each call, so callers get the value at call time.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ZV3ImageTextSnippetType13

@Suppress("unused")
class ImageTextType13Getter(
    private val snippet: ZV3ImageTextSnippetType13,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return snippet.snippetData
    }
}
