/*
 * Spacing provider that gives every position the base sushi spacing dimension at start and end,
 * with zero offsets on both sides.
 */
package unnamed

import com.calvizo.storeob.R

class SushiSpacingConfig : SpacingDecoration.SpacingConfigProvider {
    override fun getEndOffset(position: Int): Int {
        return 0
    }

    override fun getEndSpacing(position: Int): Int {
        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }

    override fun getStartOffset(position: Int): Int {
        return 0
    }

    override fun getStartSpacing(position: Int): Int {
        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }
}
