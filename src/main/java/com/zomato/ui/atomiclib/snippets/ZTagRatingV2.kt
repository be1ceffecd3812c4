/*
 * Shows a rating tag made of an inflated icon view and text view. A size key picks the layout
 * values: the tagSize from V2TagRatingData wins, otherwise the dimenConfig given at construction
 * is used. setDimenConfig turns that key into a text type and a set of dimension resource ids kept
 * in mutable fields. setRatingData then reads those fields to bind the title, draw a stroked
 * background, size and pad the tag, and bind the icon. Because the fields are shared between the
 * two methods, setDimenConfig must run before any of them is read.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorUtils
import unnamed.RatingDataSetter
import unnamed.TextIconBinder
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.getTextViewTypeFromSize
import unnamed.setBackgroundRounded
import unnamed.setShapeBackgroundDefault

class ZTagRatingV2 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val dimenConfig: String? = "100"
) : LinearLayout(ctx, attrs, defStyleAttr, defStyleRes), RatingDataSetter<V2TagRatingData> {
    /**
     * textType holds a text-type code from the companion object. The other fields hold dimension
     * resource ids, not pixels; setRatingData converts each one with getPixelOffset when it
     * applies it.
     */
    private var textType: Int = TEXT_TYPE_DEFAULT
    private var iconSize: Int = R.dimen.sushi_textsize_050
    private var textRightPadding: Int = R.dimen.sushi_spacing_micro
    private var horizontalPadding: Int = R.dimen.sushi_spacing_micro
    private var verticalPadding: Int = R.dimen.sushi_spacing_micro
    private var borderWidth: Int = R.dimen.sushi_spacing_micro
    private var minWidth: Int = R.dimen.rating_100_min_width
    private var minHeight: Int = R.dimen.rating_100_min_height
    /**
     * Assigned in init from View.inflate, which returns the root it attached to. That root is this
     * view, so the cast holds.
     */
    private val rootView: ZTagRatingV2
    private val iconView: StaticIconView
    private val textView: StaticTextView

    /** Picks the text type, icon size, paddings and minimum size for the given tag size. */
    fun setDimenConfig(dimenConfig: String?) {
        // Keys match by exact string equality. A null or unknown key such as "600" falls to else,
        // which gives the same values as "050" and "100". "400" and "500" differ only in minimum
        // size. Setting the fields alone redraws nothing; they take effect on the next
        // setRatingData.
        when (dimenConfig) {
            DIMEN_050 -> {
                textType = TEXT_TYPE_DEFAULT
                iconSize = R.dimen.star_icon_100
                textRightPadding = R.dimen.sushi_spacing_nano
                borderWidth = R.dimen.sushi_spacing_micro
                minWidth = R.dimen.rating_100_min_width
                minHeight = R.dimen.rating_100_min_height
                horizontalPadding = R.dimen.size_3
                verticalPadding = R.dimen.sushi_spacing_nano
            }
            DIMEN_100 -> {
                textType = TEXT_TYPE_DEFAULT
                iconSize = R.dimen.star_icon_100
                textRightPadding = R.dimen.sushi_spacing_nano
                borderWidth = R.dimen.sushi_spacing_micro
                minWidth = R.dimen.rating_100_min_width
                minHeight = R.dimen.rating_100_min_height
                horizontalPadding = R.dimen.size_3
                verticalPadding = R.dimen.sushi_spacing_nano
            }
            DIMEN_200 -> {
                textType = TEXT_TYPE_100
                iconSize = R.dimen.star_icon_200
                textRightPadding = R.dimen.sushi_spacing_nano
                borderWidth = R.dimen.sushi_spacing_micro
                minWidth = R.dimen.rating_200_min_width
                minHeight = R.dimen.rating_200_min_height
                horizontalPadding = R.dimen.sushi_spacing_micro
                verticalPadding = R.dimen.sushi_spacing_nano
            }
            DIMEN_300 -> {
                textType = TEXT_TYPE_200
                iconSize = R.dimen.star_icon_300
                textRightPadding = R.dimen.sushi_spacing_nano
                borderWidth = R.dimen.sushi_spacing_mini
                minWidth = R.dimen.rating_300_min_width
                minHeight = R.dimen.rating_300_min_height
                horizontalPadding = R.dimen.size_3
                verticalPadding = R.dimen.size_3
            }
            DIMEN_400 -> {
                textType = TEXT_TYPE_300
                iconSize = R.dimen.star_icon_400
                textRightPadding = R.dimen.sushi_spacing_micro
                borderWidth = R.dimen.sushi_spacing_mini
                minWidth = R.dimen.rating_400_min_width
                minHeight = R.dimen.rating_400_min_height
                horizontalPadding = R.dimen.sushi_spacing_micro
                verticalPadding = R.dimen.sushi_spacing_micro
            }
            DIMEN_500 -> {
                textType = TEXT_TYPE_300
                iconSize = R.dimen.star_icon_400
                textRightPadding = R.dimen.sushi_spacing_micro
                borderWidth = R.dimen.sushi_spacing_mini
                minWidth = R.dimen.rating_500_min_width
                minHeight = R.dimen.rating_500_min_height
                horizontalPadding = R.dimen.sushi_spacing_micro
                verticalPadding = R.dimen.sushi_spacing_micro
            }
            // The "medium" key uses fixed size_44 by size_30 minimums and page-side horizontal
            // padding instead of the rating_* dimensions.
            TAG_SIZE_MEDIUM -> {
                textType = TEXT_TYPE_200
                iconSize = R.dimen.star_icon_300
                textRightPadding = R.dimen.sushi_spacing_nano
                borderWidth = R.dimen.sushi_spacing_macro
                minWidth = R.dimen.size_44
                minHeight = R.dimen.size_30
                horizontalPadding = R.dimen.sushi_spacing_page_side
                verticalPadding = R.dimen.sushi_spacing_micro
            }
            else -> {
                textType = TEXT_TYPE_DEFAULT
                iconSize = R.dimen.star_icon_100
                textRightPadding = R.dimen.sushi_spacing_nano
                borderWidth = R.dimen.sushi_spacing_micro
                minWidth = R.dimen.rating_100_min_width
                minHeight = R.dimen.rating_100_min_height
                horizontalPadding = R.dimen.size_3
                verticalPadding = R.dimen.sushi_spacing_nano
            }
        }
    }

    override fun setRatingData(data: V2TagRatingData?) {
        // Precedence example: tagSize "200" with constructor "100" uses "200". If data is null, or
        // its tagSize is null, the constructor value is used.
        val finalSize = data?.tagSize ?: dimenConfig

        // Must run before any field is read below. Otherwise the values from the previous call's
        // size would be applied.
        setDimenConfig(finalSize)

        // A font on the title data overrides the size-based text type through
        // getTextViewTypeFromSize. Example: tagSize "300" with no font gives TEXT_TYPE_200 (33).
        // The text color defaults to white.
        TextIconBinder.setTextData(
            textView,
            ZTextData.Companion.create(
                (data?.titleData?.font)?.let { getTextViewTypeFromSize(it) } ?: textType,
                data?.titleData,
                defaultTextColor = R.color.sushi_white
            )
        )

        val defaultColor = ColorUtils.getColor(context, R.color.sushi_green_500)
        // An absent or unresolvable bgColor falls back to sushi_green_500, the same color init
        // paints.
        val bgColor = context.getColorFromData(data?.bgColor) ?: defaultColor
        // The corner radius is taken from the resource held in borderWidth. That is
        // sushi_spacing_micro for small sizes, sushi_spacing_mini for "300" to "500", and
        // sushi_spacing_macro for "medium".
        val cornerRadius =  context.getPixelOffset(borderWidth).toFloat()
        // Without a borderColor, the stroke uses the background color, so it does not show as a
        // separate edge. The stroke width is always sushi_spacing_pico.
        val borderColor = context.getColorFromData(data?.borderColor) ?: bgColor
        rootView.setShapeBackgroundDefault(
            bgColor = bgColor,
            cornerRadius = cornerRadius,
            strokeColor = borderColor,
            strokeWidth = context.getPixelOffset(R.dimen.sushi_spacing_pico)
        )

        // These values replace the size_37 by size_20 minimums and the padding set in init.
        // Horizontal padding is applied to left and right, vertical padding to top and bottom.
        rootView.apply {
            minimumHeight = context.getPixelOffset(minHeight)
            minimumWidth = context.getPixelOffset(minWidth)
            setPadding(context.getPixelOffset(horizontalPadding),context.getPixelOffset(verticalPadding),context.getPixelOffset(horizontalPadding),context.getPixelOffset(verticalPadding))
        }

        // Only the right side gets padding. The other three sides are reset to zero on every bind.
        textView.setPadding(0,0,context.getPixelOffset(textRightPadding),0)

        // The icon size resource is converted to pixels and handed to ZIconData. The icon color
        // defaults to white.
        val iconSizePx = context.getPixelOffset(iconSize)
        TextIconBinder.setIconData(
            iconView,
            ZIconData.Companion.create(
                data?.iconData,
                colorRes = R.color.sushi_white,
                sizeInSp = iconSizePx
            )
        )
    }

    /**
     * The string keys are compared against the size key in setDimenConfig. The integer codes are
     * the text types stored in textType.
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
        // Passing this as the root attaches the layout's children to this view and returns this
        // view.
        val rootView = View.inflate(
            context,
            R.layout.layout_rating_type_tag_v2,
            this
        )

        this.rootView = rootView as ZTagRatingV2

        // Wrap-content params are used until a parent supplies its own params.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // These starting minimums and centered gravity apply before any data is bound.
        this.apply {
            minimumWidth = context.getPixelOffset(R.dimen.size_37)
            minimumHeight = context.getPixelOffset(R.dimen.size_20)
            gravity = Gravity.CENTER
        }

        iconView = findViewById(R.id.ratingIcon)
        textView = findViewById(R.id.ratingText)

        // Sets a green rounded background with a sushi_spacing_mini radius, so the tag is visible
        // before setRatingData replaces it.
        setDimenConfig(dimenConfig)
        val defaultColor = ColorUtils.getColor(context, R.color.sushi_green_500)
        val cornerRadius = context.getPixelOffset(R.dimen.sushi_spacing_mini)
        setBackgroundRounded(cornerRadius, defaultColor, rootView)
    }
}
