/*
 * Runs one click behavior chosen by actionType on a view captured at construction, casting target
 * to the view type for that case. A target of another type throws ClassCastException. Case 0 does
 * nothing. Case 1 forwards the snippet's action item. Cases outside 0 to 2 re-fire the view's
 * button click.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.library.zomato.uikit.snippets.type37.TitleSubtitleType37View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19

class IndexedClickListener(private val target: ViewGroup, private val actionType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> (target as TitleSubtitleType37View).run {

            }
            1 -> with(target as CrystalSnippetType9View) {
                interaction?.onActionClick(snippetData?.actionItemData)
            }

            2 -> with(target as ZV2ImageTextSnippetType19) {
                // A non-empty overlay tracking list sends the image data to the tracker; otherwise
                // the whole snippet data is sent. The click callback then runs only when
                // snippetData exists.
                if (!snippetData?.overlayContainerData?.trackingDataList.isNullOrEmpty()) {
                    TrackingRegistry.getTracker()?.reportFailure(snippetData?.imageData as? TrackableItem)
                } else {
                    TrackingRegistry.getTracker()?.reportFailure(snippetData as? TrackableItem)
                }
                snippetData?.let { interaction?.onV2ImageTextSnippetType19Clicked(it) }
            }

            else -> (target as InfoRailType4View).run {
                button.callOnClick()
            }
        }
    }
}
