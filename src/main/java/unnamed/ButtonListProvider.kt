/*
 * Declares one method that returns a nullable list of button data.
 */
package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData

interface ButtonListProvider
{
    fun getButtons(): List<ButtonData>?
}
