/*
 * Draws one card from a V2ImageTextSnippetDataType72: a background that is either an animation or
 * a static image, a title, two subtitles, a bottom button with an optional loader, a checkbox and
 * a right icon. setData stores the data, chooses between the animation and the image, binds the
 * texts with default styles and then applies the loading state. Taps on the card, the button, the
 * button's container or the right icon all go to onBottomButtonClicked, which hands the stored
 * data to Interaction. onShow and onHide resume and pause the animation, and setButtonLoading can
 * be called on its own later to toggle the loader.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type72

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.BindableSnippet
import unnamed.ColorResolver
import unnamed.ViewLifecycleListener
import unnamed.FontLoader
import unnamed.TrackingEventSender
import unnamed.TrackingRegistry
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.TextIconBinder
import unnamed.bindZImageVisibility
import unnamed.getButtonSizeIndex
import unnamed.getButtonTypeIndex
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.getScreenWidthPixels
import unnamed.resolveColorData
import unnamed.setBackgroundRounded
import unnamed.setTrackedClickListenerLazy

class ZV2ImageTextSnippetType72 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : ConstraintLayout(ctx, set, defStyleAttr), BindableSnippet<V2ImageTextSnippetDataType72>, ViewLifecycleListener {
    /**
     * This is written only through setData. A null bind clears it, and later taps then do nothing.
     */
    var data: V2ImageTextSnippetDataType72? = null
        private set
    val lottieRunnable: () -> Unit = LottieRunnable(this)
    /**
     * A single listener instance lives as long as the view, so setLottieAnimation can remove every
     * listener and re-add this one without piling up duplicates when the card is bound again.
     */
    private val animatorListener = LottieAnimatorListener(this)

    private val titleView: ZTextView?
    private val subtitle1View: ZTextView?
    private val subtitle2View: ZTextView?
    private val bottomButtonView: ZButton?
    private val buttonLoader: ProgressBar?
    private val checkBoxView: ZCheckBox?
    val bgImageView: ZRoundedImageView?
    val bgLottieView: ZLottieAnimationView?
    private val rightIconView: StaticIconView?


    init {
        // Views are looked up right after inflation. An id missing from the layout leaves its
        // field null, which is why every view field is nullable and used through safe calls.
        View.inflate(ctx, R.layout.layout_v2_image_text_snippet_type_72, this)
        val buttonContainer = findViewById<FrameLayout>(R.id.button_container)
        titleView = findViewById(com.razorpay.R.id.title)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        bottomButtonView = findViewById(R.id.button)
        buttonLoader = findViewById(R.id.button_loader)
        checkBoxView = findViewById(R.id.check_box)
        bgImageView = findViewById(R.id.bg_image)
        bgLottieView = findViewById(R.id.bg_lottie)
        rightIconView = findViewById(com.razorpay.R.id.right_icon)

        val backgroundColor = ColorResolver.getColor(context, R.color.color_transparent)
        setBackgroundRounded(
            resources.getDimensionPixelOffset(R.dimen.dimen_20),
            backgroundColor,
            this
        )

        // The button, its container, the whole card and the right icon all share one handler, so
        // every tap reports the same data and tracks the bottom button.
        bottomButtonView?.setOnClickListener {
            onBottomButtonClicked()
        }

        buttonContainer?.setOnClickListener {
            onBottomButtonClicked()
        }

        // The checkbox does not take taps itself, so its checked state changes only when setData
        // binds new data.
        checkBoxView?.isClickable = false

        isClickable = true
        setOnClickListener {
            onBottomButtonClicked()
        }
        if (rightIconView != null) {
            setTrackedClickListenerLazy(::onBottomButtonClicked, rightIconView) { data?.rightIcon }
        }
    }

    /**
     * This does nothing until data is bound. The tracking event is sent only when a tracker is
     * registered, and it always carries the bottom button's data, whichever view was tapped.
     */
    fun onBottomButtonClicked() {
        data?.let {

            interaction?.onBottomButtonTapped(it)
            if (TrackingEventSender.getTracker() != null) {
                TrackingEventSender.trackClick(data?.bottomButton)
            }
        }
    }

    fun setButtonLoading(status: Boolean) {
        val button = bottomButtonView
        val loader = buttonLoader

        // Loading blanks the button's text and icons but pins its minimum width, so the button
        // keeps its size while the loader shows.
        if (status) {
            loader?.visibility = View.VISIBLE
            // The button's measured width is used once it has been laid out. Before the first
            // layout it is 0, so the width is estimated from the text instead.
            val buttonWidth = if (button != null && button.measuredWidth > 0) {
                button.measuredWidth
            } else {
                // Estimate the width the button text would take with the button's size and type
                val sizeIndex = getButtonSizeIndex(data?.bottomButton?.size)
                val typeIndex = getButtonTypeIndex(data?.bottomButton?.type)
                val text = data?.bottomButton?.text ?: ""
                // Worked example: if typeIndex is 0, the text measures 100px and
                // sushi_spacing_extra resolves to 16px, the width is 100 + 32 = 132. When
                // typeIndex is 2, no padding is added and the width is 100.
                val horizontalPadding = if (typeIndex != 2) {
                    getPixelOffset(context, R.dimen.sushi_spacing_extra) * 2
                } else {
                    0
                }
                val textSize = when (sizeIndex) {
                    1 -> context.resources.getDimension(R.dimen.sushi_textsize_300)
                    2 -> context.resources.getDimension(R.dimen.sushi_textsize_200)
                    else -> context.resources.getDimension(R.dimen.sushi_textsize_500)
                }
                val paint = Paint()
                paint.textSize = textSize
                paint.typeface = FontLoader.getFont(context, R.font.okra_regular)
                (paint.measureText(text) + horizontalPadding).toInt()
            }
            button?.text = ""
            button?.setMinWidth(buttonWidth)
            button?.setCompoundDrawables(null, null, null, null)
        } else {
            loader?.visibility = View.GONE
            button?.setButtonData(
                data?.bottomButton,
                R.dimen.sushi_spacing_micro,
            )
        }
    }

    override fun onShow() {
        bgLottieView?.resumeAnimation()
    }

    override fun onHide() {
        // The animation is paused only while it is running, so a card with no animation or a
        // stopped one is left alone.
        if (bgLottieView?.isAnimating == true) {
            bgLottieView.pauseAnimation()
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType72?) {
        /***** DATA SETUP START *****/
        this.data = data
        // A null bind stores null and returns. The views keep whatever the previous bind put in
        // them.
        if (data == null) {
            return
        }

        // This caps the card's width at the screen width minus twice dimen_12. For example, a
        // 1080px screen with dimen_12 at 36px gives 1008.
        maxWidth = (TrackingRegistry.getContext().getScreenWidthPixels() -
                (2 * resources.getDimension(R.dimen.dimen_12))).toInt()

        var isLottieRequired = false
        val bgImage = data.bgImage
        // The animation is used only when animationData has a non-empty url. Otherwise the
        // animation view is hidden and the static image is bound.
        if (bgImage?.animationData?.takeIf { !it.url.isNullOrEmpty() } != null) {
            setLottieAnimation(bgImage)
            isLottieRequired = true
        }
        if (!isLottieRequired) {
            bgLottieView?.visibility = View.GONE
            setImageData(data.bgImage)
        }

        val defaultTitleData =
            ZTextData.create(
                37,
                data.titleData,
                colorLevel1 = R.color.sushi_grey_900,
            )
        titleView?.bindMarkdownTextDefaults(defaultTitleData)

        val defaultSubtitle1Data =
            ZTextData.create(
                25,
                data.subtitle1Data,
                colorLevel1 = R.color.sushi_grey_700,
            )
        subtitle1View?.bindMarkdownTextDefaults(defaultSubtitle1Data)

        val defaultSubtitle2Data =
            ZTextData.create(
                25,
                data.subtitle2Data,
                colorLevel1 = R.color.sushi_grey_900,
            )
        subtitle2View?.bindMarkdownTextDefaults(defaultSubtitle2Data)

        // The button is bound before the loading state is applied, so when showLoader is true the
        // loader's blank text and fixed width take priority over the freshly bound text.
        bottomButtonView?.setButtonData(data.bottomButton, R.dimen.sushi_spacing_micro)
        setButtonLoading(data.showLoader)

        checkBoxView?.let { checkBox ->
            checkBox.setChecked(data.checkbox?.isChecked ?: false)
        }
        // Handle checkbox color
        checkBoxView?.apply {
            // A single empty state set matches every state, so the checkbox gets one tint whether
            // it is checked or not. Red is used when the data gives no colour or the colour cannot
            // be resolved.
            val checkBoxColorStateList = ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(
                    resolveColorData(context, data.checkbox?.color)
                        ?: ColorResolver.getColor(context, R.color.sushi_red_500)
                )
            )
            buttonTintList = checkBoxColorStateList
        }

        TextIconBinder.bindStaticIcon(rightIconView, data.rightIcon)
        // Visibility is set last. The checked state and tint are still applied when the checkbox
        // is hidden, so they are ready if a later bind shows it.
        checkBoxView?.visibility = if (data.shouldHideCheckBox == true) View.GONE else View.VISIBLE
    }

    private fun setFallbackImageForLottie(data: ImageData) {
        // The animation's own fallback image is preferred when it has a url. Otherwise the card's
        // main image data is bound instead.
        if (!data.animationData?.fallbackImage?.url.isNullOrEmpty()) {
            bgImageView?.bindImageVisibility(data.animationData?.fallbackImage, null)
        } else {
            setImageData(data)
        }
    }

    private fun setImageData(data: ImageData?) {
        bgImageView?.let {
            it.bindZImageVisibility(
                ZImageData.create(
                    data = data,
                ),
                1.7f,
            )
        }
    }

    private fun setLottieAnimation(data: ImageData?) {
        var lottieComplete = false
        val lottieView = bgLottieView

        if (data != null && data.animationData != null) {
            // The fallback image is bound before the animation starts, so something is visible
            // while the animation loads or if it fails.
            setFallbackImageForLottie(data)
            lottieView?.removeAllAnimatorListeners()
            lottieView?.addAnimatorListener(animatorListener)
            lottieView?.setBackgroundColor(
                getColorFromData(context, data.animationData?.bgColor)
                    ?: (ColorResolver.getColor(context, R.color.sushi_white))
            )
            lottieView?.post(lottieRunnable)
            bgLottieView?.setAnimationData(data.animationData)
            // If the animation fails to load, its view is hidden and the fallback image is bound
            // again in its place.
            lottieView?.setFailureListener {
                bgLottieView?.visibility = View.GONE
                setFallbackImageForLottie(data)
            }
            lottieComplete = true
        }

        // Reached only when data or animationData is null. Any running animation is stopped,
        // listeners are removed and the view is hidden, so nothing from a previous bind keeps
        // playing.
        if (!lottieComplete) {
            lottieView?.cancelAnimation()
            lottieView?.removeAllAnimatorListeners()
            lottieView?.visibility = View.GONE
        }
    }

    interface Interaction {
        fun onDataBound(data: V2ImageTextSnippetDataType72?)
        fun getCheckboxClickAction(data: V2ImageTextSnippetDataType72?): ActionItemData?
        fun onBottomButtonTapped(data: V2ImageTextSnippetDataType72?)
        fun onActionClicked(
            actionItemData: ActionItemData?,
            trackingData: String?
        )
        fun onActionTapped(
            actionItemData: ActionItemData?
        )
    }

    companion object {
        const val ZERO = 0
    }
}
