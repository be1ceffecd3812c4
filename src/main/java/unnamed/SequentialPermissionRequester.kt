/*
 * Asks a list of permission requests one at a time, calling onRequest only on those not yet
 * granted. After the last request it reports onGranted or onDenied.
 */
package unnamed

import java.lang.ref.WeakReference

class SequentialPermissionRequester(
    activity: WeakReference<HostActivity?>,
    granted: () -> Unit,
    denied: () -> Unit,
    onEvent: (PermissionResult) -> Unit
) {
    var requestIndex = 0
    val requests: ArrayList<PermissionRequest> = ArrayList()
    val onEvent: (PermissionResult) -> Unit
    val activityRef: WeakReference<HostActivity?>
    val permissionHelper: MapCallbackHolder?
    val onGranted: () -> Unit
    val onDenied: () -> Unit

    fun requestNext() {
        // Handle end of requests
        if (requestIndex >= requests.size) {
            // Every request is checked again at the end, so the result reflects the grants as they
            // stand now. An empty list reports granted at once.
            var allGranted = true
            for (request in requests) {
                allGranted = allGranted && request.isGranted()
            }
            // The index is reset so the same list can be walked again.
            requestIndex = 0
            if (allGranted)
                onGranted()
            else
                onDenied()
            return
        }

        // Process current request
        val currentRequest = requests[requestIndex]
        // An ungranted request triggers onRequest and returns without advancing. Granted requests
        // are skipped by recursing to the next one.
        if (!currentRequest.isGranted()) {
            currentRequest.onRequest()
        } else {
            ++requestIndex
            requestNext()
        }
    }

    init {
        val host = activity.get()
        // The helper is created only if the activity is still reachable when this object is built;
        // otherwise it stays null.
        permissionHelper = if (host != null) MapCallbackHolder(host) else null
        this.activityRef = activity
        this.onGranted = granted
        this.onDenied = denied
        this.onEvent = onEvent
    }

}
