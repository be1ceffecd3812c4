package unnamed

import com.calvizo.storeob.R

/**
 * The spacing of a separator that has a background colour: 24dp above and below it, its sides
 * unset (Int.MIN_VALUE), as FixedSpacingProvider gives.
 */
class SeparatorBackground : SpacingConfig() {

    override val topSpacing: Int
        get() = ResourceUtils.getDimen(R.dimen.dimen_24dp).toInt()

    override val bottomSpacing: Int
        get() = ResourceUtils.getDimen(R.dimen.dimen_24dp).toInt()

    override val leftSpacing: Int
        get() = Int.MIN_VALUE

    override val rightSpacing: Int
        get() = Int.MIN_VALUE
}
