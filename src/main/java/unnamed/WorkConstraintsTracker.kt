/*
 * Decides whether a WorkSpec's constraints are met right now by checking it against seven
 * controllers built from the given trackers. A controller fails the spec when it applies to the
 * spec and its tracker's current value violates it. The spec passes only when no controller fails.
 * The four network controllers share one network state tracker.
 */
package unnamed

class WorkConstraintsTracker(trackers: ConstraintTrackers) {
    val controllers: List<ConstraintController<*>>

    init {
        val networkStateTracker = trackers.networkStateTracker
        controllers = listOf(
            ChargingConstraintController(trackers.batteryChargingTracker),
            BatteryNotLowController(trackers.batteryNotLowTracker),
            StorageNotLowController(trackers.storageNotLowTracker),
            ConnectivityConstraintController(networkStateTracker),
            NetworkNotRoamingController(networkStateTracker),
            NetworkUnmeteredController(networkStateTracker),
            NetworkMeteredController(networkStateTracker)
        )
    }

    fun areConstraintsMet(workSpec: WorkSpec): Boolean {
        val failedControllers = mutableListOf<ConstraintController<*>>()

        for (controller in controllers) {
            @Suppress("UNCHECKED_CAST")
            with(controller as ConstraintController<Any?>) {
                // isConstrained is checked first, so a tracker is read only for controllers that
                // apply to this spec.
                if (isConstrained(workSpec) && isValueConstrained(tracker.readValue())) {
                    failedControllers.add(controller)
                }
            }
        }
        if (failedControllers.isNotEmpty()) {
            WorkLogger.get()
            // the names of the failed controllers are joined but not used
            failedControllers.joinToString(transform = ControllerNameMapper.INSTANCE)
        }
        return failedControllers.isEmpty()
    }
}
