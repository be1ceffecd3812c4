/*
 * Exposes optional toggle button data; a null return is allowed.
 */
package unnamed

import com.zomato.ui.lib.data.button.ToggleButtonData

interface ToggleButtonDataProvider {
    fun getToggleButtonData(): ToggleButtonData?
}
