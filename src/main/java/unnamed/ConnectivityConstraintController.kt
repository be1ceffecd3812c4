/*
 * Treats work that needs a CONNECTED network as constrained, and reads a NetworkState to decide
 * whether that need is currently unmet.
 */
package unnamed

import android.os.Build

class ConnectivityConstraintController(tracker: WorkConstraintsTracker) :
    ConstraintController<NetworkState>(tracker) {
    override val limit: Int = NETWORK_CONNECTED_LIMIT

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
    }

    override fun isValueConstrained(value: NetworkState): Boolean {
        // From API 26 on, a network that is connected but not validated still counts as
        // constrained; below API 26, being connected is enough.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            !value.isConnected || !value.isValidated
        } else {
            !value.isConnected
        }
    }

    companion object {
        private const val NETWORK_CONNECTED_LIMIT = 7
    }
}
