/*
 * Forwards tracking events and errors to the app's shared analytics helpers. Each event's props
 * are merged with an event type and default properties before sending.
 */
package unnamed

import android.content.Context
import com.calvizo.onboarding.OnboardingApplication
import kotlinx.coroutines.CoroutineScope

object AnalyticsTracker3 : EventTracker {

    override fun track(eventName: String, type: String?, props: HashMap<String, Any?>?) {
        // event_type is put after the caller's props, so a prop with that key is overwritten.
        val params = HashMap<String, Any?>().apply {
            props?.let { putAll(it) }
            put("event_type", type)
        }
        val defaults = ZeroArgLambda()
        // The sorted map sends keys in alphabetical order, and defaults added last override params
        // with the same key.
        val propertyMapTemp = sortedMapOf<String, Any?>().apply {
            putAll(params)
            defaults.defaultProperties?.let { putAll(it) }
        }

        AppEventTracker.trackEvent(
            eventName = eventName,
            properties = propertyMapTemp
        )
    }

    override fun logError(throwable: Throwable) {
        TrackingHelper.logException(throwable)
    }

    /**
     * Each read builds a new scope with a fresh job, so cancelling one scope does not affect
     * scopes read later.
     */
    override val scope: CoroutineScope
        get() = CoroutineScope(FlowEmitter.newJob().plus(IoDispatcher.dispatcher))
    override val context: Context
        get() = OnboardingApplication.getAppContext()

}
