/*
 * Binds a V2ImageTextSnippetDataType9 into an inflated constraint layout: a static image or URL
 * lottie, an overlay image, title and subtitles, three tags, an optional checkbox row and an
 * optional bottom button with a loading state. setData stores the data in snippetData first. It
 * then sets guideline padding, media, texts, tags, checkbox, button and background, in that order.
 * resetButtonState and onShow read snippetData later, so they act on the most recent bind. onShow
 * and onHide resume and pause the lottie as the host reports visibility.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9

import android.animation.ValueAnimator
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setupImageLayout

import unnamed.CheckBoxCheckedListener
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextSnippetCallback
import unnamed.LottiePlayCountListener
import unnamed.ResourceUtils
import unnamed.SnippetClickListener33
import unnamed.TagViews
import unnamed.ViewCallbacks
import unnamed.bindImageDataDefaults
import unnamed.bindImageVisibility
import unnamed.getPixelOffset
import unnamed.parseMarkdownTextDefaults
import unnamed.resolveColorData
import unnamed.setMarkdownText
import unnamed.setImageSizeAspectRatio
import unnamed.setShapeBackgroundDefault

class ZV2ImageTextSnippetType9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextSnippetCallback? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType9>, ViewCallbacks {

    var snippetData: V2ImageTextSnippetDataType9? = null
    /**
     * Border width in pixels, used for both backgrounds drawn through setBackgroundWithBorder.
     */
    private val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.stepper_stroke_width)
    /**
     * Default width and height handed to TagViews.resolveSize when sizing the lottie.
     */
    private val smallImageSize = context.getPixelOffset(R.dimen.size_52)
    /**
     * Size handed to setupImageLayout when laying out the overlay image inside imageContainer.
     */
    private val largeImageSize = context.getPixelOffset(R.dimen.size_88)
    /**
     * Holds a dimension resource id, not pixels; setData converts it through ResourceUtils when
     * layoutConfig is null.
     */
    private val defaultPadding = R.dimen.dimen_0
    val actionButton: ZButton
    private val bottomTag: ZTag
    private val centerTag: ZTag
    private val buttonContainer: FrameLayout
    private val buttonProgressBar: ProgressBar
    private val checkBoxContainer: LinearLayout
    private val checkBox: ZCheckBox
    private val checkBoxTitle: ZTextView
    private val containerImage: ZRoundedImageView
    private val imageContainer: FrameLayout
    private val imageBottomTag: ZTag
    private val overlayImage: ZRoundedImageView
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val title: ZTextView
    private val bgImage: ZRoundedImageView
    private val lottieContainer: ZLottieAnimationView
    private val topGuideline: Guideline
    private val bottomGuideline: Guideline
    private val startGuideline: Guideline
    private val endGuideline: Guideline

    init {
        // Inflates with this view as parent, so every findViewById below resolves against the
        // inflated children and must run after this call.
        inflate(context, R.layout.layout_v2_image_text_snippet_type_9, this)
        actionButton = findViewById(R.id.action_button)
        bottomTag = findViewById(R.id.bottom_tag)
        centerTag = findViewById(R.id.center_tag)
        buttonContainer = findViewById(R.id.button_container)
        buttonProgressBar = findViewById(R.id.button_progressbar)
        checkBoxContainer = findViewById(R.id.check_box_container)
        checkBox = findViewById(com.razorpay.R.id.checkbox)
        checkBoxTitle = findViewById(R.id.checkbox_title)
        containerImage = findViewById(R.id.container_image)
        imageContainer = findViewById(R.id.imageContainer)
        imageBottomTag = findViewById(R.id.image_bottom_tag)
        overlayImage = findViewById(R.id.overlay_image)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(com.razorpay.R.id.title)
        bgImage = findViewById(R.id.bg_image)
        lottieContainer = findViewById(R.id.container_lottie)
        topGuideline = findViewById(R.id.top_guideline)
        bottomGuideline = findViewById(R.id.bottom_guideline)
        startGuideline = findViewById(R.id.start_guideline)
        endGuideline = findViewById(R.id.end_guideline)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Listeners are attached once here rather than in setData, so rebinding new data does not
        // stack extra handlers.
        actionButton.setOnClickListener(SnippetClickListener33(4, this))
        checkBox.setOnCheckedChangeListener(CheckBoxCheckedListener(this))
    }

    fun setBackgroundWithBorder(
        view: View,
        bgColor: ColorData?,
        borderColor: ColorData?,
        hasCorner: Boolean
    ) {
        // With hasCorner the background uses corner_radius_base; 0f gives square corners, as used
        // for the checkbox row.
        val radius = if (hasCorner) {
            context.resources.getDimensionPixelOffset(R.dimen.corner_radius_base).toFloat()
        } else {
            0f
        }
        // When resolveColorData yields null, the fill falls back to transparent; the same fallback
        // on the border below draws an invisible stroke of strokeWidth.
        val color = context?.resolveColorData(bgColor)
            ?: ColorUtils.getColor(context, android.R.color.transparent)

        val strokeColor = context?.resolveColorData(borderColor)
            ?: ColorUtils.getColor(context, android.R.color.transparent)

        view.setShapeBackgroundDefault(color, radius, strokeColor, strokeWidth, null)
    }

    /**
     * Loading look: spinner shown, label cleared, checkbox blocked from taps. Only
     * isActionDisabled equal to 1 disables the button, so null or 0 leave it enabled.
     */
    fun resetButtonState() {
        buttonProgressBar.visibility = View.VISIBLE
        actionButton.setText("")
        actionButton.isEnabled = snippetData?.bottomButton?.isActionDisabled != 1
        checkBox.isClickable = false
    }

    override fun onShow() {
        // Resumes only when shouldPlayLottie() returns true; false, null or no animation data
        // leave it paused.
        snippetData?.imageData?.animationData?.let {
            if (it.shouldPlayLottie() == true) {
                lottieContainer.resumeAnimation()
            }
        }
    }

    override fun onHide() {
        // Pauses without checking whether a lottie is showing.
        lottieContainer.pauseAnimation()
    }

    override fun setData(data: V2ImageTextSnippetDataType9?) {
        // Null data returns before snippetData is touched, so the views keep the previous bind.
        data ?: return
        snippetData = data

        // Each guideline takes its own padding resource converted to pixels; without layoutConfig
        // all four use defaultPadding. Top and start are offsets from the begin edge, bottom and
        // end from the end edge.
        data.layoutConfig?.let {
            topGuideline.setGuidelineBegin(ResourceUtils.getDimensionPixelOffset(it.paddingTop))
            bottomGuideline.setGuidelineEnd(ResourceUtils.getDimensionPixelOffset(it.paddingBottom))
            startGuideline.setGuidelineBegin(ResourceUtils.getDimensionPixelOffset(it.paddingStart))
            endGuideline.setGuidelineEnd(ResourceUtils.getDimensionPixelOffset(it.paddingEnd))
        } ?: run {
            val padding = ResourceUtils.getDimensionPixelOffset(defaultPadding)
            topGuideline.setGuidelineBegin(padding)
            bottomGuideline.setGuidelineEnd(padding)
            startGuideline.setGuidelineBegin(padding)
            endGuideline.setGuidelineEnd(padding)
        }

        // A lottie with a url replaces the static image.
        val animationData = data.imageData?.animationData?.takeIf { !it.url.isNullOrEmpty() }
        if (animationData != null) {
            lottieContainer.visibility = View.VISIBLE
            containerImage.visibility = View.GONE
            // Width and height may be null; they go to resolveSize together with smallImageSize
            // for both sides and heightRatio.
            val lottieWidth = animationData.width?.toInt()
            val lottieHeight = animationData.height?.toInt()
            val (width, height) = TagViews.resolveSize(
                smallImageSize,
                smallImageSize,
                lottieWidth,
                lottieHeight,
                animationData.heightRatio
            )
            // Layout params are written only when the resolved size differs, so rebinding at the
            // same size leaves them untouched.
            if (lottieContainer.layoutParams.height != height || lottieContainer.layoutParams.width != width) {
                lottieContainer.layoutParams?.let {
                    it.width = width
                    it.height = height
                }
            }
            lottieContainer.setAnimationFromUrl(animationData.url)
            // A null repeatCount becomes 0, which for ValueAnimator means play once with no
            // repeats; RESTART makes each repeat start again from the first frame.
            lottieContainer.repeatCount = animationData.repeatCount ?: 0
            lottieContainer.repeatMode = ValueAnimator.RESTART
            lottieContainer.playAnimation()
            // Clearing listeners before adding a new LottiePlayCountListener keeps one per bind;
            // otherwise every rebind of a reused view would add another listener holding older
            // data.
            lottieContainer.removeAllAnimatorListeners()
            lottieContainer.addAnimatorListener(LottiePlayCountListener(animationData))
        } else {
            lottieContainer.visibility = View.GONE
            containerImage.setImageSizeAspectRatio(data.imageData, 1f, R.dimen.size_52)
            containerImage.bindImageVisibility(data.imageData, 1f)
        }

        overlayImage.bindImageVisibility(data.overlayImageData, 1f)

        imageContainer.setupImageLayout(overlayImage, data.overlayImageData, largeImageSize, false)

        title.setMarkdownText(ZTextData.create(34, data.titleData, defaultColor = R.color.sushi_black))

        // The resource colors are fallbacks passed to ZTagData.create: center and bottom tags
        // share the grey and white set, while imageBottomTag uses the blue set.
        centerTag.setZTagDataWithVisibility(ZTagData.create(
            data.centerTagData,
            tagColorRes = R.color.sushi_grey_600,
            textColorRes = R.color.sushi_white,
            borderColorRes = R.color.sushi_grey_600
        ))

        subtitle1.setMarkdownText(ZTextData.create(13, data.subtitleData, defaultColor = R.color.sushi_grey_800))

        subtitle2.setMarkdownText(ZTextData.create(24, data.subtitle2Data, defaultColor = R.color.sushi_orange_600))

        bottomTag.setZTagDataWithVisibility(ZTagData.create(
            data.bottomTagData,
            tagColorRes = R.color.sushi_grey_600,
            textColorRes = R.color.sushi_white,
            borderColorRes = R.color.sushi_grey_600
        ))

        imageBottomTag.setZTagDataWithVisibility(ZTagData.create(
            data.imageTagData,
            tagColorRes = R.color.sushi_blue_050,
            textColorRes = R.color.sushi_blue_500,
            borderColorRes = R.color.sushi_blue_200
        ))

        // The checkbox row counts as present only when its title text is non-empty; checkBoxData
        // with a null or empty title hides the row.
        val checkBoxHasData = data.checkBoxData?.titleData?.text?.isNotEmpty() == true
        if (checkBoxHasData) {
            checkBoxContainer.visibility = View.VISIBLE
            // This visibility is overwritten by the bottomButton block below, which decides
            // buttonContainer from bottomButton alone.
            buttonContainer.visibility = View.VISIBLE
            checkBoxTitle.apply {
                movementMethod = LinkMovementMethod.getInstance()
                // A newline is appended to the title before markdown parsing, and
                // LinkMovementMethod lets links in the parsed text take taps.
                text = context.parseMarkdownTextDefaults(
                    data.checkBoxData?.titleData?.text?.plus("\n"),
                    true,
                    data.checkBoxData?.titleData?.markDownVersion,
                    null
                )
            }
            checkBoxTitle.isScrollable = false
            checkBoxTitle.setTextColor(
                checkBoxTitle.context?.resolveColorData(data.checkBoxData?.titleData?.color)
                    ?: ColorUtils.getColor(checkBoxTitle.context, R.color.sushi_black)
            )
            // A null isChecked unchecks the box; changing the checked state also fires the
            // CheckBoxCheckedListener set in init.
            checkBox.isChecked = data.checkBoxData?.isChecked ?: false
        } else {
            checkBoxContainer.visibility = View.GONE
            buttonContainer.visibility = View.GONE
        }

        val bottomButton = data.bottomButton
        if (bottomButton != null) {
            buttonContainer.visibility = View.VISIBLE
            // Missing type and size are written back into the data object itself, as "solid" and
            // "large", before setButtonData reads it.
            bottomButton.type = bottomButton.type ?: "solid"
            bottomButton.size = bottomButton.size ?: "large"
            bottomButton.isActionDisabled = bottomButton.isActionDisabled
            actionButton.setButtonData(data.bottomButton)
        } else {
            buttonContainer.visibility = View.GONE
        }

        // For example, showLoader true with isActionDisabled 0 gives a visible spinner, an empty
        // label, an enabled button and an untappable checkbox.
        if (!data.showLoader) {
            buttonProgressBar.visibility = View.GONE
            checkBox.isClickable = true
            actionButton.setText(data.bottomButton?.text)
            actionButton.isEnabled = data.bottomButton?.isActionDisabled != 1
        } else {
            resetButtonState()
        }

        // Fill and border both default to ColorData("yellow", "050"), so a row without colors gets
        // a border matching its fill, with square corners.
        val checkboxBgColor = data.checkBoxData?.bgColor ?: ColorData("yellow", "050")
        val checkboxBorderColor = data.checkBoxData?.borderColor ?: ColorData("yellow", "050")
        setBackgroundWithBorder(checkBoxContainer, checkboxBgColor, checkboxBorderColor, false)

        // A non-empty bgImageData url wins; otherwise snippetBgColor draws a rounded background
        // stroked with borderColor; otherwise the background is cleared. borderColor is used only
        // when snippetBgColor is set.
        if (data.bgImageData?.url?.isNotEmpty() == true) {
            bgImage.visibility = View.VISIBLE
            bgImage.bindImageDataDefaults(ZImageData.create(data.bgImageData))
        } else {
            bgImage.visibility = View.GONE
            if (data.snippetBgColor != null) {
                setBackgroundWithBorder(this, data.snippetBgColor, data.borderColor, true)
            } else {
                setBackground(null)
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
