/*
 * Binds a V2ImageTextSnippetDataType40 model onto a card built from an inflated layout: a top
 * container with images, tag, title and subtitles, an overlay title and image, and a bottom
 * container with text, up to three buttons and separators. The init block inflates the layout,
 * caches every child view and wires click listeners that read currentData when clicked. setData
 * then applies the model in a fixed order: background, then border, then views, images, buttons,
 * and finally the bottom spacing measurement. For a single top image, the sizing work is deferred
 * through post, and ImageLoadTarget later sizes imageView once the drawable is ready.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type40

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.molecules.ZMultipleStackedImageView
import com.zomato.ui.lib.utils.setImageViewSize
import unnamed.ResourceUtils
import unnamed.DataBindable
import com.bumptech.glide.request.transition.Transition
import unnamed.ImageTarget
import unnamed.ImageTextType40ImageLoader
import unnamed.SnippetInteractionListener
import unnamed.applyImageFilter
import unnamed.bindImage
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.getScreenWidthPixels
import unnamed.getTextViewTypeFromSize
import unnamed.resolveColorData
import unnamed.setBackgroundRounded
import unnamed.setGradientBackgroundDefault
import unnamed.setMarginsDefaultsLast
import unnamed.setMarginsFromResources
import unnamed.setMarginsIfChanged
import unnamed.setOutlineClipDefault
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

/**
 * A CardView that renders one type-40 snippet; interaction receives card and button clicks and may
 * be null, in which case clicks do nothing.
 */
