/*
 * A card view that inflates its own layout and shows one CrystalSnippetDataType2 through setData,
 * which hides, shows, sizes and binds each section according to which data fields are null.
 * setData first stores the data in currentData, and the click lambdas registered in init read that
 * field only when a tap happens. Buttons use one of three rows: a text-container row (button1 and
 * button2), a single-button row, or a multi-button row, with the last two chosen by
 * setUpButtonLayouts. Several views get their visibility written more than once during one bind,
 * so the order of the blocks in setData decides the final state.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.utils.clearBackground
import com.zomato.ui.lib.utils.setRippleForeground
import unnamed.TrackingEventSender
import unnamed.ClickDispatcher5
import unnamed.CollectionUtils2
import unnamed.CrystalClickListener
import unnamed.CrystalSnippetClickListener3
import unnamed.CrystalSnippetClickListener4
import unnamed.CrystalSnippetClickListener5
import unnamed.DataBindable
import unnamed.DebouncedClickListener4
import unnamed.TimelineBinder
import unnamed.ViewClickListener
import unnamed.ZSnippetInteraction
import unnamed.bindImage
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setMarginsDefaultsNullable
import unnamed.setOvalBackground
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListener
import unnamed.toPixelsSystem

class CrystalSnippetV2Type2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType2> {

    /**
     * Dimensions are read once at construction. The pixel sizes are whole pixels from
     * getDimensionPixelSize, while iconTextSize stays a float and is later used directly as a
     * pixel text size.
     */
    private val iconSizePx = resources.getDimensionPixelSize(R.dimen.size_38)
    private val iconTextSize = resources.getDimension(R.dimen.size_5)
    private val microSpacingPx = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    private val miniSpacingPx = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
    private val femtoSpacingPx = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    private val nanoSpacingPx = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
    private val macroSpacingPx = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    private val onlyButton: ZButton
    private val firstButton: ZButton
    private val middleButton: ZButton
    private val secondButton: ZButton
    private val verticalSeparator: View
    private val verticalSeparator2: View
    private val leftImageContainer: FrameLayout
    private val mainImage: ZRoundedImageView
    /**
     * Fallback size in pixels, used when the left image gives no height or width.
     */
    private val imageSizePx = resources.getDimensionPixelSize(R.dimen.size_48)
    private val rightImage: ZRoundedImageView
    private val textLayout: ConstraintLayout
    private val contentContainer: ConstraintLayout
    private val leftSpace: Space
    private val rightSpace: Space
    private val imageGradient: View
    private val overlayIcon: ZIconFontTextView
    private val rightIcon: ZIconFontTextView
    private val bgImage: ZRoundedImageView
    private val titleText: ZTextView
    private val titleTag: ZTag
    private val subtitleText: ZTextView
    private val subtitle2Text: ZTextView
    private val ratingView: RatingSnippetItem
    private val subtitleRatingContainer: LinearLayout
    private val buttonLayout1: View
    private val buttonLayout2: View
    private val button1: ZButton
    private val button2: ZButton
    private val buttonLayout: LinearLayout
    private val bottomButton: ZButton

    /**
     * Last data passed to setData. The click lambdas in init read it at tap time, so they see null
     * until the first bind, and a null passed to setData leaves the old value in place.
     */
    var currentData: CrystalSnippetDataType2? = null
    /**
     * Both right-icon branches in setData reassign this before it is applied as padding, so the
     * starting value is never the padding that gets used.
     */
    private var iconPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)

    init {
        // Inflating with this as the root attaches the layout's children to this view, so every
        // findViewById below must run after this call.
        inflate(context, R.layout.layout_crystal_snippet_v2_type_2, this)
        onlyButton = findViewById(R.id.only_button)
        leftSpace = findViewById(R.id.space_view)
        rightSpace = findViewById(R.id.space_view_2)
        firstButton = findViewById(R.id.first_button)
        middleButton = findViewById(R.id.middle_button)
        secondButton = findViewById(R.id.second_button)
        verticalSeparator = findViewById(R.id.vertical_separator)
        verticalSeparator2 = findViewById(R.id.vertical_separator_2)
        leftImageContainer = findViewById(R.id.left_image_container)
        imageGradient = findViewById(R.id.image_gradient)
        // These three views are looked up with ids from a different R class, so the layout has to
        // declare its image, title and right icon under those ids.
        mainImage = findViewById(com.razorpay.R.id.image)
        titleText = findViewById(com.razorpay.R.id.title)
        titleTag = findViewById(R.id.title_tag)
        subtitleText = findViewById(R.id.subtitle)
        rightIcon = findViewById(com.razorpay.R.id.right_icon)
        bgImage = findViewById(R.id.bg_image)
        rightImage = findViewById(R.id.right_image)
        contentContainer = findViewById(R.id.ll_container)
        subtitle2Text = findViewById(R.id.subtitle2)
        ratingView = findViewById(R.id.rating_view)
        subtitleRatingContainer = findViewById(R.id.subtitle_rating_container)
        textLayout = findViewById(R.id.text_layout)
        overlayIcon = findViewById(R.id.overlay_icon)
        val secondButtonLoader: ZProgressView = findViewById(R.id.second_button_loader)
        buttonLayout1 = findViewById(R.id.button_layout_1)
        buttonLayout2 = findViewById(R.id.button_layout_2)
        button1 = findViewById(R.id.button1)
        button2 = findViewById(R.id.button2)
        buttonLayout = findViewById(R.id.button_layout)
        bottomButton = findViewById(R.id.bottom_button)

        // Listener for a tap anywhere on the card itself.
        setOnClickListener(CrystalClickListener(this))

        // Text-container left button. The lambda returns currentData's leftButton at click time,
        // so rebinding changes what is tracked without registering the listener again.
        setTrackedClickListener(ViewClickListener(this, 4), button1) { currentData?.leftButton }
        // The snippet has no interaction, so taps on the right and bottom buttons are only
        // tracked.
        setTrackedClickListener(null, button2) { currentData?.rightButton }
        setTrackedClickListener(null, bottomButton) { currentData?.bottomButton }
    }

    fun getInteraction(): ZSnippetInteraction? = null

    /**
     * Chooses the row layout. If there is no middle or right button, buttonLayout1 shows
     * onlyButton. Otherwise buttonLayout2 shows first, middle and second buttons, each one only if
     * its data exists. Example: left plus right gives firstButton and secondButton, with
     * middleButton gone.
     */
    private fun setUpButtonLayouts(snippet: CrystalSnippetDataType2) {
        val combinedImageSize = imageSizePx
        if (snippet.middleButton == null && snippet.rightButton == null) {
            buttonLayout1.visibility = View.VISIBLE
            buttonLayout2.visibility = View.GONE

            snippet.leftButton?.let { onlyButton.run {
                visibility = View.VISIBLE
                setButtonData(it)
                setButtonPadding(it.type, this)
                if (snippet.leftImage != null) {
                    // The spacer takes the image's width converted to pixels, falling back to
                    // imageSizePx, so the single button row is offset by as much as the image is
                    // wide.
                    leftSpace.layoutParams.width =
                        snippet.leftImage?.width?.let { width -> width.toPixelsSystem() } ?: combinedImageSize
                    leftSpace.visibility = View.VISIBLE
                } else{
                    leftSpace.visibility = View.GONE
                }
                setOnClickListener(CrystalSnippetClickListener5(it, snippet, this@CrystalSnippetV2Type2))
            } } ?: onlyButton.run {
                visibility = View.GONE; setOnClickListener(null) }
        } else {
            buttonLayout1.visibility = View.GONE
            buttonLayout2.visibility = View.VISIBLE

            snippet.leftButton?.let { firstButton.run {
                visibility = View.VISIBLE
                setButtonData(it)
                setButtonPadding(it.type, this)
                setOnClickListener(CrystalSnippetClickListener3(it, snippet, this@CrystalSnippetV2Type2))
            } } ?: firstButton.run { visibility = View.GONE; setOnClickListener(null) }

            snippet.middleButton?.let { middleButton.run {
                visibility = View.VISIBLE
                setButtonData(it)
                setButtonPadding(it.type, this)
                setOnClickListener(CrystalSnippetClickListener4(it, snippet, this@CrystalSnippetV2Type2))
            } } ?: middleButton.run { visibility = View.GONE; setOnClickListener(null) }

            snippet.rightButton?.let { secondButton.run {
                visibility = View.VISIBLE
                // The right button's debounced click sends only a tracking event for rightButton,
                // and it reads snippet.rightButton again instead of the let parameter.
                setButtonData(snippet.rightButton)
                setButtonPadding(snippet.rightButton?.type, this)
                setOnClickListener(object : DebouncedClickListener4() {
                    override fun onDebouncedClick(view: View) {
                        // Comparing with != true means a null result from disableClickTracking
                        // still sends the event.
                        if (snippet.rightButton?.disableClickTracking() != true) {
                            TrackingEventSender.trackClick(snippet.rightButton)
                        }
                    }
                })
            } } ?: secondButton.run { visibility = View.GONE; setOnClickListener(null) }

            // Both separators appear only when the flag is exactly true; null and false hide them.
            if (snippet.showButtonSeparator == true) {
                verticalSeparator.visibility = View.VISIBLE
                verticalSeparator2.visibility = View.VISIBLE
            } else {
                verticalSeparator.visibility = View.GONE
                verticalSeparator2.visibility = View.GONE
            }

            // In the multi-button row, the image width goes into rightSpace instead of leftSpace.
            if (snippet.leftImage != null) {
                rightSpace.layoutParams.width =
                    snippet.leftImage?.width?.let { width -> width.toPixelsSystem() } ?: combinedImageSize
                rightSpace.visibility = View.VISIBLE
            } else{
                rightSpace.visibility = View.GONE
            }
        }
    }


    /**
     * A null type leaves the current padding untouched, and "text" removes all padding. Any other
     * type gets macro spacing above and below and micro spacing at the sides, for example (micro,
     * macro, micro, macro) for a type of "solid".
     */
    fun setButtonPadding(s: String?, button: ZButton) {
        if (s == null) return
        if (s != "text") {
            val paddingVertical = context.getPixelOffset(R.dimen.sushi_spacing_macro)
            val paddingHorizontal = context.getPixelOffset(R.dimen.sushi_spacing_micro)
            button.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        } else {
            button.setPadding(0, 0, 0, 0)
        }
    }
    /**
     * Null data returns right away and leaves every view as the previous bind left it.
     */
    override fun setData(data: CrystalSnippetDataType2?) {
        data ?: return
        currentData = data
        TimelineBinder.bindMediaImage(
            context, data.leftImage, null, mainImage,
            leftImageContainer, imageSizePx
        )

        // In text-container mode both other rows are hidden and setUpButtonLayouts is skipped, so
        // the buttons inside those rows keep the state from any earlier bind.
        if (data.shouldUseTextContainerButton == true) {
            buttonLayout.visibility = View.VISIBLE
            buttonLayout1.visibility = View.GONE
            buttonLayout2.visibility = View.GONE
            ZButton.setButtonDataWithVisibility(button1, data.leftButton)
            ZButton.setButtonDataWithVisibility(button2, data.rightButton)
        } else {
            setUpButtonLayouts(data)
            buttonLayout.visibility = View.GONE
        }

        data.leftImage?.let { image ->
            val imageHeight = image.height?.let{ it.toPixelsSystem() } ?: imageSizePx
            val border = image.border
            val borderWidth = border?.width
            // The gradient is shrunk by the border on both sides. For example, a 144px height with
            // a border that converts to 6px gives a square of 144 - 12 = 132px.
            val bgImageDimen = if (borderWidth != null) {
                imageHeight - (2 * borderWidth.dpToPxSystem())
            } else {
                imageHeight
            }
            leftImageContainer.visibility = View.VISIBLE
            // Only FrameLayout.LayoutParams are resized; params of any other type are left as they
            // are.
            imageGradient.layoutParams?.apply {
                (this as? FrameLayout.LayoutParams)?.apply {
                    height = bgImageDimen
                    width = bgImageDimen
                }
            }
            // Uses the data's background colour when it resolves, and otherwise removes the
            // image's background.
            context.getColorFromData(image.bgColor)?.let{
                mainImage.setBackgroundColor(it)
            }?:mainImage.setBackground(null)
        } ?: kotlin.run { leftImageContainer.visibility = View.GONE }

        // Align the image's bottom with the text block only when a title is shown without a subtitle
        leftImageContainer.layoutParams = (leftImageContainer.layoutParams as? LayoutParams?)?.apply {
            // The top always follows the text block. The bottom is pinned to it only when the
            // title has text and the subtitle is null or blank. Otherwise -1, ConstraintLayout's
            // unset value, removes the bottom constraint, so a "Title" with an empty subtitle is
            // pinned and one with a subtitle is not.
            topToTop = textLayout.id
            bottomToBottom = if (!data.title?.text.isNullOrBlank() && data.subtitle?.text.isNullOrBlank()) {
                textLayout.id
            } else {
                -1
            }
        }
        TimelineBinder.bindOverlayIcon(overlayIcon, data.leftImage, imageGradient)

        // Runs after the button setup, so leftSpace visibility here follows only whether leftImage
        // exists, in every button mode.
        data.leftImage?.apply {
            leftSpace.visibility = View.VISIBLE
            // The image gets a click listener only when it has a clickAction; otherwise any
            // earlier listener is cleared.
            clickAction?.let{
                mainImage.setOnClickListener(ClickDispatcher5(3, this@CrystalSnippetV2Type2, data))
            }?:mainImage.setOnClickListener(null)
        } ?: kotlin.run { leftSpace.visibility = View.GONE }

        data.title?.let {
            titleText.bindMarkdownTextDefaults(
                ZTextData.create(24, it, defaultTextColorAttr = android.R.attr.textColorPrimary)
            )
        } ?: kotlin.run { titleText.visibility = View.GONE }

        data.titleTag?.let { titleTagData ->
            titleTag.apply {
                visibility = View.VISIBLE
                setZTagDataWithVisibility(ZTagData.create(titleTagData))

                // Missing tag fill and border colours both fall back to white.
                val tagBackgroundColor = context.getColorFromData(titleTagData.tagColorData)
                    ?: resources.getColor(R.color.sushi_white)
                val cornerRadius = microSpacingPx.toFloat()
                val strokeColor = context.getColorFromData(titleTagData.borderColor)
                    ?: resources.getColor(R.color.sushi_white)
                val strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_point_seven)

                setShapeBackgroundDefault(
                    titleTag,
                    strokeColor = strokeColor,
                    cornerRadius = cornerRadius,
                    bgColor = tagBackgroundColor,
                    strokeWidth = strokeWidth
                )

                // Sets the tag's inner padding to mini spacing at the sides and nano spacing above
                // and below, after its background is replaced.
                setPadding(miniSpacingPx,
                    nanoSpacingPx,
                    miniSpacingPx,
                    nanoSpacingPx)
            }
        } ?: kotlin.run { titleTag.visibility = View.GONE }

        // A missing subtitle becomes INVISIBLE in text-container mode, which keeps its space in
        // the layout, and GONE otherwise.
        data.subtitle?.let {
            subtitleText.bindMarkdownTextDefaults(
                ZTextData.create(21, it, defaultTextColor = R.color.sushi_grey_700)
            )
        } ?: kotlin.run {
            subtitleText.visibility =
                if (data.shouldUseTextContainerButton == true) View.INVISIBLE else View.GONE
        }

        data.bottomButton?.let{
            ZButton.setButtonDataWithVisibility(bottomButton, it)
        } ?: kotlin.run { bottomButton.visibility = View.GONE }

        data.rightIconData?.let { iconData ->
            rightIcon.visibility = View.VISIBLE
            rightIcon.text = iconData.code
            rightIcon.setTextColor(
                rightIcon.context?.resolveColorData(iconData.color) ?: 0
            )
            rightIcon.setOvalBackground(
                backgroundColor = resources.getColor(R.color.sushi_white),
                cornerRadius = femtoSpacingPx.toFloat(),
                strokeWidth = iconData.border?.width?.toInt()?.toPixelsSystem() ?: femtoSpacingPx,
                strokeColor = context.getColorFromData(iconData.border?.colors?.let { getItemOrNull(0, it) })
                    ?: resources.getColor(R.color.sushi_white)
            )
            // With a border, the icon is a fixed iconSizePx square with iconTextSize text and
            // macro padding. Without one, it wraps its content, uses macroSpacingPx as the text
            // size and gets femto padding.
            iconData.border?.let {
                (rightIcon.layoutParams).apply {
                    height = iconSizePx
                    width = iconSizePx
                }
                // Setting the same params object again makes the view request a new layout, so the
                // changed width and height take effect.
                rightIcon.layoutParams = rightIcon.layoutParams
                rightIcon.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, iconTextSize)
                    iconPadding = macroSpacingPx
                }
            } ?: kotlin.run {
                (rightIcon.layoutParams).apply {
                    width = LayoutParams.WRAP_CONTENT
                    height = LayoutParams.WRAP_CONTENT
                }
                rightIcon.layoutParams = rightIcon.layoutParams
                rightIcon.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, macroSpacingPx.toFloat())
                    iconPadding = femtoSpacingPx
                }
            }

            // Applies whichever padding the border branch just chose, equal on all four sides.
            rightIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        } ?: kotlin.run { rightIcon.visibility = View.GONE }

        data.bgImage?.let { image ->
            bgImage.apply {
                visibility = View.VISIBLE
                bindImage(image)
            }
        } ?: kotlin.run { bgImage.visibility = View.GONE }

        TimelineBinder.bindRoundedImage(
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
            rightImage, data.rightImage
        )
        // contentContainer visibility is written here, in the rating block and again below. The
        // final title and subtitle check always runs last, so only that check decides the
        // container's visibility.
        data.subtitle2?.let{
            contentContainer.visibility = View.VISIBLE
            subtitle2Text.visibility = View.VISIBLE
            subtitle2Text.bindMarkdownTextDefaults(
                ZTextData.create(13, data.subtitle2, defaultTextColor = R.color.sushi_grey_800)
            )
        } ?: kotlin.run {
            contentContainer.visibility = View.GONE
            subtitle2Text.visibility = View.GONE
        }

        data.ratingSnippet?.let {
            contentContainer.visibility = View.VISIBLE
            ratingView.visibility = View.VISIBLE
            ratingView.setRatingSnippetItemWithVisibility(it)
        } ?: kotlin.run {
            contentContainer.visibility = View.GONE
            ratingView.visibility = View.GONE
        }

        // The shared row shows when either subtitle2 or the rating exists.
        if (data.subtitle2 != null || data.ratingSnippet != null) {
            subtitleRatingContainer.visibility = View.VISIBLE
        } else {
            subtitleRatingContainer.visibility = View.GONE
        }

        // This check runs last and overrides the earlier contentContainer writes: for example, a
        // rating with no title or subtitle still ends with the container gone.
        if (data.subtitle != null || data.title != null) {
            contentContainer.visibility = View.VISIBLE
            textLayout.visibility = View.VISIBLE
        } else {
            contentContainer.visibility = View.GONE
            textLayout.visibility = View.GONE
        }

        // With a right or middle button outside text-container mode, the container gets base
        // spacing as its bottom margin. With neither button the margin is 0. In text-container
        // mode with those buttons, the margin keeps whatever an earlier bind set.
        if (data.rightButton != null || data.middleButton != null) {
            if (data.shouldUseTextContainerButton != true) {
                contentContainer.setMarginsDefaultsNullable(bottom = resources.getDimension(R.dimen.sushi_spacing_base).toInt())
            }
        } else {
            contentContainer.setMarginsDefaultsNullable(bottom = 0)
        }

        // currentData equals data at this point. A ripple foreground is set only when the snippet
        // has a clickAction; otherwise clearBackground runs.
        if (currentData?.clickAction != null) this.setRippleForeground(0) else this.clearBackground()
    }
}
