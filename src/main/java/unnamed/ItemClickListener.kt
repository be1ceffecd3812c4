/*
 * Single click listener in which type selects the host object and the payload a click concerns,
 * casting both to the types that branch expects. Types 2 to 4 forward the click to the host's
 * optional listener, passing the payload or its click action and doing nothing when that listener
 * is null. Type 0 hands the sheet's data to its callback and dismisses the sheet when the config
 * flag is set. A host or payload of the wrong type throws ClassCastException.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet
import com.zomato.android.zcommons.search.viewholders.ZAutoSuggestActionButtonCard
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems
import com.zomato.ui.lib.organisms.snippets.accordion.type12.AccordionSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.accordion.type12.ZAccordionSnippetType12
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.ZTagLayout3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.BottomContainerData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipType4Snippet

class ItemClickListener(
    private val type: Int,
    private val host: Any?,
    private val data: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val bottomSheet = host as UniversalBottomSheet
                // config may be null, and the safe call makes a null config leave the sheet open.
                val config = data as BottomSheetConfig?
                val callback = bottomSheet.callback
                if (callback != null) {
                    callback.setPlayerListener(bottomSheet.sheetData2)
                }
                if (config?.hasFlag == true) {
                    bottomSheet.dismiss()
                }
            }

            1 -> {
                val buttonData = host as ButtonData
                val view1 = data as ZAutoSuggestActionButtonCard
                // The tracker comes from a static lookup and may be null, in which case the click
                // has no effect.
                val tracker: EventTracker? = ResourceUtils2.getEventTracker()
                if (tracker != null) {
                    tracker.reportFailure(buttonData)
                }
            }

            2 -> {
                val accordionSnippetData = host as ZAccordionSnippetType12
                val config = data as AccordionSnippetDataType12.AccordionSnippetDataType12Item
                // The item's own clickAction is passed, not the accordion's.
                val a41 = accordionSnippetData.actionListener
                if (a41 != null) {
                    a41.onActionClick(config.clickAction)
                }
            }

            3 -> {
                val i1 = host as ZTagLayout3
                val itemsData = data as TagLayoutItemDataType3
                val a1 = i1.interaction
                if (a1 != null) {
                    a1.onTagClick(itemsData)
                }
            }

            4 -> {
                val resCard = host as ZV2ResCardType12
                val data1 = data as BottomContainerData
                // Nothing is forwarded until the card has bound data, even when an interaction
                // listener is set.
                if (resCard.data != null) {
                    val a41 = resCard.interaction
                    if (a41 != null) {
                        a41.onSecondaryAction(data1.clickAction)
                    }
                }
            }

            else -> {
                val tooltip4Snippet = host as TooltipType4Snippet
                val radioButtonItem = data as RadioButtonItems
            }
        }
    }
}
