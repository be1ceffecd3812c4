/*
 * Uses one spacing for left, right and top; bottom reports Int.MIN_VALUE.
 */
package unnamed

class SideSpacing(private val spacing: Int) : SpacingConfig3 {
    override val leftSpacing: Int get() = spacing
    override val rightSpacing: Int get() = spacing
    override val topSpacing: Int get() = spacing
    override val bottomSpacing: Int get() = Int.MIN_VALUE
}
