package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.calvizo.storeob.R
import com.google.gson.Gson
import timber.log.Timber

/**
 * What the UI kits are handed from the app: the screen logger (the action handler), the event
 * tracker and the Gson instance, plus resource lookups through the app's context.
 */
object TrackingRegistry {

    /**
     * Receives screen callbacks and opens links; null until the app registers one.
     */
    @JvmStatic
    var logger: ScreenCallbacks? = null

    @JvmStatic
    val trackingLoggerAction: ScreenCallbacks?
        get() = logger

    /**
     * Receives impressions and clicks of trackable items; null until the app registers one.
     */
    @JvmStatic
    var trackingProvider: EventTracker? = null

    @JvmStatic
    @get:JvmName("gsonInstance")
    var gson: Gson? = Gson()

    @JvmStatic
    fun getGson(): Gson? = gson

    @JvmStatic
    fun getTracker(): EventTracker? = trackingProvider

    @JvmStatic
    fun getEventTracker(): EventTracker? = trackingProvider

    @JvmStatic
    fun getTrackingEventSender(): EventTracker? = trackingProvider

    @JvmStatic
    fun getClickTracker(): EventTracker? = trackingProvider

    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        Timber.e(throwable)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }

    @JvmStatic
    fun logException(throwable: Throwable?) {
        Timber.e(throwable)
    }

    @JvmStatic
    fun logError(throwable: Throwable?) = logException(throwable)

    @JvmStatic
    fun report(throwable: Throwable?) = logException(throwable)

    @JvmStatic
    fun logThrowable(throwable: Throwable?) = logException(throwable)

    @JvmStatic
    fun getContext(): Context = ResourceUtils.context

    @JvmStatic
    fun getColor(colorRes: Int): Int = ResourceUtils.getColor(colorRes)

    @JvmStatic
    fun getString(stringRes: Int, vararg args: Any?): String = ResourceUtils.getString(stringRes, *args)

    @JvmStatic
    fun getFormattedString(stringRes: Int, vararg args: Any?): String = ResourceUtils.getString(stringRes, *args)

    @JvmStatic
    fun k(stringRes: Int, vararg args: Any?): String = ResourceUtils.getString(stringRes, *args)

    /**
     * The string with the count filled in.
     */
    @JvmStatic
    fun getPluralString(stringRes: Int, count: Int): String = ResourceUtils.getString(stringRes, count)

    @JvmStatic
    fun getDrawable(drawableRes: Int): Drawable? = ResourceUtils.getDrawable(drawableRes)

    /**
     * The rating star (R.drawable.feedback_rating_star) drawn into a bitmap, its intrinsic size
     * scaled by [density] (0 for the intrinsic size itself).
     */
    @JvmStatic
    fun loadStarBitmap(resources: Resources, density: Float): Bitmap {
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.feedback_rating_star, null)!!
        val scale = if (density > 0f) density else 1f
        val width = (drawable.intrinsicWidth * scale).toInt().coerceAtLeast(1)
        val height = (drawable.intrinsicHeight * scale).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun getDimensionPixelSize(dimenRes: Int): Int = ResourceUtils.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDimenPixelSize(dimenRes: Int): Int = ResourceUtils.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDimen(dimenRes: Int): Int = ResourceUtils.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDimensionPixelOffset(dimenRes: Int): Int = ResourceUtils.getDimensionPixelOffset(dimenRes)

    @JvmStatic
    fun getDimension(dimenRes: Int): Float = ResourceUtils.getDimension(dimenRes)
}
