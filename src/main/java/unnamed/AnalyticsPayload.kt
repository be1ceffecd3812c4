package unnamed

/**
 * One row for an analytics table: the table's name and the row's values, as the trackers hand it
 * to AnalyticsTracker2.
 */
data class AnalyticsPayload(val tableName: String?, val values: Map<String, Any?>)
