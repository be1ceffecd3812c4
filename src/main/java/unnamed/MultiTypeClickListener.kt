/*
 * Routes one click to one of four snippet interactions, chosen by clickKind, with target and
 * payload cast to the types that kind expects. Kinds 0, 1 and 2 call the target's interaction
 * directly; any other value is treated as a restaurant card whose first image's click action is
 * handled. A kind that does not match the runtime types of target and payload throws
 * ClassCastException on click.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18Data
import com.library.zomato.uikit.snippets.type75.ImageMultipleTitlesType75Data
import com.library.zomato.uikit.snippets.type75.ImageMultipleTitlesType75View
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextPagerAdapter
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.V2RestaurantCardDataType7
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ZV2RestaurantCardType7

class MultiTypeClickListener(val clickKind: Int, val target: Any?, val payload: Any?): View.OnClickListener{

    override fun onClick(v: View?) {
        when(clickKind){
            0 -> {
                val snippet = target as TagTitleSubtitleContentFooterType18
                val data = payload as TagTitleSubtitleContentFooterType18Data
                // The cast payload goes unused here; the right-button callback takes no argument,
                // and a null interaction makes the click do nothing.
                snippet.interaction?.onRightButtonClick()
            }
            1-> {
                val view = target as ImageMultipleTitlesType75View
                val data = payload as ImageMultipleTitlesType75Data
                view.interaction?.onSubtitleClick(data)
            }
            2 -> {
                val adapter = target as ImageTextPagerAdapter
                val item = payload as CarouselGalleryRvDataItem
                adapter.interaction?.onItemSelected(item)
            }
            else -> {
                val card = target as ZV2RestaurantCardType7
                val cardData = payload as V2RestaurantCardDataType7
                val interaction = card.interaction
                if (interaction != null) {
                    // When this lookup yields null, handleClickAction still runs, with a null
                    // click action.
                    val imageData = CollectionUtils.getItemAt(0, cardData.imageItems) as ImageTitleWithGradientData?
                    interaction.handleClickAction(imageData?.clickAction)
                }
            }
        }

    }
}
