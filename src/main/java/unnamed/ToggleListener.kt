/*
 * Receives a toggle change as possibly null button data plus the toggle's id.
 */
package unnamed

import com.zomato.ui.lib.data.button.ToggleButtonData

interface ToggleListener {
    fun onToggleChanged(data: ToggleButtonData?, toggleId: String)
}
