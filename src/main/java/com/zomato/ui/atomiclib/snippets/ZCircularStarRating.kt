/*
 * Shows a row of star icons followed by two text views for the rating value and count, with star
 * size, text size and spacing chosen from a named size config. The constructor reads the config,
 * star count and spacing from styled attributes, and setRating later supplies the data, shows or
 * hides the view and reapplies a size. Every size change runs setDimensionConfigControllers and
 * then updateStarViews, which rebuilds the stars; no star is drawn until a rating is set.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ZStarRatingData
import unnamed.StyleableAttrs
import unnamed.bindIconFontData
import unnamed.bindTextDataDefaults
import unnamed.getPixelOffset
import unnamed.setMarginsDefaultsNullable

class ZCircularStarRating @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0,
    private var dimenConfig: String = "400",
) : LinearLayout(context, attrs, defStyleAttr, 0) {

    /**
     * These sizes are in pixels, matching setTextSize with COMPLEX_UNIT_PX.
     */
    var starSize: Float = 0f
    var textSize: Int = 0
    /**
     * Set only from the styled attribute (default 1); the rating's value does not change how many
     * stars are drawn.
     */
    private var starCount: Int = 1
    private var starSpacing: Int = 0
    private var rating: ZStarRatingData? = null

    private val content = LayoutInflater.from(context).inflate(R.layout.solo_star_rating_view, this)
    private val ratingInfoView = content?.findViewById<ZTextView>(R.id.rating_info)
    private val ratingCountView = content?.findViewById<ZTextView>(R.id.rating_count)

    init {

        // Typed array indexes 1, 2 and 0 give the config name (default "400"), the star count
        // (default 1) and the spacing (default sushi_spacing_pico in pixels). The config read here
        // replaces any dimenConfig passed to the constructor.
        var dimensionConfig = "400"
        context.theme?.obtainStyledAttributes(
            attrs,
            StyleableAttrs.IconFontStyleable,
            defStyleAttr,
            0
        )?.also { typeArray ->
            typeArray.apply {
                dimensionConfig =
                    typeArray.getString(1) ?: "400"
                starCount = typeArray.getInt(2, 1)
                starSpacing = typeArray.getInt(
                    0,
                    getPixelOffset(context, R.dimen.sushi_spacing_pico)
                )
            }
            setDimensionConfigControllers(dimensionConfig)
            // rating is still null here, so this call returns at once, and only the stored sizes
            // are kept for later.
            updateStarViews()
            typeArray.recycle()
        }


    }

    /**
     * Maps a config name to pixel sizes. For example, "300" sets spacing to sushi_spacing_micro,
     * star size to star_rating_size_300 and text to sushi_textsize_200. "small", "medium", "large"
     * and unknown names keep starSpacing, every numeric name resets it, and "050" and "100" give
     * the same values.
     */
    private fun setDimensionConfigControllers(dimensionConfig: String) {
        this.dimenConfig = dimensionConfig
        when (dimensionConfig) {
            "small" -> {
                starSize = getPixelOffset(context, R.dimen.size_8).toFloat()
                textSize = getPixelOffset(context, R.dimen.sushi_textsize_050)
            }
            "medium" -> {
                starSize = getPixelOffset(context, R.dimen.size14).toFloat()
                textSize = getPixelOffset(context, R.dimen.sushi_textsize_400)
            }
            "large" -> {
                starSize = getPixelOffset(context, R.dimen.size_20).toFloat()
                textSize = getPixelOffset(context, R.dimen.sushi_textsize_700)
            }
            "050" ->{
                starSpacing = getPixelOffset(context, R.dimen.sushi_spacing_nano)
                starSize = getPixelOffset(context, R.dimen.star_rating_size_100).toFloat()
                textSize = getPixelOffset(context, R.dimen.sushi_textsize_050)
            }
            "100" ->{
                starSpacing = getPixelOffset(context, R.dimen.sushi_spacing_nano)
                starSize = getPixelOffset(context, R.dimen.star_rating_size_100).toFloat()
                textSize = getPixelOffset(context, R.dimen.sushi_textsize_050)
            }
            "200" ->{
                starSpacing = getPixelOffset(context, R.dimen.spacing_between_3dp)
                starSize = getPixelOffset(context, R.dimen.star_rating_size_200).toFloat()
                textSize = getPixelOffset(context, R.dimen.sushi_textsize_100)
            }
            "300" ->{
                starSpacing = getPixelOffset(context, R.dimen.sushi_spacing_micro)
                starSize = getPixelOffset(context, R.dimen.star_rating_size_300).toFloat()
                textSize = getPixelOffset(context, R.dimen.sushi_textsize_200)
            }
            "400" ->{
                starSize = getPixelOffset(context, R.dimen.star_rating_size_400).toFloat()
                starSpacing = getPixelOffset(context, R.dimen.sushi_spacing_mini)
                textSize = getPixelOffset(context, R.dimen.sushi_textsize_300)
            }
            "500" ->{
                starSize = getPixelOffset(context, R.dimen.star_rating_size_500).toFloat()
                starSpacing = getPixelOffset(context, R.dimen.sushi_spacing_mini)
                textSize = getPixelOffset(context, R.dimen.sushi_textsize_400)
            }
            "600" ->{
                starSize = getPixelOffset(context, R.dimen.star_rating_size_600).toFloat()
                starSpacing = getPixelOffset(context, R.dimen.sushi_spacing_mini)
                textSize = getPixelOffset(context, R.dimen.sushi_textsize_800)
            }
            "700" ->{
                starSize = getPixelOffset(context, R.dimen.star_rating_size_700).toFloat()
                starSpacing = getPixelOffset(context, R.dimen.sushi_spacing_macro)
                textSize = getPixelOffset(context, R.dimen.size_20)
            }
            else -> {
                starSize = getPixelOffset(context, R.dimen.star_rating_size_large).toFloat()
                textSize = getPixelOffset(context, R.dimen.sushi_textsize_500)
            }
        }
    }

    fun updateStarViews() {
        // Without rating data the method returns, leaving the stars and text sizes as they were.
        rating ?: return
        (content as? LinearLayout)?.also { ratingLayout ->
            val maxStarCount = starCount
            // Remove previously added star views
            for (index in 0 until ratingLayout.childCount - 2) {
                ratingLayout.removeViewAt(0)
            }
            for (index in 0 until (maxStarCount)) {
                val ratingStar = ZIconFontTextView(ratingLayout.context)
                ratingStar.bindIconFontData(rating!!.iconData)
                ratingStar.setTextSize(TypedValue.COMPLEX_UNIT_PX, starSize)
                ratingStar.includeFontPadding = false
                // Inserting at index keeps the stars in order ahead of the text views. The end
                // margin is set after addView, when the star already holds this layout's params.
                ratingLayout.addView(ratingStar, index)
                ratingStar.setMarginsDefaultsNullable(end = starSpacing)
            }
        }
        ratingInfoView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        ratingCountView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    fun setDimenConfig(dimensionConfig: String) {
        setDimensionConfigControllers(dimensionConfig)
        updateStarViews()
    }

    /**
     * The data is stored even if the view ends up hidden. The view is shown when either a value or
     * tag text exists, and the tag's size then overrides the current config; a null tagSize with
     * dimenConfig "400" reapplies "400" and rebuilds the stars.
     */
    fun setRating(ratingDisplayData: ZStarRatingData?) {
        this.rating = ratingDisplayData
        val rating = ratingDisplayData?.value
        if (rating != null || this.rating?.tagText != null) {
            content?.visibility = View.VISIBLE
            ratingInfoView?.bindTextDataDefaults(ratingDisplayData?.ratingValue)
            ratingCountView?.bindTextDataDefaults(ratingDisplayData?.ratingCount)
            this.setDimenConfig(this.rating?.tagSize ?: dimenConfig)
        } else {
            content?.visibility = View.GONE
        }
    }
}
