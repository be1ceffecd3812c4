package unnamed

/**
 * A divider row of a list; Data is its data.
 */
object DividerSnippet {
    open class Data : UniversalItemData
}
