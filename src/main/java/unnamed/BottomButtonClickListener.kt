package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType4
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipType4Snippet

/**
 * The bottom button of a type 4 tooltip before any radio row is picked. The snippet keeps no
 * interaction (TooltipType4Snippet.setInteraction), so, as the tooltip branches of
 * DispatchingClickListener3 and ItemClickListener, the click reaches no one; picking a row with an
 * "update_action_button" action replaces this listener (RadioItemClickListener).
 */
class BottomButtonClickListener(
    val kind: Int,
    val snippet: TooltipType4Snippet,
    val data: TooltipDataType4
) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
