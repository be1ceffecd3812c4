/*
 * Chooses per-side pixel spacing for one list item by its runtime type, reading dimension
 * resources through the factory's context. Any side that the item's type does not set returns
 * Integer.MIN_VALUE, and each getter reads the resource again on every access.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.lib.utils.rv.data.TitleRvData

class ItemSpacing2(val item : SnippetData?, val factory: SpacingFactory) : SpacingConfig3{
    override val topSpacing: Int get() = Integer.MIN_VALUE

    override val bottomSpacing: Int get() = if (item is TitleRvData) {
        getPixelOffset(factory.context, R.dimen.sushi_spacing_mini)
    } else {
        Integer.MIN_VALUE
    }

    /**
     * A CarouselGalleryRvData gets base spacing on the left and right, while a TitleRvData gets
     * nano on the left and mini below.
     */
    override val leftSpacing: Int get() = when (item) {
        is CarouselGalleryRvData -> getPixelOffset(factory.context, R.dimen.sushi_spacing_base)
        is TitleRvData -> getPixelOffset(factory.context, R.dimen.sushi_spacing_nano)
        else -> Integer.MIN_VALUE
    }

    override val rightSpacing: Int get() = if (item is CarouselGalleryRvData) {
        getPixelOffset(factory.context, R.dimen.sushi_spacing_base)
    } else {
        Integer.MIN_VALUE
    }
}
