/*
 * Prefetches the images on either side of a carousel position. Each neighbour whose media payload
 * is an ImageData is first sized for the carousel's visible card count and then loaded.
 */
package unnamed

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselType3

class CarouselPageRunnable(
    val index: Int,
    val carousel: ZV2ResCardCarouselType3,
) : Runnable {
    override fun run() {
        val seen = arrayOf(index - 1, index + 1)
        for (i in CollectionUtils2.listOf(*seen)) {
            carousel.currentCarouselData?.mediaList?.let { list ->
                val container = carousel.currentCarouselData
                // Falls back to 1 when the carousel data has no items, so the modulo never divides by
                // zero.
                val count = container?.mediaList?.size?.takeIf { it > 0 } ?: 1
                // Wraps a neighbour past the end: with index 3 and four items, an i of 4 becomes
                // slot 0. In Kotlin, an i of -1 stays -1 after the modulo.
                val slot = getItemOrNull(i % count, list)
                val img = slot?.mediaContent?.payload as? ImageData
                if (img != null) {
                    val v = carousel.currentCarouselData?.visibleCards ?: 1f
                    ImageDimensionUtils.checkDimensions(img, v, null)
                    ImageDimensionUtils.loadImage(img)
                }
            }
        }
        // Set even when no neighbour held an image.
        carousel.currentCarouselData?.neighbourImagesPrefetched = true
    }
}
