/*
 * Binds a V2ImageTextSnippetType63Data item into one snippet row: a title, an optional subtitle
 * that may end in an icon, two stacked left images that can each be swapped for a Lottie
 * animation, an optional right icon, and a background. setData rebuilds every child on each call,
 * so the view can be reused for different items. The bound item is kept in currentData, and the
 * click listener reads it when a click happens. The companion helper decides, for each left image,
 * whether the static view or the animation is shown, and sizes the one that is visible. setData
 * also sets the item's isTracked flag, so an item already marked is not reported as an impression
 * again.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type63

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.snippets.ZImageWithTextView
import com.zomato.ui.lib.utils.buildIconText
import com.zomato.ui.lib.utils.clearBackground
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ResourceUtils2
import unnamed.TrackingRegistry
import unnamed.TrackingEventSender
import unnamed.applyCornerRadii
import unnamed.applyScaleType
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getIconTextViewType
import unnamed.getPixelOffset
import unnamed.parseMarkdownTextDefaults
import unnamed.setBackgroundWithStroke
import unnamed.setGradientBackground
import unnamed.setMarginsFromLayoutConfig
import unnamed.setMarginsOrKeep
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

/**
 * The interaction is fixed at construction. When the view is inflated from XML through the
 * JvmOverloads constructors, no listener exists and clicks do nothing.
 */
class ZV2ImageTextSnippetType63 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interaction: Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V2ImageTextSnippetType63Data> {
    /**
     * The private copy is exposed read-only through interaction, so callers cannot swap the
     * listener after construction.
     */
    private val interactionListener = interaction
    val interaction: Interaction?
        get() = interactionListener

    /**
     * Holds the last item passed to setData. It is null before the first bind or after binding
     * null, and a click then reports null.
     */
    var currentData: V2ImageTextSnippetType63Data? = null

    init {
        // Attaches the layout as children of this view. The findViewById properties below depend
        // on this having already run.
        inflate(context, R.layout.layout_v2_image_text_snippet_type_63, this)
        // Defaults to full width and content height. A parent that attaches the view with its own
        // params replaces these.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // currentData is read when the click happens, not when the listener is set, so the
        // listener always reports the latest bound item.
        setOnClickListener { interactionListener?.onItemClick(currentData) }
    }

    interface Interaction {
        fun onItemClick(item: V2ImageTextSnippetType63Data?)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these lookups run
     * after the inflate above. Moving them above the init block would look up views before they
     * exist and break the non-null types.
     */
    private val checkBoxContainer: LinearLayout = findViewById(R.id.check_box_container)
    private val leftContainerImage: ZRoundedImageView = findViewById(R.id.left_container_image)
    private val leftContainerOverlayAnimation: ZLottieAnimationView =
        findViewById(R.id.left_container_overlay_animation)
    private val leftContainerOverlayImage: ZRoundedImageView =
        findViewById(R.id.left_container_overlay_image)
    private val subtitle1: ZTextView = findViewById(R.id.subtitle1)
    private val titleView: ZImageWithTextView = findViewById(R.id.title)
    private val subtitle2: ZTextView = findViewById(R.id.subtitle2)
    /**
     * Declared nullable, so every use goes through a safe call. This bind only ever hides it.
     */
    private val checkBox: ZCheckBox? = findViewById(R.id.checkbox)
    private val rightIcon: ZIconFontTextView = findViewById(R.id.right_icon)

