// Stand-in for the analytics SDK's debug-event table (com.library.zomato.jumbo2, not served by any
// registry): a built event is its name and its variables, handed to the app's analytics tracker.
package com.library.zomato.jumbo2.tables

import unnamed.AnalyticsTracker2

class AppDebugEventsTracking(
    @JvmField val eventName: EventName?,
    @JvmField val variables: Map<String, String>
) {
    enum class EventName {
        API_CURL
    }

    override fun toString(): String = "AppDebugEventsTracking($eventName, $variables)"

    class Builder {
        var eventName: EventName? = null
        var params: Map<String, String>? = null
        var extras: Map<String, String>? = null
        var extraDetails: Map<String, String>? = null
        var variables: Map<String, String>? = null

        fun build(): AppDebugEventsTracking =
            AppDebugEventsTracking(eventName, listOfNotNull(params, extras, extraDetails, variables).fold(emptyMap()) { all, map -> all + map })

        /** Builds the event and hands it to the tracker. */
        fun send() {
            AnalyticsTracker2.track(build())
        }

        fun track() = send()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun buildPayload(event: AppDebugEventsTracking): Map<String, String> =
            event.variables + ("event_name" to (event.eventName?.name ?: ""))
    }
}
