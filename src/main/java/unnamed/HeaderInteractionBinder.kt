/*
 * A callable that sets the header's interaction to the owner's listener. The listener is read when
 * the callable is invoked, not when it is built.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.headers.ZSnippetHeaderType4V2

class HeaderInteractionBinder(
    val header: ZSnippetHeaderType4V2,
    val owner: SnippetHeaderType4Factory
) : () -> Unit {
    override fun invoke() {
        header.interaction = owner.listener
    }
}
