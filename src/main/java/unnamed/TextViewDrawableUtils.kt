/*
 * Styles a TextView's compound drawables from XML attributes read into one styled array. Each of
 * four slots is loaded as a drawable sized to a square or, if that lookup throws, as an icon-font
 * glyph. The drawables, padding and a tint are then applied before the array is recycled. The
 * default-scale variant passes a scale of 1.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView

fun applyCompoundDrawablesDefaultScale(
    view: TextView,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    iconTextColor: Int,
    iconSize: Int,
) {
    applyCompoundDrawables(view, attrs, defStyleAttr, iconTextColor, iconSize, 1f)
}

fun applyCompoundDrawables(
    view: TextView,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    iconTextColor: Int,
    iconSize: Int,
    minimumIconScale: Float,
) {
    // Every attribute read below has to happen before the recycle at the end.
    val a: TypedArray = view.context
        .obtainStyledAttributes(attrs, IconTextViewStyleable.attrs, defStyleAttr, 0)
    // Attribute indexes are 1 left, 4 start, 3 right and 0 end, and top and bottom are always
    // null.
    val leftDrawable = loadDrawable(a, iconSize, view, iconTextColor, minimumIconScale, 1)
    val startDrawable = loadDrawable(a, iconSize, view, iconTextColor, minimumIconScale, 4)
    val rightDrawable = loadDrawable(a, iconSize, view, iconTextColor, minimumIconScale, 3)
    val endDrawable = loadDrawable(a, iconSize, view, iconTextColor, minimumIconScale, 0)
    view.setCompoundDrawables(leftDrawable, null, rightDrawable, null)
    // The relative call is skipped unless start or end exists, so a layout with only left and
    // right keeps the pair set just above.
    if (startDrawable != null || endDrawable != null) {
        view.setCompoundDrawablesRelative(startDrawable, null, endDrawable, null)
    }
    view.compoundDrawablePadding = a.getDimensionPixelSize(2, 0)
    val drawableTint = a.getColorStateList(5)
    // Without an explicit tint attribute, the icons follow the text color state list.
    setCompoundDrawableTint(view, drawableTint ?: view.textColors)
    a.recycle()
}

fun setCompoundDrawableTint(view: TextView, tint: ColorStateList?) {
    // From API 23 the view holds one tint list. Below that, each drawable in both the absolute and
    // relative arrays is tinted and null slots are skipped.
    if (Build.VERSION.SDK_INT >= 23) {
        view.compoundDrawableTintList = tint
    } else {
        val cd = view.compoundDrawables
        for (drawable in cd) {
            drawable?.setTintList(tint)
        }

        val rcd = view.compoundDrawablesRelative
        for (drawable in rcd) {
            drawable?.setTintList(tint)
        }
    }
}

// Falls back to an icon-font glyph when the attribute holds text instead of a drawable.
fun loadDrawable(
    a: TypedArray,
    iconSize: Int,
    view: TextView,
    iconTextColor: Int,
    scale: Float,
    index: Int,
): Drawable? {
    try {
        // A found drawable is sized to an iconSize square. A null result with no exception returns
        // null and never tries the glyph path.
        val icon = a.getDrawable(index)
        if (icon != null) {
            icon.setBounds(0, 0, iconSize, iconSize)
            return icon
        }
    } catch (ex: Resources.NotFoundException) {
        val iconName = a.getString(index)
        if (iconName != null) {
            val iconBuilder = IconDrawable.Builder(view.context)
            iconBuilder.setIconChar(iconName)
            val icon = iconBuilder.drawable
            icon.color = iconTextColor
            // The scale only applies to glyphs, so iconSize 48 with scale 0.5 gives a 24-pixel
            // icon.
            iconBuilder.setSize((iconSize * scale).toInt())
            return icon
        }
    }
    return null
}
