package unnamed

import android.content.Context
import com.calvizo.onboarding.OnboardingApplication
import com.library.zomato.jumbo2.tables.JEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

/**
 * What the location kit needs from the app: its context, a scope for background work, error
 * logging and analytics events. The app hands it to LocationKitBridgeHolder at start.
 */
object LocationKitBridgeImpl {

    val context: Context
        @JvmName("contextValue") get() = OnboardingApplication.getContext()

    @JvmStatic
    fun getContext(): Context = context

    /** Outlives any screen; a failed job does not cancel the others. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmStatic
    fun logError(t: Throwable) {
        Timber.e(t)
    }

    @JvmStatic
    fun trackEvent(name: String, params: Map<String, String?>) {
        val event = JEvent.Builder()
        event.eventName = name
        event.data = params.toString()
        AnalyticsTracker2.track(event.build())
    }
}
