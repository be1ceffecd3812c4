/*
 * Constrains work whose constraints set requiresMetered; a false tracked value means unsatisfied.
 */
package unnamed

class n00(tracker: StateTracker) :
    tv0<Boolean>(tracker) {
    override val uid: Int = 6

    override fun isConstrained(workSpec: fo7): Boolean {
        return workSpec.constraints.requiresMetered
    }

    override fun isUnsatisfied(value: Boolean): Boolean {
        return !value
    }
}
