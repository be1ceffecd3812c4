/*
 * Reads the snippet's right button again on each call, returning null when its data or button is
 * null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType24

class RightButtonProvider(val type: ZV3ImageTextSnippetType24) :
    Function0<ButtonData?> {
    override fun invoke(): ButtonData? {
        val rightButton = type.data?.rightButton
        return rightButton
    }
}
