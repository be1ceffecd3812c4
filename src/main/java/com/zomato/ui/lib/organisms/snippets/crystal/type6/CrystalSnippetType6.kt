/*
 * Renders a card-style snippet from CrystalSnippetDataType6 by inflating a fixed layout once and
 * then rebinding every child view each time setData runs. Each optional part of the data either
 * fills and shows its view or hides it, and listeners are set or removed to match, so a reused
 * view keeps nothing from earlier data. The highlighted right icon can run a scale pulse held in
 * animatorSet, which setData and onDetachedFromWindow both cancel. setupBottomContainer is called
 * from setData and styles the bottom message box and its two triangle views together.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type6

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.media.AudioMediaData
import com.zomato.ui.lib.molecules.AudioFab
import com.zomato.ui.lib.utils.clearBackground
import com.zomato.ui.lib.utils.setRippleForeground
import unnamed.AudioPlayerViewModel
import unnamed.CrystalActionClickListener
import unnamed.CrystalSnippetInteraction
import unnamed.DataBindable
import unnamed.DebouncedClickListener
import unnamed.ClickDispatcher10
import unnamed.EventLoggerUtils
import unnamed.FooterClickListener
import unnamed.IconHighlightClickListener
import unnamed.LifecycleHolder
import unnamed.TextViewUtils
import unnamed.TimelineBinder
import unnamed.TrackingEventSender
import unnamed.bindImage
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.resolveColorData
import unnamed.setMarginsFromResources
import unnamed.setOvalBackground
import unnamed.setShapeBackgroundDefault
import unnamed.bindIconData
import unnamed.toPixelsSystem

/**
 * View classes from the layout are looked up once in init and kept in non-null fields, so setData
 * never searches the tree again and assumes every id exists in layout_crystal_snippet_type_6.
 */
class CrystalSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType6> {

    /**
     * Set at the end of each setData call and read only in onDetachedFromWindow.
     */
    private var snippetData: CrystalSnippetDataType6? = null
    /**
     * Holds at most one running pulse. It is cancelled before being replaced so that two sets
     * never drive the same highlight view at once.
     */
    private var animatorSet: AnimatorSet? = null
    private var scaleXAnimator: ObjectAnimator? = null
    private var scaleYAnimator: ObjectAnimator? = null
    val lifecycleOwner: LifecycleHolder? = null
    /**
     * audioPlayerVM and interaction have custom getters that return null on every read.
     */
    val audioPlayerVM: AudioPlayerViewModel?
        get() = null
    val interaction: CrystalSnippetInteraction?
        get() = null
    /**
     * The pulse scales the highlight from minScale to midScale and back, so 1.0 to 0.5 to 1.0.
     * Each pass lasts animationDuration and repeats repeatCount times when the data gives no
     * count.
     */
    private val minScale = 1.0f
    private val midScale = 0.5f
    private val animationDuration = 1250L
    private val repeatCount = 3
    /**
     * A var because setData reassigns it on every right-icon bind, in both the bordered and
     * unbordered branches, before it is read as padding.
     */
    private var iconPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    private val defaultBorderWidth = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    private val iconTextSize = resources.getDimension(R.dimen.size_8)
    private val defaultIconTextSize = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    private val highlightPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    /**
     * Side of the square box the right icon is forced into when its data has a border.
     */
    private val iconBoxSize = resources.getDimensionPixelSize(R.dimen.size_38)
    private val animationView: ZLottieAnimationView
    private val audioFab: AudioFab
    private val bottomContainer: FrameLayout
    private val bottomContainerText: ZTextView
    private val leftContainer: FrameLayout
    private val leftFooterImage: ZRoundedImageView
    private val leftIcon: ZIconFontTextView
    private val leftImage: ZRoundedImageView
    private val rightIcon: ZIconFontTextView
    private val rightIcon1: ZIconFontTextView
    private val rightIcon1Container: FrameLayout
    val rightIcon1Highlight: View
    private val rightTag: ZTextView
    private val subtitle: ZTextView
    private val subtitleSuffixImage: ZRoundedImageView
    private val title: ZTextView
    private val titleSubtitleContainer: ConstraintLayout
    private val topLeftImage: ZRoundedImageView
    private val topRightButton: ZButton
    private val triangleViewAbove: View
    private val triangleViewBelow: View
    private val bottomButton: ZButton
    private val imageSize: Int

