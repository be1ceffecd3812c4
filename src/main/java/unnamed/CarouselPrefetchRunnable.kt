/*
 * Runnable that warms the image loader with the images of the carousel items on either side of
 * position, then flags the carousel's data as selected. Each step reads the carousel's data
 * afresh, and an item is skipped when the data, the media list, the item, its media or an
 * ImageData payload is missing.
 */
package unnamed

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.ZV2ResCardCarouselType14

public class CarouselPrefetchRunnable(public val position: Int, public val carousel: ZV2ResCardCarouselType14) : Runnable {
    public override fun run() {
        // Loads the images of the neighbouring carousel items ahead of time.
        for (index in CollectionUtils.listOf(arrayOf(position - 1, position + 1))) {
            val carouselData: CarouselData? = carousel.carouselData;
            if (carouselData != null) {
                val mediaItems: List<MediaSnippetType1Data>? = carouselData.mediaItems;
                if (mediaItems != null) {
                    val mediaSnippetData: MediaSnippetType1Data? =
                        CommonUtilsKt.getItemOrNull(index % mediaItems.size, mediaItems) as MediaSnippetType1Data?;
                    if (mediaSnippetData != null) {
                        val media: Media? = mediaSnippetData.mediaContent;
                        val payload: Any? = if (media != null) media.payload else null;
                        val imageData: ImageData? = payload as? ImageData;
                        if (imageData != null) {
                            ImageLoadHelper.applyScaleType(imageData.url, 7, ImageView.ScaleType.FIT_CENTER, null);
                        }
                    }
                }
            }
        }
        // The selected flag is set after prefetching, even when no image was found.
        val carouselData: CarouselData? = carousel.carouselData;
        if (carouselData != null) {
            carouselData.isSelected = true;
        }
    }

}
