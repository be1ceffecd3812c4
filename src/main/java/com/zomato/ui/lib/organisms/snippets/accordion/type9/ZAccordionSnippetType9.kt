/*
 * Renders an accordion card: the layout is inflated once in init and its child views are cached,
 * then each setData call fills those views from AccordionSnippetDataType9. The card gets a
 * rounded, bordered background, then a top image and title, then a middle row of mirrored left and
 * right gradient panels each with a title and subtitle, and finally a bottom subtitle. The top and
 * bottom separators are styled once in init and are not touched by setData. Every missing colour
 * or gradient falls back to sushi white.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type9

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindMarkdownText
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.setGradientBackground
import unnamed.setShapeBackgroundDefault

class ZAccordionSnippetType9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DataBindable<AccordionSnippetDataType9> {

    private val ivTopLeft: ZRoundedImageView
    private val tvTop: ZTextView
    private val viewGradientLeft: View
    private val tvTitleLeft: ZTextView
    private val tvSubtitleLeft: ZTextView
    private val viewGradientRight: View
    private val tvTitleRight: ZTextView
    private val tvSubtitleRight: ZTextView
    private val tvSubtitleBottom: ZTextView

    /**
     * Uses the integer pixel size because it serves as the stroke width, while spacingExtra stays
     * a float because it is the corner-radius fallback.
     */
    private val spacingPico = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
    private val spacingExtra = context.resources.getDimension(R.dimen.sushi_spacing_extra)

    init {

        // The layout has to be attached to this view before the lookups below, which search this
        // view's children.
        inflate(context, R.layout.accordion_snippet_type_9, this)
        ivTopLeft = findViewById(R.id.iv_top_left)
        tvTop = findViewById(R.id.tv_top)
        // Separators stay local because they are only styled here and never rebound per item.
        val separatorTop = findViewById<ZSeparator>(R.id.separator_top)
        viewGradientLeft = findViewById(R.id.view_gradient_left)
        tvTitleLeft = findViewById(R.id.tv_title_left)
        tvSubtitleLeft = findViewById(R.id.tv_subtitle_left)
        val separatorMiddle = findViewById<ZSeparator>(R.id.separator_middle)
        viewGradientRight = findViewById(R.id.view_gradient_right)
        tvTitleRight = findViewById(R.id.tv_title_right)
        tvSubtitleRight = findViewById(R.id.tv_subtitle_right)
        val separatorBottom = findViewById<ZSeparator>(R.id.separator_bottom)
        tvSubtitleBottom = findViewById(R.id.tv_subtitle_bottom)

        separatorTop.setZSeparatorType(0)
        separatorTop.setSeparatorColor(ColorUtils.getColor(context, R.color.sushi_grey_050))

        separatorBottom.setZSeparatorType(0)
        separatorBottom.setSeparatorColor(ColorUtils.getColor(context, R.color.sushi_grey_050))
    }

    /**
     * The background colour falls back to white, the radius falls back to spacingExtra, and the
     * stroke width is always spacingPico, so every card has a border even when the data sends
     * none.
     */
    private fun setParentBackground(data: AccordionSnippetDataType9) {
        val color   = context.getColorFromData(data.snippetBGColor)
            ?: ColorUtils.getColor(context, R.color.sushi_white)

        val cornerRadius = data.cornerRadius ?: spacingExtra

        // Only the first border colour is used; a null border, a null colour list or an empty list
        // gives a white stroke, which blends into a default white card.
        val strokeColor = context.getColorFromData(data.border?.colors?.let { getItemOrNull(0, it) })
            ?: ColorUtils.getColor(context, R.color.sushi_white)
        val strokeWidth = spacingPico

        this.setShapeBackgroundDefault(
            bgColor = color,
            cornerRadius = cornerRadius,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth
        )
    }

    override fun setData(data: AccordionSnippetDataType9?) {
        // Null data returns before anything is rebound, so the views keep whatever the previous
        // binding left in them.
        data ?: return

        setParentBackground(data)

        ivTopLeft.bindImageVisibility(data.topLeftImageData, null)
        tvTop.bindMarkdownText(
            ZTextData.create(
                24,
                textData = data.titleData
            )
        )

        // The left panel fades LEFT_RIGHT and the right panel fades RIGHT_LEFT, so the two
        // gradients mirror each other toward the centre.
        viewGradientLeft.setGradientBackground(
            data = data.middleContainer?.leftContainer?.bgGradient,
            defaultColorRes = R.color.sushi_white,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
        // A null middleContainer or leftContainer turns the safe-call chain into null text data
        // for both left texts.
        tvTitleLeft.bindMarkdownText(
            ZTextData.create(
                24,
                textData = data.middleContainer?.leftContainer?.titleData
            )
        )
        tvSubtitleLeft.bindMarkdownText(
            ZTextData.create(
                44,
                textData = data.middleContainer?.leftContainer?.subtitleData
            )
        )


        viewGradientRight.setGradientBackground(
            data = data.middleContainer?.rightContainer?.bgGradient,
            defaultColorRes = R.color.sushi_white,
            orientation = GradientDrawable.Orientation.RIGHT_LEFT
        )
        tvTitleRight.bindMarkdownText(
            ZTextData.create(
                24,
                textData = data.middleContainer?.rightContainer?.titleData
            )
        )
        tvSubtitleRight.bindMarkdownText(
            ZTextData.create(
                44,
                textData = data.middleContainer?.rightContainer?.subtitleData
            )
        )

        // Reads the top-level subtitleData, not any field under middleContainer.
        tvSubtitleBottom.bindMarkdownText(
            ZTextData.create(
                23,
                textData = data.subtitleData
            )
        )
    }
}
