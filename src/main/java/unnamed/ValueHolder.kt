package unnamed

/**
 * The data of a multi-carousel snippet (MultiCarouselItemView): its items, shown [itemsPerPage] to
 * a page, and [value], whether the pager still pages on by itself; a touch on the pager clears it.
 */
class ValueHolder(
    val items: List<ZMultiScrollViewRvDataItem>? = null,
    val itemsPerPage: Int = 1,
    var value: Boolean? = true
) : UniversalItemData
