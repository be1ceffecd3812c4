/*
 * Spacing for a title: both sides get smallSpacing when a SnippetData3 item follows, and the top
 * gets it after an ImageTitleSnippetType22Data. Every other case uses zeroSpacing.
 */
package unnamed

import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data

class TitleSpacing(
    private val previous: UniversalItemData?,
    private val smallSpacing: Int,
    private val zeroSpacing: Int,
    private val next: UniversalItemData?
) : SpacingConfig3 {
    override val leftSpacing: Int get() = if (next is SnippetData3) smallSpacing else zeroSpacing
    override val rightSpacing: Int get() = if (next is SnippetData3) smallSpacing else zeroSpacing
    override val topSpacing: Int get() = if (previous is ImageTitleSnippetType22Data) smallSpacing else zeroSpacing
    override val bottomSpacing: Int get() = Int.MIN_VALUE
}
