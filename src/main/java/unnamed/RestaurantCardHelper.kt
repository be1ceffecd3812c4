package unnamed

import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.AnimDuration
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1

/**
 * Binds a ZV2RestaurantCartType1 card: its image, the bottom containers that scroll one after the
 * other in its view switcher ([snippetVhImpl]), and the card tap, which goes to the interaction
 * with the card's click action and the given secondary action.
 */
class RestaurantCardHelper(val view: View) {

    private val image: ZRoundedImageView? = view.findViewById(R.id.image)

    /** The bottom-container holder: its event source pauses the scroll, its loader follows the window. */
    val snippetVhImpl = BottomContainerViewHolder(
        view.findViewById<LinearLayout>(R.id.circular_views_switcher), null, AnimDuration(3300L), null
    )

    private var interaction: ClickableEvent? = null

    private var data: V2RestaurantCardDataType1? = null

    fun setInteraction(interaction: ClickableEvent?) {
        this.interaction = interaction
    }

    fun bind(data: V2RestaurantCardDataType1?, clickAction: ActionItemData? = null) {
        this.data = data
        image?.bindImageVisibility(data?.imageData)
        snippetVhImpl.setData(ViewSwitcherData(data?.getBottomContainers(), LinkedHashSet(), 0, null))
        view.setOnClickListener {
            (interaction as? CarouselActionHandler)?.handleAction(data, data?.clickAction, clickAction)
        }
    }

    /** A toggle (bookmark) payload: the bound card's right toggle button takes its state. */
    fun onToggle(payload: TogglePayload) {
        data?.rightToggleButton?.isSelected = payload.state
    }
}
