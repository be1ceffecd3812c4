/*
 * A card view that inflates a fixed layout, styles itself once in init, and then fills its child
 * views from a V3ImageTextSnippetDataType15 each time setData is called. setData stores the value
 * in currentData, sets the elevation, and then runs four private binders in a fixed order: image
 * and top tag, the three stacked texts, the right container, and the bottom container. Each binder
 * only reads its own part of the data and toggles the visibility of the views it owns. The lookups
 * in init must finish before setData runs, because every binder uses those child fields.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type15

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem

import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextType15Binder
import unnamed.ClickListener3
import unnamed.RatingSnippetItemData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setBackgroundWithCornerRadii
import unnamed.setBackgroundWithStroke
import unnamed.setBottomRoundedOutline
import unnamed.setOutlineClipDefault
import unnamed.setPaddingDefaults
import unnamed.setSeparatorConfig
import unnamed.toPixelsSystem

/**
 * JvmOverloads generates the shorter constructors, so the view can be built from code with only a
 * Context or inflated from XML with attributes, and the missing arguments take their defaults.
 */
class ZV3ImageTextSnippetType15 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextType15Binder? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType15?> {
    /**
     * Holds the last value given to setData, null included; the binders are fed from this field
     * rather than from the parameter.
     */
    var currentData: V3ImageTextSnippetDataType15? = null
    /**
     * Computed once in init and used for all eight radii of the right container's background.
     */
    private val cornerRadius: Float
    private val dummyTagView: View
    private val topTag: ZTextView
    private val image: ZRoundedImageView
    private val topTitle: ZTextView
    private val title: ZTextView
    private val subtitle: ZTextView
    private val rightContainer: LinearLayout
    private val rightTitle: ZTextView
    private val rightSubtitle: ZTextView
    private val divider: ZSeparator
    private val bottomTitle: ZTextView
    private val bottomSubtitle: ZTextView
    private val rating: RatingSnippetItem

    init {
        cornerRadius = getPixelOffset(context, R.dimen.sushi_spacing_macro).toFloat()
        // Inflating with this as root attaches the layout's children to this view, which is what
        // lets the findViewById calls below find them, so it must come first.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_15, this)
        // Full width of the parent and only as tall as the content needs.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dummyTagView = findViewById(R.id.dummy_tag_view)
        topTag = findViewById(R.id.top_tag)
        image = findViewById(com.razorpay.R.id.image)
        topTitle = findViewById(R.id.top_title)
        title = findViewById(com.razorpay.R.id.title)
        subtitle = findViewById(R.id.subtitle)
        rightContainer = findViewById(R.id.right_container)
        rightTitle = findViewById(R.id.right_title)
        rightSubtitle = findViewById(R.id.right_subtitle)
        divider = findViewById(R.id.divider)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomSubtitle = findViewById(R.id.bottom_subtitle)
        rating = findViewById(R.id.rating)

        // White card with all corners rounded and a light grey stroke
        val backgroundRadius = getPixelOffset(context, R.dimen.sushi_spacing_extra).toFloat()
        // The array gives an x and a y radius for each of the four corners, so eight equal values
        // round every corner the same.
        this.setBackgroundWithStroke(
            ColorUtils.getColor(context, R.color.sushi_white),
            floatArrayOf(
                backgroundRadius,
                backgroundRadius,
                backgroundRadius,
                backgroundRadius,
                backgroundRadius,
                backgroundRadius,
                backgroundRadius,
                backgroundRadius
            ),
            ColorUtils.getColor(context, R.color.sushi_grey_200),
            getPixelOffset(context, R.dimen.sushi_spacing_pico)
        )
        // The listener is given this view itself as its target.
        setOnClickListener(ClickListener3(6, this))
        this.setPaddingDefaults(bottom = R.dimen.sushi_spacing_base)
    }

