/*
 * Lazily builds shared ExoPlayer caching pieces and keeps them for the life of the process: a
 * database provider, an LRU-evicted video SimpleCache, the storage directory and an HTTP data
 * source factory. Each getter is @Synchronized on this object, so the first caller creates the
 * instance and later callers reuse it. getVideoCache calls getCacheDirectory and getDatabaseCache
 * while it already holds the same lock.
 */
package unnamed

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

object MediaCacheHolder {

    /**
     * Despite its name, this holds the database provider returned by getDatabaseCache and handed
     * to SimpleCache.
     */
    @JvmField
    var cache: StandaloneDatabaseProvider? = null
    @JvmField
    var videoCache: SimpleCache? = null
    @JvmField
    var httpFactory: HttpDataSource.Factory? = null
    @JvmField
    var cacheDirectory: File? = null
    @JvmField
    var dataSourceFactory: CacheDataSource.Factory? = null

    @JvmStatic
    @Synchronized
    fun getDatabaseCache(context: Context): DatabaseProvider {
        if (cache == null) {
            cache = StandaloneDatabaseProvider(
                context
            )
        }
        return cache!!
    }

    @JvmStatic
    @Synchronized
    fun getVideoCache(context: Context): Cache? {
        if (videoCache == null) {
            // The folder lives under the directory chosen by getCacheDirectory.
            val cacheFolder = File(getCacheDirectory(context), "downloads/video_cache")

            videoCache = SimpleCache(
                cacheFolder,
                LeastRecentlyUsedCacheEvictor(50L * 1000 * 1000), // 50MB
                getDatabaseCache(context)
            )
        }
        return videoCache
    }

    @JvmStatic
    @Synchronized
    fun getCacheDirectory(context: Context): File {
        if (cacheDirectory == null) {
            // getExternalFilesDir can return null, hence the fallback to filesDir. The choice is
            // cached, so later calls never check again.
            cacheDirectory = context.getExternalFilesDir(null)
            if (cacheDirectory == null) {
                cacheDirectory = context.filesDir
            }
        }
        return cacheDirectory!!
    }


    @JvmStatic
    @Synchronized
    fun getHttpDataSourceFactory(): HttpDataSource.Factory? {
        if (httpFactory == null) {
            // Before the first factory is built, installs a process-wide default CookieHandler
            // that accepts cookies only from the original server.
            CookieManager().let {
                it.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                CookieHandler.setDefault(it)
            }

            httpFactory = DefaultHttpDataSource.Factory()
        }

        return httpFactory
    }
}
