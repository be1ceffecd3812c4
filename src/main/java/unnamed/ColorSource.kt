/*
 * Declares a single getter for a color value that may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData

interface ColorSource {
    fun getColor(): ColorData?
}
