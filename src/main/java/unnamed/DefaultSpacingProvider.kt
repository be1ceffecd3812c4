package unnamed

import com.calvizo.storeob.R

class DefaultSpacingProvider : SpacingConfig3 {
    /**
     * Left and right share the base spacing, and top uses the extra spacing.
     */
    override val leftSpacing: Int get() {
        return ZResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }

    override val rightSpacing: Int get() {
        return ZResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }

    override val topSpacing: Int get() {
        return ZResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
    }

    /**
     * Returns Int.MIN_VALUE rather than a resource dimension, unlike the other three sides.
     */
    override val bottomSpacing: Int get() {
        return Int.MIN_VALUE
    }
}
