package unnamed

import android.content.Context

/**
 * An interface for tracking events with scope
 */
interface EventTracker2 {
    /**
     * Supplied alongside scope. In track, free-form data goes in customData and key-value pairs go
     * in attr.
     */
    val context: Context

    /**
     * Retrieves the [ContextScope] in which this event tracker operates.
     *
     * @return The [ContextScope] of this event tracker.
     */
    val scope: ContextScope

    /**
     * Logs an event with an optional map of custom data.
     *
     * @param event The name of the event to be logged.
     * @param customData Optional additional data to be logged with the event.
     */
    fun track(
        event: String,
        customData: String? = null,
        attr: HashMap<String, Any?>? = null
    )

    /**
     * log error of throwables
     */
    fun logError(throwable: Throwable)
}
