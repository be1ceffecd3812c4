/*
 * Sets a text-drawn icon into the start or end compound-drawable slot of a TextView, leaving the
 * other three slots as they were. Implementers give an optional pixel size for each side, and both
 * setters build the icon through createIconDrawable. The helper object builds an IconDrawable
 * tinted with the view's text colours, and it lets callers outside the extension scope reach the
 * setters through a sizes instance.
 */
package unnamed

import android.widget.TextView

interface CompoundDrawableSizes {
    val startIconSize: Int?
    val endIconSize: Int?

    fun createIconDrawable(view: TextView, text: String, pixelSize: Int?): IconDrawable =
        CompoundDrawableHelper.createIconDrawable(view, text, pixelSize)

    /** The static form of these members, for a view that holds the icon sizes. */
    object CompoundDrawableHelper {
        fun setStartDrawable(sizes: CompoundDrawableSizes, view: TextView, text: String?) =
            with(sizes) { view.setStartDrawable(text) }

        fun setEndDrawable(sizes: CompoundDrawableSizes, view: TextView, text: String?) =
            with(sizes) { view.setEndDrawable(text) }

        fun createIconDrawable(view: TextView, text: String, pixelSize: Int?): IconDrawable {
            val builder = IconDrawable.Builder(view.context)
            builder.setIconChar(text)
            val drawable = builder.drawable
            drawable.setTintList(view.textColors)
            // With no explicit size the icon is 90% of the text size, truncated, so a 20px text
            // size gives an 18px icon.
            builder.setSize(pixelSize ?: (view.textSize * 0.9).toInt())
            return drawable
        }
    }

    fun TextView.setStartDrawable(text: String?) {
        // The relative array is ordered start, top, end, bottom, so only index 0 is replaced here.
        val drawables = compoundDrawablesRelative
        // A null text yields a null drawable, which clears the start slot.
        val drawable = text?.let { createIconDrawable(this, it, startIconSize) }
        setCompoundDrawablesRelative(
            drawable,
            drawables[1],
            drawables[2],
            drawables[3]
        )
    }

    fun TextView.setEndDrawable(text: String?) {
        val drawables = compoundDrawablesRelative
        // A null text clears the end slot, index 2, while keeping the start, top and bottom
        // drawables.
        val drawable = text?.let { createIconDrawable(this, it, endIconSize) }
        setCompoundDrawablesRelative(
            drawables[0],
            drawables[1],
            drawable,
            drawables[3]
        )
    }
}
