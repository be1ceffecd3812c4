/*
 * Shows a V2ImageTextSnippetDataType78 as a rounded card with a top image, a second image, several
 * text lines and a quantity stepper. Building the card inflates the layout, looks up the child
 * views and sets the corner radius, elevation and outline, in that order. setData sizes the top
 * image from the screen width and the data's aspect ratio, then loads it. It binds each text with
 * a fixed style and color and passes the stepper to StepperHelper. The last bound data is kept so
 * that a tap on the card can report it to the Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type78

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.cardview.widget.CardView

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceInteraction
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageLoadHelper
import unnamed.StepperHelper
import unnamed.applyImageFilter
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.createPlaceholderDefault
import unnamed.getPixelOffset
import unnamed.getScreenWidthPixels
import unnamed.parseColorOrDefault
import unnamed.resolveThemeColor
import unnamed.setBottomRoundedOutline

class ZV2ImageTextSnippetType78 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR,
    val interaction: Interaction? = null
) : CardView(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType78> {

    /**
     * Holds the last value passed to setData, null included. The click listener reads it, so a tap
     * before any binding reports null.
     */
    private var data: V2ImageTextSnippetDataType78? = null

    /**
     * Passed to StepperHelper as greaterThanZeroColor. Five of the six slots use themeColor500,
     * and the fifth slot uses themeColor050.
     */
    val activeStepperStyle: ZStepperV2.ColorConfig =
        ZStepperV2.ColorConfig(
            context.resolveThemeColor(R.attr.themeColor500),
            context.resolveThemeColor(R.attr.themeColor500),
            context.resolveThemeColor(R.attr.themeColor500),
            context.resolveThemeColor(R.attr.themeColor500),
            context.resolveThemeColor(R.attr.themeColor050),
            context.resolveThemeColor(R.attr.themeColor500),
        )

    /**
     * Passed to StepperHelper as zeroColor. The first three slots are white and the last three use
     * themeColor500.
     */
    val inactiveStepperStyle: ZStepperV2.ColorConfig =
        ZStepperV2.ColorConfig(
            context.resources.getColor(R.color.sushi_white),
            context.resources.getColor(R.color.sushi_white),
            context.resources.getColor(R.color.sushi_white),
            context.resolveThemeColor(R.attr.themeColor500),
            context.resolveThemeColor(R.attr.themeColor500),
            context.resolveThemeColor(R.attr.themeColor500),
        )

    /**
     * Computed once, at construction, as the screen width minus the page-side spacing and the
     * macro spacing on both sides. For example, a 1080 px screen with 48 px side spacing and 12 px
     * macro spacing gives 1080 − 96 − 24 = 960.
     */
    private val contentWidth =
        context.getScreenWidthPixels() -
                context.getPixelOffset(R.dimen.sushi_spacing_page_side) * 2 -
                context.getPixelOffset(R.dimen.sushi_spacing_macro) * 2

    /**
     * Starts at a 4:3 height, so 960 / 1.33 gives 721 after truncation. setData overwrites it.
     */
    private var imageHeight = (contentWidth / 1.33f).toInt()

    init {
        // Initializers and init blocks run in declaration order, so the layout must be inflated
        // here before the findViewById properties below run.
        inflate(ctx, R.layout.layout_v2_image_text_snippet_type_78, this)
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The lookups are nullable and every later use is null-safe, so a missing id only skips that
     * part of the binding.
     */
    private val imageView: ZRoundedImageView? =
        findViewById<ZRoundedImageView>(R.id.image)
    private val image2View: ZRoundedImageView? =
        findViewById<ZRoundedImageView>(R.id.image2)
    private val titleView: ZTextView? =
        findViewById<ZTextView>(R.id.title)
    private val subtitle1View: ZTextView? =
        findViewById<ZTextView>(R.id.subtitle1)
    private val subtitle2View: ZTextView? =
        findViewById<ZTextView>(R.id.subtitle2)
    private val subtitle4View: ZTextView? =
        findViewById<ZTextView>(R.id.subtitle4)
    private val subtitle5View: ZTextView? =
        findViewById<ZTextView>(R.id.subtitle5)
    /**
     * Created with this card. The actual binding happens at the end of setData.
     */
    val stepperHelper: StepperHelper = StepperHelper(this)

    init {
        radius = context.resources.getDimensionPixelOffset(R.dimen.size18).toFloat()
        cardElevation = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            .toFloat()
        // Runs after imageView has been assigned above, because it takes that view as an argument.
        setBottomRoundedOutline(
            context.getPixelOffset(R.dimen.dimen_18).toFloat(),
            context.getPixelOffset(R.dimen.size_8),
            imageView
        )
        // A tap anywhere on the card sends the current data to the interaction. Nothing happens
        // when no interaction was given.
        this.setOnClickListener {
            interaction?.onMetadataInterfaceStepperTapped(data)
        }
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }

    /**
     * Implemented by the host to receive card taps. It is also handed to the stepper binding.
     */
    interface Interaction : MetadataInterfaceInteraction

    /**
     * With null data the field is cleared and the method returns at once, so the views keep
     * whatever was bound before.
     */
    override fun setData(data: V2ImageTextSnippetDataType78?) {
        this.data = data
        if (data == null) return

        imageView?.layoutParams?.let { layoutParams ->
            (layoutParams as? FrameLayout.LayoutParams)?.let {
                // The image height is only changed when the params are FrameLayout.LayoutParams;
                // otherwise imageHeight keeps its previous value. As an example, a ratio of 2.0 on
                // 960 px gives a height of 480.
                val aspectRatio = data.imageData?.aspectRatio ?: 1.33f
                imageHeight = (contentWidth / aspectRatio).toInt()
                it.height = imageHeight
                it.width = contentWidth
            }
        }

        val imageData = data.imageData
        // Built from the imageHeight computed just above, so the load request matches the size the
        // layout was given.
        val imageSize = ImageLoadHelper.ImageSize(contentWidth, imageHeight)
        imageView?.let { view ->
            // Images without their own ratio are shown at 4:3
            val aspectRatio = imageData?.aspectRatio ?: 1.33f
            // The ratio is only assigned when it differs from the current one.
            if (view.aspectRatio != aspectRatio) {
                view.aspectRatio = aspectRatio
            }
            view.applyImageFilter(imageData?.imageFilter)
            // Passes the URL, a placeholder built from placeHolderColor, the computed size and the
            // cross-fade config.
            ImageLoadHelper.loadImageWithSize(
                view,
                null,
                imageData?.url,
                null,
                -2147483647,
                -2147483647,
                createPlaceholderDefault(imageData?.placeHolderColor, view),
                null,
                imageSize,
                imageData?.crossFadeConfig?.toImageLoaderCrossFadeConfig()
            )
            // A hex color that fails to parse falls back to transparent. With no hex given, the
            // background is reset to transparent, so a reused view drops its old color.
            if (imageData?.backgroundColorHex != null) {
                val backgroundColorHex = imageData.backgroundColorHex
                view.setBackgroundColor(
                    parseColorOrDefault(
                        ColorUtils.getColor(view.context, R.color.color_transparent),
                        backgroundColorHex
                    )
                )
            } else {
                view.setBackgroundColor(ColorUtils.getColor(view.context, R.color.color_transparent))
            }
            // Becomes null when the data has no description, which clears any earlier one.
            view.contentDescription = imageData?.contentDescription?.accessibilityTextToRead
        }

        image2View?.bindImageVisibility(data.image2Data, null)

        // The title, subtitle1 and subtitle2 share style 37 in black. subtitle4 uses style 23 in
        // grey 600, and subtitle5 uses style 35 in grey 800.
        titleView?.bindMarkdownTextDefaults(
            ZTextData.create(37, data.titleData, textColor = R.color.sushi_black)
        )

        subtitle1View?.bindMarkdownTextDefaults(
            ZTextData.create(37, data.subtitleData, textColor = R.color.sushi_black)
        )

        subtitle2View?.bindMarkdownTextDefaults(
            ZTextData.create(37, data.subtitle2Data, textColor = R.color.sushi_black)
        )

        subtitle4View?.bindMarkdownTextDefaults(
            ZTextData.create(23, data.subtitle4Data, textColor = R.color.sushi_grey_600)
        )

        subtitle5View?.bindMarkdownTextDefaults(
            ZTextData.create(35, data.subtitle5Data, textColor = R.color.sushi_grey_800)
        )

        // this.data equals the non-null data here. The network stepper data is converted with
        // getFromNetworkData before binding.
        stepperHelper.bind(
            this.data,
            ZStepperData.getFromNetworkData(this.data?.stepperData),
            interaction,
            greaterThanZeroColor = activeStepperStyle,
            zeroColor = inactiveStepperStyle
        )
    }
}
