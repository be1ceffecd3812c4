/*
 * Keeps one Cronet engine holder per tag and builds its non-pinning engine when the holder is
 * created. Registry.getInstance creates each holder at most once; the constructor reads the
 * caching flag, starts a provider install on a new thread if none is present, and builds the
 * engine with a per-holder cache directory. A failed build leaves cronetEngine null and is
 * reported as an analytics event and a logger warning.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import com.google.android.gms.net.CronetProviderInstaller
import org.chromium.net.CronetEngine

class CronetEngineHolder(private val tag: String) {
    private val cachingEnabled: Boolean
    var cronetEngine: CronetEngine? = null
        private set
    var fallbackEngine: CronetEngine? = null
    var pinningEngine: CronetEngine? = null

    init {
        // Set before any builder is made, since createBuilder reads it; with no logger or player,
        // caching is off.
        cachingEnabled = TagRegistry2.logger?.getPlayer()?.isCachingEnabled ?: false
        // Install the Cronet provider on a background thread unless it is already available
        val appContext = NetworkInitializer.appContext!!
        val providerInstalled = CronetProviderInstaller.isInstalled()
        // If the provider is already present, nothing is done; otherwise a new thread runs the
        // install.
        if (!providerInstalled) {
            Thread { CronetProviderInstaller.installProvider(appContext) }.start()
        }
        try {
            cronetEngine = createBuilder(NetworkInitializer.appContext!!, createStoragePath("non_pinning")).build()
        } catch (e: Exception) {
            reportFailure(tag, false, e.message, NetworkEngineVariant.CRONET_ENGINE_WITHOUT_PINNING)
            TagRegistry2.logger?.onWarning(e)
        }
    }

    fun createBuilder(context: Context, storagePath: String?): CronetEngine.Builder {
        val builder = CronetEngine.Builder(context)
        if (cachingEnabled && storagePath != null) {
            // An empty path counts as none, so neither a storage path nor a disk cache is set.
            val finalStoragePath = storagePath.ifEmpty { null }
            finalStoragePath?.let {
                builder.setStoragePath(it)
                builder.enableHttpCache(
                    CronetEngine.Builder.HTTP_CACHE_DISK,
                    TagRegistry2.logger?.getPlayer()?.cacheSize ?: 10485760L
                )
            }
        }
        builder.enableQuic(true)
        builder.enableBrotli(true)
        return builder
    }

    fun createStoragePath(type: String): String? {
        val player = TagRegistry2.logger?.getPlayer()
        if (player == null || !player.isCachingEnabled) return null

        val parentDir = player.cacheDirectory ?: return null
        // The shared counter is bumped under the companion lock so each directory name is unique,
        // e.g. tag "feed" with counter 0 gives .../non_pinning_feed_1.
        val newDir = "${parentDir.absolutePath}/${type}_${tag}_${synchronized(Companion) { ++fileCounter }}"
        // Null when the directory neither exists nor can be made, which createBuilder treats as no
        // cache.
        return newDir.takeIf { File(newDir).exists() || File(newDir).mkdirs() }
    }

    object Registry {
        fun getInstance(tag: String): CronetEngineHolder {
            // Lock-free lookup first, then a second check inside the lock so two threads asking
            // for the same new tag share one holder.
            return engines[tag] ?: synchronized(this) {
                engines[tag] ?: CronetEngineHolder(tag).also {
                    engines[tag] = it
                }
            }
        }
    }

    companion object {
        private val engines = ConcurrentHashMap<String, CronetEngineHolder>()
        private var fileCounter = 0

        fun reportFailure(
            tag: String,
            certPinningEnabled: Boolean,
            failedReason: String?,
            certPinningVariant: NetworkEngineVariant,
        ) {
            CertPinningHelper.newEventBuilder(tag, EventType.BUILDING_CRONET_ENGINE).also { eventBuilder ->
                eventBuilder.isEngineBuildFailed = !certPinningEnabled
                eventBuilder.engineBuildFailedReason = failedReason
                eventBuilder.networkEngineVariant = certPinningVariant
                eventBuilder.pinningMechanism = PinningMechanism.CRONET_FLOW
            }.let {
                AnalyticsTracker2.track(it.build(), null)
            }
        }
    }
}
