/*
 * Holds mutable display settings, with empty text and selectedIndex -1 by default; the
 * Int-argument constructor sets selectedIndex to 1 instead.
 */
package unnamed

import com.calvizo.storeob.R

class ConfigHolder() {
    var minWidth: Int = -2147483647

    var minHeight: Int = -2147483647

    var title = ""

    var subtitle = ""

    var buttonText = ""

    var selectedIndex: Int = -1

    init {
        ResourceUtils.getDimen(R.dimen.no_content_top_padding)
    }

    constructor(variant: Int) : this() {
        selectedIndex = 1
    }
}
