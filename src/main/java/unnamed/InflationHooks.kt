package unnamed

/**
 * Lets the app watch the inflation of async cells; none is registered unless the app sets one.
 */
object InflationHooks {
    @JvmStatic
    var listener: Listener? = null

    interface Listener {
        fun onInflateStart()
    }
}
