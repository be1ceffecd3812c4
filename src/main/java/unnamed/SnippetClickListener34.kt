/*
 * Handles clicks for several snippet kinds with one listener class, using the type code to decide
 * what target and payload are. Type 1 treats target as a ZImageTextSnippetType29 and payload as
 * its action listener. Any code other than 0 and 1 treats target as a
 * ButtonListRenderer.ViewHolder and payload as ButtonData. The casts throw when target or payload
 * is of another class.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type1.CrystalSnippetV2Type1
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ZImageTextSnippetType29

class SnippetClickListener34(
    val type: Int,
    val target: Any,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
            when (type) {
                0 -> target as  CrystalSnippetV2Type1
                1 -> {
                    val snippet = target as ZImageTextSnippetType29
                    val interaction = payload as ZImageTextSnippetType29.SnippetActionListener?
                    if (TrackingEventSender.getTracker() != null) {
                        TrackingEventSender.trackClick(snippet.data?.bottomContainer?.endButtonData)
                    }
                    interaction?.onButtonClicked(snippet.data?.bottomContainer?.endButtonData?.clickAction)
                }
                else -> {
                    val viewHolder = target as ButtonListRenderer.ViewHolder
                    // When the holder's interaction is not an ActionItemClickListener2, the click
                    // does nothing (as ButtonClickListener does for the same holder).
                    val buttonData = payload as ButtonData
                    (viewHolder.interaction as? ActionItemClickListener2)?.onActionItemClick(buttonData.clickAction)
                }
            }

    }
}
