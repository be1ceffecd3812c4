/*
 * Gathers static entry points for sizes, colors, visibility, margins, backgrounds, and image and
 * text binding under one object that Java and Kotlin can call. Most methods forward to
 * package-level functions or extensions. Where a method reads a view or context itself, a null one
 * is skipped. The result is then no change, a null result or, for getScreenWidth, the system
 * display's width.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData

/** View and resource helpers that the screens call through the object. */
object ViewUtils {

    /**
     * The unnamed. qualifier points the call at the package-level function. Without it, the call
     * would pick this member and call itself.
     */
    @JvmStatic
    fun getPixelOffset(context: Context?, dimenRes: Int): Int = unnamed.getPixelOffset(context, dimenRes)

    /**
     * A null context gives null without resolving anything; resolveColor and fetchColor below
     * behave the same.
     */
    @JvmStatic
    fun getColorFromData(context: Context?, colorData: ColorData?): Int? = context?.resolveColorData(colorData)

    @JvmStatic
    fun getTextColorPrimary(context: Context): Int = context.getTextColorPrimary()

    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int = context.resolveThemeColor(attr)

    @JvmStatic
    fun getWindowBackgroundColor(context: Context): Int = context.resolveThemeColor(android.R.attr.windowBackground)

    /**
     * Reads the system resources, so no context is needed. The width comes from the default
     * display metrics, not from any context's configuration.
     */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. At density 2.75, 10 dp gives 27.5
     * + 0.5 = 28, and 3 dp gives 8.25 + 0.5 = 8.75, which truncates to 8.
     */
    @JvmStatic
    fun dpToPxSystem(dp: Number): Int = (dp.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun showView(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /**
     * GONE removes the view from layout as well as hiding it; a null view is left alone.
     */
    @JvmStatic
    fun hideView(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun setTrackedClickListenerLazy(onClick: Any?, view: View?, eventData: Any?) = unnamed.setTrackedClickListenerLazy(onClick, view, eventData)
    /**
     * A null context falls back to the system resources, the same as getScreenWidth() above.
     */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int = (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    @JvmStatic
    fun dimen(context: Context?, dimenRes: Int): Int = getPixelOffset(context, dimenRes)

    @JvmStatic
    fun dpToPx(dp: Number): Int = dpToPxSystem(dp)

    @JvmStatic
    fun toPixelsSystem(dp: Int): Int = unnamed.toPixelsSystem(dp)

    @JvmStatic
    fun resolveColor(context: Context?, colorData: ColorData?): Int? = context?.resolveColorData(colorData)

    @JvmStatic
    fun fetchColor(context: Context?, colorData: ColorData?): Int? = context?.resolveColorData(colorData)

    /** Margins from dimension resources; a null side keeps its margin. */
    @JvmStatic
    fun setMarginsDefaults(view: View?, start: Int?, top: Int?, end: Int?, bottom: Int?) = unnamed.setMarginsDefaults(view, start, top, end, bottom)

    @JvmStatic
    fun setMarginsOrKeep(view: View?, start: Int?, top: Int?, end: Int?, bottom: Int?) {
        view?.setMarginsOrKeep(start, top, end, bottom)
    }

    @JvmStatic
    fun setViewSize(view: View?, width: Int?, height: Int?) {
        view?.setViewSize(width, height)
    }

    @JvmStatic
    fun setBackgroundRounded(cornerRadius: Number, bgColor: Int, view: View?) = unnamed.setBackgroundRounded(cornerRadius, bgColor, view)

    @JvmStatic
    fun setBottomRoundedOutline(radius: Float, strokeWidth: Int, view: View?) = unnamed.setBottomRoundedOutline(radius, strokeWidth, view)

    @JvmStatic
    fun setTopRoundedOutline(radius: Float, strokeWidth: Int, view: View?) = unnamed.setTopRoundedOutline(radius, strokeWidth, view)

    @JvmStatic
    fun bindZImageVisibility(imageView: ImageView?, data: ZImageData?, aspectRatio: Float?) = unnamed.bindZImageVisibility(imageView, data, aspectRatio)

    @JvmStatic
    fun bindImageVisibility(imageView: ImageView?, data: ImageData?, aspectRatio: Float?) = unnamed.bindImageVisibility(imageView, data, aspectRatio)

    @JvmStatic
    fun bindIconData(view: TextView?, data: IconData?) {
        view?.bindIconData(data)
    }

    @JvmStatic
    fun setPaddingFromLayoutConfigOrKeep(view: View?, config: LayoutConfigData?) = unnamed.setPaddingFromLayoutConfigOrKeep(view, config)

    @JvmStatic
    fun setMarginsFromLayoutConfig(view: View?, config: LayoutConfigData?) = unnamed.setMarginsFromLayoutConfig(view, config)

    /** Padding from dimension resources (start, top, end, bottom). */
    @JvmStatic
    fun setPaddingFromResources(view: View?, start: Int, top: Int, end: Int, bottom: Int) = unnamed.setPaddingFromResources(view, start, top, end, bottom)

    /** A linear gradient background of [gradientColorData] with a stroke of [strokeColorRes], [strokeWidthRes] wide. */
    @JvmStatic
    fun setStrokedGradientBackground(
        view: View?,
        gradientColorData: GradientColorData,
        strokeColorRes: Int,
        orientation: GradientDrawable.Orientation,
        strokeWidthRes: Int
    ) {
        // Returns without touching the view when it is null, when the data has no color list, or
        // when none of its colors resolves. mapNotNull drops each color that fails to resolve.
        view ?: return
        val colors = gradientColorData.colors?.mapNotNull { view.context.resolveColorData(it) }?.takeIf { it.isNotEmpty() } ?: return
        // A linear gradient needs at least two colors, so a single resolved color is doubled into
        // a flat fill: [c] becomes [c, c]. Two or more colors pass unchanged.
        view.background = GradientDrawable(orientation, (if (colors.size == 1) colors + colors else colors).toIntArray()).apply {
            setStroke(getPixelOffset(view.context, strokeWidthRes), ColorUtils.getColor(view.context, strokeColorRes))
        }
    }

    @JvmStatic
    fun setShapeBackgroundDefault(view: View?, bgColor: Int, cornerRadius: Number, strokeColor: Int = 0, strokeWidth: Number = 0, cornerRadii: FloatArray? = null) =
        unnamed.setShapeBackgroundDefault(view, bgColor, cornerRadius, strokeColor, strokeWidth, cornerRadii)

    @JvmStatic
    fun setImageData(imageView: ImageView?, data: ImageData?, aspectRatio: Float?) = unnamed.bindImage(imageView, data, aspectRatio)

    @JvmStatic
    fun setMarkdownTextWithDefaults(textView: ZTextView?, data: ZTextData?) = unnamed.bindMarkdownTextDefaults(textView, data)

    @JvmStatic
    fun bindMarkdownTextDefaults(textView: ZTextView?, data: ZTextData?) = unnamed.bindMarkdownTextDefaults(textView, data)

    /** dp to pixels, as [dpToPx]. */
    fun Number.toIntPixels(): Int = dpToPxSystem(this)

    fun Number.dpToPixels(): Int = dpToPxSystem(this)

    @JvmStatic
    fun performHapticFeedback(view: View?) {
        // The Boolean that the view returns is dropped, so callers cannot tell whether any
        // feedback was played.
        view?.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY)
    }

    @JvmStatic
    fun measureLineHeight(textData: TextData?, padding: Int, defaultType: Int) = unnamed.measureLineHeight(textData, padding, defaultType)
}
