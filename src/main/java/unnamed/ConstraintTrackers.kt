/*
 * Builds four state trackers at construction, and each one shares the application context and the
 * given task executor.
 */
package unnamed

import android.content.Context
import android.os.Build

class ConstraintTrackers(context: Context, taskExecutor: TaskExecutor){
    val batteryChargingTracker: StateTracker<Boolean>
    val batteryNotLowTracker: BatteryNotLowTracker
    val networkStateTracker: StateTracker<NetworkState>
    val storageNotLowTracker: StateTracker<Boolean>

    init {
        // The trackers receive the application context, not the context passed in.
        val appContext = context.applicationContext
        batteryChargingTracker = BatteryChargingTracker(appContext, taskExecutor)
        batteryNotLowTracker = BatteryNotLowTracker(appContext, taskExecutor)
        // API level 24 and above get NetworkStateTracker and older devices get
        // LegacyNetworkStateTracker; both are typed as the same StateTracker.
        networkStateTracker = if (Build.VERSION.SDK_INT >= 24) NetworkStateTracker(
            appContext,
            taskExecutor
        ) else LegacyNetworkStateTracker(appContext, taskExecutor)
        storageNotLowTracker = StorageNotLowTracker(appContext, taskExecutor)
    }
}
