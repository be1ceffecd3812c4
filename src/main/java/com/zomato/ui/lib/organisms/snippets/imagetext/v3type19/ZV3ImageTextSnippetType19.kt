/*
 * Draws the type-19 snippet as a horizontal row with an image on the left and a title beside it,
 * built in code rather than inflated from a layout. The init block creates both children once,
 * with fixed sizes and margins. setData then fills them from a V3ImageTextSnippetDataType19. It
 * either paints a rounded background from the "bg_color" value or clears the background.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type19

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setImageSize
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.getColorFromData
import unnamed.setRoundedBackground
import unnamed.setTextData

class ZV3ImageTextSnippetType19
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attributeSet, defStyleAttr), DataBindable<V3ImageTextSnippetDataType19> {

    val imageView = ZRoundedImageView(context)
    val titleView = ZTextView(context)
    // Fallback radius for both the top and bottom corners when the data gives none.
    val defaultCornerRadius = context.resources.getDimensionPixelSize(R.dimen.dimen_0)

    init {
        val imageWidth = context.resources.getDimensionPixelSize(R.dimen.size28)
        val margin = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)

        orientation = HORIZONTAL

        // Width is fixed to size28 while height wraps content. The image has no right margin, so
        // the gap before the title comes only from the title's left margin.
        imageView.layoutParams = LinearLayout
            .LayoutParams(imageWidth, WRAP_CONTENT)
            .apply {
                gravity = Gravity.TOP
                leftMargin = margin
                bottomMargin = margin
            }
        imageView.adjustViewBounds = true
        addView(imageView)

        titleView.layoutParams = LinearLayout
            .LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            .apply {
                leftMargin = margin
                rightMargin = margin
                gravity = Gravity.CENTER_VERTICAL
            }
        // Added after the image, so the title sits to its right in the horizontal row.
        addView(titleView)
    }

    override fun setData(type: V3ImageTextSnippetDataType19?) {
        imageView.setImageSize(type?.imageData)
        titleView.setTextData(ZTextData.Companion.create(23, type?.titleData))
        // Without a background color the snippet background is cleared
        type?.getSnippetBGColor().let { bgColor ->
            bgColor?.run {
                // A color that cannot be resolved falls back to transparent, and a rounded
                // background is still set.
                val color = context.getColorFromData(this) ?: ColorUtils.getColor(context, R.color.color_transparent)
                // The top radius fills the first four array slots and the bottom radius the last
                // four. For example, topRadius 8f with no bottomRadius gives [8,8,8,8,d,d,d,d],
                // where d is defaultCornerRadius.
                val topRadius = type?.topRadius ?: defaultCornerRadius.toFloat()
                val bottomRadius = type?.bottomRadius ?: defaultCornerRadius.toFloat()
                this@ZV3ImageTextSnippetType19.setRoundedBackground(
                    color,
                    floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius)
                )
            } ?: run {
                background = null
            }
        }

    }
}
