/*
 * Spacing for a separator: compactSpacing on top and Int.MIN_VALUE at the bottom. The sides depend
 * on whether the list's first item is an ImageTitleSnippetType22Data.
 */
package unnamed

import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data

class SeparatorSpacing(
    private val first: UniversalItemData?,
    private val compactSpacing: Int,
    private val defaultSpacing: Int,
    private val imageRightSpacing: Int,
    private val defaultRightSpacing: Int
) : SpacingConfig3 {
    override val leftSpacing: Int get() = if (first is ImageTitleSnippetType22Data) compactSpacing else defaultSpacing
    /**
     * The right side uses its own pair of values, so left and right can differ.
     */
    override val rightSpacing: Int get() = if (first is ImageTitleSnippetType22Data) imageRightSpacing else defaultRightSpacing
    override val topSpacing: Int get() = compactSpacing
    override val bottomSpacing: Int get() = Int.MIN_VALUE
}
