package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AnimDuration
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Binds what a ZV2ResCardType3 card leaves to its helper: the title, subtitle and subtitle2 texts
 * and the image (top corners rounded), styled and sized by the card's ResCardDefaultConfigData,
 * and the card tap, which goes to the interaction (when it handles card actions) with the given
 * secondary action (the card data has no click action of its own; a carousel card's media items
 * carry theirs). [viewSwitcher] is the card's auto-scrolling bottom-container holder: its event
 * source pauses the scroll, its loader follows the window.
 */
class ResCardHelper(val view: View) {

    private val title: ZTextView? = view.findViewById(R.id.title)
    private val subtitle: ZTextView? = view.findViewById(R.id.subtitle)
    private val subtitle2: ZTextView? = view.findViewById(R.id.subtitle2)
    private val image: ImageView? = view.findViewById(R.id.image)

    val viewSwitcher = BottomContainerViewHolder(
        view.findViewById<LinearLayout>(R.id.circular_views_switcher), null, AnimDuration(3300L), null
    )

    private var interaction: ClickableEvent? = null

    fun setInteraction(interaction: ClickableEvent?) {
        this.interaction = interaction
    }

    fun bind(data: ZV2ResCardType3Data?, secondaryClickAction: ActionItemData?, defData: ResCardDefaultConfigData) {
        title?.bindTextDataDefaults(defData.titleData)
        subtitle?.bindTextDataDefaults(defData.subtitleData)
        subtitle2?.bindTextDataDefaults(defData.subtitle2Data)
        image?.let {
            it.layoutParams?.apply {
                width = defData.imageDimension.viewportWidth
                height = defData.imageDimension.viewportHeight
            }
            it.setTopRoundedOutline(defData.cornerRadius)
            it.bindImageVisibility(data?.imageData)
        }
        view.setOnClickListener {
            (interaction as? CarouselActionHandler)?.handleAction(data, null, secondaryClickAction)
        }
    }
}