    /**
     * Inflation must come first, because every findViewById below looks inside the views it adds
     * to this layout.
     */
    init {
        View.inflate(context, R.layout.layout_crystal_snippet_type_6, this)
        animationView = findViewById(R.id.animation_view)
        audioFab = findViewById(R.id.audio_fab)
        bottomContainer = findViewById(R.id.bottom_container)
        bottomContainerText = findViewById(R.id.bottom_container_text)
        leftContainer = findViewById(R.id.left_container)
        leftFooterImage = findViewById(R.id.left_footer_image)
        leftIcon = findViewById(R.id.left_icon)
        leftImage = findViewById(R.id.left_image)
        rightIcon = findViewById(com.razorpay.R.id.right_icon)
        rightIcon1 = findViewById(R.id.right_icon_1)
        rightIcon1Container = findViewById(R.id.right_icon_1_container)
        rightIcon1Highlight = findViewById(R.id.right_icon_1_highlight)
        rightTag = findViewById(R.id.right_tag)
        subtitle = findViewById(R.id.subtitle)
        subtitleSuffixImage = findViewById(R.id.subtitle_suffix_image)
        title = findViewById(com.razorpay.R.id.title)
        titleSubtitleContainer = findViewById(R.id.title_subtitle_container)
        topLeftImage = findViewById(R.id.top_left_image)
        topRightButton = findViewById(R.id.top_right_button)
        triangleViewAbove = findViewById(R.id.triangle_view_above)
        triangleViewBelow = findViewById(R.id.triangle_view_below)
        bottomButton = findViewById(R.id.bottom_button)
        resources.getDimensionPixelSize(R.dimen.size_48)
        imageSize = resources.getDimensionPixelSize(R.dimen.size_48)
        // The bottom button and the bottom container each get their own ClickDispatcher10, built
        // with the same arguments.
        bottomButton.setOnClickListener(ClickDispatcher10(2, this))
        bottomContainer.setOnClickListener(ClickDispatcher10(2, this))
    }

