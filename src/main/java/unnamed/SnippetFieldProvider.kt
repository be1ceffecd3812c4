/*
 * Supplies a ZV3ImageTextSnippetType73's data on demand, reading it again at each invoke.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.ZV3ImageTextSnippetType73

class SnippetFieldProvider(val type: ZV3ImageTextSnippetType73) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = type.data
}