    /**
     * Resets the view, then binds title, subtitle, left images, right icon, padding, margins and
     * background in that order. Every branch sets visibility explicitly, so stale state from a
     * previous item does not leak into the next one.
     */
    override fun setData(item: V2ImageTextSnippetType63Data?) {
        currentData = item

        // subtitle2 is hidden on every bind, and nothing in this method shows it again.
        subtitle2.setVisibility(GONE)

        // Removes the previous item's background; one of the three background branches near the
        // end draws the new one.
        clearBackground()

        // Stays hidden unless the right icon branch below finds an icon code.
        checkBoxContainer.visibility = GONE
        val titleData = ZTextData.create(
            33,
            currentData?.titleData,
            textColor = R.color.sushi_grey_900
        )
        titleView.bindData(titleData, currentData?.titleData?.prefixImage)

        val subtitleData = ZTextData.create(
            21,
            currentData?.subtitleData,
            textColor = R.color.sushi_grey_700
        )

        // The subtitle stays visible only when the plain branch runs, or when the icon branch has
        // a text type. For example, a subtitle with an end icon but a null type gets its text set
        // and is then hidden at the end.
        var shouldHideSubtitle = true

        // Empty subtitle text turns into null here, so the whole subtitle block is skipped and the
        // view is hidden.
        val safeSubtitleData = subtitleData.takeIf { it.text.isNotEmpty() }

        if (safeSubtitleData != null) {
            // This parsed text is used only by the icon branch. Markdown is parsed when
            // isMarkdownText equals 1; otherwise the raw text is kept.
            val text =
                if (subtitleData.isMarkdownText == 1) subtitle1.context
                    .parseMarkdownTextDefaults(
                        subtitleData.text.toString()
                    ) else subtitleData.text
            subtitle1.visibility = VISIBLE
            // Without an end icon, the text is bound through the shared markdown helper. With one,
            // a combined text-and-icon string is built by hand.
            if (safeSubtitleData.iconEndIcon.isEmpty()) {
                subtitle1.bindMarkdownTextDefaults(subtitleData)
                shouldHideSubtitle = false
            } else {
                with(subtitle1.context) {
                    subtitle1.setTextColor(safeSubtitleData.getTextColor(this))
                    val iconEnd = safeSubtitleData.iconEndIcon
                    val iconSuffixText = text
                    val iconEndSize = getPixelOffset(R.dimen.sushi_textsize_200).toFloat()
                    val iconEndColor = safeSubtitleData.getTextColor(this)
                    val suffixColor = safeSubtitleData.getIconEndColor(this)
                    // Only the presence of the suffix icon's fontSize is checked. The size itself
                    // comes from the dimen for the icon's text view type, with sushi_textsize_200
                    // as the fallback when fontSize is null.
                    val suffixSize = (currentData?.subtitleData?.suffixIcon?.fontSize?.let {
                        this@ZV2ImageTextSnippetType63.resources.getDimensionPixelSize(
                            ZTextView.getTextSizeDimen(
                                currentData?.subtitleData?.suffixIcon.getIconTextViewType()
                            )
                        )
                    } ?: getPixelOffset(R.dimen.sushi_textsize_200)).toFloat()
                    // The icon goes after the text with no padding spaces. The text uses the
                    // subtitle's text color, and the icon uses its end-icon color.
                    val iconAndTextStringType = buildIconText(
                        context = this,
                        iconAtStart = false,
                        icon = iconEnd,
                        text = iconSuffixText,
                        textSize = iconEndSize,
                        textColor = iconEndColor,
                        addSpacesAroundIcon = false,
                        iconColor = suffixColor,
                        iconTextSize = floatArrayOf(suffixSize),
                    )
                    subtitle1.setText(iconAndTextStringType)
                    // setText above has already run, but with a null type the subtitle is hidden
                    // again after this block.
                    safeSubtitleData.type?.also { textType ->
                        subtitle1.setTextViewType(textType)
                        shouldHideSubtitle = false
                    }

                }
            }
        }
        if (shouldHideSubtitle) {
            subtitle1.visibility = GONE
        }

        // No Lottie view is passed here, so if bgImageData carries an animation url, this image is
        // simply hidden. Otherwise it is sized from the data, falling back to the given defaults,
        // and uses FIT_XY scaling.
        leftContainerImage.bindLeftContainer(
            lottieView = null,
            imageData = currentData?.leftContainer?.bgImageData,
            aspectRatio = null,
            defaultWidth = context.getPixelOffset(R.dimen.size_108),
            defaultHeight = context.getPixelOffset(R.dimen.dimen_0),
            animationDefaultWidth = context.getPixelOffset(R.dimen.size_108),
            animationDefaultHeight = context.getPixelOffset(R.dimen.dimen_0),
            defaultScaleType = ImageView.ScaleType.FIT_XY
        )
        // The overlay can switch to leftContainerOverlayAnimation. Its static image passes the
        // 2.31 aspect ratio on to bindImageVisibility and wraps its height by default.
        leftContainerOverlayImage.bindLeftContainer(
            lottieView = leftContainerOverlayAnimation,
            imageData = currentData?.leftContainer?.overlayImageData,
            aspectRatio = 2.31f,
            defaultWidth = context.getPixelOffset(R.dimen.size_77),
            defaultHeight = ViewGroup.LayoutParams.WRAP_CONTENT,
            animationDefaultWidth = context.getPixelOffset(R.dimen.size_77),
            animationDefaultHeight = context.getPixelOffset(R.dimen.size_33),
            defaultScaleType = ImageView.ScaleType.CENTER_CROP
        )

        var hasContent = false
        currentData?.rightIconData?.let { rightIcondata ->
            if (rightIcondata.code != null) {
                hasContent = true
                checkBoxContainer.visibility = VISIBLE
                checkBox?.visibility = GONE
                rightIcon.visibility = VISIBLE
                rightIcon.bindIconData(
                    currentData?.rightIconData
                )
                // A size from the data is applied in dp. The fallback comes from getDimension,
                // which already returns pixels, so it is set as PX to avoid scaling it twice. The
                // elvis only runs when size is null, because also returns the size itself.
                currentData?.rightIconData?.size?.also {
                    rightIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.toFloat())
                } ?: rightIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.dimen_10))
            }
        }

        if (!hasContent) {
            checkBoxContainer.visibility = GONE
            rightIcon.visibility = GONE
        }

        val trackingEventSender = TrackingEventSender.instance
        // Only data that has not been tracked yet is sent
        if (currentData?.isTracked == false) {
            // The flag is set before the tracker check, so if getTracker returns null the item is
            // still marked and its impression is not sent on a later bind.
            currentData?.isTracked = true
            // The tracker is used only as a presence check. The event goes through the shared
            // TrackingEventSender.
            TrackingRegistry.getTracker()?.let {
                trackingEventSender.reportImpression(currentData, null)
            }
        }

        setPaddingFromLayoutConfigOrKeep(currentData?.layoutConfigData)
        // setMarginsOrKeep runs later, so any margins it sets are applied after these
        // layout-config margins.
        setMarginsFromLayoutConfig(currentData?.layoutConfigData)
        // Exactly one background is drawn. A gradient wins over bottomRadius, and when neither is
        // set the default shape is used.
        var done = false
        if (item?.gradientColorData != null) {
            setGradientBackground(
                this,
                item.gradientColorData,
                FloatArray(8) { currentData?.radius ?: 0f },
                GradientDrawable.Orientation.LEFT_RIGHT,
            )
            done = true
        } else if (item?.bottomRadius != null) {
            val radius = item.bottomRadius ?: 0f
            val bgColor = context.getColorFromData(currentData?.snippetbgColor)
                ?: ColorUtils.getColor(context, R.color.sushi_white)
            // The eight values are x/y pairs for four corners, so only the last two corners are
            // rounded. For example, a bottomRadius of 12 gives [0,0,0,0,12,12,12,12].
            val cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
            val borderColor = context.getColorFromData(currentData?.borderColor)
                ?: ColorUtils.getColor(context, R.color.sushi_white)
            setBackgroundWithStroke(
                bgColor,
                cornerRadii,
                borderColor,
                ResourceUtils2.getDimenPixelSize(R.dimen.border_stroke_width)
            )
            done = true
        }
        if (!done) {
            // Background and stroke both fall back to sushi_white, so a missing borderColor draws
            // a white outline on a white fill.
            setShapeBackgroundDefault(
                bgColor = context.getColorFromData(currentData?.snippetbgColor) ?: ColorUtils.getColor(
                    context,
                    R.color.sushi_white
                ),
                cornerRadius = currentData?.radius ?: 0f,
                strokeColor = context.getColorFromData(currentData?.borderColor) ?: ColorUtils.getColor(
                    context,
                    R.color.sushi_white
                ),
                strokeWidth = ResourceUtils2.getDimenPixelSize(R.dimen.border_stroke_width)
            )
        }

        // horizontalMargin is used for both the left and right sides. Each value is converted from
        // dp to pixels, and a missing value becomes null.
        setMarginsOrKeep(
            currentData?.horizontalMargin?.toPixelsSystem()?.toInt(),
            currentData?.topVerticalMargin?.toPixelsSystem()?.toInt(),
            currentData?.horizontalMargin?.toPixelsSystem()?.toInt(),
            currentData?.bottomVerticalMargin?.toPixelsSystem()?.toInt()
        )
        if (currentData?.isTracked == false) {
            currentData?.isTracked = true
            TrackingRegistry.getTracker()?.let {
                trackingEventSender.reportImpression(currentData, null)
            }
        }

        // Runs after the background has been set for this item.
        applyCornerRadii(item)

    }

    companion object {
        const val DEFAULT_INDEX = 0

        // Shows the lottie animation when the image data carries an animation url, otherwise the image
        private fun ZRoundedImageView?.bindLeftContainer(
            lottieView: ZLottieAnimationView?,
            imageData: ImageData?,
            aspectRatio: Float?,
            defaultWidth: Int,
            defaultHeight: Int,
            animationDefaultWidth: Int,
            animationDefaultHeight: Int,
            defaultScaleType: ImageView.ScaleType?,
        ) {
            // A missing animationData or an empty url takes the static-image path and hides the
            // Lottie view.
            if (imageData?.animationData == null || imageData.animationData?.url.isNullOrEmpty()) {
                lottieView?.visibility = View.GONE

                (this?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // Data sizes are in dp. For example, a width of 40 becomes 40dp in pixels,
                    // while a null height keeps defaultHeight.
                    val (width, height) = (imageData?.width to imageData?.height).let {
                        val w = it.first
                        val h = it.second
                        (w?.dpToPxSystem() ?: defaultWidth) to (h?.dpToPxSystem() ?: defaultHeight)
                    }
                    this.width = width
                    this.height = height
                }

                // The data's scale type wins. Without one, the caller's default is used, and
                // CENTER_CROP applies when that is null too.
                this?.applyScaleType(imageData?.scaleType, defaultScaleType ?: ImageView.ScaleType.CENTER_CROP)

                this?.bindImageVisibility(imageData, aspectRatio)
            } else {
                // Only one of image and animation is visible at a time. The image is hidden even
                // when no Lottie view was passed.
                lottieView?.visibility = View.VISIBLE
                this?.visibility = View.GONE

                (lottieView?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // Animation sizes arrive as strings. A value that does not parse as an integer
                    // falls back to the animation defaults.
                    val (width, height) = (imageData.animationData?.width to
                            imageData.animationData?.height).let {
                        val w = it.first
                        val h = it.second
                        (w?.toIntOrNull()?.dpToPxSystem() ?: animationDefaultWidth) to
                                (h?.toIntOrNull()?.dpToPxSystem() ?: animationDefaultHeight)
                    }
                    this.width = width
                    this.height = height
                }

                lottieView?.setAnimationFromUrl(
                    imageData.animationData?.url
                )

                // Without a repeat count in the data, a count of 1 is passed on.
                lottieView?.setRepeatCount(imageData.animationData?.repeatCount ?: 1)
                lottieView?.playAnimation()

            }
        }
    }
}
