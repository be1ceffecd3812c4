/*
 * Declares a single read-only, nullable Border property for implementers to supply.
 */
package unnamed

import com.zomato.ui.atomiclib.data.image.Border

interface BorderProvider {
    val border: Border?
}
