/*
 * Returns the sushi_grey_100 color resource each time it is invoked.
 */
package unnamed

import com.calvizo.storeob.R

object SushiGreyColorProvider : Function0<Int> {

    override fun invoke() = ResourceUtils.getColor(R.color.sushi_grey_100)
}
