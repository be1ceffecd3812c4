package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultiLineTextSnippetType5

/**
 * One listener for three click kinds; clickType decides how owner and payload are cast.
 */
class SnippetClickListener23(val clickType: Int, val owner: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0: owner is the card view, payload its data. 1: owner is the button, payload the text
        // snippet. Any other value: owner is the layout data, payload its holder.
        when (clickType) {
            0 -> {
                val listener = owner as SnippetBodyCardType16View
                val item = payload as SnippetBodyCardType16Data?
                listener.interaction?.onBookedClick(item)
            }

            1 -> {
                val item = owner as ButtonData?
                val listener = payload as MultiLineTextSnippetType5
                val trackingProvider = TrackingProviderHolder.provider
                // Tracks only when a provider is registered; the button click is forwarded either
                // way.
                if (trackingProvider != null) {
                    trackingProvider.prepareTracking()
                    ClickTracker.trackClick(TrackerRegistry.defaultTracker, item, null, 14)
                }
                listener.interaction?.onButtonClick(item)
            }

            else -> {
                val item = owner as BGLayoutType4Data
                val viewHolder = payload as BGLayoutViewHolder
                // Tracking is skipped when no click tracker is found; the layout click is still
                // forwarded.
                val clickTracker = UiKitConfig.findClickTracker()
                if (clickTracker != null) {
                    ClickTracker.trackClick(clickTracker, item, null, 14)
                }
                viewHolder.interaction?.onBgLayoutClick(item.actionData())
            }
        }
    }
}
