/*
 * Offers static helpers that hand lifecycle tracking and exception logging to the shared log
 * executor and push timed events into the current session's analytics queue. The analytics config
 * is initialised once, the first time the object is used.
 */
package unnamed

object TrackingHelper {
    @JvmField
    val ENABLED: Boolean

    init {
        AnalyticsConfig.getInstance().init()
        ENABLED = false
    }

    @JvmStatic
    fun trackLifecycle(event: LifecycleState?, componentType: ComponentType?, componentId: String?) {
        ExecutorPools.logExecutor.execute(TrackingRunnable(componentType, event, componentId, 2))
    }

    @JvmStatic
    fun isNotEmpty(str: String?): Boolean {
        return str != null && str.isNotEmpty()
    }

    @JvmStatic
    fun logException(th: Throwable?) {
        th?.message
        ExecutorPools.logExecutor.execute(ExceptionLogRunnable(th))
    }

    @JvmStatic
    fun trackTimedEvent(str: String?) {
        // Null or empty event names are ignored.
        if (str == null || !isNotEmpty(str)) {
            return
        }
        val sessionState = AppComponent.getInstance().sessionState
        // The event time is measured from session start. A session that began at 10000 ms with an
        // event at 12500 ms records 2500.
        val currentTimeMillis = System.currentTimeMillis() - sessionState.startTime
        val analyticsQueue: AnalyticsQueue = sessionState.queue
        analyticsQueue.eventSink.accept(
            QueueEvent(
                analyticsQueue,
                currentTimeMillis,
                str
            )
        )
    }

    enum class ComponentType {
        ACTIVITY,
        FRAGMENT,
        DEEPLINK,
        APPLICATION
    }

    enum class LifecycleState {
        ATTACHED, CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED, DETACHED, LOADED, TRIGGERED, RECEIVED, ON_CREATE_START, ON_CREATE_END, ON_RESUME_REACHED
    }
}
