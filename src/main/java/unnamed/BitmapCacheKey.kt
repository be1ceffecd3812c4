/*
 * Bitmap cache key, equal only to another BitmapCacheKey that the base CacheKey also judges equal.
 */
package unnamed

import android.graphics.Bitmap

class BitmapCacheKey : CacheKey<BitmapCacheKey, Bitmap>() {
    override fun equals(other: Any?): Boolean {
        return other is BitmapCacheKey && super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
