package unnamed

/** Data of a scrolling list that keeps its scroll state in [scrollData]. */
interface ScrollDataProvider {
    val scrollData: ScrollData
}
