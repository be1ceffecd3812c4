/*
 * Spacing values are read from dimension resources on each access: mini for left and right, extra
 * for top, and Int.MIN_VALUE for bottom.
 */
package unnamed

import com.calvizo.storeob.R

class SushiSpacingProvider : SpacingConfig() {
    override val bottomSpacing: Int get() = Int.MIN_VALUE
    override val leftSpacing: Int get() = getDimen(R.dimen.sushi_spacing_mini)
    override val rightSpacing: Int get() = getDimen(R.dimen.sushi_spacing_mini)
    override val topSpacing: Int get() = getDimen(R.dimen.sushi_spacing_extra)
}
