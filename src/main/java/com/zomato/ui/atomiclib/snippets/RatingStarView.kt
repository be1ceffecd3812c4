/*
 * Draws a row of five star items with an optional rating label and subtitle, sized by a named
 * preset or by XML dimensions. The constructor inflates the layout, reads colors and sizes from
 * styled attributes, then pushes size, margin and colors into each star. Presets are resolved by
 * setDimensionConfigControllers into the shared size fields, which setDimensionConfig then applies
 * to stars and text views, so resolving must come before applying. setRatingData merges colors
 * from data, reapplies the preset, then sets per-star fill fractions and label and subtitle
 * visibility.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.IconFontStyleable
import unnamed.ColorUtils
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.resolveThemeColor

class RatingStarView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0,
    sizeConfig: String? = "100",
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The rating loops run i from 1 until this value, so with 6 they visit exactly five stars,
     * matching the five views collected in init.
     */
    val starCount: Int = 6
    /**
     * Starts as red, but init always replaces it with the theme color, and again with attribute
     * index 4 when styled attributes can be read.
     */
    var filledColor = Color.RED
    var defaultColor: Int = Color.BLACK
    /**
     * Preset that setRatingData falls back to when data has no tagSize. It is never null: it
     * starts as "100", init sets it to sizeConfig or "custom", and the resolver only stores
     * non-null strings.
     */
    private var dimensionConfig: String? = "100"
    var starColor = Color.WHITE
    var starUnfilledColor = Color.WHITE
    /**
     * These views come from findViewById on the inflated layout, so each stays null if the layout
     * has no matching id.
     */
    val ratingText: ZTextView?
    val ratingSubtitle: ZTextView?
    val subtitleContainer: ConstraintLayout?
    val separator: ZSeparator?

    var starMarginEnd = 0f
    /**
     * Star edge in pixels; each star box is this plus the nano spacing, so a 20px star with 2px
     * spacing gets a 22px by 22px box.
     */
    var starSize: Float = 0f
    var ratingTextSize = 0
    var subtitleTextSize = 0

    /**
     * Holds the star views with ids one to five in that order, indexed 0 to 4 by the rating loops
     * as i - 1.
     */
    private val starViews: ArrayList<RatingItemV2>?

    init {
        // Inflating with this view as root attaches the layout's children here and returns this
        // view, so the lookups below search its children.
        val view = LayoutInflater.from(context).inflate(R.layout.rating_star_view, this)

        ratingText = view?.findViewById(R.id.ratingText)
        ratingSubtitle = view?.findViewById(R.id.ratingSubtitle)
        subtitleContainer = view?.findViewById(R.id.subtitleContainer)

        // Set before the attribute read so the fill color has a theme value even when the theme is
        // null and the block below is skipped.
        filledColor = context.resolveThemeColor(R.attr.themeColor400)

        separator = view?.findViewById(R.id.separator)

        // Small-size defaults; they stay in effect if the styled attribute block does not run.
        starMarginEnd = getPixelOffset(context, R.dimen.sushi_spacing_micro).toFloat()
        starSize = getPixelOffset(context, R.dimen.star_rating_size_small).toFloat()
        ratingTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_small)
        subtitleTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_small)

        // All indexes read in this block refer to IconFontStyleable.default_styleable, and the
        // array is recycled at the end of the block.
        context.theme?.obtainStyledAttributes(
            attrs,
            IconFontStyleable.default_styleable,
            defStyleAttr,
            defStyleRes,
        )?.let { typedArray ->

            dimensionConfig = sizeConfig
            // A null sizeConfig selects the custom preset: star size comes from index 0, rating
            // text size from index 2 and subtitle text size from index 1, each falling back to the
            // small dimension. The shorter @JvmOverloads constructors pass "100", so only a caller
            // passing null explicitly reaches this branch.
            if (sizeConfig == null) {
                dimensionConfig = "custom"
                starSize = typedArray.getDimension(
                    0,
                    getPixelOffset(context, R.dimen.star_rating_size_small).toFloat(),
                )

                ratingTextSize = typedArray.getDimension(
                    2,
                    getPixelOffset(context, R.dimen.star_rating_text_size_small).toFloat(),
                ).toInt()

                subtitleTextSize = typedArray.getDimension(
                    1,
                    getPixelOffset(context, R.dimen.star_rating_text_size_small).toFloat(),
                ).toInt()
            } else {
                // Any non-null preset name is resolved into the shared size fields here.
                setDimensionConfigControllers(sizeConfig)
            }

            // Colors read here apply whatever preset was chosen above.
            filledColor = typedArray.getColor(
                4,
                context.resolveThemeColor(R.attr.themeColor400),
            )
            starColor = typedArray.getColor(
                6,
                Color.WHITE,
            )

            starUnfilledColor = typedArray.getColor(
                7,
                Color.WHITE,
            )

            defaultColor = typedArray.getColor(
                3,
                ColorUtils.resolveColor(context, R.color.sushi_grey_400),
            )
            // Falls back to the current margin, which a preset may just have set, so an explicit
            // margin attribute wins over the preset margin.
            starMarginEnd = typedArray.getDimension(
                5,
                starMarginEnd,
            )
            typedArray.recycle()
        }

        // The list is only filled when the inflated view is non-null; otherwise the loops below
        // find nothing to update.
        starViews = ArrayList(5)
        if (view != null) {
            starViews?.apply {
                add(view.findViewById(R.id.one))
                add(view.findViewById(R.id.two))
                add(view.findViewById(R.id.three))
                add(view.findViewById(R.id.four))
                add(view.findViewById(R.id.five))
            }
        }

        // Each box is starSize plus nano spacing on both axes, and the end margin is set only when
        // the params support margins. Assigning layoutParams back makes the view pick up the
        // change. starUnfilledColor is not passed here; stars receive it through
        // setDimensionConfig.
        starViews?.onEach {
            it.layoutParams.apply {
                width = starSize.toInt() + getPixelOffset(context, R.dimen.sushi_spacing_nano)
                height = starSize.toInt() + getPixelOffset(context, R.dimen.sushi_spacing_nano)
                (this as? MarginLayoutParams)?.setMarginEnd(starMarginEnd.toInt())
            }.let { layoutParam -> it.layoutParams = layoutParam }
            it.filledColor = filledColor
            it.defaultColor = defaultColor
            it.starColor = starColor
        }
        // Only the rating text size is applied here; the subtitle size is applied in
        // setDimensionConfig.
        ratingText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize.toFloat())
    }

    /**
     * Maps a preset name to star size, text sizes and for some presets the end margin, storing
     * them in fields without touching any view. Small, medium and large keep the current margin;
     * "050" and "100" give identical values; "400" to "700" all use the 400 text size. An unknown
     * name sets large star and rating text sizes but leaves subtitle size and margin unchanged.
     */
    private fun setDimensionConfigControllers(sizeConfig: String) {
        dimensionConfig = sizeConfig
        if (dimensionConfig == "small") {
            starSize = getPixelOffset(context, R.dimen.star_rating_size_small).toFloat()
            ratingTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_small)
            subtitleTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_small)
        } else if (dimensionConfig == "medium") {
            starSize = getPixelOffset(context, R.dimen.star_rating_size_medium).toFloat()
            ratingTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_medium)
            subtitleTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_medium)
        } else if (dimensionConfig == "large") {
            starSize = getPixelOffset(context, R.dimen.star_rating_size_large).toFloat()
            ratingTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_large)
            subtitleTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_large)
        } else if (dimensionConfig == "050") {
            starMarginEnd = getPixelOffset(context, R.dimen.sushi_spacing_micro).toFloat()
            starSize = getPixelOffset(context, R.dimen.star_rating_size_100).toFloat()
            ratingTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_100)
            subtitleTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_100)
        } else if (dimensionConfig == "100") {
            starMarginEnd = getPixelOffset(context, R.dimen.sushi_spacing_micro).toFloat()
            starSize = getPixelOffset(context, R.dimen.star_rating_size_100).toFloat()
            ratingTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_100)
            subtitleTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_100)
        } else if (dimensionConfig == "200") {
            starMarginEnd = getPixelOffset(context, R.dimen.sushi_spacing_micro).toFloat()
            starSize = getPixelOffset(context, R.dimen.star_rating_size_200).toFloat()
            ratingTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_200)
            subtitleTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_200)
        } else if (dimensionConfig == "300") {
            starMarginEnd = getPixelOffset(context, R.dimen.sushi_spacing_micro).toFloat()
            starSize = getPixelOffset(context, R.dimen.star_rating_size_300).toFloat()
            ratingTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_300)
            subtitleTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_300)
        } else if (dimensionConfig == "400") {
            starSize = getPixelOffset(context, R.dimen.star_rating_size_400).toFloat()
            starMarginEnd = getPixelOffset(context, R.dimen.sushi_spacing_mini).toFloat()

            ratingTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_400)
            subtitleTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_400)
        } else if (dimensionConfig == "500") {
            starSize = getPixelOffset(context, R.dimen.star_rating_size_500).toFloat()
            starMarginEnd = getPixelOffset(context, R.dimen.sushi_spacing_mini).toFloat()

            ratingTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_400)
            subtitleTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_400)
        } else if (dimensionConfig == "600") {
            starSize = getPixelOffset(context, R.dimen.star_rating_size_600).toFloat()
            starMarginEnd = getPixelOffset(context, R.dimen.sushi_spacing_mini).toFloat()

            ratingTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_400)
            subtitleTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_400)
        } else if (dimensionConfig == "700") {
            starSize = getPixelOffset(context, R.dimen.star_rating_size_700).toFloat()
            starMarginEnd = getPixelOffset(context, R.dimen.sushi_spacing_macro).toFloat()

            ratingTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_400)
            subtitleTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_400)
        } else if (dimensionConfig == "custom") {
            // Reads custom_styleable from the same attrs with no default style resource; star size
            // comes from index 1 and both text sizes from index 3, with the 200 sizes as
            // fallbacks.
            context.theme?.obtainStyledAttributes(
                attrs,
                IconFontStyleable.custom_styleable,
                defStyleAttr,
                0,
            )?.let { typedArray ->

                starSize = typedArray.getDimension(
                    1,
                    getPixelOffset(context, R.dimen.star_rating_size_200).toFloat(),
                )

                ratingTextSize = typedArray.getDimension(
                    3,
                    getPixelOffset(context, R.dimen.star_rating_text_size_200).toFloat(),
                ).toInt()

                subtitleTextSize = typedArray.getDimension(
                    3,
                    getPixelOffset(context, R.dimen.star_rating_text_size_200).toFloat(),
                ).toInt()
                typedArray.recycle()
            }
        } else {
            starSize = getPixelOffset(context, R.dimen.star_rating_size_large).toFloat()
            ratingTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_large)
        }
    }

    /**
     * Changes the width and height of each star's existing params in place, without the nano
     * spacing or margins. The shared size fields are not changed, so a later setDimensionConfig
     * brings back the preset size.
     */
    fun setCustomStarDimension(dimension: Int) {
        starViews?.onEach {
            it.layoutParams.apply {
                width = dimension
                height = dimension
            }
        }
    }

    fun setDimensionConfig(dimensionConfig: String) {
        // Resolving first means the loop below applies the new starSize and margin rather than the
        // previous ones.
        setDimensionConfigControllers(dimensionConfig)

        // Pushes every color currently held in the fields to each star, including
        // starUnfilledColor, then sets both text sizes.
        starViews?.onEach {
            if (it != null) {
                it.layoutParams.apply {
                    width = starSize.toInt() + getPixelOffset(context, R.dimen.sushi_spacing_nano)
                    height = starSize.toInt() + getPixelOffset(context, R.dimen.sushi_spacing_nano)
                    (this as? MarginLayoutParams)?.setMarginEnd(starMarginEnd.toInt())
                }.let { layoutParam -> it.layoutParams = layoutParam }
                it.filledColor = filledColor
                it.starColor = starColor
                it.defaultColor = defaultColor
                it.starUnfilledColor = starUnfilledColor
            }
        }
        ratingText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize.toFloat())
        ratingSubtitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize.toFloat())
    }

    /**
     * Stars up to the integer part are full, the next star gets the fraction and the rest are
     * empty. For 3.4, stars 1 to 3 get 1.0, star 4 about 0.4 and star 5 gets 0.0. A whole number
     * like 3.0 leaves star 4 at 0.0 through the last branch, since 3 < 3.0 is false. Values above
     * 5 fill all stars and negative values clear them.
     */
    fun setRating(rating: Double) {
        for (i in 1..<starCount) {
            if (i <= rating) {
                starViews.getItemOrNull(i - 1)?.apply {
                    this.rating = 1.0
                    this.invalidate()
                }
            } else if (i > rating && i - 1 < rating && rating <= i) {
                // Star holding the fractional part of the rating
                val reminderValue = rating - rating.toInt()
                starViews.getItemOrNull(i - 1)?.apply {
                    this.rating = reminderValue
                    this.invalidate()
                }
            } else if (i > rating) {
                starViews.getItemOrNull(i - 1)?.apply {
                    this.rating = 0.0
                    this.invalidate()
                }
            }
        }
    }

    /**
     * Null data leaves the view unchanged. Each color falls back to the current field when the
     * data gives none, and the fields are updated before setDimensionConfig because that call
     * copies them onto the stars.
     */
    fun setRatingData(ratingData: RatingData?) {
        ratingData?.apply {
            filledColor = context.getColorFromData(this.tagColorData) ?: filledColor
            this@RatingStarView.starColor =
                context.getColorFromData(this.starColor) ?: this@RatingStarView.starColor
            this@RatingStarView.defaultColor =
                context.getColorFromData(this.defaultColor) ?: this@RatingStarView.defaultColor
            this@RatingStarView.starUnfilledColor =
                context.getColorFromData(this.starUnfilledColor) ?: this@RatingStarView.starUnfilledColor
            // With no tagSize the stored preset is reused, which also reapplies its sizes and the
            // merged colors.
            setDimensionConfig(dimensionConfig = this.tagSize ?: this@RatingStarView.dimensionConfig!!)
            // Resolves to the RatingData overload, which fills the stars and also sets the label
            // and subtitle.
            setRating(this)
        }
    }

    /**
     * Uses the same fill rules as setRating(Double), with a null value taken as 0.0 so all five
     * stars are empty.
     */
    fun setRating(rating: RatingData) {
        val ratingVal = rating.value ?: 0.0
        for (i in 1..<starCount) {
            if (i <= ratingVal) {
                starViews.getItemOrNull(i - 1)?.apply {
                    this.rating = 1.0
                    this.invalidate()
                }
            } else if (i > ratingVal && i - 1 < ratingVal && ratingVal <= i) {
                val reminderValue = ratingVal - ratingVal.toInt()
                starViews.getItemOrNull(i - 1)?.apply {
                    this.rating = reminderValue
                    this.invalidate()
                }
            } else if (i > ratingVal) {
                starViews.getItemOrNull(i - 1)?.apply {
                    this.rating = 0.0
                    this.invalidate()
                }
            }
        }
        // The label shows only for non-empty tagText text; a null tagText or empty text hides it
        // with GONE, which also frees its space.
        val isTagShow = rating.tagText?.text != null && rating.tagText?.text!!.isNotEmpty()
        ratingText?.apply {
            if (isTagShow) {
                visibility = VISIBLE
                bindTextDataDefaults(
                    this,
                    ZTextData.create(
                        type = 23,
                        render = rating.tagText,
                        textColorAttr = android.R.attr.textColorPrimary,
                    ),
                )
            } else {
                visibility = GONE
            }
        }
        // The container and subtitle view are shown or hidden together; when hidden, the separator
        // keeps whatever visibility it last had.
        val isSubtitleShow = rating.subtitle?.text != null && rating.subtitle?.text!!.isNotEmpty()
        if (isSubtitleShow) {
            subtitleContainer?.visibility = VISIBLE
            ratingSubtitle?.apply {
                visibility = VISIBLE
                bindTextDataDefaults(
                    this,
                    ZTextData.create(type = 23, render = rating.subtitle, color = R.color.sushi_grey_400),
                )
            }
            // shouldUnderline is nullable, so only an explicit true shows the separator and null
            // hides it.
            if (rating.shouldUnderline == true) {
                separator?.visibility = VISIBLE
            } else {
                separator?.visibility = GONE
            }
        } else {
            subtitleContainer?.visibility = GONE
            ratingSubtitle?.visibility = GONE
        }
    }
}
