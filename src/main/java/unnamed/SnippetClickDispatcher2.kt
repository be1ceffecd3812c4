/*
 * Routes a click to the snippet that owns it. The viewType fixed at construction decides how the
 * container is cast and which interaction callback receives that snippet's current data or action.
 * The clicked view passed to onClick is never read.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.library.zomato.uikit.snippets.v2.v2type1.V2VideoPreviewType1View
import com.zomato.ui.atomiclib.molecules.ZCheckBoxType2Snippet
import com.zomato.ui.lib.organisms.snippets.crystal.type10.CrystalSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ZImageCollectionSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.ZV3ImageTextSnippetType74
import com.zomato.ui.lib.organisms.snippets.progress.type1.ZProgressSnippetType1

// Click listener shared by several snippet views; viewType tells which snippet the container is.
class SnippetClickDispatcher2(@JvmField val container: ViewGroup, @JvmField val viewType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each branch casts the container to one snippet class, so a container that does not match
        // its viewType throws ClassCastException.
        when (viewType) {
            0 -> {
                val snippet = container as V2VideoPreviewType1View
                snippet.interaction
            }
            1 -> (container as ZCheckBoxType2Snippet).checkBox.toggle()
            2 -> {
                val snippet = container as CrystalSnippetType10
                snippet.interaction?.onAction(snippet.currentData?.imageData?.clickAction)
            }
            3 -> {
                val snippet = container as ZImageCollectionSnippetType1
                snippet.interaction?.onImageClick(
                    snippet.data?.rightContainerData?.topContainerData?.container1Data?.imageData?.clickAction
                )
            }
            4 -> {
                val snippet = container as ZV2ImageTextSnippetType59
                snippet.interaction?.onType59SnippetClicked(snippet.currentData)
            }
            5 -> (container as ZV3ImageTextSnippetType22).run { interaction?.onTitleClick(snippetData) }
            6 -> {
                val snippet = container as ZV3ImageTextSnippetType74
                snippet.interaction?.onSnippetClick(snippet.snippetData)
            }
            else -> {
                // Any viewType outside 0 to 6, negative values included, lands here and is treated
                // as a progress snippet.
                val snippet = container as ZProgressSnippetType1
                val progress = snippet.progressBar?.progress
                // var2 carries the current progress, or an empty string when the progress bar is
                // absent; for example, progress 40 gives "40".
                val trackingParams = linkedMapOf(Pair("var2", progress?.toString() ?: ""))
                // The tap is tracked before the button callback runs, and both use the same right
                // button data.
                TrackingEventSender.trackWithType(snippet.snippetData?.rightButtonData, "tap", trackingParams)
                snippet.interaction?.onButtonClick(snippet.snippetData?.rightButtonData)
            }
        }
    }
}
