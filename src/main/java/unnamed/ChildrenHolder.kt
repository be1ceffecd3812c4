package unnamed

/**
 * An item that holds a list of child items (a carousel, a container, a tab row). Implementations
 * give their children as either [items] or [children]; the other name and [getChildItems] read it.
 */
interface ChildrenHolder {
    val items: List<Any?>?
        get() = null

    val children: List<Any?>?
        get() = items

    fun getChildItems(): List<Any?>? = children
}
