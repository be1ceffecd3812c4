package unnamed

/**
 * What an auto-scrolling bottom container shows (AutoScrollBase.state): its [items], the keys
 * that pause the scroll while any is held ([activeKeys], e.g. "not completely visible"), the item
 * shown first ([index]) and whether the rotation is [stopped] (no item expanded, no scroll).
 * [isScheduled] is true while the next scroll is posted.
 */
class ViewSwitcherData<T>(
    val items: List<T>?,
    val activeKeys: MutableSet<String>?,
    val index: Int?,
    var stopped: Boolean?
) {
    var isScheduled: Boolean = false
}
