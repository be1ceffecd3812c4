package unnamed

/**
 * A horizontal list that scrolls by itself (AutoScrollCarousel): its items.
 */
class AutoScrollCarouselData(
    override val items: List<UniversalItemData>? = null
) : DataBase()
