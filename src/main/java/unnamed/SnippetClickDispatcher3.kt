/*
 * Shared click listener for several snippet views: the type picks the branch, and the branch casts
 * target and either toggles a checkbox or calls the view's interaction with its data or click
 * action. Every branch that calls an interaction skips the call when that interaction is null.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type73.TitleSubtitleType73View
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.ZCheckboxType5Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type51.ZV2ImageTextSnippetType51
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data

class SnippetClickDispatcher3(
    val type: Int,
    val target: Any?
): View.OnClickListener {

    /**
     * The type decides which class the target is cast to. A wrong pairing throws
     * ClassCastException on click. Type 0 (an ExoPlayer-internal control click no app file posts)
     * is in SnippetClickDispatcher3LibraryInternals.
     */
    override fun onClick(view: View?) {
        // Types 1 to 7 have their own branches; every other value, 0 and negatives included,
        // reaches the section header branch.
        when (type) {
            1 -> {
                val target = target as TitleSubtitleType73View
                target.titleSubtitleType73Interaction?.onDetailsClicked()
            }
            2 -> {
                val target = target as ZCheckboxType5Snippet
                val checkBoxData: CheckBoxData? = target.data?.topContainerData?.checkBoxData
                // Example: checkBoxData present with isDisabled false toggles the checkbox and
                // returns; isDisabled true falls through to the interaction; no checkBoxData at
                // all leaves isDisabled false, so the click does nothing.
                if (checkBoxData != null) {
                    val isCheckBoxDisabled = target.data?.topContainerData?.checkBoxData?.isDisabled == true
                    if (!isCheckBoxDisabled) {
                        target.checkBox.toggle()
                        return
                    }
                }
                val isDisabled = target.data?.topContainerData?.checkBoxData?.isDisabled == true
                if (isDisabled) {
                    val interaction = target.interaction
                    if (interaction != null) {
                        // A disabled checkbox forwards its own action, else the container's action.
                        val action: ActionItemData? = target.data?.topContainerData?.checkBoxData?.clickActionData
                            ?: target.data?.topContainerData?.clickAction
                        interaction.onTopContainerClick(action)
                    }
                }
            }
            3 -> {
                // This snippet does nothing on click.
                target as ZV2ImageTextSnippetType51
            }
            4 -> {
                val target = target as ZV3ImageTextSnippetType33
                val interaction = target.interaction
                if (interaction != null) {
                    val iconData: IconData? = target.data?.rightIcon
                    // Only the right icon's action is sent; a missing icon or data sends null.
                    interaction.onClickAction(iconData?.clickAction)
                }
            }
            5 -> {
                val target = target as OrderHistorySnippetType1
                // Passes currentData as the view holds it at click time.
                target.interaction?.onCardClicked(target.currentData)
            }
            6 -> {
                val target = target as ZV2RestaurantCardType4
                target.interaction?.onDataClick(target.data)
            }
            7 -> {
                val target = target as TextSnippetType16
                val interaction = target.interaction
                if (interaction != null) {
                    val snippetData: TextSnippetType16Data? = target.data
                    // The interaction is called with null when the snippet has no data.
                    interaction.onTextSnippetType16Clicked(snippetData?.clickAction)
                }
            }
            else -> {
                val target = target as SectionHeaderViewHolder
                // Sends the header data to the listener's right-action handler; no listener means
                // no call.
                target.listener?.onRightActionClick(target.headerData)
            }
        }
    }
}
