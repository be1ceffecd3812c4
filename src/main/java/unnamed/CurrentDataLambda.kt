/*
 * Wraps a snippet view as a zero-argument function that reads its current data fresh on each call.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.ZV3ImageTextSnippetType35

class CurrentDataLambda(
    val type: ZV3ImageTextSnippetType35
) : ArityLambda(0), Function0<Any?> {
    override fun invoke(): Any? {
        return type.currentData
    }
}
