/*
 * Runs one of two deferred jobs, chosen by the constructor that built it. With an adapter, it
 * re-notifies one item with a CompletelyVisiblePayload(false) payload. With a
 * ZV2ResCardCarouselType15, it preloads the images of the media items just before and after a
 * position. The kind field records which job was chosen, and target holds the adapter or the
 * carousel.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.ZV2ResCardCarouselType15

class CarouselPrefetchTask : Runnable {
    /**
     * 0 for the adapter constructor and 1 for the carousel one; run casts target to match it.
     */
    val kind: Int
    val target: Any?
    val position: Int

    constructor(target: RecyclerView.Adapter<*>?, position: Int) {
        this.kind = 0
        this.target = target
        this.position = position
    }

    constructor(position: Int, type: ZV2ResCardCarouselType15) {
        this.kind = 1
        this.target = type
        this.position = position
    }

    override fun run() {
        if (kind == 0) {
            val adapter = target as RecyclerView.Adapter<*>?
            adapter?.notifyItemChanged(position, CompletelyVisiblePayload(false))
            return
        }

        val type = target as ZV2ResCardCarouselType15

        // Preload the images of the neighbouring carousel items
        val indicies =
            CollectionUtils2.listOfElements<Int>(arrayOf(position.minus(1), position.plus(1)))

        for (num in indicies) {
            val number = num

            val carouselData = type.snippetData

            if (carouselData != null) {
                val items = carouselData.mediaItems
                if (items != null) {
                    val index = number
                    // The remainder wraps the index around the list: with 5 items, position 4 asks
                    // for 5 % 5 = 0, the first item, but Kotlin's % keeps the sign, so position 0
                    // asks for -1.
                    val mediaSnippetData = getItemOrNull(
                        index % items.size,
                        items
                    )

                    if (mediaSnippetData != null) {
                        val itemData = mediaSnippetData.mediaContent
                        val imageData = itemData?.payload as? ImageData

                        if (imageData != null) {
                            val baseSnippetData: BaseSnippetData? = type.snippetData

                            // With no snippet data, one visible card is assumed.
                            ImageDimensionUtils.checkDimensions(imageData, baseSnippetData?.visibleCards ?: 1f, null)
                            ImageDimensionUtils.loadImage(imageData)
                        }
                    }
                }
            }
        }
    }
}