class ZV2ImageTextSnippetType40 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: SnippetInteractionListener? = null
) : CardView(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType40> {

    /**
     * Background for the overlay title when the overlay's bgColor does not resolve to a color.
     */
    private val fallbackBgColor = Color.parseColor("#3A2777")
    /**
     * Applied as both start and end padding of the top tag on every bind.
     */
    private val horizontalPadding = getPixelOffset(context, R.dimen.sushi_spacing_macro)
    /**
     * Last non-null model passed to setData; the click listeners read it at click time, so they
     * always act on the latest bound data.
     */
    var currentData: V2ImageTextSnippetDataType40? = null
    /**
     * Overlay alignment value that centers the overlay title; any other value, including null,
     * puts it at the bottom.
     */
    private val centerAlignmentValue = "center"

    private val bottomSubtitle: ZTextView
    private val bottomSubtitle2: ZTextView
    private val bottomTitle: ZTextView
    /**
     * Left public because ImageLoadTarget sizes and fills it from outside the view.
     */
    val imageView: ZRoundedImageView
    private val overlayImage: ZRoundedImageView
    private val overlayTitle: ZTextView
    private val stackedImageView: ZMultipleStackedImageView

    private val topContainerBottomSeparator: ZSeparator
    private val topStartImage: ZRoundedImageView
    private val topSubtitle: ZTextView
    private val topSubtitle2: ZTextView
    private val topTag: ZTag
    private val topTagContainer: LinearLayout
    private val topTitle: ZTextView
    private val imageContainer: FrameLayout
    private val button1: ZButton
    private val button2: ZButton
    private val button: ZButton
    private val tagImageTop: ZTag
    private val buttonSeparator: ZSeparator
    private val topContainerCenterImage: ZRoundedImageView
    private val bgImage: ZRoundedImageView
    private val bottomContainer: LinearLayout

    init {
        // Inflates into this card, so the findViewById lookups below must run after this call.
        View.inflate(context, R.layout.layout_image_text_v2_type_40, this)

        bottomSubtitle = findViewById(R.id.bottom_subtitle)
        bottomSubtitle2 = findViewById(R.id.bottom_subtitle2)
        bottomTitle = findViewById(R.id.bottom_title)
        imageView = findViewById(R.id.image_view)
        overlayImage = findViewById(R.id.overlayImage)
        overlayTitle = findViewById(R.id.overlayTitle)
        stackedImageView = findViewById(R.id.stackedImageView)
        topContainerBottomSeparator = findViewById(R.id.topContainerBottomSeparator)
        topStartImage = findViewById(R.id.top_start_image)
        topSubtitle = findViewById(R.id.top_subtitle)
        topSubtitle2 = findViewById(R.id.top_subtitle2)
        topTag = findViewById(R.id.top_tag)
        topTagContainer = findViewById(R.id.top_tag_container)
        topTitle = findViewById(R.id.top_title)
        imageContainer = findViewById(R.id.image_container)
        button1 = findViewById(R.id.button1)
        button2 = findViewById(R.id.button2)
        button = findViewById(R.id.button)
        tagImageTop = findViewById(R.id.tag_image_top)
        buttonSeparator = findViewById(R.id.button_separator)
        topContainerCenterImage = findViewById(R.id.top_container_center_image)
        bgImage = findViewById(R.id.v2_40_bg_image)
        bottomContainer = findViewById(R.id.bottomContainer)

        setCardBackgroundColor(ContextCompat.getColor(context, R.color.sushi_white))
        // Passes a dimen resource id to the Int overload below, which turns it into a pixel
        // elevation.
        setCardElevation(R.dimen.sushi_spacing_micro)
        setClipChildren(false)
        setClipToPadding(false)
        radius = resources.getDimension(R.dimen.sushi_spacing_extra)
        // A tap on the whole card reports this view and the current model through onSnippetBind.
        setOnClickListener { interaction?.onSnippetBind(this@ZV2ImageTextSnippetType40, currentData) }

        button1.setOnClickListener { interaction?.onButtonAction(currentData?.bottomContainerData?.button1Data?.clickAction, currentData?.bottomContainerData?.button1Data) }
        // Both lambdas read currentData when invoked, so the action and button data match whatever
        // was bound last.
        setTrackedClickListenerLazy(
            { interaction?.onButtonAction(currentData?.bottomContainerData?.buttonData?.clickAction, currentData?.bottomContainerData?.buttonData) },
            button,
            { currentData?.bottomContainerData?.buttonData }
        )
        button2.setOnClickListener { interaction?.onButtonAction(currentData?.bottomContainerData?.button2Data?.clickAction, currentData?.bottomContainerData?.button2Data) }

        bottomTitle.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    }

    /**
     * Builds a ZTagData from the image tag and shows it on tagImageTop, applying its text type
     * when one is set and clipping the outline to a rounded shape.
     */
    private fun setupTagData(data: TagData) {
        // The tag font size is used only when the font is a TextSizeData; otherwise the default applies.
        val tagFont = data.tagText?.font
        val tagZTextData = if (tagFont != null) ZTagData.create(data, textSize = tagFont.getTextViewTypeFromSize()) else ZTagData.create(data)
        tagImageTop.apply {
            setZTagDataWithVisibility(tagZTextData)
            tagZTextData.zTextData.type?.let { setTextViewType(it) }
            setOutlineClipDefault(ResourceUtils.getDimension(R.dimen.sushi_spacing_mini))
        }
    }

    /**
     * Maps the separator type string to a ZSeparator type: "dashed" gives 4 and "line" gives 0.
     * Any other or null type leaves the separator's current type untouched. The color falls back
     * to grey 200 when colorData does not resolve.
     */
    fun applySeparatorConfig(config: SnippetConfigSeparator, separator: ZSeparator) {
        when (config.snippetConfigSeparatorType?.type) {
            "dashed" -> separator.setZSeparatorType(4)
            "line" -> separator.setZSeparatorType(0)
        }
        separator.setSeparatorColor(getColorFromData(context, config.colorData) ?: context.resources.getColor(R.color.sushi_grey_200))
    }

    /**
     * Takes a dimen resource id, not a pixel value, and converts it to a pixel offset before
     * setting elevation.
     */
    fun setCardElevation(res: Int) {
        elevation = getPixelOffset(context, res).toFloat()
    }

    override fun setData(data: V2ImageTextSnippetDataType40?) {
        // A null model returns before any view changes, so the previous binding and currentData
        // stay in place.
        data ?: return
        bgImage.bindImageVisibility(data.bgImage, null)

        run {
            val background = data.bgGradient
            // A gradient wins over bgColor. It gets a stroke from borderColor, a pico-width border
            // and the extra corner radius; these are written onto the model's own gradient object
            // before it is applied.
            if (background != null) {
                val drawable = background
                drawable.strokeColor = ZColorData.create(data.borderColor)
                drawable.strokeWidth = getPixelOffset(context, R.dimen.sushi_spacing_pico)
                drawable.cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
                setGradientBackgroundDefault(
                    drawable,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                    cornerRadiusRes = R.dimen.sushi_spacing_extra
                )
            } else {
                // Without a gradient, the card gets a rounded solid fill from bgColor, defaulting
                // to white.
                val fillColor = getColorFromData(context, data.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
                setBackgroundRounded(resources.getDimension(R.dimen.sushi_spacing_extra), fillColor, this)
            }
        }

        run {
            val border = data.border
            // Runs after the gradient or fill step, so when a border is present it is the last
            // background call and uses a white fill. Width and radius come from dp values, falling
            // back to dimen_0. The stroke color is the first entry of border.colors, defaulting to
            // white.
            if (border != null) {
                val backgroundColor = ContextCompat.getColor(context, R.color.sushi_white)
                val borderWidth = border.width?.dpToPxSystem() ?: getPixelOffset(context, R.dimen.dimen_0)
                val cornerRadius = border.radius?.dpToPxSystem()?.toFloat() ?: getPixelOffset(context, R.dimen.dimen_0).toFloat()
                val borderColor = getColorFromData(context, getItemOrNull(0, data.border?.colors)) ?: ContextCompat.getColor(context, R.color.sushi_white)
                setShapeBackgroundDefault(backgroundColor, cornerRadius, borderColor, borderWidth, null)
            } else {
                // Only built, never invoked, so the background set above is kept
                BackgroundFill(data)
            }
        }

        currentData = data

        with(overlayImage) {
            // The overlay image shows only when its url is non-blank; a null or blank url hides it
            // without binding.
            if (data.overlayContainerData?.imageData?.url.isNullOrBlank()) {
                visibility = GONE
            } else {
                bindImage(data.overlayContainerData?.imageData)
                visibility = VISIBLE
            }
        }

        topStartImage.bindImageVisibility(data.topContainerData?.startImage, null)
        topContainerCenterImage.bindImageVisibility(data.topContainerData?.centerImage, null)
        // Sizes the center image from its data, with size_100 passed for both dimensions.
        topContainerCenterImage.setImageViewSize(data.topContainerData?.centerImage, R.dimen.size_100, R.dimen.size_100)
        topTitle.bindMarkdownTextDefaults(
            ZTextData.create(37, data.topContainerData?.titleData, maxLines = 1)
        )
        topSubtitle.bindMarkdownTextDefaults(
            ZTextData.create(13, data.topContainerData?.subtitleData, colorRes = R.color.sushi_grey_600, maxLines = 2)
        )
        topSubtitle2.bindMarkdownTextDefaults(
            ZTextData.create(23, data.topContainerData?.subtitle2Data, colorRes = R.color.sushi_orange_400, maxLines = 1)
        )

        // A top tag shows its container and binds with tag type 3; without one, the whole
        // container is hidden.
        data.topContainerData?.tagData?.let { tagData ->
            topTagContainer.visibility = VISIBLE
            topTag.setZTagDataWithVisibility(ZTagData.create(tagData, tagType = 3))
            topTag.setPadding(horizontalPadding, topTag.paddingTop, horizontalPadding, topTag.paddingBottom)
        } ?: run {
            topTagContainer.visibility = GONE
        }

        // The bottom title binds only when its text is non-empty. Otherwise it is hidden:
        // INVISIBLE, which keeps its space, when the bottom section is shown and there is no main
        // button, and GONE in every other case.
        data.bottomContainerData?.titleData?.takeIf { !it.text.isNullOrEmpty() }?.let {
            bottomTitle.bindMarkdownTextDefaults(
                ZTextData.create(13, data.bottomContainerData?.titleData, colorRes = R.color.sushi_grey_600)
            )
        } ?: run {
            bottomTitle.visibility = if (data.showBottomSection) {
                if (data.bottomContainerData?.buttonData == null) INVISIBLE else GONE
            } else GONE
        }

        bottomSubtitle.bindMarkdownTextDefaults(ZTextData.create(23, data.bottomContainerData?.subtitleData))
        bottomSubtitle2.bindMarkdownTextDefaults(
            ZTextData.create(11, data.bottomContainerData?.subtitle2Data, colorRes = R.color.sushi_grey_900)
        )
        // Centered overlay titles use femto margins on all sides; bottom-aligned ones use a larger
        // base bottom margin. Gravity is changed on the existing layout params in place.
        if (data.overlayContainerData?.bottomContainerData?.alignment == centerAlignmentValue) {
            (overlayTitle.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER
            overlayTitle.setMarginsFromResources(
                start = R.dimen.sushi_spacing_femto,
                top = R.dimen.sushi_spacing_femto,
                end = R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_femto
            )
        } else {
            (overlayTitle.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.BOTTOM
            overlayTitle.setMarginsFromResources(
                start = R.dimen.sushi_spacing_femto,
                top = R.dimen.sushi_spacing_femto,
                end = R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_base
            )
        }
        overlayTitle.bindMarkdownTextDefaults(
            ZTextData.create(21, data.overlayContainerData?.bottomContainerData?.titleData, colorRes = R.color.sushi_white)
        )
        overlayTitle.setBackgroundColor(
            resolveColorData(context, data.overlayContainerData?.bottomContainerData?.bgColor) ?: fallbackBgColor
        )

        // A missing separator config stays INVISIBLE, holding its space, when the bottom section
        // shows; otherwise it is GONE.
        data.topContainerData?.bottomSeparator?.let {
            topContainerBottomSeparator.visibility = VISIBLE
            applySeparatorConfig(it, topContainerBottomSeparator)
        } ?: run {
            topContainerBottomSeparator.visibility = if (data.showBottomSection) INVISIBLE else GONE
        }

        // Sets a mini top margin with zero on the other sides, through setMarginsIfChanged.
        setMarginsIfChanged(0, getPixelOffset(context, R.dimen.sushi_spacing_mini), 0, 0)

        run {
            // A single image with a url is shown on its own, otherwise the stacked view is used
            if (data.topContainerData?.images?.size == 1) {
                val firstImage = getItemOrNull(0, data.topContainerData?.images)
                if (!firstImage?.url.isNullOrEmpty()) {
                    stackedImageView.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    val imageHeight = firstImage?.height?.toPixelsSystem() ?: getPixelOffset(context, R.dimen.size_40)
                    val imageWidth = firstImage?.width?.toPixelsSystem() ?: getPixelOffset(context, R.dimen.size_40)
                    // A circle image makes the container height equal to its width, so a 40×60
                    // circle gets a 40-tall container.
                    imageContainer.layoutParams.height = if (firstImage?.type == ImageType.CIRCLE) imageWidth else imageHeight
                    imageContainer.visibility = View.VISIBLE
                    // Post queues the loader on the view's message queue, so it runs after setData
                    // returns, not during this bind.
                    post(ImageTextType40ImageLoader(this, data, imageHeight, imageWidth))
                    return@run
                }
            }
            // Reached for zero, several, or a single url-less image: the single-image views are
            // hidden, and the stacked view shows whenever an images list exists.
            imageView.visibility = View.GONE
            imageContainer.visibility = View.GONE
            if (data.topContainerData?.images != null) {
                stackedImageView.visibility = View.VISIBLE
                stackedImageView.setData(data.topContainerData)
            } else {
                stackedImageView.visibility = View.GONE
            }
        }
        ZButton.setButtonData(button, data.bottomContainerData?.buttonData)

        data.topContainerData?.imageTag?.let { tagData ->
            setupTagData(tagData)
        } ?: run {
            tagImageTop.visibility = GONE
        }

        ZButton.setButtonData(button1, data.bottomContainerData?.button1Data)
        ZButton.setButtonData(button2, data.bottomContainerData?.button2Data)
        buttonSeparator.apply {
            data.bottomContainerData?.buttonSeparator?.let {
                visibility = VISIBLE
                applySeparatorConfig(it, this)
            } ?: run {
                visibility = GONE
            }
        }

        // In case the bottom container min height is available, set the bottom margins of the bottom container
        // and the top separator to half of the difference between bottomMinHeight and the measured height
        if (data.bottomMinHeight > 0) {
            // Width is capped at the screen width and height is unspecified, so measuredHeight is
            // the content's natural height at that width.
            bottomContainer.measure(
                View.MeasureSpec.makeMeasureSpec(getScreenWidthPixels(context) - 0, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            val margin = (data.bottomMinHeight.toInt() - bottomContainer.measuredHeight) / 2

            bottomContainer.setMarginsDefaultsLast(bottom = margin)
            topContainerBottomSeparator.setMarginsDefaultsLast(bottom = margin)
        } else {
            // Resets both margins to zero, so a margin from an earlier bind with bottomMinHeight
            // does not carry over.
            bottomContainer.setMarginsDefaultsLast(bottom = 0)
            topContainerBottomSeparator.setMarginsDefaultsLast(bottom = 0)
        }
    }

    /**
     * Glide-style target that sizes imageView for the first top image once its drawable loads,
     * then sets the drawable and applies that image's filter. The width property serves as the
     * height bound in the non-circle branch.
     */
    class ImageLoadTarget(
        private val snippetData: V2ImageTextSnippetDataType40,
        private val view: ZV2ImageTextSnippetType40,
        private val width: Int,
        private val activity: Activity,
        private val targetSize: Int
    ) : ImageTarget<Drawable>() {
        override fun onResourceReady(
            drawable: Drawable,
            transition: Transition<in Drawable>?
        ) {
            // A circle image becomes a targetSize square, center-cropped, with the corner radius
            // set to half the snippet view's height.
            if (getItemOrNull(0, snippetData.topContainerData?.images)?.type == ImageType.CIRCLE) {
                view.imageView.apply {
                    cornerRadius = view.height.div(2F)
                    layoutParams.apply {
                        width = targetSize
                        height = targetSize
                    }
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            } else {
                view.imageView.apply {
                    cornerRadius = 0f
                    // The display width is the snippet width minus the alone spacing, and the
                    // height follows the drawable's aspect ratio.
                    var displayWidth = view.width - getPixelOffset(activity, R.dimen.sushi_spacing_alone)
                    val imgWidth = drawable.intrinsicWidth
                    val imgHeight = drawable.intrinsicHeight

                    val ratio = imgWidth.toFloat() / imgHeight.toFloat()
                    var displayHeight = displayWidth / ratio
                    // Example: with width 100, a 400×200 drawable (ratio 2) and displayWidth 300,
                    // expectedWidth is 200. That is not greater than 300, so the else branch makes
                    // the image 200×100.
                    val expectedWidth = this@ImageLoadTarget.width * ratio
                    // When expectedWidth exceeds displayWidth, the image is fitted to displayWidth
                    // instead. Example: with width 100, an 800×100 drawable gives ratio 8 and
                    // displayWidth 300, so the image becomes 300×37 (37.5 truncated).
                    if (expectedWidth > displayWidth) {
                        while (displayHeight > this@ImageLoadTarget.width) {
                            // Each pass removes an integer ninth of displayWidth and recomputes
                            // the height from the ratio.
                            displayWidth -= (displayWidth / 9)
                            displayHeight = displayWidth / ratio
                        }
                        layoutParams.apply {
                            this.width = displayWidth
                            height = displayHeight.toInt()
                        }
                    } else {
                        layoutParams.apply {
                            this.width = expectedWidth.toInt()
                            height = this@ImageLoadTarget.width
                        }
                    }
                    // FIT_XY stretches the drawable to the size computed above; because that size
                    // keeps the drawable's ratio, nothing is distorted.
                    scaleType = ImageView.ScaleType.FIT_XY
                }
            }
            view.imageView.setImageDrawable(drawable)
            view.imageView.applyImageFilter(getItemOrNull(0, snippetData.topContainerData?.images)?.imageFilter)
        }

        /**
         * No placeholder handling: the view keeps whatever it showed until onResourceReady runs.
         */
        override fun onLoadStarted(placeholderDrawable: Drawable?) {}
        override fun onLoadCleared(placeholderDrawable: Drawable?) {}
    }

    /**
     * Wraps the same rounded bgColor fill, defaulting to white, as the non-gradient background
     * branch in setData.
     */
    private inner class BackgroundFill(private val snippetData: V2ImageTextSnippetDataType40) : () -> Unit {
        override fun invoke() {
            val backgroundColor = getColorFromData(context, snippetData.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
            setBackgroundRounded(resources.getDimension(R.dimen.sushi_spacing_extra), backgroundColor, this@ZV2ImageTextSnippetType40)
        }
    }

}
