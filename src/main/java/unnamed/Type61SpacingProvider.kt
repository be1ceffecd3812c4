package unnamed

import com.library.zomato.uikit.snippets.type61.GenericContainerSnippetType61View

/**
 * Only the bottom edge gets a real value, taken from the view's side padding; the other three
 * return Int.MIN_VALUE.
 */
class Type61SpacingProvider(private val view: GenericContainerSnippetType61View) : SpacingConfiguration {
    override fun getLeftSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getTopSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getRightSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getBottomSpacing(): Int {
        return view.sidePadding
    }
}
