/*
 * Click listener that routes a click to one of two snippet views' interaction callbacks, chosen by
 * type. For type 0 it passes the tracking data, cast to SnippetData3, to onDataChanged. Otherwise
 * it passes the button click action to the res card's onRightButtonAction. Each branch casts
 * parent with "as", which throws if the view is of another class.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.library.zomato.uikit.snippets.type64.TitleSubtitleRightButtonType64View
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData

class SnippetClickHandler6(private val parent: ViewGroup, private val trackingData: BaseTrackingData?, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // type 0 handles the type 64 view, any other value the res card type 13
        when (type) {
            0 -> {
                val view = parent as TitleSubtitleRightButtonType64View
                val data = trackingData as SnippetData3?
                view.interaction?.onDataChanged(data)
            }
            else -> {
                val card = parent as ZV2ResCardType13
                // A null trackingData or a null button passes a null click action, through the
                // safe calls below.
                val data = trackingData as ImageTitleWithGradientData?
                card.interaction?.onRightButtonAction(data?.button?.clickAction)
            }
        }
    }
}
