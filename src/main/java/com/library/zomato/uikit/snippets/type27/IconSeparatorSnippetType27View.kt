/*
 * Shows an icon with an optional separator beside it in a horizontal row, driven by the data
 * passed to setData. Colours and sizes are read from resources once, when the view is built, and
 * kept in fields. setData first styles the icon's background and padding for the completed or
 * pending state. It then shows and colours the separator, or hides it, and binds the icon content
 * last. Both state branches set the background and the padding, so a later call leaves none of the
 * previous item's styling on them.
 */
package com.library.zomato.uikit.snippets.type27

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.CornerRadiusData
import unnamed.DataBindable
import unnamed.IconSeparatorSnippetType27Binding
import unnamed.ResourceUtils
import unnamed.bindIconData
import unnamed.buildCornerRadii
import unnamed.getColorFromData
import unnamed.hideView
import unnamed.setBackgroundWithStroke
import unnamed.showView

class IconSeparatorSnippetType27View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<IconSeparatorSnippetType27Data> {

    private val binding = IconSeparatorSnippetType27Binding.inflate(LayoutInflater.from(context), this)

    private val CHECKED_CORNER_RADIUS = ResourceUtils.getDimension(R.dimen.size_100)
    private val UNCHECKED_CORNER_RADIUS = ResourceUtils.getDimension(R.dimen.dimen_0)
    private val DEFAULT_SEPARATOR_COLOR = ResourceUtils.getColor(R.color.sushi_yellow_600)
    private val STROKE_COLOR_TRANSPARENT = ResourceUtils.getColor(android.R.color.transparent)
    private val CHECKED_BG_COLOR = ResourceUtils.getColor(R.color.sushi_white)
    private val CHECKED_STROKE_WIDTH = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_2)
    private val STROKE_WIDTH_ZERO = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

    init {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
    }

    override fun setData(data: IconSeparatorSnippetType27Data?) {
        // A null item returns at once, so the view keeps whatever it showed before.
        data ?: return

        // Null and false both count as not completed, so only an explicit true picks the completed
        // style.
        val isCompleted = data.isCompleted == true
        with(binding) {
            if (isCompleted) {
                // In the completed style the fill and the stroke are both white. All eight radius
                // values, an x and a y for each of the four corners, use the same large radius.
                icon.setBackgroundWithStroke(
                    bgColor = CHECKED_BG_COLOR,
                    cornerRadii = FloatArray(8) { CHECKED_CORNER_RADIUS },
                    strokeColor = CHECKED_BG_COLOR,
                    strokeWidth = CHECKED_STROKE_WIDTH
                )
                icon.setPadding(4, 2, 4, 2)
            } else {
                // In the pending style the fill is transparent and the stroke has zero width. The
                // radius array is built from bottom-left-only corner data with a zero radius.
                icon.setBackgroundWithStroke(
                    bgColor = ResourceUtils.getColor(android.R.color.transparent),
                    cornerRadii = buildCornerRadii(
                        CornerRadiusData(isBottomLeft = true),
                        UNCHECKED_CORNER_RADIUS
                    ),
                    strokeColor = STROKE_COLOR_TRANSPARENT,
                    strokeWidth = STROKE_WIDTH_ZERO
                )
                icon.setPadding(0, 0, 0, 0)
            }
        }

        // Any non-null separator config shows the separator. The config's own colour is used, and
        // the default yellow applies when getColorFromData returns null.
        data.separator?.let {
            binding.separator.showView()
            val separatorColor =
                getColorFromData(this@IconSeparatorSnippetType27View.context, it.colorData) ?: DEFAULT_SEPARATOR_COLOR
            with(binding.separator) {
                setSeparatorColor(separatorColor)
                setZSeparatorType(4)
            }
        } ?: binding.separator.hideView()

        // The icon content is bound after its background and padding are set.
        binding.icon.bindIconData(data.icon)
    }
}
