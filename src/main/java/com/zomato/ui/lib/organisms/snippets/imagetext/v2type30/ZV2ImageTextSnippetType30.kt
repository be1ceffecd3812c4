/*
 * Binds an ImageTextSnippetType30Data to a card that shows a sized image, a title, three
 * subtitles, a button and an optional bottom separator. Construction inflates the layout, looks up
 * the child views and attaches click listeners to the card and the button. setData then fills each
 * child and styles the card itself, choosing a gradient or solid rounded background, corner
 * radius, stroke, elevation and padding from the data, with fallback dimensions.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type30

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.lib.data.interfaces.CardUIData
import unnamed.ClickDispatcher12
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextInteraction
import unnamed.ImageTextSnippetType30Data
import unnamed.SwitchClickListener4
import com.zomato.ui.lib.utils.setCornerRadiusByType
import unnamed.setGradientBackground
import unnamed.ViewUtils

class ZV2ImageTextSnippetType30 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ImageTextInteraction? = null,
) : ConstraintLayout(ctx, attributeSet, defStyle), DataBindable<ImageTextSnippetType30Data> {
    var data: ImageTextSnippetType30Data? = null
        private set
    /**
     * Fallback edge length in pixels for the image when the data does not give both width and
     * height.
     */
    private val defaultImageSize = ViewUtils.getPixelOffset(context, R.dimen.size_54)

    /**
     * Must come before the view lookups below, because property initializers and init blocks run
     * in declaration order and findViewById finds nothing until the layout is inflated.
     */
    init {
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_30, this)
    }

    private val button = findViewById<ZButton>(R.id.button)
    private val image = findViewById<ZRoundedImageView>(R.id.image)
    private val separator = findViewById<ZSeparator>(R.id.separator)
    private val subtitle1 = findViewById<ZTextView>(R.id.subtitle1)
    private val subtitle2 = findViewById<ZTextView>(R.id.subtitle2)
    private val subtitle3 = findViewById<ZTextView>(R.id.subtitle3)
    private val title = findViewById<ZTextView>(R.id.title)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setOnClickListener(SwitchClickListener4(this, 4))
        button.setOnClickListener(ClickDispatcher12(this, 4))
    }

    companion object {
        private const val DEFAULT_INT = 0
    }

    /**
     * The data is stored even when null, but a null bind returns at once and leaves every view
     * showing what the previous bind set.
     */
    override fun setData(data: ImageTextSnippetType30Data?) {
        this.data = data
        if (data == null) return

        val imageData = data.imageData
        if (imageData != null) {
            // Use the image's own size only when both dimensions are given
            imageData.takeIf { it.width != null && it.height != null }?.let {
                image.layoutParams.width = it.width?.let { width -> ViewUtils.dpToPx(width) } ?: defaultImageSize
                image.layoutParams.height = it.height?.let { height -> ViewUtils.dpToPx(height) } ?: defaultImageSize
            } ?: run {
                // Reached when either dimension is missing, e.g. width 40 with a null height gives
                // a square of the default size rather than a 40 dp width.
                image.layoutParams.width = defaultImageSize
                image.layoutParams.height = defaultImageSize
            }
            // The radius passed is half the image height, so a square image becomes a circle; a
            // 108 px tall image gets 54f.
            if (data.isImageRounded) {
                setCornerRadiusByType(imageData, image,
                    (image.layoutParams.height / 2f),
                    ViewUtils.getPixelOffset(context, R.dimen.sushi_corner_radius).toFloat(),
                    (image.layoutParams.height / 2f),
                    ViewUtils.getPixelOffset(context, R.dimen.sushi_spacing_femto).toFloat())
            }
        }
        ViewUtils.setImageData(image, imageData, null)

        ViewUtils.setMarkdownTextWithDefaults(title, data.titleData)
        title.compoundDrawablePadding = ViewUtils.getPixelOffset(context, R.dimen.sushi_spacing_macro)

        ViewUtils.setMarkdownTextWithDefaults(subtitle1, data.subtitleData)
        ViewUtils.setMarkdownTextWithDefaults(subtitle2, data.subtitle2Data)
        ViewUtils.setMarkdownTextWithDefaults(subtitle3, data.subtitle3Data)

        ZButton.setButtonData(button, data.button)

        val separatorType = this.data?.bottomSeparator?.snippetConfigSeparatorType
        if (separatorType != null) {
            // Only dashed and thick get their own type codes; any other string maps to 0, while a
            // missing separator type hides the view.
            separator.setZSeparatorType(
                when (separatorType.type) {
                    "dashed" -> 4
                    "thick" -> 5
                    else -> 0
                }
            )
            separator.visibility = View.VISIBLE
        } else {
            separator.visibility = View.GONE
        }

        // Stroke color for the solid background; transparent when the data gives no usable border
        // color.
        val borderColor = ViewUtils.getColorFromData(context, data.borderColor) ?: ColorUtils.getColor(context, R.color.color_transparent)
        val cardUIData: CardUIData? = data.cardUIData

        // Precedence: card UI radius converted from dp, then data.cornerRadius used as is, then
        // the default dimension; e.g. a card radius of 12 wins over a cornerRadius of 20.
        val cornerRadius: Float = cardUIData?.radius?.run { ViewUtils.dpToPxSystem(this).toFloat() } ?: data.cornerRadius ?: ViewUtils.getPixelOffset(context, R.dimen.v1_type10_corner_radius).toFloat()
        val strokeWidth: Int = cardUIData?.strokeWidth?.run { ViewUtils.dpToPxSystem(this) } ?: ViewUtils.getPixelOffset(context, R.dimen.dimen_point_seven)

        // Writes stroke color, radius and width into the data's own gradient object before
        // drawing, so those fields are overwritten on every bind; the array repeats the radius
        // eight times, one x and y pair per corner.
        data.gradientColorData?.run {
            this.strokeColor = ZColorData.create(data.borderColor, colorRes = R.color.color_transparent)
            this.cornerRadius = cornerRadius
            this.strokeWidth = strokeWidth
            setGradientBackground(this@ZV2ImageTextSnippetType30, this, FloatArray(8) { cornerRadius })
        } ?: run {
            // Only reached without gradient data; a missing background color gives a transparent
            // fill that still keeps the border and radius.
            val bgColor = ViewUtils.getColorFromData(context, data.bgColor)
            ViewUtils.setShapeBackgroundDefault(this, bgColor ?: ColorUtils.getColor(context, R.color.color_transparent), cornerRadius, borderColor, strokeWidth)
        }

        val elevation: Float = cardUIData?.elevation ?: 0f
        setElevation(ViewUtils.dpToPxSystem(elevation).toFloat())

        // An empty LayoutConfigData is passed when none is given.
        ViewUtils.setPaddingFromLayoutConfigOrKeep(this, data.layoutConfigData ?: LayoutConfigData())
    }
}
