package unnamed

import android.os.Bundle

/**
 * Collects the string parameters of an analytics screen event into a Bundle.
 */
class ScreenParamsBuilder {
    val bundle = Bundle()

    fun put(key: String, value: String?) {
        bundle.putString(key, value)
    }
}
