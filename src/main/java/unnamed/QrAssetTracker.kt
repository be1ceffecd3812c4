/*
 * Builds default tracking parameters once from the common parameters plus fixed feature and page
 * values and the given flow, and returns them from getDefaultParams. reportException sends
 * exception_occurred with the message.
 */
package unnamed

import java.util.HashMap

class QrAssetTracker(flow: String?) : BaseTracker(0) {

    val params: HashMap<String, Any?>

    init {
        val defaultParams = commonParams ?: HashMap()
        defaultParams["feature"] = "asset_qr"
        defaultParams["page"] = "QrAssetFragment"
        defaultParams["flow"] = flow
        params = defaultParams
    }

    override fun getDefaultParams(): HashMap<String, Any?> {
        return params
    }

    fun reportException(message: String) {
        trackEvent(QrAssetEvents.exception_occurred, mapOf("message" to message))
    }
}
