package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.Gson

/**
 * Resources of the app context, for code that has no context at hand. The application sets
 * [context] when it starts.
 */
@SuppressLint("StaticFieldLeak")
object ResourceUtils {

    @JvmStatic
    @get:JvmName("appContext")
    @set:JvmName("setContext")
    lateinit var context: Context

    @JvmStatic
    fun getContext(): Context = context

    /** Process-wide debug flag. */
    @JvmStatic
    var isDebug: Boolean = false

    @JvmStatic
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** Black with the given alpha (0 to 1). */
    @JvmStatic
    fun getBlackColorWithAlpha(alpha: Float): Int = androidx.core.graphics.ColorUtils.setAlphaComponent(android.graphics.Color.BLACK, (alpha * 255).toInt())

    /** The colour of a theme attribute of the app context. */
    @JvmStatic
    fun getColorFromAttr(attr: Int): Int = context.resolveThemeColor(attr)

    @JvmStatic
    fun getColorStateList(colorRes: Int): ColorStateList? = ContextCompat.getColorStateList(context, colorRes)

    @JvmStatic
    fun getString(stringRes: Int): String = context.getString(stringRes)

    /** Shows the message briefly as a toast; a null message shows nothing. */
    @JvmStatic
    fun showMessage(message: String?) {
        if (message != null) android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun getString(stringRes: Int, vararg args: Any?): String = context.getString(stringRes, *args)

    @JvmStatic
    fun getStringById(stringRes: Int): String = getString(stringRes)

    /**
     * The url of [url] for an image of the given viewport size. The images here are served at
     * their own size, so the url stays as it is.
     */
    @JvmStatic
    fun getResizedImageUrl(url: String?, dimension: com.zomato.ui.atomiclib.data.interfaces.DimensionInterface?): String? = url

    @JvmStatic
    fun getDimension(dimenRes: Int): Float = context.resources.getDimension(dimenRes)

    @JvmStatic
    fun getDimen(dimenRes: Int): Float = getDimension(dimenRes)

    @JvmStatic
    fun getDimenFloat(dimenRes: Int): Float = getDimension(dimenRes)

    @JvmStatic
    fun getDimensionPixelSize(dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDimenPixelSize(dimenRes: Int): Int = getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDimensionPixelOffset(dimenRes: Int): Int = context.resources.getDimensionPixelOffset(dimenRes)

    @JvmStatic
    fun getDimenPixels(dimenRes: Int): Int = getDimensionPixelOffset(dimenRes)

    @JvmStatic
    fun getDrawable(drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    /** The app's Gson (JsonConfig's), or a plain one when the app has set none. */
    @JvmStatic
    fun getGson(): Gson = JsonConfig.getGson() ?: Gson()

    @JvmStatic
    fun gson(): Gson = getGson()

    // The same colours, dimensions, drawables and strings under the other names that callers use.
    @JvmStatic
    fun color(colorRes: Int): Int = getColor(colorRes)

    @JvmStatic
    fun getColorInt(colorRes: Int): Int = getColor(colorRes)

    @JvmStatic
    fun getColorValue(colorRes: Int): Int = getColor(colorRes)

    @JvmStatic
    fun resColor(colorRes: Int): Int = getColor(colorRes)

    @JvmStatic
    fun resolveColor(colorRes: Int): Int = getColor(colorRes)

    @JvmStatic
    fun getDimenPixel(dimenRes: Int): Int = getDimensionPixelOffset(dimenRes)

    @JvmStatic
    fun getDimenPixelOffset(dimenRes: Int): Int = getDimensionPixelOffset(dimenRes)

    @JvmStatic
    fun getDimensionPixels(dimenRes: Int): Int = getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun resDimenPixelSize(dimenRes: Int): Int = getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun drawable(drawableRes: Int): Drawable? = getDrawable(drawableRes)

    @JvmStatic
    fun string(stringRes: Int): String = getString(stringRes)

    /** Logs [throwable] with its stack trace. */
    @JvmStatic
    fun logException(throwable: Throwable?) {
        Log.e("ResourceUtils", throwable?.message, throwable)
    }

    /** The handler of faults the code reports and goes on from (ImageDimensionUtils). */
    @JvmStatic
    val exceptionHandler: ResourceUtils?
        get() = this

    /** A handled fault: thrown in a debug build ([isDebug]), otherwise only logged. */
    @JvmStatic
    fun throwRuntimeExceptionOrReportHandledException() {
        val exception = RuntimeException("Handled exception")
        if (isDebug) throw exception
        logException(exception)
    }

    @JvmStatic
    fun showToast(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
