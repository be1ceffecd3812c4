package unnamed

import com.calvizo.storeob.R

/**
 * Configuration for spacing values
 */
class SpacingConfig : SpacingProvider {
    override fun getTopSpacing(): Int = 0

    /**
     * Bottom is Int.MIN_VALUE, not a pixel size. Left and right share sushi_spacing_base.
     */
    override fun getBottomSpacing(): Int = Int.MIN_VALUE

    override fun getLeftSpacing(): Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override fun getRightSpacing(): Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
}
