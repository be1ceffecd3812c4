package unnamed

import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * This interface defines a method to provide a toggle button.
 */
interface ToggleButtonProvider {

    /**
     * Returns the toggle button data.
     */
    fun getToggleButton(): ToggleButtonData?

}
