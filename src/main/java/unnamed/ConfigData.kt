/*
 * Holds mutable item data: two bounds, a label, a selected index starting at -1, three texts
 * defaulting to empty, and a 5000 ms timeout.
 */
package unnamed

import com.calvizo.storeob.R

class ConfigData : UniversalItemData {

    var minBound = -2147483647
    var maxBound = -2147483647

    var label: String? = null
    var selectedIndex = -1
    var primaryText: String = ""
    var secondaryText: String = ""
    var tertiaryText: String = ""

    init {
        // The looked-up dimension is not stored.
        ResourceUtils.getDimen(R.dimen.nitro_vertical_padding_28)
    }

    var timeoutMillis = 5000
}
