/*
 * Returns the click action of the snippet's data at call time, or null when the data is null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57

@Suppress("unused")
class ImageTextType57Getter(
    private val snippet: ZV3ImageTextSnippetType57,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return snippet.snippetData?.clickAction
    }
}
