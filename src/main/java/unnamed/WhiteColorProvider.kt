/*
 * Returns the white colour resource as an int on each invocation.
 */
package unnamed

import com.calvizo.storeob.R

object WhiteColorProvider : Function0<Int> {
    override fun invoke(): Int {
        return ResourceUtils.getColor(R.color.sushi_color_white);
    }
}
