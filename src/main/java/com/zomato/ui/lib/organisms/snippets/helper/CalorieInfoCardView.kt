/*
 * A small card that shows a title and subtitle from TextImageTagData over a background color.
 * Construction inflates the layout, caches the two text views and applies the SMALL size. setType
 * picks text styles and a square pixel size, and setData toggles visibility and fills the text and
 * color. Resizing happens only when layoutParams already exist, and during init they are normally
 * still null, so the size part of the SMALL default takes effect only when setType is called again
 * after the card is attached.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.cardview.widget.CardView

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.molecules.TextImageTagData

import kotlin.math.max

import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.getWindowBackgroundColor

class CalorieInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val titleView: ZTextView?
    private val subtitleView: ZTextView?

    var listener: Listener? = null

    init {
        inflate(context, R.layout.calorie_info_card_layout, this)
        titleView = findViewById(R.id.imageTagTitle)
        subtitleView = findViewById(R.id.imageTagSubtitle)
        foregroundGravity = Gravity.CENTER
        cardElevation = context.getPixelOffset(R.dimen.sushi_spacing_pico).toFloat()
        setType(Size.SMALL)

    }

    /**
     * Null data hides the whole card instead of clearing its contents.
     */
    fun setData(data: TextImageTagData?) {
        if (data == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE

            val titleData = data.title
            val titleText = titleData?.text
            val subTitleData = data.subtitle
            val subTitleText = subTitleData?.text

            // Text is bound only when at least one of title or subtitle is non-null; when both are
            // null the views keep their previous text.
            if (titleText != null || subTitleText != null) {
                titleView?.setText(titleText)
                subtitleView?.setText(subTitleText)
            }

            val context = context
            // Falls back to the window background color whenever getColorFromData returns null for
            // the given color data.
            val bgColor = context.getColorFromData(data.bgColorData)
                ?: context.getWindowBackgroundColor()

            setCardBackgroundColor(bgColor)
        }
    }

    /**
     * The title uses text type 34 for SMALL and 35 for MEDIUM. The subtitle always uses type 21,
     * and its pixel text size follows the chosen size's dimension.
     */
    fun setType(type: Size) {
        titleView?.setTextViewType(
            when (type) {
                Size.SMALL -> 34
                Size.MEDIUM -> 35
            }
        )

        subtitleView?.let {
            it.setTextViewType(
                21
            )

            it.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                    when (type) {
                        Size.SMALL -> R.dimen.sushi_textsize_050
                        Size.MEDIUM -> R.dimen.sushi_textsize_100
                    }
                )
            )
        }

        // Size in dp converted to pixels with the system density
        val maxWidth = (
            when (type) {
                Size.SMALL -> 40
                Size.MEDIUM -> 46
            } * Resources.getSystem().displayMetrics.density
        ).toInt()
        // Example: SMALL on a density-3.0 screen gives 40 * 3 = 120 px for both width and height
        // and a 60 px radius, so the card is drawn as a circle.
        val lp = layoutParams
        lp?.let {
            it.width = maxWidth
            it.height = maxWidth
            layoutParams = lp
            radius = (max(maxWidth, maxWidth) / 2).toFloat()
        }
    }

    enum class Size {
        SMALL,
        MEDIUM
    }

    interface Listener {

    }

}
