package unnamed

/**
 * A [ConstraintController] whose condition is met while the tracked value is false.
 */
class BatteryNotChargingController constructor(
    tracker: BatteryStateReceiver
) : ConstraintController<Boolean?>(tracker) {
    val limit: Int = 5

    override fun getSchedulerLimit(): Int {
        return limit
    }

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        // Only work that requires the battery not to be low is held by this controller.
        return workSpec.constraints.requiresBatteryNotLow
    }

    override fun isConditionMet(value: Boolean?): Boolean {
        // Throws when the tracker has no value yet. False counts as met.
        return !value!!
    }
}
