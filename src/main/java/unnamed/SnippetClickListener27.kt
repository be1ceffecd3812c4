/*
 * One click listener shared by three snippet kinds, chosen by type. 0 forwards a type 18 snippet's
 * data, 1 forwards a selected gallery item, and any other value sends an order history rating.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18Data
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextPagerAdapter
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2

class SnippetClickListener27(val type: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        // target and payload must match the classes each branch expects, since they are cast with
        // as and a mismatch throws ClassCastException. A null interaction makes the click do
        // nothing.
        when (type) {
            0 -> {
                val snippet = target as TagTitleSubtitleContentFooterType18
                val data = payload as TagTitleSubtitleContentFooterType18Data
                snippet.interaction?.onDataClicked(data)
            }
            1 -> {
                val adapter = target as ImageTextPagerAdapter
                val galleryItemData = payload as CarouselGalleryRvDataItem
                adapter.interaction?.onItemSelected(galleryItemData)
            }
            else -> {
                val snippet = target as OrderHistorySnippetType2
                val buttonData = payload as ButtonData
                val interaction = snippet.interaction
                if (interaction != null) {
                    // The current rating is read from the snippet's data at click time and may be
                    // null.
                    interaction.onRatingSelected(buttonData.clickAction, snippet.data?.bottomContainer?.ratingContainerV2?.rating)
                }
            }
        }
    }
}
