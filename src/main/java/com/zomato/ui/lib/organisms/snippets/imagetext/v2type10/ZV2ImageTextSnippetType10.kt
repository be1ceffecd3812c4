/*
 * Shows one image-text snippet row: it inflates a fixed layout, caches its child views once, and
 * fills them from a V2ImageTextSnippetDataType10 in setData. The title, an image or a Lottie
 * animation, several buttons, icons, subtitles, a stepper, the background and spacing are all
 * bound there. Taps are forwarded to the optional interaction listener with the stored data or one
 * of its fields. The Lottie playback and the shimmer on the right container follow window attach
 * and detach as well as setData. A null setData only clears the stored data, and the views keep
 * what they last showed.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.lib.utils.createShimmerOverlay
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.FontLoader
import unnamed.V2ImageTextSnippetType10Interaction
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindStepper
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.getTypefaceForWeight
import unnamed.parseMarkdownTextDefaults
import unnamed.resolveThemeColor
import unnamed.runOnLayout
import unnamed.setButtonIconTextDefaults
import unnamed.setMarginsFromLayoutConfig
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.toPixelsSystem

/**
 * interaction is a public var, so it can be set or swapped after construction; every listener
 * reads it at tap time, and a null listener makes taps do nothing.
 */
class ZV2ImageTextSnippetType10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: V2ImageTextSnippetType10Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType10> {

