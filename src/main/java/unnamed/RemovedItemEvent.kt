/*
 * Event carrying one removed list item, printed as Removed[item].
 */
package unnamed

class RemovedItemEvent(val item: ListItemModel) {
    override fun toString(): String {
        return "Removed[$item]"
    }
}