    /**
     * When bottomContainer is null, both texts are still bound, with null text, and the divider
     * and rating row are hidden.
     */
    private fun setBottomContainer(bottomContainer: V3ImageTextSnippetDataType15BottomContainer?) {
        val separatorData = bottomContainer?.separatorData
        if (separatorData != null) {
            divider.visibility = VISIBLE
            // The separator is configured only when data exists; otherwise it is removed from the
            // layout with GONE, not just made invisible.
            divider.setSeparatorConfig(separatorData, R.color.sushi_grey_300, 2)
        } else {
            divider.visibility = GONE
        }
        bottomTitle.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                36,
                bottomContainer?.titleData,
                color = R.color.sushi_grey_900
            )
        )
        bottomSubtitle.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                36,
                bottomContainer?.subtitleData,
                color = R.color.sushi_grey_900
            )
        )
        // getDimensionPixelSize rounds the dimension to whole pixels, which
        // compoundDrawablePadding needs because it takes an int.
        val dpPixelSize = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        bottomSubtitle.compoundDrawablePadding = dpPixelSize
        // An empty rating list is treated the same as a missing one
        val ratings: List<RatingSnippetItemData>? =
            bottomContainer?.ratingSnippetList?.takeIf { it.isNotEmpty() }
        if (ratings != null) {
            rating.visibility = VISIBLE
            rating.bindRatingData(null, ratings)
        } else {
            rating.visibility = GONE
        }
    }

    /**
     * One radius drives three shapes: the image's bottom outline, the clip of the dummy tag view,
     * and the top corners of the tag text. It comes from the tag's own cornerRadius passed through
     * toPixelsSystem, or from sushi_spacing_macro when no value is set.
     */
    private fun setImageandTopTag(data: V3ImageTextSnippetDataType15?) {
        val tagCornerRadius = data?.topTag?.cornerRadius
        val pixelOffset = if (tagCornerRadius != null) {
            toPixelsSystem(tagCornerRadius)
        } else {
            getPixelOffset(context, R.dimen.sushi_spacing_macro)
        }
        val radius = pixelOffset.toFloat()
        val imageData = data?.image
        bindImageVisibility(image, imageData, null)
        setBottomRoundedOutline(radius, 0, image)
        val tagTitleData = data?.topTag?.titleData
        // The backing dummy view is shown only when the tag has a title, so a tag with only a
        // colour draws nothing behind it.
        if (tagTitleData != null) {
            dummyTagView.visibility = VISIBLE
            val tagBgColor = getColorFromData(context, data?.topTag?.bgColor)
            // If the colour cannot be resolved, this view falls back to white, while the tag text
            // below falls back to grey_200 for the same missing colour.
            dummyTagView.setBackgroundColor(tagBgColor ?: context.resources.getColor(R.color.sushi_white))
            dummyTagView.setOutlineClipDefault(radius)
        } else {
            dummyTagView.visibility = GONE
        }
        topTag.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                12,
                data?.topTag?.titleData,
                color = R.color.sushi_grey_900
            )
        )
        val context: Context? = context
        // The grey_200 fallback covers both a null context and a colour that resolveColorData
        // cannot turn into a value.
        val intValue = context?.let { resolveColorData(it, data?.topTag?.bgColor) }
            ?: ColorUtils.getColor(this.context, R.color.sushi_grey_200)
        // Only the top corners of the tag are rounded
        topTag.setBackgroundWithCornerRadii(
            intValue,
            floatArrayOf(radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f)
        )
    }

    /**
     * Both texts are always bound, but the container is shown only when titleData is present. A
     * subtitle on its own therefore stays hidden inside a GONE container.
     */
    private fun setRightContainer(container: V3ImageTextSnippetDataType15RightContainer?) {
        rightTitle.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                36,
                container?.titleData,
                color = R.color.sushi_grey_900
            )
        )
        rightSubtitle.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                36,
                container?.subtitleData,
                color = R.color.sushi_grey_900
            )
        )
        if (container?.titleData != null) {
            rightContainer.visibility = VISIBLE
            val context: Context? = context
            val intValue = context?.let { resolveColorData(it, container?.bgColor) }
                ?: ColorUtils.getColor(this.context, R.color.sushi_grey_200)
            rightContainer.setBackgroundWithCornerRadii(
                intValue,
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
            )
        } else {
            rightContainer.visibility = GONE
        }
    }

    /**
     * The three texts are bound independently and are not hidden here, so a missing field just
     * gives that view null text data.
     */
    private fun setTitleAndSubtitle(data: V3ImageTextSnippetDataType15?) {
        topTitle.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                36,
                data?.topTitle,
                color = R.color.sushi_grey_900
            )
        )
        title.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                36,
                data?.titleData,
                color = R.color.sushi_grey_900
            )
        )
        subtitle.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                36,
                data?.subtitleData,
                color = R.color.sushi_grey_900
            )
        )
    }

    /**
     * On null data the method returns right after storing it, and nothing is rebound, so the views
     * keep whatever an earlier call set.
     */
    override fun setData(data: V3ImageTextSnippetDataType15?) {
        this.currentData = data
        if (data == null) {
            return
        }
        val snippetElevation = data.elevation
        // A data elevation of, say, 4 goes through toPixelsSystem. Without one, getDimension
        // returns sushi_spacing_micro as an unrounded float pixel value.
        val elevationPx = if (snippetElevation != null) {
            toPixelsSystem(snippetElevation).toFloat()
        } else {
            resources.getDimension(R.dimen.sushi_spacing_micro)
        }
        setElevation(elevationPx)
        setImageandTopTag(currentData)
        setTitleAndSubtitle(currentData)
        // At this point currentData is the same non-null data, so the safe calls here always reach
        // their containers.
        val currentData2 = currentData
        setRightContainer(currentData2?.rightContainer)
        val currentData3 = currentData
        setBottomContainer(currentData3?.bottomContainer)
    }

    companion object {
        /**
         * A compile-time constant, readable from Java as a static field.
         */
        const val defaultValue = 0
    }
}
