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
     * True only for the no-value form, which holds Int.MIN_VALUE in all four values; a payload
     * parsed by Gson overwrites them and so keeps its dp values (a value it leaves out counts as 0).
     */
    private val baseSpacing: Boolean
        get() = left == Int.MIN_VALUE && right == Int.MIN_VALUE && top == Int.MIN_VALUE && bottom == Int.MIN_VALUE

    constructor() : this(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE)

    override val topSpacing: Int
        get() = if (baseSpacing) 0 else dpToPxSystem(if (top == Int.MIN_VALUE) 0 else top)

    /**
     * Bottom is Int.MIN_VALUE, not a pixel size. Left and right share sushi_spacing_base.
     */
    override val bottomSpacing: Int
        get() = if (baseSpacing) Int.MIN_VALUE else dpToPxSystem(if (bottom == Int.MIN_VALUE) 0 else bottom)

    override val leftSpacing: Int
        get() = if (baseSpacing) ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base) else dpToPxSystem(if (left == Int.MIN_VALUE) 0 else left)

    override val rightSpacing: Int
        get() = if (baseSpacing) ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base) else dpToPxSystem(if (right == Int.MIN_VALUE) 0 else right)
}
