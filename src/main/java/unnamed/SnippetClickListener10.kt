/*
 * Routes one click to a snippet of the type chosen by the action code. It casts the target to that
 * type and calls the snippet's interaction with its current data.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ZImageTextSnippetType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.ZV2ImageTextSnippetType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ZV2ImageTextSnippetType76
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3

// Shared click listener; [action] selects which kind of snippet [target] is, any other value means a tips snippet
class SnippetClickListener10(val action: Int, val target: Any) : View.OnClickListener {

    companion object {
        /**
         * Action codes. The caller must pass a target of the matching type, or onClick throws
         * ClassCastException.
         */
        private const val TYPE_ACCORDION_1 = 0
        private const val TYPE_IMAGE_TEXT_37 = 1
        private const val TYPE_V2_IMAGE_TEXT_32 = 2
        private const val TYPE_V2_IMAGE_TEXT_76 = 3
        private const val TYPE_V2_RES_CARD_12 = 4
    }

    override fun onClick(v: View?) {
        when (action) {
            TYPE_ACCORDION_1 -> (target as AccordionSnippetType1ViewHolder).let {
                // Nothing happens when the accordion has no data.
                it.accordionData?.let { data -> it.interaction.onAccordionClick(data) }
            }
            TYPE_IMAGE_TEXT_37 -> (target as ZImageTextSnippetType37).let {
                it.data?.let { data ->
                    it.interaction?.onSecondaryAction(data.clickAction, data)
                }
            }
            TYPE_V2_IMAGE_TEXT_32 -> (target as ZV2ImageTextSnippetType32).let {
                val data = it.snippetData
                // A click is ignored while the action progress bar is already showing, so repeated
                // taps cannot fire the action twice.
                if (data != null && !data.isShowingActionProgressBar) {
                    // The flag becomes true only when the loader is requested and the button's
                    // click action has actionData. In that case the let returns the negation of
                    // the current flag, which the guard above has shown is false. If actionData is
                    // missing, the let yields null, which is not equal to true, so the flag
                    // becomes false.
                    data.isShowingActionProgressBar = (data.showLoaderOnButtonClick == true)
                            && (it.snippetData?.button?.clickAction?.actionData?.let {
                        !data.isShowingActionProgressBar
                    } == true)
                    it.interaction?.onSnippetClicked(it.snippetData!!)

                    // The loader shows when the flag is set. It also shows if snippetData has
                    // become null after the callback, because the null fallback is true.
                    it.progress.visibility = if (it.snippetData?.isShowingActionProgressBar ?: true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
            TYPE_V2_IMAGE_TEXT_76 -> (target as ZV2ImageTextSnippetType76).let {
                it.interaction?.onSecondaryAction(it.currentData)
                // If currentData is null, the comparison with false fails and nothing is tracked,
                // although the interaction above has still been called with null.
                if (it.currentData?.disableClickTracking() == false) {
                    EventLoggerUtils.logger?.let { logger ->
                        logger.onLoading()
                        TrackingEventSender.trackClick(it.currentData)
                    }
                }
            }
            TYPE_V2_RES_CARD_12 -> (target as ZV2ResCardType12).let {
                it.data?.let { data ->
                    it.interaction?.onLayoutAction(
                            data.ratingContainer?.rightButton?.clickAction, it.ratingContainer)
                }
            }
            else -> (target as TipsSnippetType3).let {
                // Any unlisted code toggles the tips snippet's checkbox.
                it.checkbox.isChecked = !it.checkbox.isChecked
            }
        }
    }
}
