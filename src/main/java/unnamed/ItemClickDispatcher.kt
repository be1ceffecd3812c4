/*
 * Routes a click to one of three actions chosen by kind, casting target and extra to the types
 * that branch expects, so a mismatch throws ClassCastException. Kind 0 only calls the footer
 * callback; kind 1 and every other kind first report the click to a tracker, then pass the data to
 * the view's interaction.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType6Data

class ItemClickDispatcher(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (kind) {
            0 -> {
                val snippet = target as TagTitleSubtitleContentFooterType18
                snippet.interaction?.onFooterClicked()
            }

            1 -> {
                val data = target as V2ImageTextSnippetDataType2
                val snippetView = extra as ImageTextType2SnippetView
                val provider = TrackingRegistry.trackerProvider
                if (provider != null) {
                    provider.ensureTracker()
                    TrackerHolder.tracker.trackClick(data)
                }
                snippetView.interaction?.onImageTextType2Clicked(data)
            }

            else -> {
                val model = target as BGLayoutType6Data
                val layoutView = extra as BgLayoutType6View
                // Tracking is skipped when no tracker is returned; the click callback below runs
                // either way.
                TrackingUtils.getSnippetTracker()?.trackClick(model)
                layoutView.interaction?.onBgLayoutClicked(model.actionData)
            }
        }
    }

}
