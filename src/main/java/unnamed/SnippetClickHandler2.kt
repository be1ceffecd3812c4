/*
 * One click listener shared by several snippet kinds. The kind decides which types target and
 * payload are cast to, and a non-null value of the wrong type throws ClassCastException. Kinds 0
 * and 1 only cast the target, kind 2 handles an action-snippet button, and every other kind
 * handles an image-text carousel item.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type33.ImageTitleSelectableSnippetType33View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetType2
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ZActionSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.ZV3ImageTextSnippetType8Item

class SnippetClickHandler2(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val t33 = target as ImageTitleSelectableSnippetType33View
            }
            1 -> {
                val crystal = target as CrystalSnippetType2
            }
            2 -> {
                val z = target as ZActionSnippetType3
                val button = payload as ButtonData
                button.clickAction?.let { z.interaction?.setActionItem(it) }
                val analyticsLogger = EventLoggerUtils.logger
                // The click is tracked only when a logger is set, and onLoading is called on that
                // logger first.
                if (analyticsLogger != null) {
                    analyticsLogger.onLoading()
                    TrackingEventSender.trackClick(button)
                }
            }
            else -> {
                val imageTextInteraction = target as ZV3ImageTextSnippetType8Item.Interaction?
                val carouselItems = payload as ZV3ImageTextSnippetType8Item
                if (imageTextInteraction != null) {
                    // Prefers the item's own click action and falls back to its bottom button's.
                    // onActionClick is still called when both are null.
                    val act = carouselItems.itemData?.clickAction
                        ?: carouselItems.itemData?.bottomButton?.clickAction
                    imageTextInteraction.onActionClick(act)
                }
            }
        }
    }
}
