package unnamed

import com.library.zomato.uikit.snippets.type13.SnippetInfoCardType13Data
import com.library.zomato.uikit.snippets.type61.GenericContainerSnippetType61View

/**
 * The action of the info card at [index] of a GenericContainerSnippetType61View: the card goes to
 * the container's listener, when that listener hears info cards.
 */
class CardActionListener(
    val item: SnippetInfoCardType13Data,
    val containerView: GenericContainerSnippetType61View,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        (containerView.interactionListener as? InfoCardListener)?.onInfoCardClick(item)
    }
}
