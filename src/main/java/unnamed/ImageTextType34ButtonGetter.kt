/*
 * Returns the button of the snippet's current data, or null when no data is set.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34

@Suppress("unused")
class ImageTextType34ButtonGetter(
    private val snippet: ZV3ImageTextSnippetType34,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return snippet.currentData?.button
    }
}
