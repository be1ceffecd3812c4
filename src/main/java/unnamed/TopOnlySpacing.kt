/*
 * Sets only the top spacing; left, right and bottom report Int.MIN_VALUE.
 */
package unnamed

class TopOnlySpacing(private val spacing: Int) : SpacingConfig3 {
    override val leftSpacing: Int get() = Int.MIN_VALUE
    override val rightSpacing: Int get() = Int.MIN_VALUE
    override val topSpacing: Int get() = spacing
    override val bottomSpacing: Int get() = Int.MIN_VALUE
}
