/*
 * Renders a card that shows a SnippetDataType51. onViewInflated must run first: it finds the child
 * views, sets up clipping, elevation and shadow colours, creates the StepperHelper and registers
 * click listeners. setData then stores the data and runs the setup steps for text, images, rating,
 * tags, button, stepper, background and separator, and finally applies the optional fixed height.
 * The click listeners read the snippetData field when they fire, so binding new data needs no new
 * listeners. The corner radius and stroke width are worked out the same way in setupImages and
 * setupBackground, so the image's rounded top stays inside the border.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type51

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceInteraction
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.snippets.ZImageTagView
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.TrackingRegistry
import unnamed.SnippetDataType51
import unnamed.StepperHelper
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZImageVisibility
import unnamed.bindZText
import unnamed.dpToPxSystem
import unnamed.dpToPxSystemFloat
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.resolveThemeColor
import unnamed.setImageSizeAspect
import unnamed.setImageSizeAspectRatio
import unnamed.setImageSizeFromData
import unnamed.setMarginsIfChanged
import unnamed.setOutlineShadowColors
import unnamed.setPaddingDefaults
import unnamed.setSeparatorType
import unnamed.setShapeBackgroundDefault
import unnamed.setTopRoundedOutline
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

/**
 * The interaction is optional. Every callback goes through a safe call, so with a null
 * interaction, clicks on the card, the bottom button and the stepper do nothing.
 */
