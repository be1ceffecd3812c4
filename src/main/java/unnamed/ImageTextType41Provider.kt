/*
 * Lazily returns the given snippet's current data each time it is invoked.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ZV3ImageTextSnippetType41

class ImageTextType41Provider(@JvmField val type: ZV3ImageTextSnippetType41) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    public override fun invoke(): Any? {
        val snippetData = type.snippetData
        return snippetData
    }
}
