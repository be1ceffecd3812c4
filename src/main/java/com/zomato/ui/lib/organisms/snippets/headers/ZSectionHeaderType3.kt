/*
 * Draws a title centred between two horizontal separators, with a subtitle, and picks one of two
 * layouts on each bind. setData measures the title text in okra_medium at its font's pixel size.
 * It compares that width with the screen width minus two separator shares of 20% each. A title
 * that is too wide gets the flexible weight, and each separator gets a fixed 20% of screen width.
 * A title that fits wraps its content, and the separators split the leftover space equally by
 * weight. Layout params are replaced on every bind, so rebinding with other text can switch
 * between the two layouts.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.measureTextBounds
import unnamed.DataBindable
import unnamed.FontLoader
import unnamed.bindTextDataDefaults
import unnamed.getPixelOffset
import unnamed.getScreenWidthPixels
import unnamed.getTextViewTypeFromSize

class ZSectionHeaderType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    0
), DataBindable<SectionHeaderType3> {
    @JvmField
    val firstSeparator: View
    @JvmField
    val secondSeparator: View
    @JvmField
    val subtitle: ZTextView
    @JvmField
    val title: ZTextView

    init {

        // The header spans the parent's width and wraps its own height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.section_header_type_3, this)

        firstSeparator = findViewById(R.id.sep1)
        secondSeparator = findViewById(R.id.sep2)
        subtitle = findViewById(R.id.subtile)
        title = findViewById(com.razorpay.R.id.title)
    }

    override fun setData(data: SectionHeaderType3?) {
        // A null bind keeps the previous text and layout params.
        if (data == null) return

        // Only an empty title text hides the header; a null title or null text leaves it visible.
        // In every case the rest of setData still runs.
        if (data.title?.text?.isEmpty() == true) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }

        // width left for the title when each separator takes its share of the screen
        val percentSeparatorLength= 0.2
        // Holds a width in pixels despite the name. On a 1080 px screen it comes to 1080 - 1080 *
        // 0.2 * 2 = 648 px left for the title.
        var promotedFontSize = context.getScreenWidthPixels() -
                context.getScreenWidthPixels()*percentSeparatorLength*2


        //find out if the title is wider than the space left by the separators
        val fontSize=context.getPixelOffset(
            ZTextView.getTextSizeDimen(
                data.title?.font?.let { getTextViewTypeFromSize(it) } ?: 25
            ))

        // A missing title is measured as an empty string, so its width is zero and it always takes
        // the fitting branch.
        val titleTextBounds = measureTextBounds(
                data.title?.text?:"",
                fontSize.toFloat(),
                FontLoader.getFont(context,R.font.okra_medium)
            )



        // With the 648 px limit, a title measured at 700 px takes this wide branch, while one at
        // 500 px takes the fitting branch.
        if(titleTextBounds.width()>promotedFontSize) {


            // A width of 0 with weight 1 gives the title all the space the two fixed-width
            // separators leave.
            val titleLayoutParam=LayoutParams(0, LayoutParams.WRAP_CONTENT)
            titleLayoutParam.weight=1f
            titleLayoutParam.gravity=Gravity.CENTER

            title.layoutParams=titleLayoutParam

            // On a 1080 px screen each separator becomes 216 px wide and sushi_spacing_pico tall.
            val viewMarginAdjustedSeparatorLength=(context.getScreenWidthPixels()
                            *percentSeparatorLength)
            val firstSepLayoutParam= LayoutParams(viewMarginAdjustedSeparatorLength
                        .toInt(), context.getPixelOffset(R.dimen.sushi_spacing_pico))

            firstSepLayoutParam.gravity=Gravity.START or Gravity.CENTER_VERTICAL
            firstSeparator.layoutParams = firstSepLayoutParam

            val secondSepLayoutParam= LayoutParams(viewMarginAdjustedSeparatorLength
                        .toInt(),context.getPixelOffset(R.dimen.sushi_spacing_pico))

            secondSepLayoutParam.gravity=Gravity.START or Gravity.CENTER_VERTICAL
            secondSeparator.layoutParams = secondSepLayoutParam
        }
        else{
            val titleFitInLParams=LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

            titleFitInLParams.gravity=Gravity.CENTER
            title.layoutParams=titleFitInLParams


            // A width of 0 with weight 1 on both separators makes them share the space left beside
            // the wrapped title equally.
            val firstSepLayoutParam= LayoutParams(0, context.getPixelOffset(R.dimen.sushi_spacing_pico))
            firstSepLayoutParam.gravity=Gravity.START or Gravity.CENTER_VERTICAL
            //dynamic weight
            firstSepLayoutParam.weight=1.0f
            firstSeparator.layoutParams = firstSepLayoutParam


            val secondSepLayoutParam= LayoutParams(0, context.getPixelOffset(R.dimen.sushi_spacing_pico))
            secondSepLayoutParam.gravity=Gravity.START or Gravity.CENTER_VERTICAL
            //dynamic weight
            secondSepLayoutParam.weight=1.0f
            secondSeparator.layoutParams = secondSepLayoutParam
        }

        // Text is bound only after the layout params are chosen. The measurement above reads
        // data.title directly, not the view's current text.
        title.bindTextDataDefaults(
            ZTextData.create(25, data.title)
        )
        subtitle.bindTextDataDefaults(
            ZTextData.create(12, data.subtitle)
        )
    }
}