class ZV3ImageTextSnippetType51 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null,
) : AsyncCell(ctx, attributeSet, defStyle), DataBindable<SnippetDataType51> {
    private var topRightTag: ZTag? = null
    private var topRightImage: ZRoundedImageView? = null
    private var image: ZRoundedImageView? = null
    private var imageOverlayView: View? = null
    private var bottomLeftImage: ZRoundedImageView? = null
    private var bottomLeftTag: ZImageTagView? = null
    private var title: StaticTextView? = null
    private var subtitle1: StaticTextView? = null
    private var subtitle1Image: ZRoundedImageView? = null
    private var subtitle1Container: LinearLayout? = null
    private var subtitle2: StaticTextView? = null
    private var subtitle2Image: ZRoundedImageView? = null
    private var subtitle2Container: LinearLayout? = null
    private var subtitle3: StaticTextView? = null
    private var subtitle4: ZTruncatedTextView? = null
    private var bottomButton: ZButton? = null
    private var stepper: ZStepper? = null
    private var bottomSeparator: ZSeparator? = null
    private var ratingSnippetItem: RatingSnippetItem? = null
    /**
     * Public and mutable. The card and bottom-button listeners and the stepper binding read this
     * field, not the argument of setData.
     */
    var snippetData: SnippetDataType51? = null
    var stepperHelper: StepperHelper? = null
    private var stepperText: StaticTextView? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * These defaults are resolved once, at construction. They are used whenever the data has no
     * corner radius, border width or border colour.
     */
    private val defaultCornerRadius = context.getPixelOffset(R.dimen.sushi_spacing_extra).toFloat()
    private val defaultStrokeWidth = context.getPixelOffset(R.dimen.dimen_point_five)
    private val spacingMacro = context.getPixelOffset(R.dimen.sushi_spacing_macro)
    private val spacingBase = context.getPixelOffset(R.dimen.sushi_spacing_base)
    private val defaultStrokeColor = ColorUtils.resolveColor(context, R.color.sushi_grey_300)
    private val defaultBgColor = ColorUtils.resolveColor(context, R.color.sushi_white)
    private val layoutResId: Int = R.layout.layout_v3_image_text_snippet_type_51

    /**
     * A null argument still replaces snippetData but returns before any setup, so the views keep
     * whatever they showed before. The order of steps matters: snippetData is assigned first
     * because setupTitleAndSubtitles and setupStepper read the field, not the parameter.
     */
    override fun setData(data: SnippetDataType51?) {
        this.snippetData = data
        if (data == null) return
        setupTitleAndSubtitles(data)
        setupImages(data)
        setupRating(data)
        setupTags(data)
        setupButtons(data)
        setupStepper(data)
        setupBackground(data)
        setupSeparator(data)
        // With no snippetHeight the height falls back to WRAP_CONTENT. layoutParams are reassigned
        // only when the height actually changes, and nothing happens while the view has no
        // layoutParams yet.
        val lp = layoutParams
        val h = snippetData?.snippetHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
        if (lp != null && lp.height != h) {
            lp.height = h
            this.layoutParams = lp
        }
    }

    /**
     * Until this runs, all view fields are null. Because every setup method uses safe calls, a
     * setData before inflation binds nothing visible.
     */
    override fun onViewInflated(view: View) {
        image = findViewById(com.razorpay.R.id.image)
        imageOverlayView = findViewById(R.id.image_overlay_view)
        bottomLeftImage = findViewById(R.id.bottom_left_image)
        ratingSnippetItem = findViewById(R.id.bottom_rating_snippet)
        topRightTag = findViewById(R.id.top_right_tag)
        bottomLeftTag = findViewById(R.id.bottom_left_tag)
        title = findViewById(com.razorpay.R.id.title)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle1Image = findViewById(R.id.subtitle1_image)
        subtitle1Container = findViewById(R.id.subtitle1_container)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle2Image = findViewById(R.id.subtitle2_image)
        subtitle2Container = findViewById(R.id.subtitle2_container)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        bottomButton = findViewById(R.id.bottom_button)
        stepper = findViewById(R.id.dish_stepper)
        bottomSeparator = findViewById(R.id.bottom_separator)
        topRightImage = findViewById(R.id.top_right_image)
        stepperText = findViewById(R.id.stepper_text)
        // The helper is created only here, so setupStepper is a no-op before inflation.
        stepperHelper = StepperHelper(this)
        clipChildren = true
        // Clipping to the outline is what makes the rounded shape background cut off child content
        // at the corners.
        clipToOutline = true
        clipToPadding = true
        setPaddingDefaults(end = R.dimen.size_9)
        elevation = context.getPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
        setOutlineShadowColors(
            amb = ColorUtils.resolveColor(context, R.color.sushi_grey_500),
            spot = ColorUtils.resolveColor(context, R.color.sushi_grey_400)
        )
        stepper?.setStepperInterface(StepperInteraction(this))
        bottomButton?.let { button ->
            setTrackedClickListenerLazy({ interaction?.onBottomButtonClicked(snippetData) }, button) { snippetData?.bottomButton }
        }
        // A tap anywhere on the card passes the currently bound snippetData, which may be null.
        setOnClickListener { interaction?.onSnippetClicked(snippetData) }
    }

    override fun getLayoutId() = layoutResId

    private fun setupTitleAndSubtitles(data: SnippetDataType51?) {
        title.bindZText(data?.titleData)

        subtitle1.bindZText(data?.subtitleData)

        val subtitle1Data = data?.subtitleData
        val subtitle1Text = subtitle1Data?.text
        val subtitle2DataForVisibility = data?.subtitleImageData
        val subtitle2ImageUrl = subtitle2DataForVisibility?.url

        // The first subtitle row is hidden only when both its text and its image URL are null or
        // blank. For example, a null text with a non-blank subtitleImageData URL keeps the row
        // visible, so the image shows on its own.
        subtitle1Container?.visibility = if (subtitle1Text.isNullOrBlank() && subtitle2ImageUrl.isNullOrBlank()) View.GONE else View.VISIBLE

        subtitle2.bindZText(data?.subtitle2Data)

        val subtitle2Data = data?.subtitle2Data
        val subtitle2Text = subtitle2Data?.text
        val subtitleImageData = data?.subtitle2ImageData
        val subtitleImageUrl = subtitleImageData?.url

        // Same rule for the second row, pairing subtitle2Data text with the subtitle2ImageData
        // URL.
        subtitle2Container?.visibility = if (subtitle2Text.isNullOrBlank() && subtitleImageUrl.isNullOrBlank()) View.GONE else View.VISIBLE

        subtitle3.bindZText(data?.subtitle3Data)

        // This reads the field rather than the parameter. It holds the same object only because
        // setData assigns it before calling this method.
        val subtitle4Data = snippetData?.subtitle4Data
        val subtitle4Text = subtitle4Data?.text
        val limit = subtitle4Data?.maxTruncationLineLimit

        // The truncated subtitle appears only when the data, its text and maxTruncationLineLimit
        // are all non-null. Any missing piece hides it entirely.
        if (subtitle4Data != null && subtitle4Text != null && limit != null) {
            subtitle4?.visibility = View.VISIBLE
            // The tail falls back to the read_more_all_small string, and its colour falls back to
            // sushi_grey_800 when no tail colour is given.
            subtitle4?.setTailText(subtitle4Data.tailText?.text ?: resources.getString(R.string.read_more_all_small))
            subtitle4?.setTailColor(subtitle4Data.tailText?.color?.let { context.getColorFromData(it) } ?: ColorUtils.resolveColor(context, R.color.sushi_grey_800))
            subtitle4?.bindMarkdownTextDefaults(
                data = ZTextData.create(11, subtitle4Data, colorId = R.color.sushi_grey_700),
            )
            // extraWidth is twice spacingBase plus spacingMacro. For example, with a base of 16px
            // and a macro of 4px, this passes 36f.
            subtitle4?.setTruncatedText(
                text = subtitle4Text,
                maxLines = limit,
                extraWidth = (spacingBase * 2 + spacingMacro).toFloat(),
            )
        } else {
            subtitle4?.visibility = View.GONE
        }
    }

    private fun setupImages(data: SnippetDataType51?) {
        image?.bindImageVisibility(data?.imageData, 1.0566f)
        // The border width comes from dp, or from the default stroke width. The image is inset by
        // it on start, top and end so the border stroke stays visible around the picture; the
        // bottom gets a fixed femto margin instead.
        val strokeWidth = data?.border?.width?.dpToPxSystem() ?: defaultStrokeWidth
        image?.setMarginsIfChanged(
            start = strokeWidth,
            top = strokeWidth,
            end = strokeWidth,
            bottom = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        )
        // Precedence: cornerRadius, then border radius, then the default. setupBackground uses the
        // same chain, and both must stay in sync.
        val finalCorner = data?.cornerRadius?.toPixelsSystem()?.toFloat()
            ?: data?.border?.radius?.dpToPxSystemFloat() ?: defaultCornerRadius

        // The stroke width is subtracted so the image's top curve nests inside the bordered
        // outline. For example, a 12px corner with a 1px stroke gives 11px.
        setTopRoundedOutline(finalCorner - strokeWidth, 0, image)
        setTopRoundedOutline(finalCorner - strokeWidth, 0, imageOverlayView)
        val imageData = data?.imageData?.url
        // The overlay follows the main image URL, so a blank URL never leaves the overlay covering
        // an empty space.
        imageOverlayView?.visibility = if (imageData.isNullOrBlank()) View.GONE else View.VISIBLE

        bottomLeftImage?.bindImageVisibility(data?.bottomLeftImage, null)
        // When the image data gives no size, width and height default to sushi_spacing_extra.
        bottomLeftImage.setImageSizeFromData(
            data?.bottomLeftImage,
            defaultWidth = R.dimen.sushi_spacing_extra,
            defaultHeight = R.dimen.sushi_spacing_extra
        )
        subtitle1Image?.bindZImageVisibility(data?.subtitleImageData, null)
        subtitle1Image.setImageSizeAspectRatio(data?.subtitleImageData, 4.643f, defaultValue = R.dimen.dimen_14)
        subtitle2Image?.bindZImageVisibility(data?.subtitle2ImageData, null)
        subtitle2Image.setImageSizeAspectRatio(data?.subtitle2ImageData, 1f, defaultValue = R.dimen.sushi_spacing_base)
    }

    private fun setupRating(data: SnippetDataType51?) {
        // The rating row is visible only when ratingData is non-null; otherwise it is hidden.
        data?.ratingData?.let {
            ratingSnippetItem?.visibility = View.VISIBLE
            ratingSnippetItem?.setRatingSnippetItem(it)
        } ?: run { ratingSnippetItem?.visibility = View.GONE }
    }

    private fun setupSeparator(data: SnippetDataType51?) {
        bottomSeparator?.setSeparatorType(data?.bottomSeparator?.snippetConfigSeparatorType)
    }

    private fun setupStepper(data: SnippetDataType51?) {
        stepperHelper?.bind(
            metadataInterface = snippetData,
            data = ZStepperData.getFromNetworkData(
                // a stepper without a size is shown as small
                data?.stepper?.apply { this.size = this.size ?: "small" }
            ),
            interaction = interaction,
        ) {
            // The callback passed to the helper acts only when the stepper has a clickAction. It
            // then notifies the interaction and, if an event tracker is registered, passes it the
            // stepper data.
            data?.stepper?.let { stepperData ->
                stepperData.clickAction?.let {
                    interaction?.onStepperClicked(it)
                    TrackingRegistry.getEventTracker()?.reportSuccess(stepperData)
                }
            }
        }

        stepperText?.bindZText(data?.stepperTextData)
    }

    private fun setupTags(data: SnippetDataType51?) {
        // A top-right tag takes priority and hides the top-right image. The image is sized and
        // bound only when there is no tag.
        data?.topRightTag?.let {
            topRightTag?.setZTagData(ZTagData.create(it))
            topRightTag?.setBackgroundColorOrGradient(it)
            topRightImage?.visibility = View.GONE
        }
            ?: run {
                topRightTag?.visibility = View.GONE
                topRightImage?.setImageSizeAspectRatio(
                    data?.topRightImageData,
                    aspectRatio = 1f,
                    defaultValue = R.dimen.dimen_20
                )
                topRightImage?.bindZImageVisibility(data?.topRightImageData, 1f)
            }

        // If the bottom-left tag has no image of its own, the tag text's prefixImage is copied
        // into the tag data in place before binding.
        bottomLeftTag?.let { tagView -> ZImageTagView.bindCenteredTagData(tagView, data?.bottomLeftTag?.apply {
            this.image = this.image ?: this.tagText?.prefixImage
        }) }

        // The tag image is kept square, with its height capped at dimen_12.
        bottomLeftTag?.image?.setImageSizeAspect(
            data?.bottomLeftTag?.image,
            1f,
            maxHeight = R.dimen.dimen_12
        )
    }

    private fun setupButtons(data: SnippetDataType51?) {
        bottomButton?.setButtonData(
            data = data?.bottomButton,
            sideSpacing = R.dimen.dimen_0
        )

        // Background precedence: the explicit bgColor, then the theme accent for the "solid" type,
        // then transparent for every other type, including a missing one.
        bottomButton?.setBackgroundColor(
            context.getColorFromData(data?.bottomButton?.bgColor) ?: run {
                if (data?.bottomButton?.type == "solid")
                    context.resolveThemeColor(com.razorpay.R.attr.colorAccent)
                else ColorUtils.resolveColor(context, R.color.color_transparent)
            }
        )

        // Corner radius comes from the button border radius in dp, or falls back to
        // sushi_spacing_mini.
        bottomButton?.cornerRadius =
            (data?.bottomButton?.border?.radius?.dpToPxSystem()
                ?: context.getPixelOffset(R.dimen.sushi_spacing_mini))
    }

    private fun setupBackground(data: SnippetDataType51?) {
        // The card fill is always the default white; the data controls only the corner radius,
        // stroke colour and stroke width.
        val bgColor = defaultBgColor
        val corner = data?.cornerRadius?.toPixelsSystem()?.toFloat()
            ?: data?.border?.radius?.dpToPxSystemFloat() ?: defaultCornerRadius
        // Only the first border colour is used. getItemOrNull returns null for an empty list, so
        // the default grey stroke applies.
        val strokeColor = context.getColorFromData(
            data?.border?.colors?.let { getItemOrNull(0, it) }
        ) ?: defaultStrokeColor
        val strokeWidth = data?.border?.width?.dpToPxSystem() ?: defaultStrokeWidth
        setShapeBackgroundDefault(
            bgColor = bgColor,
            cornerRadius = corner,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth
        )
    }

    /**
     * In this class, onStepperClicked receives the stepper's clickAction. onBottomButtonClicked
     * and onSnippetClicked receive the snippetData held when the tap happens.
     */
    interface Interaction : MetadataInterfaceInteraction {
        fun onSecondaryActionClicked(actionItemData: ActionItemData?)
        fun onStepperClicked(actionItemData: ActionItemData?)
        fun onBottomButtonClicked(data: SnippetDataType51?)
        fun onSnippetClicked(data: SnippetDataType51?)
        fun onImageClicked(data: SnippetDataType51?)
    }

}
