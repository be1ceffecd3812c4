/*
 * Spacing config for the type 61 container: only the bottom spacing has a value, the view's side
 * padding, while left, top and right return Int.MIN_VALUE.
 */
package unnamed

import com.library.zomato.uikit.snippets.type61.GenericContainerSnippetType61View

class Type61SpacingProvider(private val view: GenericContainerSnippetType61View) : SpacingConfig3 {
    override val leftSpacing: Int get() {
        return Int.MIN_VALUE
    }

    override val topSpacing: Int get() {
        return Int.MIN_VALUE
    }

    override val rightSpacing: Int get() {
        return Int.MIN_VALUE
    }

    override val bottomSpacing: Int get() {
        return view.sidePadding
    }
}
