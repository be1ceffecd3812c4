/*
 * Sends analytics events for a list of tracking entries inside a coroutine. For each entry, it
 * picks a payload by event type, then merges the entry's common payload, the event payload and the
 * caller's commonData into one map. An entry is skipped if it has no payload, no table name, or no
 * TrackingEventSender instance. A map for the table "jevent" goes through
 * AnalyticsManager.trackJEvent; any other table gets an AnalyticsPayload.
 */
package unnamed

import com.zomato.ui.atomiclib.uitracking.TrackingData
import kotlinx.coroutines.CoroutineScope

class TrackingDataSendContinuation(
    val trackingData: List<TrackingData>?,
    val eventType: String,
    val commonData: Map<String, Any>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null list sends nothing.
        val trackings = trackingData ?: return

        for (tracking in trackings) {
            // "tap", "impression" and "served" use their own payload fields, and any other event
            // type is looked up with getPayload. Entries with null eventNames get a null payload.
            val payload = tracking.eventNames?.let { eventNames ->
                when (eventType) {
                    "tap" -> eventNames.tapPayload
                    "impression" -> eventNames.impressionPayload
                    "served" -> eventNames.servePayload
                    else -> eventNames.getPayload(eventType)
                }
            }

            var sender: TrackingEventSender? = TrackingEventSender.instance
            // sender is used only as a check: a null or empty payload, or a missing instance,
            // skips this entry.
            if (payload.isNullOrEmpty()) {
                sender = null
            }

            if (sender != null) {
                // An empty table name is treated as missing, so the entry is skipped.
                val tableName = tracking.tableName?.takeIf { it.isNotEmpty() }
                if (tableName != null) {
                    val commonPayload = tracking.commonPayload ?: ""
                    val mergedData = HashMap<String, Any>()

                    // Parse common properties
                    val commonMap = JsonMapUtils.Helper.parseJsonMap(commonPayload)
                    if (commonMap != null) {
                        mergedData.putAll(commonMap)
                    }

                    // Parse event specific properties
                    if (payload != null) {
                        val payloadMap = JsonMapUtils.Helper.parseJsonMap(payload)
                        if (payloadMap != null) {
                            // Event payload keys are added after common ones, so if both have
                            // "source", the event payload's value wins.
                            mergedData.putAll(payloadMap)
                        }
                    }

                    // Merge in the common data
                    JsonMapUtils.Helper.copyNonNullEntries(mergedData, commonData)

                    // Only an exact, case-sensitive "jevent" takes the jevent path.
                    if (tableName == "jevent") {
                        // Special handling for jevents
                        val jEventMap = AnalyticsHelper.buildJEvent(mergedData)
                        AnalyticsManager.trackJEvent(jEventMap)
                    } else {
                        // Standard tracking event
                        val event = AnalyticsPayload(tableName, mergedData)
                        AnalyticsManager.instance.track(event)
                    }
                }
            }
        }
    }
}
