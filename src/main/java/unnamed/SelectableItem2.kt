package unnamed

import java.io.Serializable

/**
 * A universal model defining that an item has an id and is selectable.
 */
interface SelectableItem2 : TrackableItem, Serializable {
    /**
     * Both nullable, so an unset selection differs from false.
     */
    val id: String?
    var isSelected: Boolean?
}
