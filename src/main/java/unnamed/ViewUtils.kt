package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.zomato.ui.atomiclib.data.ColorData

/** View and resource helpers that the screens call through the object. */
object ViewUtils {

    @JvmStatic
    fun getPixelOffset(context: Context?, dimenRes: Int): Int = unnamed.getPixelOffset(context, dimenRes)

    @JvmStatic
    fun getColorFromData(context: Context?, colorData: ColorData?): Int? = context?.resolveColorData(colorData)

    @JvmStatic
    fun getTextColorPrimary(context: Context): Int = context.getTextColorPrimary()

    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int = context.resolveThemeColor(attr)

    @JvmStatic
    fun getWindowBackgroundColor(context: Context): Int = context.resolveThemeColor(android.R.attr.windowBackground)

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun dpToPxSystem(dp: Number): Int = (dp.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun showView(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideView(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun setTrackedClickListenerLazy(onClick: Any?, view: View?, eventData: Any?) = unnamed.setTrackedClickListenerLazy(onClick, view, eventData)
}
