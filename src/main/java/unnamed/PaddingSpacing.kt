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

    override val leftSpacing: Int = ResourceUtils.dpToPx(leftSpacing)

    override val rightSpacing: Int = ResourceUtils.dpToPx(rightSpacing)

    override val topSpacing: Int = ResourceUtils.dpToPx(topSpacing)

    override val bottomSpacing: Int = ResourceUtils.dpToPx(bottomSpacing)
}
