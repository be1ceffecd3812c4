package unnamed

/**
 * Spacing is given in dp, and each getter converts it to pixels on every call.
 */
class PaddingSpacing(
    override val leftSpacing: Int,
    override val rightSpacing: Int,
    override val topSpacing: Int,
    override val bottomSpacing: Int
) : SpacingConfig {

    override fun getLeftSpacing(): Int = ResourceUtils.dpToPx(leftSpacing)

    override fun getRightSpacing(): Int = ResourceUtils.dpToPx(rightSpacing)

    override fun getTopSpacing(): Int = ResourceUtils.dpToPx(topSpacing)

    override fun getBottomSpacing(): Int = ResourceUtils.dpToPx(bottomSpacing)
}
