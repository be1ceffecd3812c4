/*
 * Spacing for a general snippet, set by its neighbours: the list's first item picks the side
 * spacing, the previous item picks the top, and whether a next item exists picks the bottom.
 */
package unnamed

import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26Data
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType

class AdaptiveSpacing(
    private val first: UniversalItemData?,
    private val imageSideSpacing: Int,
    private val sideSpacing: Int,
    private val previous: UniversalItemData?,
    private val negativeTopSpacing: Int,
    private val separatorTopSpacing: Int,
    private val defaultTopSpacing: Int,
    private val next: UniversalItemData?,
    private val itemBottomSpacing: Int
) : SpacingConfig3 {
    /**
     * Both sides change together: they take imageSideSpacing when first is an
     * ImageTitleSnippetType22Data, otherwise sideSpacing.
     */
    override val leftSpacing: Int get() = if (first is ImageTitleSnippetType22Data) imageSideSpacing else sideSpacing
    override val rightSpacing: Int get() = if (first is ImageTitleSnippetType22Data) imageSideSpacing else sideSpacing
    override val topSpacing: Int get() = when (previous) {
        is TitleSubtitleSnippetType26Data -> negativeTopSpacing
        is SnippetConfigSeparatorType -> separatorTopSpacing
        else -> defaultTopSpacing
    }
    /**
     * With no next item, the bottom uses sideSpacing instead of itemBottomSpacing.
     */
    override val bottomSpacing: Int get() = if (next == null) sideSpacing else itemBottomSpacing
}
