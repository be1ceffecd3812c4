/*
 * Constraint controller for work that requires a metered network. It reports work as constrained
 * whenever the tracked network state falls short of that requirement.
 */
package unnamed

import android.os.Build

class NetworkMeteredController(tracker: StateTracker) :
    ConstraintController<NetworkState>(tracker) {
    override val schedulerLimit: Int = 7
    
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED
    }
    
    override fun isConstrained(value: NetworkState): Boolean {
        // Below API 26 only connectivity counts, so any connected network passes. From 26 the
        // network must be both connected and metered.
        return if (Build.VERSION.SDK_INT < 26) {
            androidx.work.Logger.get()
            !value.isConnected
        } else !value.isConnected || !value.isMetered
    }
    
    companion object {
        private val TAG = androidx.work.Logger.tagWithPrefix("NetworkMeteredCtrlr")
    }
}
