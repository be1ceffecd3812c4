/*
 * Renders a five-star rating row with an optional tag text, subtitle and separator, inflated from
 * menu_rating and sized by a named size key. The init block reads theme attributes, picks sizes
 * through setDimensionConfigControllers and styles the five star views; setDimensionConfig later
 * reapplies those shared size and color fields to the stars and texts. Callers pass a plain
 * number, RatingData or BarRatingData. The data setters first update tagColor and the size key,
 * then give each star a full, partial or empty rating, bind the texts and, for BarRatingData,
 * style a container. Stars are addressed by position, so the order of the stars list decides which
 * star shows which part of the value.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.RatingData
import unnamed.ColorResolver
import unnamed.IconFontStyleable
import unnamed.bindTextViewData
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.resolveThemeColor
import unnamed.setShapeBackgroundDefault

/**
 * attrs and defStyleAttr are kept as properties because the "custom" size key reads the styled
 * attributes again after construction, not only in init.
 */
class ZMenuRating @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, 0) {

    /**
     * The container that setOuterRatingContainer pads and gives a shape background.
     */
    private var ratingContainer: LinearLayout
    private var ratingText: ZTextView?
    private var ratingSubtitle: ZTextView?
    private var subtitleContainer: ConstraintLayout?
    private var separator: ZSeparator?
    private var starsContainer: LinearLayout?
    private val starCount: Int = 5 + 1
    /**
     * starSpacing, starSize and the two text sizes are pixel values shared across methods:
     * setDimensionConfigControllers writes them, and init and setDimensionConfig apply them to
     * views.
     */
    private var starSpacing: Float = 0f
    private var starSize: Float = 0f
    private var ratingTextSize: Int = 0
    private var ratingSubtitleSize: Int = 0
    /**
     * Holds the five star views in the order one to five, so position i - 1 shows the i-th unit of
     * the rating.
     */
    private var stars: ArrayList<RatingItemV4>? = null
    /**
     * Filled color that init and setDimensionConfig hand to every star; the data setters replace
     * it before calling setDimensionConfig so the new value reaches the stars.
     */
    private var tagColor: Int = Color.RED
    private var defaultStarColor: Int = Color.BLACK
    /**
     * Current size key. It starts as "100" and is replaced in init, and after init it always holds
     * a non-null key, which the !! in both data setters relies on.
     */
    private var tagSize: String? = "100"

