/*
 * Serializable contract for telling an item whether it is the user's current item.
 */
package unnamed

import java.io.Serializable

interface CurrentItemStateSetter : Serializable {
    fun setCurrentlyItemState(isUserCurrentItem: Boolean)
}
