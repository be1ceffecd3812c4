package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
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
    lateinit var context: Context

    @JvmStatic
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getColorStateList(colorRes: Int): ColorStateList? = ContextCompat.getColorStateList(context, colorRes)

    @JvmStatic
    fun getString(stringRes: Int): String = context.getString(stringRes)

    @JvmStatic
    fun getString(stringRes: Int, vararg args: Any?): String = context.getString(stringRes, *args)

    @JvmStatic
    fun getStringById(stringRes: Int): String = getString(stringRes)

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

    @JvmStatic
    fun showToast(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