    init {
        LayoutInflater.from(context).inflate(R.layout.menu_rating, this)
        ratingContainer = findViewById(R.id.ratingContainer)
        ratingText = findViewById(R.id.ratingText)
        ratingSubtitle = findViewById(R.id.ratingSubtitle)
        subtitleContainer = findViewById(R.id.subtitleContainer)

        // Fallback filled color, used only when the theme is null; otherwise the styled attribute
        // read below replaces it.
        tagColor = ColorResolver.getColor(context, R.color.sushi_yellow_600)
        separator = findViewById(R.id.separator)
        starsContainer = findViewById(R.id.stars_container)

        // Baseline sizes, used only when the theme is null; otherwise the size key read below
        // overwrites them.
        starSpacing = getPixelOffset(context, R.dimen.sushi_spacing_pico).toFloat()
        starSize = getPixelOffset(context, R.dimen.star_rating_size_small).toFloat()
        ratingTextSize = getPixelOffset(context, R.dimen.star_rating_text_size_small)
        ratingSubtitleSize = getPixelOffset(context, R.dimen.star_rating_text_size_small)

        // The whole block is skipped when the theme is null, leaving the baseline sizes and colors
        // above in place.
        context.theme?.obtainStyledAttributes(attrs, IconFontStyleable.styleableIds, defStyleAttr, 0)?.apply {
            // Attribute indices: 4 tag size, 6 tag color, 5 default star color, 0 star spacing
            tagSize = getString(4)
            // A missing size attribute falls back to "medium", which sets star and text sizes but
            // leaves starSpacing at its earlier value.
            setDimensionConfigControllers(tagSize ?: "medium")
            tagColor = getColor(
                6,
                context.resolveThemeColor(R.attr.themeColor400)
            )

            defaultStarColor = getColor(
                5,
                ColorResolver.getColor(context, R.color.sushi_white)
            )

            // This is read after the size key is applied, so this value (or its pico default)
            // replaces any spacing the key chose; for "300", the micro spacing it set is discarded
            // here.
            starSpacing = getDimension(
                0,
                getPixelOffset(context, R.dimen.sushi_spacing_pico).toFloat()
            )
        }

        // The ids are added in order, matching the index rule the rating loops use.
        stars = ArrayList(5)
        stars?.apply {
            add(findViewById(R.id.one))
            add(findViewById(R.id.two))
            add(findViewById(R.id.three))
            add(findViewById(R.id.four))
            add(findViewById(R.id.five))


            // Each star becomes a starSize square with starSpacing before it; marginStart is set
            // only when the params support margins.
            forEach {
                val layout = it.layoutParams
                layout.height = starSize.toInt()
                layout.width = starSize.toInt()

                if(layout is ViewGroup.MarginLayoutParams){
                    layout.marginStart = starSpacing.toInt()
                }

                // Reassigning layoutParams makes the view pick up the changed size.
                it.layoutParams = layout
                it.filledColor = tagColor
                it.defaultColor = defaultStarColor
            }
        }

        // Only the tag text is sized here; ratingSubtitle keeps its layout size until
        // setDimensionConfig runs.
        ratingText?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize.toFloat())
        }
    }

    /**
     * Recomputes sizes for config and pushes them to every star and both texts, together with the
     * current defaultStarColor and tagColor. It is the runtime counterpart of the sizing done in
     * init.
     */
    private fun setDimensionConfig(config: String) {
        setDimensionConfigControllers(config)

        stars?.forEach {
            it?.apply {
                val layout = it.layoutParams
                layout.height = starSize.toInt()
                layout.width = starSize.toInt()

                if(layout is ViewGroup.MarginLayoutParams){
                    layout.marginStart = starSpacing.toInt()
                }

                it.layoutParams = layout
                it.defaultColor = defaultStarColor
                it.filledColor = tagColor
            }
        }

        ratingText?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize.toFloat())
        }
        ratingSubtitle?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingSubtitleSize.toFloat())
        }

    }

    /**
     * Maps a size key to a star size, text sizes and sometimes a spacing, writing only the shared
     * fields; nothing is applied to views here. Keys are matched exactly, so "Small" falls to the
     * else branch.
     */
    private fun setDimensionConfigControllers(config: String){
        tagSize = config
        when {
            // small, medium and large leave starSpacing as it was, so spacing from an earlier key
            // or attribute carries over.
            config == "small" -> {
                starSize = getPixelOffset(context, R.dimen.star_rating_size_small).toFloat()
                ratingTextSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_small)
                ratingSubtitleSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_small)
            }
            config == "medium" -> {
                starSize = getPixelOffset(context, R.dimen.star_rating_size_medium).toFloat()
                ratingTextSize =
                    getPixelOffset(context, R.dimen.circular_icon_textsize_medium)
                ratingSubtitleSize =
                    getPixelOffset(context, R.dimen.circular_icon_textsize_medium)
            }
            config == "large" -> {
                starSize = getPixelOffset(context, R.dimen.star_rating_size_large).toFloat()
                ratingTextSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_large)
                ratingSubtitleSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_large)
            }

            // "050" and "100" produce identical values.
            config == "050" -> {
                starSpacing = getPixelOffset(context, R.dimen.sushi_spacing_nano).toFloat()
                starSize = getPixelOffset(context, R.dimen.star_rating_size_100).toFloat()
                ratingTextSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_100)
                ratingSubtitleSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_100)
            }
            config == "100" -> {
                starSpacing = getPixelOffset(context, R.dimen.sushi_spacing_nano).toFloat()
                starSize = getPixelOffset(context, R.dimen.star_rating_size_100).toFloat()
                ratingTextSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_100)
                ratingSubtitleSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_100)
            }
            config == "200" -> {
                starSpacing = getPixelOffset(context, R.dimen.spacing_between_3dp).toFloat()
                starSize = getPixelOffset(context, R.dimen.star_rating_size_200).toFloat()
                ratingTextSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_200)
                ratingSubtitleSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_200)
            }
            config == "300" -> {
                starSpacing = getPixelOffset(context, R.dimen.sushi_spacing_micro).toFloat()
                starSize = getPixelOffset(context, R.dimen.star_rating_size_300).toFloat()
                ratingTextSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_300)
                ratingSubtitleSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_300)
            }
            config == "400" -> {
                starSize = getPixelOffset(context, R.dimen.star_rating_size_400).toFloat()
                starSpacing = getPixelOffset(context, R.dimen.sushi_spacing_mini).toFloat()
                ratingTextSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_400)
                ratingSubtitleSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_400)
            }
            // "500" to "700" grow the star but keep the 400 text size.
            config == "500" -> {
                starSize = getPixelOffset(context, R.dimen.star_rating_size_500).toFloat()
                starSpacing = getPixelOffset(context, R.dimen.sushi_spacing_mini).toFloat()
                ratingTextSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_400)
                ratingSubtitleSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_400)
            }
            config == "600" -> {
                starSize = getPixelOffset(context, R.dimen.star_rating_size_600).toFloat()
                starSpacing = getPixelOffset(context, R.dimen.sushi_spacing_mini).toFloat()
                ratingTextSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_400)
                ratingSubtitleSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_400)
            }
            config == "700" -> {
                starSize = getPixelOffset(context, R.dimen.star_rating_size_700).toFloat()
                starSpacing = getPixelOffset(context, R.dimen.sushi_spacing_macro).toFloat()
                ratingTextSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_400)
                ratingSubtitleSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_400)
            }

            // Re-reads the stored attrs, so "custom" yields non-default sizes only for a view that
            // was given those attributes; without them the star is small and the text tiny.
            // Spacing is left unchanged.
            config == "custom" -> {
                context.theme?.obtainStyledAttributes(attrs, IconFontStyleable.styleableIds, defStyleAttr, 0)?.apply {
                    // Attribute indices: 1 star size, 3 text size
                    starSize = getDimension(
                        1,
                        getPixelOffset(context, R.dimen.star_rating_size_small).toFloat()
                    )

                    ratingTextSize =
                        getDimension(
                            3,
                            getPixelOffset(context, R.dimen.star_rating_text_size_tiny).toFloat()
                        ).toInt()
                    // The subtitle shares index 3 with the tag text, so both get the same size.
                    ratingSubtitleSize =
                        getDimension(
                            3,
                            getPixelOffset(context, R.dimen.star_rating_text_size_tiny).toFloat()
                        ).toInt()
                }
            }
            else -> {
                // Any other key gives large star and text sizes and leaves ratingSubtitleSize and
                // starSpacing unchanged.
                starSize = getPixelOffset(context, R.dimen.star_rating_size_large).toFloat()
                ratingTextSize =
                    getPixelOffset(context, R.dimen.star_rating_text_size_large)
            }
        }
    }

    /**
     * Applies per-star colors from data, then sets each star's fill fraction from data.value, with
     * a null value counted as 0.0.
     */
    private fun setRatingStars(data:BarRatingData){
        val totalRating = data.value?:0.0
        for (i in 1 until starCount) {
            val current = i.toDouble()
            val star = getItemOrNull(i - 1,stars)

            star?.apply {
                // Each color falls back to the star's current one when the data color does not
                // resolve, so colors from an earlier bind stay in place.
                defaultColor = resolveColorData(context, data.defaultColor) ?: defaultColor
                filledColor = resolveColorData(context, data.starColor) ?: filledColor
                borderColor = resolveColorData(context, data.borderColor) ?: borderColor
            }
            when {
                // Worked example for a value of 3.5: stars 1 to 3 meet current <= 3.5 and are
                // full.
                current <= totalRating -> {
                    star?.apply {
                        rating = 1.0
                        applyStyle()
                    }
                }

                // Star 4 has 4 > 3.5 and 3 < 3.5, so it gets 3.5 - 3 = 0.5. The last test always
                // holds once the first two do. For a whole value such as 3.0, star 4 fails 3 <
                // 3.0, so no star is partial.
                current > totalRating && current - 1 < totalRating && totalRating <= current -> {
                    star?.apply {
                        rating = totalRating - totalRating.toInt()
                        applyStyle()
                    }
                }

                // Star 5 fails 4 < 3.5 and lands here as empty. A value of 0 or below empties
                // every star, and a value of 5 or more fills all five.
                current > totalRating -> {
                    star?.apply {
                        rating = 0.0
                        applyStyle()
                    }
                }
            }
        }
    }

    /**
     * The tag is shown only when its text is non-empty. Hiding it uses INVISIBLE, so it keeps its
     * space, while a missing subtitle uses GONE and collapses its container.
     */
    fun bindTagAndSubtitle(data:RatingData){
        val isTextVisible: Boolean = !data.tagText?.text.isNullOrEmpty()
        ratingText?.apply {
            if (isTextVisible) {
                visibility = View.VISIBLE
                bindTextViewData(this, data.tagText)
            } else {
                visibility = View.INVISIBLE
            }
        }

        val isSubTitleVisible: Boolean = !data.subtitle?.text.isNullOrEmpty()
        if (isSubTitleVisible) {
            subtitleContainer?.visibility = View.VISIBLE
            ratingSubtitle?.visibility = View.VISIBLE
            ratingSubtitle?.let { bindTextViewData(it, data.subtitle) }
            // The separator is shown only when shouldUnderline is true, with null counted as
            // false; when there is no subtitle, its visibility is left as it was.
            if (data.shouldUnderline == true) {
                separator?.visibility = View.VISIBLE
            } else {
                separator?.visibility = View.GONE
            }
        } else {
            subtitleContainer?.visibility = View.GONE
            ratingSubtitle?.visibility = View.GONE
        }
    }

    /**
     * Styles ratingContainer only when either outer color is set; otherwise it changes nothing, so
     * earlier padding and background stay.
     */
    private fun setOuterRatingContainer(data:BarRatingData){
        if (data.outerContainerBorderColor != null || data.outerContainerBackgroundColor != null) {
            val padding =
                getPixelOffset(context, R.dimen.size_3)
            val paddingOffset =
                getPixelOffset(context, R.dimen.size_4)
            // With tag text, the end padding grows from size_3 to size_6; the start always uses
            // size_4, and top and bottom use size_3.
            val isTextVisible: Boolean = (data.tagText?.text?.isNotEmpty() == true)
            val paddingEnd =
                if (isTextVisible) getPixelOffset(context, R.dimen.size_6) else getPixelOffset(
                    context,
                    R.dimen.size_3
                )
            ratingContainer.setPadding(
                paddingOffset,
                padding,
                paddingEnd,
                padding
            )
            // Missing colors fall back to a yellow_100 fill and a yellow_300 stroke.
            ratingContainer.setShapeBackgroundDefault(
                bgColor = getColorFromData(context, data.outerContainerBackgroundColor) ?: ColorResolver.getColor(
                    context,
                    R.color.sushi_yellow_100
                ),
                cornerRadius = getPixelOffset(context, R.dimen.sushi_spacing_micro).toFloat(),
                strokeColor = getColorFromData(context, data.outerContainerBorderColor) ?: ColorResolver.getColor(
                    context,
                    R.color.sushi_yellow_300
                ),
                strokeWidth = getPixelOffset(context, R.dimen.dimen_point_five)
            )
        }
    }

    /**
     * Uses the same full, partial and empty rule as setRatingStars, driven by a raw value and
     * without touching colors or texts; for example, d = 4.2 fills four stars and sets the fifth
     * to about 0.2.
     */
    fun setRating(d:Double){
        for (i in 1 until starCount) {
            val current = i.toDouble()
            val starList = stars

            when {
                current <= d -> {
                    val star = getItemOrNull(i - 1,starList)
                    star?.apply {
                        rating = 1.0
                        applyStyle()
                    }
                }

                current > d && current - 1 < d && d <= current -> {
                    val star = getItemOrNull(i - 1,starList)
                    star?.apply {
                        rating = d - d.toInt()
                        applyStyle()
                    }
                }

                current > d -> {
                    val star = getItemOrNull(i - 1,starList)
                    star?.apply {
                        rating = 0.0
                        applyStyle()
                    }
                }
            }
        }
    }


    /**
     * Fills the stars from rating.value (null counted as 0.0) with the setRatingStars rule but
     * keeps the existing star colors, then binds the tag and subtitle.
     */
    fun setRating(rating :RatingData){
        val totalRating = rating.value ?: 0.0
        for (i in 1 until starCount) {
            val current = i.toDouble()
            val starList = this.stars
            when {
                current <= totalRating -> {
                    val star = getItemOrNull(i - 1,starList)
                    star?.apply {
                        this.rating = 1.0
                        applyStyle()
                    }
                }

                current > totalRating && current - 1 < totalRating && totalRating <= current -> {
                    val star = getItemOrNull(i - 1,starList)
                    star?.apply {
                        this.rating = totalRating - totalRating.toInt()
                        applyStyle()
                    }
                }

                current > totalRating -> {
                    val star = getItemOrNull(i - 1,starList)
                    star?.apply {
                        this.rating = 0.0
                        applyStyle()
                    }
                }
            }
        }

        bindTagAndSubtitle(rating)
    }

    /**
     * Resizes every star to a width-by-width square in place; spacing and colors stay as they are,
     * and a later setDimensionConfig replaces the size with starSize.
     */
    fun setCustomStarDimension(width: Int) {
        stars?.forEach {
            it.apply {
                layoutParams.width = width
                layoutParams.height = width
            }
        }
    }


    /**
     * A null data leaves the view unchanged. Order matters here: tagColor must be set before
     * setDimensionConfig, which pushes it to the stars, and setRatingStars then lets per-star data
     * colors override it.
     */
    fun setRatingData(data: BarRatingData?){
        data?.apply {

            this@ZMenuRating.tagColor = getColorFromData(context, tagColorData) ?: ColorResolver.getColor(
                context,
                R.color.sushi_yellow_600
            )
            // The data's size key wins; otherwise the current key is reapplied, which still pushes
            // the new tagColor to the stars.
            setDimensionConfig(tagSize ?: this@ZMenuRating.tagSize!!)

            setRatingStars(this)
            bindTagAndSubtitle(this)
            // Outer container colors take priority; starsContainer is styled only when neither
            // outer color is set.
            if (outerContainerBorderColor == null && outerContainerBackgroundColor == null) {
                val container = starsContainer
                if (container != null && (containerBorderColor != null || containerBackgroundColor != null)) {
                    val padding = getPixelOffset(context, R.dimen.size_3)
                    container.setPadding(padding, padding, padding, padding)

                    container.setShapeBackgroundDefault(
                        bgColor = getColorFromData(context, containerBackgroundColor)
                            ?: ColorResolver.getColor(context, R.color.sushi_yellow_100),
                        cornerRadius = getPixelOffset(context, R.dimen.sushi_spacing_micro).toFloat(),
                        strokeColor = getColorFromData(context, containerBorderColor)
                            ?: ColorResolver.getColor(context, R.color.sushi_yellow_300),
                        strokeWidth = getPixelOffset(context, R.dimen.dimen_point_five)
                    )
                } else {
                    // With no container colors at all, padding and background are cleared on this
                    // view itself, not on starsContainer.
                    val padding = getPixelOffset(context, R.dimen.dimen_0)
                    this@ZMenuRating.setPadding(padding, padding, padding, padding)

                    this@ZMenuRating.background = null
                }
            } else {
                setOuterRatingContainer(this)
            }
        }
    }

    /**
     * Works like the BarRatingData overload, except that the fallback filled color is the theme's
     * themeColor400 and no container styling is done; setRating also binds the tag and subtitle.
     */
    fun setRatingData(data :RatingData?){
        data ?: return
        data.apply {
            this@ZMenuRating.tagColor = getColorFromData(context, tagColorData) ?: context.resolveThemeColor(R.attr.themeColor400)
            setDimensionConfig(tagSize ?: this@ZMenuRating.tagSize!!)
            setRating(this)
        }
    }

    }
