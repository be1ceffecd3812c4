package unnamed

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

/**
 * Moved from LenientFormatter, unchanged: Firebase's analytics-connector component factory, which
 * no file of the app uses, written against component names that no served library holds. It stays
 * out of the build.
 */
object LenientFormatterLibraryInternals : ComponentInstanceFactory {
    /**
     * As a component factory, this delegates to the analytics connector registrar's component
     * lambda.
     */
    override fun create(container: ComponentLookup): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }
}
