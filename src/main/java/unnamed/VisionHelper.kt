package unnamed

import android.content.Context
import java.util.Collections
import java.util.HashSet
import java.util.Objects

/**
 * Holds the host app's commons-kit communicator and the application context.
 */
object VisionHelper {
    @JvmField
    var appContext: Context? = null

    /** The host app's communicator; the app registers it at start. */
    @JvmField
    var communicator: CommonsKitCommunicator? = null

    @JvmStatic
    fun getCommunicator(): CommonsKitCommunicator? = communicator

    @JvmStatic
    @JvmOverloads
    fun sendUiEvent(
        uiType: LaunchSource,
        uiEventType: ViewLifecycleState,
        screenName: String? = null
    ) {
        communicator?.onUiEvent(uiType, uiEventType, screenName)
    }

    @JvmStatic
    fun sendStatusEvent() {
        communicator?.onStatusEvent()
    }

    @JvmStatic
    fun logOpenedBy(screenName: String?) {
        communicator?.onOpenedBy(screenName)
    }

    /** The communicator, or null while the app has registered none. */
    @JvmStatic
    fun maybeRequestAccessibilityPlay(): CommonsKitCommunicator? = communicator

    /** Reports a commons screen's error, named by name, with the values it concerns. */
    @JvmStatic
    fun logException(name: String, values: List<String?>) {
        AnalyticsTracker2.logException(IllegalStateException("$name $values"))
    }

    @JvmStatic
    fun requireCommunicator(): CommonsKitCommunicator =
        communicator ?: throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")

    @JvmStatic
    fun unmodifiableSetOf(elements: Array<Any?>): Set<Any?> {
        // Nulls and duplicates are rejected, e.g. [a, b, a] throws on the second a; the returned
        // set cannot be modified.
        val hashSet = HashSet<Any?>(elements.size)
        for (element in elements) {
            Objects.requireNonNull(element)
            if (!hashSet.add(element)) {
                throw IllegalArgumentException("duplicate element: $element")
            }
        }
        return Collections.unmodifiableSet(hashSet)
    }
}
