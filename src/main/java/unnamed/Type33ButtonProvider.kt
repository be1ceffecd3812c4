/*
 * On each call, returns the type-33 snippet's button data, or null without a button.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33

class Type33ButtonProvider(
    private val type: ZV3ImageTextSnippetType33
) : Function0<Any?> {
    override fun invoke(): Any? {
        return type.button?.currentData
    }
}
