/*
 * When invoked, gives a type-4 header the container view's interaction listener, or null when that
 * listener doesn't implement Type4Interaction.
 */
package unnamed

import com.library.zomato.uikit.snippets.type61.GenericContainerSnippetType61View
import com.zomato.ui.lib.organisms.snippets.headers.ZSnippetHeaderType4V2

class HeaderInteractionAction(
    val header: ZSnippetHeaderType4V2,
    val containerView: GenericContainerSnippetType61View
) : () -> Unit
{
    operator override fun invoke() {
        header.interaction = containerView.interactionListener as? ZSnippetHeaderType4V2.Type4Interaction
    }
}
