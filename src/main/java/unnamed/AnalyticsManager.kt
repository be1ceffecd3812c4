package unnamed

/** The analytics tracker under the name that the network and media code call it by. */
typealias AnalyticsManager = AnalyticsTracker2
