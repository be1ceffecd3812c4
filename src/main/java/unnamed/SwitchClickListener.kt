/*
 * One click listener for three kinds of target, chosen by type. Type 0 forwards to a
 * ClickHandler4, and type 1 reports an ImageTextV2Type69View's current data. Any other value
 * reports a V3ImageTextType34BottomContainerItemView's bottom-item click.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextType34BottomContainerItemView

class SwitchClickListener(type: Int, target: Any?) : View.OnClickListener {

    val type = type
    val target = target

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (target as ClickHandler4?)?.onClick(view)
            }
            1 -> {
                // The target must match its type's class or the cast throws; with type 0, a null
                // target does nothing.
                val phoneNumberView = target as ImageTextV2Type69View
                phoneNumberView.interaction.onSnippetClicked(phoneNumberView.currentData)
            }
            else -> {
                val v3btci = target as V3ImageTextType34BottomContainerItemView
                // Only items that have a click action report the click.
                if (v3btci.currentData?.clickAction != null) {
                    v3btci.interaction?.onBottomItemClick(v3btci.currentData, v3btci.currentData?.parentSnippetId)
                }
            }
        }
    }
}
