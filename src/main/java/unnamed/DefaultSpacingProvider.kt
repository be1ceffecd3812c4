package unnamed

import com.calvizo.storeob.R

class DefaultSpacingProvider : SpacingConfig {
    /**
     * Left and right share the base spacing, and top uses the extra spacing.
     */
    override fun getLeftSpacing(): Int {
        return ZResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }

    override fun getRightSpacing(): Int {
        return ZResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }

    override fun getTopSpacing(): Int {
        return ZResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
    }

    /**
     * Returns Int.MIN_VALUE rather than a resource dimension, unlike the other three sides.
     */
    override fun getBottomSpacing(): Int {
        return Int.MIN_VALUE
    }
}
