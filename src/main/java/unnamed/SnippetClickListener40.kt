/*
 * One View.OnClickListener class serving three callers. first and second hold that caller's
 * objects, and their types depend on type: 0 reports a pill selection to the pill view's listener,
 * 1 invalidates the activity's current tag through TagRegistry, and any other value handles a
 * button or body click for the multiline snippet's interaction.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type66.PillSnippetType66Data
import com.library.zomato.uikit.snippets.type66.ZPillSnippetType66View
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardDetailActivity
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultiLineTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextType2StickyContainer

/**
 * Click listener shared by several snippets; [type] selects which one it serves.
 */
class SnippetClickListener40(val type: Int, val first: Any?, val second: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.type) {
            // Type 0 expects first to be a ZPillSnippetType66View and second its
            // PillSnippetType66Data; wrong types throw ClassCastException, and a null listener
            // makes the click a no-op.
            0 -> {
                val pillView: ZPillSnippetType66View = this.first as ZPillSnippetType66View
                val pillData: PillSnippetType66Data = this.second as PillSnippetType66Data
                val listener = pillView.listener
                if (listener != null) {
                    listener.onPillSelected(pillData)
                }
            }
            1 -> {
                // Type 1 reads only first; second is ignored and may be null.
                val activity: ReferralScratchCardDetailActivity = this.first as ReferralScratchCardDetailActivity
                TagRegistry.invalidateTag(activity.currentTag)
            }
            else -> {
                // Every type other than 0 and 1 lands here, for example 2 or -1, and expects the
                // sticky container first and the snippet second.
                val container: MultilineTextType2StickyContainer = this.first as MultilineTextType2StickyContainer
                val multiLineTextSnippetType2: MultiLineTextSnippetType2 = this.second as MultiLineTextSnippetType2
                val buttonData = container.buttonData
                // If the button has a click action, the button data goes to onButtonClick.
                // Otherwise the snippet's current data goes to onMultilineTextSnippetType2Clicked.
                if (buttonData?.clickAction != null) {
                    val interactionThis = multiLineTextSnippetType2.interaction
                    if (interactionThis != null) {
                        interactionThis.onButtonClick(container.buttonData)
                    }
                } else {
                    val interaction2 = multiLineTextSnippetType2.interaction
                    if (interaction2 != null) {
                        interaction2.onMultilineTextSnippetType2Clicked(multiLineTextSnippetType2.currentData)
                    }
                }
            }
        }
    }
}
