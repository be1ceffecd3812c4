/*
 * Renders a card with an optional header (left image, title, subtitle, suffix icon, right image)
 * above rows of image-and-text tags built fresh on each bind. The constructor inflates the layout
 * once, caches the child views and installs a click listener, so setData can be called repeatedly
 * on a recycled view. setData stores the data first, because the click lambda and
 * SnippetDataProvider both read that field when a click happens.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZText
import unnamed.loadImageWithCallback
import unnamed.resolveColorData
import unnamed.setBackgroundWithCornerRadii
import unnamed.setBackgroundWithStroke
import unnamed.setImageSizeFromData
import unnamed.setMarginsDefaults
import unnamed.setOutlineShadowColors
import unnamed.setPaddingDefaults
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListenerLazy

class MultiLineTextSnippetType11 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(ctx, set, defStyle), DataBindable<MultilineTextSnippetDataType11> {

    companion object {
        /**
         * Fallback minimum height for the row container when the data has no maxHeight.
         */
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    internal var data: MultilineTextSnippetDataType11? = null

    /**
     * Declared above cornerRadii, whose initializer reads it; Kotlin runs property initializers
     * from top to bottom, so moving this below would leave that array holding zeros.
     */
    private val cornerRadius: Float = resources.getDimension(R.dimen.sushi_spacing_extra)
    private val borderWidth: Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    private val headerImage: ZRoundedImageView?
    private val headerImageRight: ZRoundedImageView?
    private val titleView: StaticTextView?
    private val subtitleView: StaticTextView?
    private val headerTextContainer: LinearLayout?
    private val iconView: ZIconFontTextView?
    private val headerContainer: ConstraintLayout?
    private val itemContainer: LinearLayout?

    private val cornerRadii = floatArrayOf(
        0f,
        0f,
        0f,
        0f,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius
    )


    init {
        // Inflates into this view itself, so the lookups below search this view's own children and
        // must come after this call.
        inflate(context, R.layout.layout_multiline_text_snippet_type_11, this)

        headerImage = findViewById(R.id.header_image)
        headerImageRight = findViewById(R.id.header_image_right)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        headerTextContainer = findViewById(R.id.header_text_container)
        iconView = findViewById(R.id.icon)
        headerContainer = findViewById(R.id.header_container)
        itemContainer = findViewById(R.id.item_container)

        val dataProvider = SnippetDataProvider(this)
        setTrackedClickListenerLazy(
            {
                interaction?.onSnippetClick(data)
            },
            this,
            dataProvider
        )
        elevation = resources.getDimension(R.dimen.sushi_spacing_micro)
        setOutlineShadowColors(
            this,
            ColorUtils.getColor(context, R.color.color_transparent),
            ColorUtils.getColor(context, R.color.sushi_grey_400),
        )

        titleView?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    }

    override fun setData(data: MultilineTextSnippetDataType11?) {
        this.data = data
        // The border colour decides whether the card gets any background. With a border, the fill
        // is topContainer's bgColor or else white; without one, the background is cleared even if
        // a fill was supplied. Example: a red border and no top bgColor give a white card with a
        // red stroke.
        val borderColor: Int? = context?.let { resolveColorData(it, data?.borderColor) }
        val bgColor: Int = context?.let { resolveColorData(it, data?.topContainer?.bgColor) } ?: resources.getColor(R.color.sushi_white)
        if (borderColor != null) {
            setShapeBackgroundDefault(
                this,
                bgColor = bgColor,
                cornerRadius = cornerRadius,
                strokeColor = borderColor,
                strokeWidth = borderWidth
            )
        } else {
            background = null
        }// set headerContainer

        data?.topContainer?.let {topContainer ->
            headerImage?.let {
                it.setImageSizeFromData(topContainer.image, R.dimen.size_48, R.dimen.size_56)
                it.loadImageWithCallback(topContainer.image)
            }
            // Reads headerImage's visibility after the load call above, so the text gets one start
            // margin when the image is visible and the other otherwise.
            headerTextContainer?.setMarginsDefaults(start = if(headerImage?.visibility == View.VISIBLE) { R.dimen.sushi_spacing_macro } else { R.dimen.sushi_spacing_base })
            titleView?.let {
                it.bindZText(
                    ZTextData.Companion.create(44, topContainer.title)
                )
            }
            subtitleView?.let {
                it.bindZText(
                    ZTextData.Companion.create(12, topContainer.subtitle)
                )
            }
            iconView?.let {
                iconView.bindIconData(topContainer.icon)
            }
        } ?: run {
            // With no top container, the header views are hidden and the header background is
            // cleared.
            headerImage?.visibility = View.GONE
            titleView?.visibility = View.GONE
            subtitleView?.visibility = View.GONE
            iconView?.visibility = View.GONE
            headerContainer?.background = null
        }

        // set items layout
        itemContainer?.removeAllViews()
        // The old rows are removed just above so that rebinding does not append to them. The row
        // container uses data.bgColor, not the top container's colour.
        val bgColorItem = context?.let { resolveColorData(it, data?.bgColor) }
        val strokeColor = context?.let { resolveColorData(it, data?.borderColor) }
        when {
            // A border wins over a plain fill: a border with no bgColor gives a white fill and a
            // stroke, bgColor alone gives a fill without a stroke, and neither clears the
            // background. cornerRadii holds two values per corner, zero in the first four, which
            // in Android's per-corner order leaves the top square and rounds the bottom.
            strokeColor != null -> {
                itemContainer?.setBackgroundWithStroke(
                    bgColor = bgColorItem ?: resources.getColor(R.color.sushi_white),
                    cornerRadii = cornerRadii,
                    strokeColor = strokeColor,
                    strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                )
            }
            bgColorItem != null -> {
                itemContainer?.setBackgroundWithCornerRadii(bgColorItem, cornerRadii)
            }
            else -> {
                itemContainer?.background = null
            }
        }

        // One row per item, and a null or empty list leaves the container empty. Each row is
        // inflated without a parent, so its layout params are set by hand to span the width.
        data?.items?.forEach {
            val tagView = LayoutInflater.from(context).inflate(R.layout.view_image_text_tag, null)
            val layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tagView.layoutParams = layoutParams
            tagView?.setPaddingDefaults(
                end = R.dimen.sushi_spacing_macro,
                bottom = R.dimen.sushi_spacing_femto
            )
            val imageView = tagView.findViewById<ZRoundedImageView>(R.id.tag_image)
            val textView = tagView.findViewById<ZTextView>(R.id.tag_text)
            imageView?.let { zImageView ->
                zImageView.setImageSizeFromData(it?.imageData, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_base)
                zImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                zImageView.bindImageVisibility(it?.imageData, null)
            }
            textView?.bindMarkdownTextDefaults(
                ZTextData.Companion.create(12, it?.titleData)
            )
            textView?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            // The gap between the image and the text is added only when the item has image data.
            if (it?.imageData != null) {
                textView?.setPaddingDefaults(start = R.dimen.sushi_spacing_macro)
            }
            itemContainer?.addView(tagView)
        }
        // The minimum height comes from maxHeight, falling back to DEFAULT_VALUE of 0.
        itemContainer?.minimumHeight = data?.maxHeight ?: DEFAULT_VALUE
        // Runs even when topContainer is null, in which case it passes null to the loader.
        headerImageRight?.loadImageWithCallback(data?.topContainer?.rightImage)
    }
    interface Interaction {
        fun onSnippetClick(data: MultilineTextSnippetDataType11?)
    }
}
