/*
 * Wraps the snippet as a no-argument function that returns its current maxTypesCount.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33

class ImageTextTypeCountGetter(@JvmField val snippet: ZV3ImageTextSnippetType33) : () -> Any? {
    override fun invoke(): Any? = snippet.maxTypesCount
}
