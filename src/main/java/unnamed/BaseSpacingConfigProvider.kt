/*
 * Gives every list position the base spacing dimension at both start and end, with zero offsets,
 * looked up afresh on each call.
 */
package unnamed

import com.calvizo.storeob.R

class BaseSpacingConfigProvider(): SpacingDecoration.SpacingConfigProvider {
    override fun getStartSpacing(position: Int): Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override fun getStartOffset(position: Int): Int = 0

    override fun getEndSpacing(position: Int): Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override fun getEndOffset(position: Int): Int = 0
}
