/*
 * Exposes one nullable ColorData, so callers must handle a missing color.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData

interface ColorProvider {

    fun getColor(): ColorData?

}
