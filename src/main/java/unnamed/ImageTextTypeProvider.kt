/*
 * Zero-argument function that reads the snippet's data each time it is invoked, rather than
 * capturing it once.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetType32
import kotlin.jvm.internal.Lambda

class ImageTextTypeProvider(private val type: ZV3ImageTextSnippetType32) :
    Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? {
        return type.data
    }
}
