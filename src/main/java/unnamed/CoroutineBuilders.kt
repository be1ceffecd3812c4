package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * kotlinx.coroutines' launch under the name that its callers use, also in the form that passes the
 * mask of defaulted arguments, and the location kit's start of a location fetch.
 */
object CoroutineBuilders {

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, block = block)

    /** Bit 1 of the mask leaves the context at its default; bit 2, the start, is always default. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        block = block
    )

    /**
     * Starts location updates with the given config and reports them to the callback. The fetcher
     * becomes the kit's current one (LocationKitBridgeHolder.locationFetcher).
     */
    @JvmStatic
    internal fun startLocationFetch(callback: SnippetCallbacks2?, config: LocationConfig) {
        val fetcher = LocationFetcher(callback, config)
        LocationKitBridgeHolder.locationFetcher = fetcher
        fetcher.requestUpdates()
    }
}
