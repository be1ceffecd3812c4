/*
 * Serializable holder of optional button data and a flag; ButtonData must serialize too.
 */
package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

class BottomSheetConfig(
    val buttonData: ButtonData?,
    val hasFlag: Boolean
): Serializable
