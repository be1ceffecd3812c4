package unnamed

import android.content.Context
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

/**
 * Each getter is synchronized on this object, so concurrent first calls build a single instance.
 */
object MediaCacheHolder {

    @JvmField
    var cache: e56? = null
    @JvmField
    var videoCache: cy5? = null
    @JvmField
    var httpFactory: r71.a? = null
    @JvmField
    var cacheDirectory: File? = null
    @JvmField
    var dataSourceFactory: a90.a? = null

    @JvmStatic
    @Synchronized
    fun getDatabaseCache(context: Context): d81 {
        if (cache == null) {
            cache = e56(
                context
            )
        }
        return cache!!
    }

    @JvmStatic
    @Synchronized
    fun getVideoCache(context: Context): u80? {
        if (videoCache == null) {
            // Video files live under downloads/video_cache inside the chosen cache directory.
            val cacheFolder = File(getCacheDirectory(context), "downloads/video_cache")

            // The size passed is 50 × 1000 × 1000 = 50,000,000 bytes, not 50 × 1024² = 52,428,800.
            videoCache = cy5(
                cacheFolder,
                lj3(50L * 1000 * 1000), // 50MB
                getDatabaseCache(context) ?: return null,
                false
            )
        }
        return videoCache
    }

    @JvmStatic
    @Synchronized
    fun getCacheDirectory(context: Context): File {
        if (cacheDirectory == null) {
            // External app storage is preferred; when it returns null, internal filesDir is used
            // instead.
            cacheDirectory = context.getExternalFilesDir(null)
            if (cacheDirectory == null) {
                cacheDirectory = context.filesDir
            }
        }
        return cacheDirectory!!
    }


    @JvmStatic
    @Synchronized
    fun getHttpDataSourceFactory(): r71.a? {
        if (httpFactory == null) {
            // Installs a process-wide default CookieHandler accepting cookies only from the
            // original server, which affects all java.net connections.
            CookieManager().let {
                it.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                CookieHandler.setDefault(it)
            }

            val builder = ad1.a()
            zk.f().a()
            builder.c = null
            httpFactory = rb5.a(
                builder,
                BundleDefaultsHelper()
            )
            zk.b?.g()
        }

        return httpFactory
    }
}
