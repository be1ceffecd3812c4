package unnamed

import android.content.Context

/**
 * What the app hands to the UI kits at start: its context and its bridge to them.
 */
object UiKitUtils {
    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    var bridgeProvider: UiKitBridgeProvider? = null
}
