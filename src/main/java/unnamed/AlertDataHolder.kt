/*
 * Subclasses TypeCapture with AlertData as its fixed type argument.
 */
package unnamed

import com.zomato.ui.atomiclib.data.AlertData

class AlertDataHolder : TypeCapture<AlertData>()
