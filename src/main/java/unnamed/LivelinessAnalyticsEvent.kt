/*
 * Adds section "liveliness" to the parent's default parameters, creating the map if needed.
 */
package unnamed

class LivelinessAnalyticsEvent : AnalyticsTracker() {
    override fun getDefaultParams(): HashMap<String, Any?> =
        (super.getDefaultParams() ?: HashMap()).apply { put("section", "liveliness") }
}
