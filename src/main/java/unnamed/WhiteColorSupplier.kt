/*
 * Function value that looks up the white colour resource on each call.
 */
package unnamed

import com.calvizo.storeob.R

val WhiteColorSupplier = fun() = ResourceUtils.getColor(R.color.sushi_color_white)
