package unnamed

/**
 * The app's tracking session: when it started and the queue that its timed events go to.
 */
class AppComponent private constructor() {

    @JvmField
    val sessionState = SessionState(System.currentTimeMillis(), AnalyticsQueue())

    class SessionState(@JvmField val startTime: Long, @JvmField val queue: AnalyticsQueue)

    companion object {
        private val instance = AppComponent()

        @JvmStatic
        fun getInstance(): AppComponent = instance
    }
}
