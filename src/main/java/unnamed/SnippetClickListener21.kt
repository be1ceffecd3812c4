/*
 * Click listener in which type picks the branch. Type 0 passes a type 16 card's data to its
 * booked-click interaction, type 1 passes a button's click action to a multiline text snippet's
 * interaction, and any other type has a BGLayoutViewHolder notify its button action. Host and data
 * are cast to the types each branch expects, so a mismatch throws ClassCastException.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4

internal class SnippetClickListener21(
    private val type: Int,
    private val host: Any?,
    private val data: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val v = host as SnippetBodyCardType16View
                val item = data as SnippetBodyCardType16Data
                val mInteraction = v.interaction
                // When the view has no interaction set, the click is dropped with no effect.
                if (mInteraction != null) {
                    item.enabledFlag
                    mInteraction.onBookedClick(item)
                    val bookedClick = false
                    if (bookedClick) {
                        val binding = v.binding
                        val enabledFlag = item.enabledFlag
                        binding.checkBox.setChecked(enabledFlag)
                    }
                }
            }

            1 -> {
                val view1 = host as MultilineTextSnippetType4
                val buttonData = data as ButtonData
                val a41 = view1.interaction
                if (a41 != null) {
                    a41.onActionClicked(buttonData.clickAction)
                }
            }

            else -> {
                val sc: BGLayoutViewHolder = host as BGLayoutViewHolder
                val item = data as BGLayoutType4Data
                // The whole button object is passed here, while type 1 passes only its click
                // action.
                sc.notifyButtonAction(item.button)
            }
        }
    }
}
