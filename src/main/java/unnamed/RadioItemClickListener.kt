/*
 * Handles clicks for two snippet kinds, chosen by clickType: type 0 notifies a type-6 selectable
 * image snippet's interaction listener, and any other type treats the layout as a tooltip radio
 * list, checking the clicked row and possibly retargeting its bottom button.
 */
package unnamed

import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type6.ImageWithBottomTextSelectableSnippetType6View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipType4Snippet
import java.io.Serializable

class RadioItemClickListener(
    val layout: ConstraintLayout,
    val payload: Serializable,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.clickType) {
            0 -> {
                val itemData = this.payload as ItemData
                val imageWithBottomTextSelectableSnippetType6InteractionListener =
                    (this.layout as ImageWithBottomTextSelectableSnippetType6View).interaction
                // With no listener attached, the click does nothing.
                if (imageWithBottomTextSelectableSnippetType6InteractionListener != null) {
                    imageWithBottomTextSelectableSnippetType6InteractionListener.onSnippetClicked()
                }
            }
            else -> {
                // Any nonzero clickType needs a tooltip layout and a radio-item payload; other
                // types make these casts throw.
                val tooltipType4Snippet = this.layout as TooltipType4Snippet
                val radioButtonItems = this.payload as RadioButtonItems
                val iterator: Iterator<View> = ViewGroupUtils.children(tooltipType4Snippet.containerLayout).iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val findViewById = next.findViewById<RadioButton>(R.id.radio_button)
                    // Example: with three rows and the second clicked, only the second radio
                    // becomes checked, since v equals only that row; rows without a radio_button
                    // are skipped.
                    findViewById?.isChecked = v == next
                    // The update does not depend on the row, so each pass sets the same button
                    // data and listener.
                    if (radioButtonItems.clickAction?.actionType == "update_action_button") {
                        val clickAction = radioButtonItems.clickAction
                        var actionData: ButtonData? = null
                        val obj = clickAction?.actionData
                        // Action data of any other type leaves actionData null, which is still
                        // passed to setButtonData.
                        if (obj is ButtonData) {
                            actionData = obj
                        }
                        val zButton = tooltipType4Snippet.bottomButton
                        ZButton.setButtonData(zButton, actionData)
                        val clickArgs = radioButtonItems
                        // The bottom button's click then dispatches through listener type 5 with
                        // the tooltip and the clicked item.
                        ViewUtils.setTrackedClickListenerLazy(
                            DispatchingClickListener3(5, tooltipType4Snippet, radioButtonItems),
                            zButton,
                            clickArgs
                        )
                    }
                }
            }
        }
    }
}
