/*
 * Shows a rating tag plus a subtitle and an optional separator inside a ConstraintLayout. The
 * icon, title, subtitle and separator are found by id after inflation, and the styled background
 * goes on the inner container rather than on this view. A size key picks the layout values: the
 * data's tagSize wins, otherwise the constructor's dimenConfig is used. setDimenConfig writes that
 * key's text types and dimension resource ids into fields, and setRatingData reads them.
 * setDimenConfig must therefore run first on each bind.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorUtils
import unnamed.RatingDataSetter
import unnamed.bindIconData
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextViewData
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.getTextViewTypeFromSize
import unnamed.setBackgroundRounded
import unnamed.setShapeBackgroundDefault

/**
 * dimenConfig defaults to "100" and is used only when the bound data has no tagSize. From Java it
 * can be set only through the five-argument constructor.
 */
class ZTagRatingV2WithSubtitle @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val dimenConfig: String? = "100"
) : ConstraintLayout(ctx, attrs, defStyleAttr, defStyleRes), RatingDataSetter<V2TagRatingData> {
    /**
     * textViewType and subtitleTextType hold text-type codes. The remaining fields are dimension
     * resource ids that setRatingData converts to pixels with getPixelOffset.
     */
    private var textViewType: Int = TEXT_TYPE_DEFAULT
    private var subtitleTextType: Int = TEXT_TYPE_DEFAULT
    private var iconSize: Int = R.dimen.sushi_textsize_050
    private var textPadding: Int = R.dimen.sushi_spacing_micro
    private var horizontalPadding: Int = R.dimen.sushi_spacing_micro
    private var verticalPadding: Int = R.dimen.sushi_spacing_micro
    private var borderWidth: Int = R.dimen.sushi_spacing_micro
    private var minWidth: Int = R.dimen.rating_100_min_width
    private var minHeight: Int = R.dimen.rating_100_min_height

    /**
     * containerView receives the background, minimum size and padding. The tag's own bounds are
     * left as inflated.
     */
    private val containerView: LinearLayout
    private val iconView: ZIconFontTextView
    private val subtitleView: ZTextView
    private val titleView: ZTextView
    private val separator: ZSeparator

    /** Picks the text types, icon size, paddings and minimum size for the given tag size. */
    private fun setDimenConfig(dimenConfig: String?) {
        // Matches by exact string equality, and null or unknown keys take the else branch, which
        // equals "050" and "100". In every branch subtitleTextType equals textViewType. The only
        // difference is that a title font can later override the title type but not the subtitle
        // type.
        when (dimenConfig) {
            DIMEN_050 -> {
                textViewType = TEXT_TYPE_DEFAULT
                subtitleTextType = TEXT_TYPE_DEFAULT
                iconSize = R.dimen.star_icon_100
                textPadding = R.dimen.sushi_spacing_nano
                borderWidth = R.dimen.sushi_spacing_micro
                minWidth = R.dimen.rating_100_min_width
                minHeight = R.dimen.rating_100_min_height
                horizontalPadding = R.dimen.size_3
                verticalPadding = R.dimen.sushi_spacing_nano
            }
            DIMEN_100 -> {
                textViewType = TEXT_TYPE_DEFAULT
                subtitleTextType = TEXT_TYPE_DEFAULT
                iconSize = R.dimen.star_icon_100
                textPadding = R.dimen.sushi_spacing_nano
                borderWidth = R.dimen.sushi_spacing_micro
                minWidth = R.dimen.rating_100_min_width
                minHeight = R.dimen.rating_100_min_height
                horizontalPadding = R.dimen.size_3
                verticalPadding = R.dimen.sushi_spacing_nano
            }
            DIMEN_200 -> {
                textViewType = TEXT_TYPE_100
                subtitleTextType = TEXT_TYPE_100
                iconSize = R.dimen.star_icon_200
                textPadding = R.dimen.sushi_spacing_nano
                borderWidth = R.dimen.sushi_spacing_micro
                minWidth = R.dimen.rating_200_min_width
                minHeight = R.dimen.rating_200_min_height
                horizontalPadding = R.dimen.sushi_spacing_micro
                verticalPadding = R.dimen.sushi_spacing_nano
            }
            DIMEN_300 -> {
                textViewType = TEXT_TYPE_200
                subtitleTextType = TEXT_TYPE_200
                iconSize = R.dimen.star_icon_300
                textPadding = R.dimen.sushi_spacing_nano
                borderWidth = R.dimen.sushi_spacing_mini
                minWidth = R.dimen.rating_300_min_width
                minHeight = R.dimen.rating_300_min_height
                horizontalPadding = R.dimen.size_3
                verticalPadding = R.dimen.size_3
            }
            DIMEN_400 -> {
                textViewType = TEXT_TYPE_300
                subtitleTextType = TEXT_TYPE_300
                iconSize = R.dimen.star_icon_400
                textPadding = R.dimen.sushi_spacing_micro
                borderWidth = R.dimen.sushi_spacing_mini
                minWidth = R.dimen.rating_400_min_width
                minHeight = R.dimen.rating_400_min_height
                horizontalPadding = R.dimen.sushi_spacing_micro
                verticalPadding = R.dimen.sushi_spacing_micro
            }
            DIMEN_500 -> {
                textViewType = TEXT_TYPE_300
                subtitleTextType = TEXT_TYPE_300
                iconSize = R.dimen.star_icon_400
                textPadding = R.dimen.sushi_spacing_micro
                borderWidth = R.dimen.sushi_spacing_mini
                minWidth = R.dimen.rating_500_min_width
                minHeight = R.dimen.rating_500_min_height
                horizontalPadding = R.dimen.sushi_spacing_micro
                verticalPadding = R.dimen.sushi_spacing_micro
            }
            // "medium" uses size_44 by size_30 minimums and page-side horizontal padding, not the
            // rating_* dimensions.
            TAG_SIZE_MEDIUM -> {
                textViewType = TEXT_TYPE_200
                subtitleTextType = TEXT_TYPE_200
                iconSize = R.dimen.star_icon_300
                textPadding = R.dimen.sushi_spacing_nano
                borderWidth = R.dimen.sushi_spacing_macro
                minWidth = R.dimen.size_44
                minHeight = R.dimen.size_30
                horizontalPadding = R.dimen.sushi_spacing_page_side
                verticalPadding = R.dimen.sushi_spacing_micro
            }
            else -> {
                textViewType = TEXT_TYPE_DEFAULT
                subtitleTextType = TEXT_TYPE_DEFAULT
                iconSize = R.dimen.star_icon_100
                textPadding = R.dimen.sushi_spacing_nano
                borderWidth = R.dimen.sushi_spacing_micro
                minWidth = R.dimen.rating_100_min_width
                minHeight = R.dimen.rating_100_min_height
                horizontalPadding = R.dimen.size_3
                verticalPadding = R.dimen.sushi_spacing_nano
            }
        }
    }

    override fun setRatingData(data: V2TagRatingData?) {

        // Shadows the constructor property. Example: with data null and constructor "300", the
        // title type is TEXT_TYPE_200 (33) and the icon uses star_icon_300.
        val dimenConfig = data?.tagSize ?: dimenConfig
        setDimenConfig(dimenConfig)

        // The title is bound first with a white default color; its text type is then set
        // separately just below.
        titleView.bindTextViewData(data?.titleData, textColor = R.color.sushi_white)
        val font = data?.titleData?.font
        // With no font on the title data, the type chosen by the size key is used. A given font is
        // mapped through getTextViewTypeFromSize instead.
        if (font == null){
            titleView.setTextViewType(textViewType)
        }else {
            titleView.setTextViewType(getTextViewTypeFromSize(font))
        }
        val defaultColor = ColorUtils.getColor(context, R.color.sushi_green_500)
        // A missing bgColor falls back to sushi_green_500, and a missing borderColor falls back to
        // the background color, which hides the stroke.
        val bgColor = context.getColorFromData(data?.bgColor) ?: defaultColor
        // The corner radius comes from the resource held in borderWidth, which ranges from
        // sushi_spacing_micro to sushi_spacing_macro depending on the key.
        val cornerRadius = context.getPixelOffset(borderWidth).toFloat()
        val borderColor = context.getColorFromData(data?.borderColor) ?: bgColor
        // This replaces the rounded background set in init. The stroke width is fixed at
        // sushi_spacing_pico.
        containerView.setShapeBackgroundDefault(
            bgColor = bgColor,
            cornerRadius = cornerRadius,
            strokeColor = borderColor,
            strokeWidth = context.getPixelOffset(R.dimen.sushi_spacing_pico)
        )


        // Padding is symmetric: horizontal padding on left and right, vertical padding on top and
        // bottom.
        containerView.apply {
            minimumHeight = context.getPixelOffset(minHeight)
            minimumWidth = context.getPixelOffset(minWidth)
            setPadding(context.getPixelOffset(horizontalPadding), context.getPixelOffset(verticalPadding), context.getPixelOffset(horizontalPadding), context.getPixelOffset(verticalPadding))
        }

        // Only the title's right padding is set. Its other sides are reset to zero each bind.
        titleView.setPadding(0,0,context.getPixelOffset(textPadding),0)

        // The icon defaults to white.
        iconView.apply {
            bindIconData(data?.iconData, defaultColor = ColorUtils.getColor(context, R.color.sushi_white))
            // The text size is set in pixels after bindIconData, so the size key's icon size is
            // the last size written to the icon view.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getPixelOffset(iconSize).toFloat())
        }

        // The subtitle uses the size key's text type and a grey default color, and is bound with
        // markdown defaults.
        subtitleView.bindMarkdownTextDefaults(ZTextData.Companion.create(subtitleTextType, data?.subtitleData, defaultTextColor = R.color.sushi_grey_600))

        // The separator shows only when showUnderline is true. A false or null flag, or null data,
        // removes it from layout with GONE.
        if (data?.showUnderline == true) {
            separator.visibility = View.VISIBLE
        } else {
            separator.visibility = View.GONE
        }
    }

    /**
     * The string keys are matched in setDimenConfig. The integer codes become the text types
     * stored in the type fields.
     */
    companion object {
        const val DIMEN_050 = "050"
        const val DIMEN_100 = "100"
        const val DIMEN_200 = "200"
        const val DIMEN_300 = "300"
        const val DIMEN_400 = "400"
        const val TAG_SIZE_MEDIUM = "medium"
        const val DIMEN_500 = "500"
        const val TEXT_TYPE_DEFAULT = 30
        const val TEXT_TYPE_100 = 32
        const val TEXT_TYPE_200 = 33
        const val TEXT_TYPE_300 = 34
    }

    init {
        // The layout is attached to this view, so the children are looked up from it by id below.
        View.inflate(context, R.layout.layout_rating_type_tag_subtitle_v2, this)

        containerView = findViewById(R.id.ratingContainer)
        iconView = findViewById(R.id.ratingIcon)
        subtitleView = findViewById(R.id.ratingSubtitle)
        titleView = findViewById(R.id.ratingText)
        separator = findViewById(R.id.subtitleSeparator)

        // Fills the fields from the constructor key before any data arrives. setRatingData runs
        // setDimenConfig again with its own key.
        setDimenConfig(dimenConfig)

        val defaultColor = ColorUtils.getColor(context, R.color.sushi_green_500)
        val cornerRadius = context.getPixelOffset(R.dimen.sushi_spacing_mini)
        // Gives the container a green background rounded by sushi_spacing_mini until the first
        // setRatingData call.
        setBackgroundRounded(cornerRadius, defaultColor, containerView)
    }
}
