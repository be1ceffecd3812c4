/*
 * A FrameLayout that inflates the trailing-block layout once, then on each setData call paints a
 * background rounded on the left with a stroke border and binds a title, suffix icon, subtitle and
 * dimmed background image from ZTrailingBlockData. The child views are looked up inside rootLayout
 * on every bind. A null data object still binds, with every color falling back to transparent.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.ZTrailingBlockData
import unnamed.*

class ZTrailingBlock @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(ctx, set, defStyle), DataBindable<ZTrailingBlockData> {

    private val rootLayout: FrameLayout
    // Border stroke width, read once when the view is built and reused on every bind.
    private val borderWidth: Int = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_point_five)

    init {
        inflate(context, R.layout.layout_trailing_block, this)

        rootLayout = findViewById(R.id.trailing_block_root)
    }

    override fun setData(data: ZTrailingBlockData?) {

        val radius = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro).toFloat()
        // Transparent when bgColor is absent or does not resolve; the same color also stands in
        // for a missing borderColor, so the border then matches the fill.
        val defaultColor = context.getColorFromData(data?.bgColor) ?: ColorUtils.getColor(context, R.color.color_transparent)
        // Only the left corners are rounded
        rootLayout?.setBackgroundWithStroke(
            defaultColor,
            floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius),
            context.getColorFromData(data?.borderColor) ?: defaultColor,
            borderWidth
        )

        with(rootLayout) {

            findViewById<ZTextView>(com.razorpay.R.id.title)?.run {
                setTextData(ZTextData.create(33, data?.title, defaultTextColor = R.color.sushi_white))
            }

            // Writes a white color into the caller's icon data when it has none, so the change
            // stays on that object after the bind.
            data?.titleSuffixIcon?.run {
                if (this.color == null) {
                    this.color = ColorData("white", null)
                }
            }

            findViewById<ZIconFontTextView>(R.id.title_suffix)?.run {
                bindIconData(data?.titleSuffixIcon)
            }

            findViewById<ZTextView>(R.id.subTitle1)?.run {
                setTextData(ZTextData.create(20, data?.subtitle1, defaultTextColor = R.color.sushi_white))
                // TextView letter spacing is in ems, so the default spreads subtitle characters by
                // 0.05 of the text size.
                letterSpacing = (data?.subtitle1?.letterSpacing ?: 0.05f)
            }

            findViewById<ZRoundedImageView>(R.id.bg_image)?.apply {
                bindImageVisibility(data?.bgImage, null)
                // This local shadows the background color above; a fixed black_alpha_forty_four
                // filter is applied to the image whatever bgColor holds.
                val defaultColor = ColorUtils.getColor(context, R.color.color_black_alpha_forty_four)
                setColorFilter(defaultColor)
            }

        }

    }
}
