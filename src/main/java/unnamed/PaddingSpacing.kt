package unnamed

/**
 * Spacing is given in dp and converted to pixels when the config is built.
 */
class PaddingSpacing(
    leftSpacing: Int,
    rightSpacing: Int,
    topSpacing: Int,
    bottomSpacing: Int
) : SpacingConfig3 {

    override val leftSpacing: Int = dpToPxSystem(leftSpacing)

    override val rightSpacing: Int = dpToPxSystem(rightSpacing)

    override val topSpacing: Int = dpToPxSystem(topSpacing)

    override val bottomSpacing: Int = dpToPxSystem(bottomSpacing)
}
