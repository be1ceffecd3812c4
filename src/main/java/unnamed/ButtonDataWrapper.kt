/*
 * Subclasses TypeCapture with ButtonData as its fixed type argument.
 */
package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData

class ButtonDataWrapper : TypeCapture<ButtonData>()
