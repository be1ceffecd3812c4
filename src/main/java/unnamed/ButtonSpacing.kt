/*
 * Spacing for a button row: equal sides and verticalSpacing below. Above, it uses
 * snippetTopSpacing after a SnippetData3 item, otherwise verticalSpacing.
 */
package unnamed

class ButtonSpacing(
    private val sideSpacing: Int,
    private val previous: UniversalItemData?,
    private val snippetTopSpacing: Int,
    private val verticalSpacing: Int
) : SpacingConfig3 {
    override val leftSpacing: Int get() = sideSpacing
    override val rightSpacing: Int get() = sideSpacing
    override val topSpacing: Int get() = if (previous is SnippetData3) snippetTopSpacing else verticalSpacing
    override val bottomSpacing: Int get() = verticalSpacing
}
