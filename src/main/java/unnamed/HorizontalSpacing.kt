/*
 * Sets the same spacing on left and right; top and bottom report Int.MIN_VALUE instead.
 */
package unnamed

class HorizontalSpacing(private val spacing: Int) : SpacingConfig3 {
    override val leftSpacing: Int get() = spacing
    override val rightSpacing: Int get() = spacing
    override val topSpacing: Int get() = Int.MIN_VALUE
    override val bottomSpacing: Int get() = Int.MIN_VALUE
}
