package unnamed

/**
 * The holder of the load-more row that a LoadMoreConfig2 creates.
 */
typealias LoadMoreItemView = NitroOverlayViewHolder
