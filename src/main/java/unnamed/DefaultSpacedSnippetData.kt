/*
 * Snippet data that joins the spacing contract without supplying any spacing configuration of its
 * own.
 */
package unnamed

import com.zomato.ui.atomiclib.snippets.BaseSnippetData

class DefaultSpacedSnippetData(): BaseSnippetData(), UniversalItemData, SpacingConfigurable {

    override val spacingConfiguration: SpacingConfiguration? = null

    /**
     * Each side's spacing defers to the inherited implementation.
     */
    override val topSpacing: Int get() = super.topSpacing

    override val bottomSpacing: Int get() = super.bottomSpacing

    override val leftSpacing: Int get() = super.leftSpacing

    override val rightSpacing: Int get() = super.rightSpacing
}
