/*
 * Untyped list item pairing an optional type string with any item data.
 */
package unnamed

data class ZMultiScrollViewRvDataItem(
    val type: String? = null,
    val itemData: Any? = null
)
