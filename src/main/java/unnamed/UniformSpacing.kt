/*
 * Spacing config giving all four sides one value: spacing 8 yields 8 top, bottom, left and right.
 */
package unnamed

class UniformSpacing(
    val spacing: Int
) : SpacingConfig3 {
    override val bottomSpacing: Int
        get() = spacing
    override val leftSpacing: Int
        get() = spacing
    override val rightSpacing: Int
        get() = spacing
    override val topSpacing: Int
        get() = spacing
}
