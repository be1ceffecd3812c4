/*
 * One click listener class serves several unrelated hosts: type picks which class _this is cast to
 * and which action runs, and the cast must match or onClick throws ClassCastException. Most
 * branches pass the host's current data to its interaction or listener callback through safe
 * calls, so a missing callback makes the click do nothing.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26View
import com.library.zomato.uikit.snippets.type88.ImageTextSnippetType88View
import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.ZV2ImageTextSnippetType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.ZV3ImageTextSnippetType74
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetItemViewHolder

class ClickActionListener6(val type: Int, val _this: Any) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (type) {
            0 -> {
                with(_this as TitleSubtitleSnippetType26View) {
                    interaction?.onSnippetData(currentData)
                }
            }
            1 -> {
                _this as ImageTextSnippetType88View
            }
            2 -> {
                with(_this as QrAssetFragment) {
                    // The back-click event is tracked before the fragment handles the back press.
                    tracker.trackEvent(QrAssetEvents.back_button_clicked, null)
                    handleBackPress()
                }
            }
            3 -> {
                with(_this as ZV2ImageTextSnippetType58) {
                    // The same button data goes to tracking first and then to the interaction.
                    TrackingEventSender.trackClick(snippetData?.bottomContainer?.buttonData)
                    interaction?.onButtonClicked(snippetData?.bottomContainer?.buttonData)
                }
            }
            4 -> {
                with(_this as ZV3ImageTextSnippetType22) {
                    interaction?.onButtonClick(snippetData?.button)
                }
            }
            5 -> {
                with(_this as ZV3ImageTextSnippetType74) {
                    interaction?.onSnippetClick(snippetData)
                }
            }
            else -> {
                // Every type outside 0 to 5 lands here.
                with(_this as PlanWidgetItemViewHolder) {
                    // Copying boundItem into a local lets the null check smart-cast it, and a
                    // holder with no bound item ignores the click.
                    val item = boundItem
                    if (item != null) {
                        listener?.onItemClicked(item)
                    }
                }
            }
        }
    }
}
