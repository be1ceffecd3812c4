package unnamed

import com.calvizo.storeob.R

/**
 * Configuration for spacing values.
 * Built with four values (as a payload gives them), the values are in dp, and each getter
 * converts to pixels on every call. Built with none, it gives the base spacing on the left and
 * right, none on top and an unset bottom.
 */
open class SpacingConfig(val left: Int, val right: Int, val top: Int, val bottom: Int) : SpacingConfig3 {

    /**
     * True only for the no-value form; a payload parsed by Gson keeps false and so its dp values.
     */
    private var baseSpacing = false

    constructor() : this(0, 0, 0, 0) {
        baseSpacing = true
    }

    override val topSpacing: Int
        get() = if (baseSpacing) 0 else dpToPxSystem(top)

    /**
     * Bottom is Int.MIN_VALUE, not a pixel size. Left and right share sushi_spacing_base.
     */
    override val bottomSpacing: Int
        get() = if (baseSpacing) Int.MIN_VALUE else dpToPxSystem(bottom)

    override val leftSpacing: Int
        get() = if (baseSpacing) ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base) else dpToPxSystem(left)

    override val rightSpacing: Int
        get() = if (baseSpacing) ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base) else dpToPxSystem(right)
}
