/*
 * Function0 that returns a new AnalyticsEvents on every invoke, shared through one static
 * instance.
 */
package unnamed

class AnalyticsEventsSupplier : Function0<AnalyticsEvents> {
    override operator fun invoke(): AnalyticsEvents {
        return AnalyticsEvents()
    }

    companion object {
        @JvmField
        val instance = AnalyticsEventsSupplier()
    }
}