    override fun setData(type: CrystalSnippetDataType6?) {
        // Null data returns at once and leaves every view as the previous bind left it.
        type ?: return
        val titleData = ZTextData.create(24, type.title, colorId = R.color.sushi_grey_800)
        title.bindTextDataDefaults(titleData)
        // The left icon takes precedence for the text's start padding. When both leftIcon and
        // leftImage are present, the larger base spacing is used, and with neither the padding is
        // zero so a reused view loses earlier padding.
        if (type.leftIcon != null) {
            titleSubtitleContainer.setPadding(
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                0,
                0,
                0
            )
        } else if (type.leftImage != null) {
            titleSubtitleContainer.setPadding(
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                0,
                0,
                0
            )
        } else {
            titleSubtitleContainer.setPadding(0, 0, 0, 0)
        }
        bottomButton.setButtonData(type.bottomButton, R.dimen.sushi_spacing_micro)
        subtitle.bindMarkdownTextDefaults(
            ZTextData.create(24, type.subtitle, colorId = R.color.sushi_grey_800)
        )
        subtitleSuffixImage.bindImageVisibility(type.subtitle?.suffixImage, null)
        val animView = animationView
        // Receives the left image data with the animation view, image view, container and the
        // 48-size pixel dimension read in init.
        TimelineBinder.bindMediaImage(context, type.leftImage, animView, leftImage, leftContainer, imageSize)
        val topLeftImageData = type.topLeftImage
        if (topLeftImageData != null) {
            topLeftImage.visibility = View.VISIBLE
            topLeftImage.bindImage(topLeftImageData)
            // Height and width come from the data converted to pixels, else from resource
            // defaults. If the parent is not a ConstraintLayout the image is hidden, even though
            // it was already bound.
            val layoutParams = topLeftImage.layoutParams as? ConstraintLayout.LayoutParams
            if (layoutParams != null) {
                layoutParams.height = topLeftImageData.height
                    ?.toPixelsSystem()
                    ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                layoutParams.width = topLeftImageData.width
                    ?.toPixelsSystem()
                    ?: resources.getDimensionPixelOffset(R.dimen.size_56)
            } else {
                topLeftImage.visibility = View.GONE
            }
        } else {
            topLeftImage.visibility = View.GONE
        }
        type.rightIcon?.let { iconData ->
            rightIcon.visibility = View.VISIBLE
            rightIcon.setText(iconData.code)
            val iconContext = rightIcon.context
            val colorData = iconData.color
            rightIcon.setTextColor(iconContext?.resolveColorData(colorData) ?: 0)
            // Clicks closer than 700 ms are debounced. A click reports through TrackingEventSender
            // only when disableClickTracking() returns false and a logger is set, calling
            // onLoading on it first.
            rightIcon.setOnClickListener(object : DebouncedClickListener(700L) {
                override fun onDebouncedClick(v: View?) {
                    this@CrystalSnippetType6.interaction
                    val track = iconData.disableClickTracking()
                    if (!track) {
                        val logger = EventLoggerUtils.logger
                        if (logger != null) {
                            logger.onLoading()
                            TrackingEventSender.instance.reportFailure(iconData)
                        }
                    }
                }
            })
            val whiteColor = resources.getColor(R.color.sushi_white)
            val borderWidth = defaultBorderWidth.toFloat()
            // The border width is truncated to Int before conversion, so a width of 1.5 becomes 1
            // and then goes through toPixelsSystem. A missing border or width falls back to
            // defaultBorderWidth.
            val borderWidthPixels = iconData.border?.width?.toInt()?.toPixelsSystem()
                ?: defaultBorderWidth
            // The border colour is the entry at index 0 of the border colour list, fetched through
            // getItemOrNull. It falls back to white when the list is absent or no colour resolves.
            val borderColor = context
                .getColorFromData(iconData.border?.colors?.let { getItemOrNull(0, it) })
                ?: resources.getColor(R.color.sushi_white)
            rightIcon.setOvalBackground(
                whiteColor, borderWidth, borderWidthPixels, borderColor
            )
            // With a border, the icon is forced into an iconBoxSize square with highlight padding
            // and an auto-size text range. Without one, it wraps its content, uses a pixel text
            // size and gets defaultBorderWidth as padding.
            if (iconData.border != null) {
                val boxLayoutParams = rightIcon.layoutParams
                boxLayoutParams.height = iconBoxSize
                boxLayoutParams.width = iconBoxSize
                rightIcon.setLayoutParams(boxLayoutParams)
                rightIcon.textSize = iconTextSize
                iconPadding = highlightPadding
                TextViewUtils.setAutoSizeRange(
                    rightIcon,
                    context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(20)),
                    context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(24))
                )
            } else {
                val layoutParams = rightIcon.layoutParams
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which undoes any fixed box size left
                // by an earlier bordered bind.
                layoutParams.width = -2
                layoutParams.height = -2
                rightIcon.setLayoutParams(layoutParams)
                rightIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultIconTextSize.toFloat())
                iconPadding = defaultBorderWidth
            }
            val padding = iconPadding
            rightIcon.setPadding(padding, padding, padding, padding)
        } ?: run { rightIcon.visibility = View.GONE }
        val iconData = type.highlightedRightIcon
        if (iconData != null) {
            rightIcon1Container.visibility = View.VISIBLE
            rightIcon1.bindIconData(iconData.iconData)
            // The listener receives the highlighted icon data, this view and the whole snippet
            // data.
            rightIcon1.setOnClickListener(IconHighlightClickListener(iconData, this, type))
            val whiteColor = resources.getColor(R.color.sushi_white)
            val borderWidth = resources
                .getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                .toFloat()
            // Same truncate-then-convert rule as the plain right icon. The fallbacks differ,
            // though: pico spacing for the width and a grey resource for the colour.
            val borderWidthPixels = iconData.iconData
                ?.border
                ?.width
                ?.toInt()
                ?.toPixelsSystem()
                ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            val borderColor = context
                .getColorFromData(
                    iconData.iconData?.border?.colors?.let { getItemOrNull(0, it) }
                )
                ?: resources.getColor(R.color.sushi_grey_200)
            rightIcon1.setOvalBackground(
                whiteColor, borderWidth, borderWidthPixels, borderColor
            )
            rightIcon1.setPadding(highlightPadding, highlightPadding, highlightPadding, highlightPadding)
            rightIcon1.textSize = iconTextSize
            val highlightConfig = iconData.highlightConfig
            // The highlight is shown unless the config explicitly turns it off
            val showHighlight = highlightConfig != null && highlightConfig.showHighlight != false
            // With the highlight shown, the icon's second and fourth margins use nano spacing and
            // the highlight is tinted from bgColor, falling back to the theme attribute and then a
            // red resource. Otherwise those margins use femto spacing.
            val marginEndRes = when {
                showHighlight -> {
                    rightIcon1Highlight.visibility = View.VISIBLE
                    DrawableCompat.setTint(
                        rightIcon1Highlight.background,
                        ZColorData.create(highlightConfig?.bgColor, R.attr.themeColor500, R.color.sushi_red_500)
                            .getColor(context)
                    )
                    R.dimen.sushi_spacing_nano
                }
                else -> R.dimen.sushi_spacing_femto
            }
            // The when branch only ever sets VISIBLE, so hiding has to happen here, or a highlight
            // from an earlier bind would stay on screen.
            if (!showHighlight) {
                rightIcon1Highlight.visibility = View.GONE
            }
            rightIcon1.setMarginsFromResources(
                R.dimen.sushi_spacing_femto, marginEndRes,
                R.dimen.sushi_spacing_femto, marginEndRes
            )
            // The third margin of the container widens to macro spacing only when the plain right
            // icon is also shown beside it.
            rightIcon1Container.setMarginsFromResources(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                if (type.rightIcon != null) R.dimen.sushi_spacing_macro else R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
            TextViewUtils.setAutoSizeRange(
                rightIcon1,
                context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(20)),
                context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(24))
            )
            val animationConfig = iconData.highlightConfig
            // The pulse runs only when shouldAnimate is true and the highlight was made visible
            // above. A missing config or a null shouldAnimate means no animation.
            if (animationConfig?.shouldAnimate == true && rightIcon1Highlight.visibility == View.VISIBLE) {
                val rightHighlight = rightIcon1Highlight
                scaleXAnimator = ObjectAnimator.ofFloat(
                    rightHighlight,
                    View.SCALE_X,
                    minScale,
                    midScale,
                    minScale
                )
                scaleYAnimator = ObjectAnimator.ofFloat(
                    rightHighlight,
                    View.SCALE_Y,
                    minScale,
                    midScale,
                    minScale
                )
                // A config repeat count overrides the default of 3. ObjectAnimator counts repeats
                // after the first pass, so 3 gives four passes, and since the set's 1250 ms
                // duration applies to each child, that is 5000 ms in all.
                val scaleX = scaleXAnimator
                if (scaleX != null) {
                    scaleX.repeatCount = iconData.highlightConfig?.repeatCount ?: repeatCount
                }
                val scaleY = scaleYAnimator
                if (scaleY != null) {
                    scaleY.repeatCount = iconData.highlightConfig?.repeatCount ?: repeatCount
                }
                // Cancelling first stops a pulse started by an earlier bind of this reused view
                // before the new one starts.
                animatorSet?.cancel()
                animatorSet = AnimatorSet().apply {
                    duration = animationDuration
                    playTogether(scaleXAnimator, scaleYAnimator)
                    start()
                }
            } else {
                // Resetting the scale after cancelling keeps a highlight that was stopped
                // mid-pulse from staying shrunk.
                animatorSet?.cancel()
                rightIcon1Highlight.scaleX = minScale
                rightIcon1Highlight.scaleY = minScale
            }
        } else {
            rightIcon1Container.visibility = View.GONE
            // With no highlighted icon the whole container is hidden and any leftover pulse is
            // stopped.
            animatorSet?.cancel()
        }
        val leftIconData = type.leftIcon
        if (leftIconData != null) {
            leftIcon.visibility = View.VISIBLE
            leftIcon.bindIconData(leftIconData)
            // The left container's background is cleared only when an icon is shown. The image
            // path leaves it as it was.
            leftContainer.background = null
        } else {
            leftIcon.visibility = View.GONE
        }
        type.rightTag?.let { tagData ->
            rightTag.visibility = View.VISIBLE
            // The tag's vertical padding equals its micro-spacing border width, and its horizontal
            // padding is the macro spacing held in marginEnd. The border and fill colours fall
            // back to resource colours when the data does not resolve.
            val borderWidth = resources
                .getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                .toFloat()
            val marginEnd = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            rightTag.setShapeBackgroundDefault(
                context
                    .getColorFromData(tagData.tagColorData)
                    ?: resources.getColor(R.color.sushi_white),
                borderWidth,
                context
                    .getColorFromData(tagData.borderColor)
                    ?: resources.getColor(R.color.sushi_green_500),
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
                null
            )
            rightTag.bindTextDataDefaults(ZTextData.create(35, type.rightTag?.tagText))
            rightTag.setPadding(
                marginEnd,
                borderWidth.toInt(),
                marginEnd,
                borderWidth.toInt()
            )
        } ?: run { rightTag.visibility = View.GONE }
        // The whole snippet becomes clickable, with a ripple, only when clickAction is present.
        if (type.clickAction != null) {
            this.setRippleForeground(0)
            isClickable = true
            setOnClickListener(FooterClickListener(this, type, 1))
        } else {
            this.clearBackground()
            // setOnClickListener marks a view clickable even when given null, so isClickable is
            // set to false after it.
            setOnClickListener(null)
            isClickable = false
        }
        val leftFooterLayoutData = type.leftFooterImage
        // A missing footer image or aspect ratio passes 1.0 as the ratio.
        val aspectRatio = type.leftFooterImage?.aspectRatio ?: 1.0f
        leftFooterImage.bindImageVisibility(leftFooterLayoutData, aspectRatio)
        type.topRightButton.let { buttonData ->
            ZButton.bindButtonData(topRightButton, buttonData)
            topRightButton.setPadding(
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                topRightButton.paddingTop,
                topRightButton.paddingRight,
                topRightButton.paddingBottom
            )
        }
        // When the button has no click action its listener is removed, so a reused view never
        // fires the action of earlier data.
        type.topRightButton?.clickAction?.let { actionData ->
            topRightButton.setOnClickListener(
                CrystalActionClickListener(this, actionData, type)
            )
        } ?: topRightButton.setOnClickListener(null)
        // The audio button shows only when the media type is the string "audio", the payload is
        // AudioMediaData with a non-blank url, and lifecycleOwner is non-null. Any failed check
        // hides it.
        val audioMedia = type.media?.takeIf { it.type == "audio" }
        val audioItem = audioMedia?.payload as? AudioMediaData
        if (audioItem != null && !audioItem.url.isNullOrBlank() && lifecycleOwner != null) {
            audioFab.visibility = View.VISIBLE
            audioFab.audioMediaData = audioItem
        } else {
            audioFab.visibility = View.GONE
        }
        setupBottomContainer(type.bottomContainer)
        // disableImpressionTracking is called only for data that has impression tracking data and
        // is not yet marked as tracked.
        if (type.impressionTrackingData != null) {
            if (!type.isTracked) {
                type.disableImpressionTracking()
            }
        }
        snippetData = type
    }

    /**
     * A null container, a null title or empty title text hides the container and both triangles
     * together. Otherwise all three are shown and styled from the same border and background data.
     */
    private fun setupBottomContainer(containerData: BottomMessageContainer?) {
        val text = containerData?.title?.text
        val cd = if (!text.isNullOrEmpty()) containerData else null
        if (cd != null) {
            bottomContainer.visibility = View.VISIBLE
            triangleViewBelow.visibility = View.VISIBLE
            triangleViewAbove.visibility = View.VISIBLE
            // The lower triangle is pushed down by micro spacing, and the upper one is placed
            // relative to that offset.
            triangleViewBelow.translationY =
                resources.getDimension(R.dimen.sushi_spacing_micro)
            val belowTranslationY = triangleViewBelow.translationY
            // A border width missing from the data falls back to nano spacing in pixels.
            val borderWidth = cd.border?.width?.dpToPxSystem()?.toFloat()
                ?: resources.getDimension(R.dimen.sushi_spacing_nano)
            // Shift the upper triangle by the border width along the diagonal
            triangleViewAbove.translationY =
                borderWidth * Math.sqrt(2.0).toFloat() + belowTranslationY
            // The triangle colours change only when the data supplies them. With no border colour
            // or bgColor, each triangle keeps whatever background it already had.
            cd.border?.colors?.firstOrNull()?.let { colorData ->
                triangleViewBelow.setBackgroundColor(
                    context
                        .getColorFromData(colorData)
                        ?: resources.getColor(R.color.sushi_green_400)
                )
            }
            cd.bgColor?.let { colorData ->
                triangleViewAbove.setBackgroundColor(
                    context
                        .getColorFromData(colorData)
                        ?: resources.getColor(R.color.sushi_green_100)
                )
            }
            bottomContainerText.bindMarkdownTextDefaults(
                ZTextData.create(22, cd.title, colorId = R.color.sushi_green_400)
            )
            // The box takes its fill from bgColor and its stroke colour from the first border
            // colour, each with a green resource fallback. The stroke width is the border width in
            // pixels, else pico spacing, and mini spacing is passed as the dimension argument.
            bottomContainer.setShapeBackgroundDefault(
                context.getColorFromData(cd.bgColor)
                    ?: resources.getColor(R.color.sushi_green_100),
                resources.getDimension(R.dimen.sushi_spacing_mini),
                context
                    .getColorFromData(cd.border?.colors?.firstOrNull())
                    ?: resources.getColor(R.color.sushi_green_300),
                cd.border?.width?.dpToPxSystem()
                    ?: resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
                null
            )
        } else {
            bottomContainer.visibility = View.GONE
            triangleViewBelow.visibility = View.GONE
            triangleViewAbove.visibility = View.GONE
        }
    }

    /**
     * Leaving the window stops the pulse and restores full scale on the highlight. A later setData
     * starts it again if the config still asks for animation.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        snippetData?.media?.type == "audio"
        rightIcon1Highlight.apply {
            scaleX = minScale
            scaleY = minScale
            animatorSet?.cancel()
        }
    }

    /**
     * initialValue is a compile-time constant 0, reachable as CrystalSnippetType6.initialValue.
     */
    companion object {
        const val initialValue = 0
    }
}
