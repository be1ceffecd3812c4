package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.Executor

/**
 * Builds the request and preprocessor pipeline once at construction; later calls only register and
 * unregister updates with that request.
 */
class LocationFetcher(
    var callback: SnippetCallbacks2?,
    val config: LocationConfig,
) {
    var locationRequest: LocationRequest
    val client: FusedLocationClient?
    val listener = FetcherLocationCallback(this)
    /**
     * Lazy, so the main looper provider is fetched on the first requestUpdates call, not at
     * construction.
     */
    val looperProvider = lazy { MainLooperProvider.getInstance() }
    val pipeline: ArrayList<SectionResolver>?

    init {
        val preProcesors = arrayListOf<SectionResolver>(
            LocationSanitizer(),
            LocationValidatorPreprocessor(config.validationConfig),
            LocationFilteringPreprocessor()
        )
        // Extra preprocessors are appended after the three built-in ones, so the built-ins always
        // run first.
        pipeline = config.extraPreprocessors.toCollection(preProcesors)
        LocationKitBridgeHolder.ensureInitialized()
        val context: Context = LocationKitBridgeHolder.locationKitBridge.getContext()
        client = FusedLocationClient(context)
        val request: LocationRequestConfig = config.requestConfig
        locationRequest = LocationRequest.Builder(request.priority, request.frequency).run {
            // The fastest accepted update is half the requested interval, e.g. a frequency of
            // 10000 ms allows updates every 5000 ms.
            setMinUpdateIntervalMillis(request.frequency / 2)
            build()
        }
    }

    suspend fun insertLocations(items: List<Location>) {
        try {
            // Eviction runs before the insert, so the new items are never counted or removed by
            // it.
            clearOldLocations()
            LocationDatabaseHolder.getRepository().dao.insertAll(items)
        } catch (t: Throwable) {
            LocationKitBridgeHolder.trackEvent(
                "location_insert_error",
                mapOf("exception_message" to t.message)
            )
            LocationKitBridgeHolder.ensureInitialized()
            LocationKitBridgeHolder.locationKitBridge.logError(t)
        }
    }

    suspend fun clearOldLocations() {
        val count = LocationDatabaseHolder.getRepository().getAllLocations().size
        // Updates per minute at the request interval, e.g. 60000 / 10000 = 6; intervalMillis must
        // be nonzero.
        val previousCount = 60000L / locationRequest.intervalMillis
        // Row limit, e.g. 6 updates per minute times an eviction maxCount of 30 gives 180.
        val maxCount = previousCount * config.evictionConfig.maxCount
        if (count > maxCount) {
            val cutoff = previousCount * config.evictionConfig.maxCount
            LocationDatabaseHolder.getRepository().dao.deleteOldest(cutoff.toInt())
            return
        }
        LocationDatabaseHolder.getRepository().dao.deleteAll()
    }

    @SuppressLint("MissingPermission")
    fun requestUpdates() {
        // Without a client this returns silently and registers nothing.
        val loc_client = client ?: return
        val request = locationRequest
        var looper: Looper? = looperProvider.value
        // Falls back to the calling thread's looper, which must exist.
        if (looper == null) {
            looper = Looper.myLooper()
            ArgChecks.checkNotNull(looper, "invalid null looper")
        }
        val simpleName = LocationUpdateListener::class.java.simpleName
        val callback = listener
        if (callback == null) {
            throw NullPointerException("Listener must not be null")
        }
        // Registers the callback on the looper together with its request and removal actions.
        val holder = LooperListenerHolder(looper, callback, simpleName)
        val unregisterAction = RemoveUpdatesAction(loc_client, holder)
        val registerAction = RequestUpdatesAction(unregisterAction, request)
        val builder = ListenerRegistration.Builder<Any, FetcherLocationCallback>()
        builder.register = registerAction
        builder.unregister = unregisterAction
        builder.holder = holder
        builder.methodKey = 2436
        loc_client.registerListener(builder.build())
    }

    fun removeUpdates() {
        val loc_client = client ?: return
        val simpleName = LocationUpdateListener::class.java.simpleName
        val callback = listener
        if (callback == null) {
            throw NullPointerException("Listener must not be null")
        }
        ArgChecks.checkNotEmpty(simpleName, "Listener type must not be empty")
        // Unregistration uses the same listener and type-name pair as the holder built in
        // requestUpdates.
        loc_client.unregisterListener(LooperListenerHolder.Key(callback, simpleName), 2418)
            .continueWith(Executor(Runnable::run), IgnoreResultContinuation.INSTANCE)
        val builder = ApiCallTask.Builder<Any, Any>()
        builder.action = PostRemovalAction.INSTANCE
        builder.methodKey = 2422
        loc_client.scheduleCall(1, builder.build())
    }

    companion object {
        @JvmField
        var lastUpdateMillis: Long = 0
    }
}
