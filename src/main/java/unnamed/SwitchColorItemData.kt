/*
 * Holds a mutable index, the items exposed as a read-only List, and an optional color config.
 */
package unnamed

import com.zomato.ui.lib.data.config.SwitchColorConfig

class SwitchColorItemData(
    var index: Int,
    items: ArrayList<TitleEndButtonListData>?,
    val colorConfig: SwitchColorConfig?
) : UniversalItemData {

    val items: List<TitleEndButtonListData>? = items
}
