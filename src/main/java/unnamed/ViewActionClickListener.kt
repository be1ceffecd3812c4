/*
 * Handles a click by kind: kind 0 calls onDismiss on the type 11 view's drawable when one is set,
 * and any other kind passes the payload as action item data to the action listener.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type11.IconTitleSubtitleContentVerticalType11View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

class ViewActionClickListener(
    val target: Any,
    val payload: Serializable,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val view = target as IconTitleSubtitleContentVerticalType11View
                val data = payload as SpacedTextCardData
                val interaction = view.drawable
                // A null drawable makes the click do nothing.
                if (interaction != null) {
                    interaction.onDismiss()
                }
            }
            else -> {
                (target as TextSnippetType2Renderer.ActionListener)
                    .onActionClicked(payload as ActionItemData)
            }
        }
    }
}
