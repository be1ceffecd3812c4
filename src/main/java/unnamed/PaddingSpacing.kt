package unnamed

/**
 * Spacing is given in dp, and each getter converts it to pixels on every call.
 */
class PaddingSpacing(
    private val leftSpacing: Int,
    private val rightSpacing: Int,
    private val topSpacing: Int,
    private val bottomSpacing: Int
) : SpacingConfig {

    override fun getLeftSpacing(): Int = ResourceUtils.dpToPx(leftSpacing)

    override fun getRightSpacing(): Int = ResourceUtils.dpToPx(rightSpacing)

    override fun getTopSpacing(): Int = ResourceUtils.dpToPx(topSpacing)

    override fun getBottomSpacing(): Int = ResourceUtils.dpToPx(bottomSpacing)
}