    private val button: ZButton
    private val container: ConstraintLayout
    private val image: ZRoundedImageView
    private val leftIcon: ZIconFontTextView
    private val lottieAnimation: ZLottieAnimationView
    private val rightAction: ZButton
    private val secondRightButton: ZButton
    private val shimmerContainer: FrameLayout
    private val rightIcon: ZIconFontTextView
    private val subtitle: ZTextView
    private val subtitle2: ZTextView
    private val title: ZTextView
    private val topButton: ZButton
    private val stepper: ZStepper
    /**
     * Only setData writes this; listeners registered in init read it when a tap happens, so a tap
     * before the first setData passes null.
     */
    var data: V2ImageTextSnippetDataType10? = null
        private set

    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_10, this)

        button = findViewById(R.id.button)
        container = findViewById(R.id.container)
        image = findViewById(R.id.image)
        leftIcon = findViewById(R.id.leftIcon)
        lottieAnimation = findViewById(R.id.lottieImageAnimaation)
        rightAction = findViewById(R.id.rightAction)
        secondRightButton = findViewById(R.id.rightButton2)
        shimmerContainer = findViewById(R.id.rightShimmerContainer)
        rightIcon = findViewById(R.id.rightIcon)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(R.id.title)
        topButton = findViewById(R.id.topButton)
        stepper = findViewById(R.id.zstepper)

        // Full width and wrap-content height; a parent that adds this view with its own params
        // replaces these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Stepper taps pass the whole current data, not the stepper data alone, so the listener
        // can tell which snippet changed.
        stepper.setStepperInterface(object : ZStepper.StepperInterface {
            override fun onAddClicked() {
                interaction?.onStepperIncrement(data)
            }

            override fun onRemoveClicked() {
                interaction?.onStepperDecrement(data)
            }

            override fun onMaxCountReached() {
            }
        })

        // Registered once here, so it sends whatever rightButton2Data is stored at tap time rather
        // than the value from a particular bind.
        secondRightButton.setOnClickListener {
            interaction?.onRightButtonClicked(data?.rightButton2Data)
        }

        topButton.setOnClickListener {
            interaction?.onTopButtonClicked(data?.topButtonData)
        }
    }

    /**
     * Shimmer state comes only from data.startShimmer, so a null data or a null flag hides the
     * shimmer.
     */
    private fun updateShimmer() {
        val shouldStartShimmer = data?.startShimmer == true
        val shimmerInput = shimmerContainer

        if (shouldStartShimmer) {
            shimmerContainer.visibility = View.VISIBLE
            // The overlay is created and started through runOnLayout instead of right away, after
            // the container has been made visible.
            runOnLayout {
                createShimmerOverlay(shimmerInput).startShimmer()
            }
        } else {
            shimmerContainer.visibility = View.GONE
            // Clearing the overlay drops a shimmer drawn during an earlier bind when this view is
            // reused with data that has no shimmer.
            shimmerInput.overlay.clear()
        }
    }

    /**
     * Restarts the Lottie animation when the view is attached again and re-applies the shimmer, so
     * a state set while detached shows up on attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!lottieAnimation.isAnimating) {
            lottieAnimation.playAnimation()
        }
        updateShimmer()
    }

    /**
     * Stops a running animation while the view is off screen; onAttachedToWindow starts it again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (lottieAnimation.isAnimating) {
            lottieAnimation.cancelAnimation()
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType10?) {
        this.data = data
        if (data == null) return

        // The raw title text is parsed as markdown and given as the default text, with black
        // colour and at most two lines as the other defaults.
        val markdownTitleText = parseMarkdownTextDefaults(context, data.titleData?.text)
        title.bindTextDataDefaults(
            ZTextData.create(
                12,
                data.titleData,
                defaultTextCharSequence = markdownTitleText,
                defaultTextColor = R.color.sushi_black,
                defaultMaxLines = 2
            )
        )

        val imageData = data.imageData
        // An animation counts only with a non-empty url; a null or empty url falls through to the
        // static image.
        val animationData = imageData?.animationData?.takeIf { it.url?.isNotEmpty() == true }

        if (animationData != null) {
            image.visibility = View.GONE
            lottieAnimation.apply {
                visibility = View.VISIBLE
                setAnimationFromUrl(animationData.url)
                playAnimation()
            }
        } else {
            lottieAnimation.visibility = View.GONE
            val width = data.imageData?.width
            val scaleType = data.imageScaleType

            // With a positive width the height follows the aspect ratio, which defaults to 1. For
            // example, if the width turns into 48 px and aspectRatio is 1.5, the height is (48 /
            // 1.5).toInt() = 32 px.
            if (width != null && width > 0) {
                val finalWidth = width.toPixelsSystem()
                val aspectRatio = data.imageData?.aspectRatio ?: 1f
                val finalHeight = (finalWidth / aspectRatio).toInt()
                image.scaleType = scaleType ?: ImageView.ScaleType.CENTER_CROP
                // New params are built on every bind, so constraints from the layout file or an
                // earlier bind do not carry over; the image is pinned to the container's top-start
                // corner.
                val params =
                    ConstraintLayout.LayoutParams(finalWidth, finalHeight).apply {
                        startToStart = container.id
                        topToTop = container.id
                        marginStart =
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    }
                image.layoutParams = params
            } else {
                image.scaleType = scaleType ?: ImageView.ScaleType.CENTER_CROP
                // Without a width the image is shown small and vertically centred on the title.
                val params =
                    ConstraintLayout
                        .LayoutParams(
                            resources.getDimensionPixelOffset(R.dimen.dimen_14),
                            resources.getDimensionPixelOffset(R.dimen.dimen_14)
                        ).apply {
                            startToStart = container.id
                            topToTop = title.id
                            bottomToBottom = title.id
                            marginStart =
                                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        }
                image.layoutParams = params
            }
            // Whether the image is shown is left to bindImageVisibility with the image data; the
            // branches above only set size and scale type.
            image.bindImageVisibility(data.imageData, 1f)
        }

        rightAction.let { btn ->
            btn.setButtonData(data.rightButton, R.dimen.spacing_between_2dp)

            // A missing font token falls back to okra_regular, so a reused view does not keep the
            // typeface from an earlier bind.
            data.rightButton?.font.let { tokenType ->
                if (tokenType != null) {
                    btn.setTypeface(getTypefaceForWeight(tokenType, context))
                } else {
                    btn.setTypeface(FontLoader.getFont(context, R.font.okra_regular))
                }
            }

            btn.visibility = if (data.rightButton != null) View.VISIBLE else View.GONE

            // This listener is set on each bind and captures this call's rightButton, unlike the
            // rightButton2 listener set once in init.
            btn.setOnClickListener {
                interaction?.onRightButtonClicked(data.rightButton)
            }

            btn.setPaddingFromLayoutConfigOrKeep(data.rightButtonLayoutConfig ?: LayoutConfigData())
        }

        // Without a click action the root is made non-clickable; when a later bind sets a listener
        // again, setOnClickListener makes it clickable again.
        data.clickAction?.let {
            setOnClickListener {
                interaction?.onV2ImageTextSnippetType10Clicked(data)
            }
        } ?: run { isClickable = false }

        leftIcon.bindIconData(data.leftIcon)
        rightIcon.bindIconData(data.rightIcon)

        // The data colour is resolved first; white is used when it is absent or cannot be
        // resolved.
        val color = getColorFromData(container.context, data.bgColor)
            ?: ColorUtils.getColor(context, R.color.sushi_white)
        container.setBackgroundColor(color)

        button.setOnClickListener {
            interaction?.onButtonClicked(data)
        }
        topButton.bindButtonData(data.topButtonData)

        // The button is shown only when its data has non-empty text. A null button or a null or
        // empty text leaves the chain null, so the elvis branch hides it.
        data.button?.let { zButtonData ->
            zButtonData.text?.takeIf { it.isNotEmpty() }?.let {
                button.visibility = View.VISIBLE
                // The underlined style keeps the plain button binding and adds includeFontPadding
                // and a larger bottom padding; every other type gets text, colour, icons and text
                // size set directly.
                if (zButtonData.type == "underlined") {
                    button.setButtonData(zButtonData)
                    button.includeFontPadding = true
                    button.setPadding(
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                    )
                } else {
                    button.apply {
                        setButtonIconTextDefaults(
                            it,
                            getColorFromData(context, zButtonData.color) ?: context.resolveThemeColor(
                                R.attr.themeColor500
                            ),
                            zButtonData
                                .suffixIcon?.code,
                            zButtonData
                                .prefixIcon?.code,
                            context.getPixelOffset(R.dimen.sushi_textsize_300).toFloat()
                        )
                        setPadding(
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                        )
                    }
                }
            }
        } ?: button.apply { visibility = View.GONE }

        subtitle.let {
            // Subtitle uses text type 22 and at most four lines; subtitle2 is bound as markdown
            // with type 14.
            it.bindTextDataDefaults(
                ZTextData.create(22, data.subtitleData, defaultMaxLines = 4)
            )
        }
        subtitle2.bindMarkdownTextDefaults(
            ZTextData.create(14, data.subtitle2Data)
        )
        secondRightButton.bindButtonData(data.rightButton2Data)
        // Stepper data arrives in its network form and is converted before binding.
        stepper.bindStepper(ZStepperData.getFromNetworkData(data.stepperData))
        // Margins on this view and padding on the container both come from layoutConfig, and an
        // empty LayoutConfigData stands in when it is null.
        setMarginsFromLayoutConfig(data.layoutConfig ?: LayoutConfigData())
        container.setPaddingFromLayoutConfigOrKeep(data.layoutConfig ?: LayoutConfigData())
        // The shimmer is refreshed after the rest of the binding, so a change to startShimmer
        // takes effect even when the view is already attached.
        updateShimmer()
        setMarginsFromLayoutConfig(data.layoutConfig ?: LayoutConfigData())
        // Root padding is given an empty LayoutConfigData, so none of data.layoutConfig's values
        // reach the root's padding.
        setPaddingFromLayoutConfigOrKeep(LayoutConfigData())
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
