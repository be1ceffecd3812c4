/*
 * Receives clicks from the primary, secondary and tertiary buttons, each with optional button
 * data.
 */
package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData

interface ButtonActionListener {
    fun onPrimaryAction(buttonData: ButtonData?)

    fun onSecondaryAction(buttonData: ButtonData?)

    fun onTertiaryAction(buttonData: ButtonData?)
}
