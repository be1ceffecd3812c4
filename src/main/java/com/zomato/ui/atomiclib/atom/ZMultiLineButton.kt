/*
 * Renders a ButtonData as a two-line button using the title and subtitle views from the layout
 * inflated in init. setMultiLineButtonData paints the background, binds both texts and sizes
 * everything from the data. One resolved color serves both the outline stroke and the solid fill.
 * setMultiLineButtonDataWithVisibility wraps it and collapses the view when there is nothing to
 * show. Nothing is reset between binds, so any value a later bind doesn't touch keeps its earlier
 * setting.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ResourceUtils2
import unnamed.bindMarkdownTextDefaults
import unnamed.buildIconSpansDefaults
import unnamed.getColorFromData
import unnamed.getSizeIndex
import unnamed.resolveThemeColor
import unnamed.setBackgroundRounded
import unnamed.setShapeBackgroundDefault

class ZMultiLineButton @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Both views stay null if the inflated layout lacks the matching id, and every use goes
     * through ?., so a missing view just skips its step.
     */
    var title: ZTextView? = null
    var subtitle: ZTextView? = null

    init {
        inflate(context, R.layout.layout_multiline_button, this)

        title = findViewById(com.razorpay.R.id.title)
        subtitle = findViewById(R.id.subtitle)
    }

    /**
     * Null data is ignored entirely, leaving the current look in place.
     */
    fun setMultiLineButtonData(data: ButtonData?) {
        data?.apply {
            // Exactly one fallback is passed: the theme color attribute when isActionDisabled is
            // 0, or the grey color resource when it is 1. The unused slot gets Int.MIN_VALUE, and
            // any other flag value gets Int.MIN_VALUE in both slots.
            val buttonBgColor =
                ZColorData.create(
                    bgColor,
                    if (isActionDisabled == 0) R.attr.themeColor500 else Int.MIN_VALUE,
                    if (isActionDisabled == 1) R.color.sushi_grey_500 else Int.MIN_VALUE,
                ).getColor(context)


            val cornerRadius = ResourceUtils2.getDimension(R.dimen.sushi_corner_radius)

            // Only outline and solid change the background; any other type, including null, keeps
            // the existing background.
            when (type) {
                "outline" -> {
                    this@ZMultiLineButton.setShapeBackgroundDefault(
                        0,
                        strokeWidth = ResourceUtils2.getDimensionPixelSize(R.dimen.corner_stroke_one),
                        strokeColor = buttonBgColor,
                        cornerRadius = cornerRadius,
                    )
                }

                "solid" -> {
                    setBackgroundRounded(cornerRadius, buttonBgColor, this@ZMultiLineButton)
                }
            }

            val titleTextData = TextData(text = text, color = color, isMarkdown = isMarkdown)
            // The subtitle borrows the title's color and markdown flag; only its text comes from
            // subtitleData.
            val subTitleTextData = TextData(text = subtitleData?.text, color = color, isMarkdown = isMarkdown)

            title?.bindMarkdownTextDefaults(
                data = ZTextData.create(
                    33,
                    titleTextData,
                ),
            )

            // This overwrites the text set by the markdown bind with the title plus font-icon
            // spans, so it must stay after that bind. The color falls back to themeColor500 when
            // color doesn't resolve.
            title?.text = context.buildIconSpansDefaults(
                title = text,
                defaultTextColor = context.getColorFromData(color) ?: context.resolveThemeColor(R.attr.themeColor500),
                suffixFontIcon = suffixIcon?.code,
                prefixFontIcon = prefixIcon?.code,
                textSize = resources.getDimension(R.dimen.sushi_textsize_500),
            )

            subtitle?.bindMarkdownTextDefaults(
                data = ZTextData.create(
                    13,
                    subTitleTextData,
                ),
            )


            // Size index: 0 is large, 1 is medium, 2 is small
            when (getSizeIndex(size)) {
                // Any other index changes nothing here, so sizes from an earlier bind remain. For
                // example, index 1 gives the medium min height, a textsize_300 title, a
                // textsize_100 subtitle and nano padding.
                0 -> {
                    this@ZMultiLineButton.minHeight =
                        resources.getDimensionPixelSize(R.dimen.sushi_button_large_minheight)
                    title?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sushi_textsize_500))
                    subtitle?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sushi_textsize_300),
                    )
                    title?.compoundDrawablePadding =
                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                }

                1 -> {
                    this@ZMultiLineButton.minHeight =
                        resources.getDimensionPixelSize(R.dimen.sushi_button_medium_minheight)
                    title?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sushi_textsize_300))
                    subtitle?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sushi_textsize_100),
                    )
                    title?.compoundDrawablePadding =
                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
                }

                2 -> {
                    this@ZMultiLineButton.minHeight =
                        resources.getDimensionPixelSize(R.dimen.sushi_button_small_minheight)
                    title?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sushi_textsize_200))
                    subtitle?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sushi_textsize_100),
                    )
                    title?.compoundDrawablePadding =
                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                }
            }
        }
    }

    /**
     * A subtitle alone does not make the button visible, and null data yields GONE.
     */
    fun setMultiLineButtonDataWithVisibility(data: ButtonData?) {
        val visibility =
            if (!data?.text.isNullOrBlank() ||
                !data?.prefixIcon?.code.isNullOrBlank() ||
                !data?.suffixIcon?.code.isNullOrBlank()
            ) {
                // The bind happens only on the visible path, so a hidden button keeps its previous
                // contents.
                setMultiLineButtonData(data)
                VISIBLE
            } else {
                GONE
            }
        this@ZMultiLineButton.visibility = visibility
    }

}
