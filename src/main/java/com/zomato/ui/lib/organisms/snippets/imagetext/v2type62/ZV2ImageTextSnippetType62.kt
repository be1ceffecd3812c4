/*
 * Renders a card-style snippet: it inflates a fixed layout, caches its child views once in init,
 * and fills them from a V2ImageTextSnippetDataType62 on each setData call. setData stores the
 * bound data in currentData, and the button's click listener reads it at click time. Text views
 * get fallback colours, and separators and images are shown or hidden depending on which fields
 * are present. The background is a gradient when gradientColorData is set, otherwise a filled
 * shape with a border.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type62

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setAspectRatioSize
import com.zomato.ui.lib.utils.setGradientBackgroundRadius
import com.zomato.ui.lib.utils.setImageViewSize
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindImage
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.resolveColorData
import unnamed.resolveThemeColor
import unnamed.setSeparatorConfig
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

class ZV2ImageTextSnippetType62 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: InteractionListener? = null,
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<V2ImageTextSnippetDataType62> {

    val resourcesRef: Resources = context.resources
    /**
     * Width-to-height ratios given to setAspectRatioSize for image (2f) and rightImage (1f).
     */
    private val imageAspectRatio = 2f
    private val secondaryAspectRatio = 1f
    private val bottomImage: ZRoundedImageView
    private val button: ZButton
    private val image: ZRoundedImageView
    private val rightImage: ZRoundedImageView
    private val separator1: ZSeparator
    private val separator2: ZSeparator
    private val subtitle: ZTextView
    private val subtitle2: ZTextView
    private val title: ZTextView

    /**
     * Holds the last non-null data passed to setData; stays null until the first bind.
     */
    var currentData: V2ImageTextSnippetDataType62? = null

    init {
        inflate(ctx, R.layout.layout_v2_image_text_snippet_type_62, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        bottomImage = findViewById(R.id.bottom_image)
        button = findViewById(R.id.button)
        image = findViewById(R.id.image)
        rightImage = findViewById(R.id.right_image)
        separator1 = findViewById(R.id.separator1)
        separator2 = findViewById(R.id.separator2)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(R.id.title)

        // The lambda reads currentData when clicked, not when created, so the callback gets the
        // latest bound data, or null before any bind.
        button.setOnClickListener { interaction?.onV2ImageTextSnippetType62Clicked(currentData) }
    }

    override fun setData(data: V2ImageTextSnippetDataType62?) {
        // A null argument returns early, leaving currentData and every view showing the previous
        // binding.
        if (data == null) return
        currentData = data

        // Title
        val titleData = ZTextData.create(49, data.titleData, colorResId = R.color.sushi_grey_900)
        title.bindTextDataDefaults(titleData)

        // Subtitle
        val subtitleData =
            ZTextData.create(23, data.subtitleData, colorResId = R.color.sushi_grey_600)
        subtitle.bindTextDataDefaults(subtitleData)

        // Subtitle2
        val subtitle2Data =
            ZTextData.create(23, data.subtitle2Data, colorResId = R.color.sushi_grey_800)
        subtitle2.bindTextDataDefaults(subtitle2Data)
        subtitle2.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.size_3)

        // Separator 1
        val separator1Visibility: Boolean =
            (data.titleData != null || data.subtitleData != null || data.buttonData != null) &&
                data.rightImageData != null
        // Shown only when the right image sits beside some left-hand content; e.g. title set with
        // rightImageData null hides it, and rightImageData set with no title, subtitle or button
        // also hides it.
        if (separator1Visibility) {
            separator1.visibility = VISIBLE
        } else {
            separator1.visibility = GONE
        }

        // Separator 2
        val separator2Visibility: Boolean = data.subtitle2Data != null || data.bottomImageData != null
        // Shown when anything sits in the bottom row; the colour comes from
        // bottomSeparator.colorData, falling back to sushi_grey_300 when that is missing or cannot
        // be resolved.
        if (separator2Visibility) {
            separator2.setSeparatorConfig(data.bottomSeparator)
            separator2.setSeparatorColor(
                context.resolveColorData(data.bottomSeparator?.colorData)
                    ?: ColorUtils.getColor(context, R.color.sushi_grey_300),
            )
            separator2.visibility = VISIBLE
        } else {
            separator2.visibility = GONE
        }

        // Bottom Image
        data.bottomImageData?.apply {
            // apply returns its non-null receiver, so the run block below executes only when
            // bottomImageData is null; the same pattern is used for image and rightImage.
            bottomImage.setImageViewSize(
                this,
                R.dimen.size_124,
                R.dimen.size18,
            )
            bottomImage.bindImage(this)
        } ?: run {
            bottomImage.visibility = GONE
        }

        // Image
        data.imageData?.apply {
            image.setAspectRatioSize(this, imageAspectRatio, R.dimen.size_27)
            image.bindImage(this)
        } ?: run {
            image.visibility = GONE
        }

        // Right Image
        data.rightImageData?.apply {
            rightImage.setAspectRatioSize(
                this,
                secondaryAspectRatio,
                R.dimen.size_100,
            )
            rightImage.bindImage(this)
        } ?: run {
            rightImage.visibility = GONE
        }

        // Background
        this.currentData?.gradientColorData?.let {
            // The corner radius comes from cornerRadius converted with toPixelsSystem, falling
            // back to the sushi_spacing_femto dimension; currentData was set to data above, so the
            // two are the same object here.
            val cornerRadius = this.currentData?.cornerRadius?.toPixelsSystem()
                ?: resourcesRef.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            setGradientBackgroundRadius(
                it,
                cornerRadius,
            )
        } ?: run {
            // Without a gradient, the fill uses bgColor or theme colour 050 and the border uses
            // borderColor or theme colour 100, with a border width of sushi_spacing_pico.
            this.setShapeBackgroundDefault(
                context.getColorFromData(this.currentData?.bgColor)
                    ?: context.resolveThemeColor(R.attr.themeColor050),
                (
                    this.currentData?.cornerRadius?.toPixelsSystem()
                        ?: resourcesRef.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                    ).toFloat(),
                context.getColorFromData(data.borderColor)
                    ?: context.resolveThemeColor(R.attr.themeColor100),
                resourcesRef.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
            )
        }

        // Button
        button.setButtonData(
            data.buttonData,
            R.dimen.sushi_spacing_micro,
        )
    }

    /**
     * Implemented by the host to receive button clicks, together with the data bound at that
     * moment.
     */
    interface InteractionListener {
        fun onV2ImageTextSnippetType62Clicked(data: V2ImageTextSnippetDataType62?)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
