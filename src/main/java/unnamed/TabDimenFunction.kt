/*
 * When invoked with a Number, which the cast requires, it returns the tab snippet's dimen12 value.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.ZTabSnippetType8

class TabDimenFunction(private val tabSnippet: ZTabSnippetType8) : ArityLambda(1), Function1<Any?, Any?> {
    override fun invoke(encoded: Any?): Any? {
        val index = (encoded as Number).toInt()

        return tabSnippet.dimen12

    }
}
