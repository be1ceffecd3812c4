/*
 * Zero-argument function returning the snippet's current buttonData on each call, or null while
 * currentData is null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import kotlin.jvm.internal.Lambda

class ButtonDataProvider(val snippet: ZV2ImageTextSnippetType59) : Lambda<Any?>(0), Function0<Any?> {
   override fun invoke(): Any? {
      return snippet.currentData?.buttonData
   }
}
