/*
 * Routes a click to one of six snippet behaviours chosen by kind, casting group to the type that
 * branch needs, so a mismatched group throws ClassCastException. Most branches pass the snippet's
 * own data to its interaction listener, and a null listener is skipped. Branches 0 and 2 also send
 * a tracking report first. Any kind other than 0 to 4, negative values included, toggles a
 * CollapsibleContainer.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ZImageTextSnippetType31
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.ZV2ImageTextSnippetType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.inforail.type7.ZInfoRailType7
import com.zomato.ui.lib.snippets.CollapsibleContainer

class SnippetClickListener35(val group: ViewGroup, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val interactiveSnippetType1 =
                    group as InteractiveSnippetType1
                // The tracker report and the listener call are independent, so a missing tracker
                // still lets onTossClicked run.
                val fireEventListener = TrackingRegistry.getTracker()
                if (fireEventListener != null) {
                    fireEventListener.reportFailure(interactiveSnippetType1.tailRadioData)
                }
                val interactionListener = interactiveSnippetType1.interactionListener
                interactionListener?.onTossClicked()
            }
            1 -> {
                val data: ZImageTextSnippetType31 =
                    group as ZImageTextSnippetType31
                val dataListener = data.dataListener
                if (dataListener != null) {
                    dataListener.onImageTextData(data.data)
                }
            }
            2 -> {
                val type23Snippet: ZV2ImageTextSnippetType23 =
                    group as ZV2ImageTextSnippetType23
                val baseEventLogger = EventLoggerUtils.logger
                // onLoading and the report run only when the logger is set, yet the report
                // goes through TrackingEventSender.instance, not through that logger.
                if (baseEventLogger != null) {
                    baseEventLogger.onLoading()
                    TrackingEventSender.instance.reportFailure(type23Snippet.snippetData)
                }
                // The selection is reported as false on every click, whether or not the logger was
                // set.
                val interaction = type23Snippet.interaction
                interaction?.onSelectionChanged(type23Snippet.snippetData, false)
            }
            3 -> {
                val type34Snippet: ZV3ImageTextSnippetType34 =
                    group as ZV3ImageTextSnippetType34
                type34Snippet.interaction?.onSecondaryAction(type34Snippet.currentData)
            }
            4 -> {
                val infoRail: ZInfoRailType7 =
                    group as ZInfoRailType7
                val railInteraction = infoRail.interaction
                // If data is null, null is passed as the button and the call is not skipped.
                railInteraction?.onInfoRailButtonClicked(infoRail.data?.button)
            }
            else -> {
                val container: CollapsibleContainer =
                    group as CollapsibleContainer
                // The flag is flipped first, so applyExpansion receives the new state; the second
                // argument is true on every click.
                container.expanded = !container.expanded
                container.applyExpansion(container.expanded, true)
            }
        }
    }
}
