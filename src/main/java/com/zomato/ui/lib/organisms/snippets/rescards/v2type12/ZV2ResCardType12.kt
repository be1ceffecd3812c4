/*
 * Binds a SnippetData2 model onto a card built from an inflated layout: title, subtitle, a rating
 * row, a top badge, a stack of bottom rows built in code, a secondary info strip and a background
 * image or Lottie animation. setData hides each part whose data is absent. Click listeners are
 * registered once and read the current `data` only when a click happens, so they act on the latest
 * bind. Clicks and tooltip or nudge requests go to `interaction`, and onShow and onHide resume and
 * pause the three Lottie views.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import unnamed.IconDrawable
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.lottie.ZLottieImageTextView
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.V2TagRatingData
import com.zomato.ui.lib.utils.NudgeInfoData
import com.zomato.ui.lib.utils.setGradientBackgroundWithStroke

import unnamed.DataBindable
import com.bumptech.glide.Glide
import unnamed.LottiePlayCountListener
import unnamed.ResCardImageTarget
import unnamed.ResourceUtils
import unnamed.SnippetData2
import unnamed.TagViews
import unnamed.ViewCallbacks
import unnamed.bindIconFontData
import unnamed.bindImageDataDefaults
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZImageVisibility
import unnamed.buildTextWithSuffix
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.getOrientationFromData
import unnamed.getPixelOffset
import unnamed.getScreenWidthPixels
import unnamed.getTextViewTypeFromSize
import unnamed.getTypefaceForWeight
import unnamed.parseMarkdownTextDefaults
import unnamed.setBackgroundWithStroke
import unnamed.setImageSizeAspect
import unnamed.setMarginsDefaults
import unnamed.setMarginsDefaultsLast
import unnamed.setMarginsFromLayoutConfig
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setPaddingFromResources
import unnamed.setTrackedClickListener
import unnamed.setViewGravity
import unnamed.setViewSize
import unnamed.toPixelsSystem

class ZV2ResCardType12 @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle),
        DataBindable<SnippetData2>,
        ViewCallbacks {

    /**
     * Gets every click and every tooltip or nudge request; while it is null those calls are
     * skipped through safe calls, so it should be set before setData for tooltips and nudges to be
     * requested.
     */
    var interaction: InteractionListener? = null
    /**
     * Holds the last non-null model passed to setData; the click lambdas, createBottomContainer
     * and onShow read it at the moment they run.
     */
    var data: SnippetData2? = null
        private set
    /**
     * The 16dp dimension in pixels, used as the default width and height for the top badge, prefix
     * images, sized animations and the suffix icon.
     */
    private val defaultSpacing: Int = ResourceUtils.getDimension(R.dimen.dimen_16).toInt()

    // the layout has to be inflated before the views below are looked up
    init {
        inflate(ctx, R.layout.v2_res_card_type_12, this)
    }

    /**
     * Property initializers and init blocks run in the order they are written, so these lookups
     * run after the inflate above.
     */
    private val topContainer: ZLottieImageTextView = findViewById(R.id.top_container)
    private val titleText: ZTextView = findViewById(R.id.title)
    private val subtitleText: ZTextView = findViewById(R.id.subtitle)
    private val subtitleButton: ZButton = findViewById(R.id.subtitle_button)
    private val ratingSnippet: RatingSnippetItem = findViewById(R.id.rating_snippet)
    private val rightButton: ZButton = findViewById(R.id.right_button)
    private val bottomContainer: LinearLayout = findViewById(R.id.bottom_container_ll)
    val bgImage: ZRoundedImageView = findViewById(R.id.bg_image)
    private val bgLottie: ZLottieAnimationView = findViewById(R.id.bg_lottie)
    private val infoText: ZTextView = findViewById(R.id.info_text)
    private val additionalInfoContainer: LinearLayout = findViewById(R.id.additional_info_container)
    private val infoPrefixImage: ZRoundedImageView = findViewById(R.id.info_prefix_image)
    private val infoPrefixLottie: ZLottieAnimationView = findViewById(R.id.info_prefix_lottie)
    private val rightIcon: ZIconFontTextView = findViewById(R.id.right_icon)
    val ratingContainer: LinearLayout = findViewById(R.id.rating_container)

    /**
     * Each registration passes lambdas rather than values, so the action and the third argument
     * read `data` at click time; a click before the first setData passes null actions.
     */
    init {
        // The inner rating model is cast to IClickActionHandler; if it does not implement that
        // interface, onPrimaryAction receives null.
        setTrackedClickListener({ interaction?.onPrimaryAction((data?.ratingContainer?.ratingData?.ratingData as? IClickActionHandler)?.clickAction) }, ratingSnippet, { data?.ratingContainer?.ratingData })

        setTrackedClickListener({ interaction?.onButtonAction(data?.ratingContainer?.rightButton?.clickAction) }, rightButton, { data?.ratingContainer?.rightButton })

        setTrackedClickListener({ interaction?.onActionClick(data?.buttonData?.clickAction) }, subtitleButton, { data?.buttonData })

        // This is the only callback that also gets the clicked container as the parent argument.
        setTrackedClickListener({ interaction?.onLayoutAction(data?.secondaryBottomContainer?.clickAction, additionalInfoContainer) }, additionalInfoContainer, { data?.secondaryBottomContainer })

        setTrackedClickListener({ interaction?.onActionClick(data?.topContainer?.clickAction) }, topContainer, { data?.topContainer })
    }

    override fun setData(data: SnippetData2?) {
        // A null model returns early, leaving the views and `data` from the previous bind
        // unchanged.
        data ?: return
        this.data = data
        contentDescription = data.contentDescription?.getAccessibilityTextToRead()

        // static data
        titleText.bindMarkdownTextDefaults(data.titleData)
        subtitleText.bindMarkdownTextDefaults(data.subtitleData)
        // Before binding, a V2TagRatingData has its tagSize set to "300" and its title font
        // cleared; this changes the model object itself, so the values stay in `data`.
        data.ratingContainer?.ratingData?.let {
            ratingSnippet.visibility = View.VISIBLE
            (it.ratingData as? V2TagRatingData)?.tagSize = "300"
            (it.ratingData as? V2TagRatingData)?.titleData?.font = null
            ratingSnippet.setRatingSnippetItem(it)
        } ?: run {
            ratingSnippet.visibility = View.GONE
        }

        rightButton.bindButtonData(data.ratingContainer?.rightButton)
        // The right button is clickable only when it has a click action; a missing button is never
        // clickable.
        rightButton.isClickable = data.ratingContainer?.rightButton?.clickAction != null
        // The whole rating row hides only when both the rating and the right button are missing;
        // either one alone keeps it visible.
        ratingContainer.visibility = if (data.ratingContainer?.rightButton == null && data.ratingContainer?.ratingData == null) View.GONE else View.VISIBLE

        subtitleButton.bindButtonData(data.buttonData)
        // Typeface and text size both come from the button font; with no font,
        // getTextViewTypeFromSize is skipped and 2 is passed to getTextSizeDimen.
        subtitleButton.typeface = getTypefaceForWeight(data.buttonData?.font, context)
        subtitleButton.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ResourceUtils.getDimension(
                ZTextView.getTextSizeDimen(data.buttonData?.font?.getTextViewTypeFromSize() ?: 2)
            )
        )
        subtitleButton.compoundDrawablePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

        // The badge falls back to a square of defaultSpacing when the model gives no width or
        // height.
        val topContainerSize = defaultSpacing

        data.topContainer?.let {
            topContainer.setData(it)
            // The Lottie path is taken only for a non-empty animation URL; an animationData with a
            // null or empty URL falls through to the image path.
            val hasLottie = !it.imageData?.animationData?.url.isNullOrEmpty()
            val (width, height) = if (hasLottie) {
                // Old listeners are removed first, so binding the same view again does not stack
                // several LottiePlayCountListeners.
                topContainer.lottieImageView.lottieAnimationView.removeAllAnimatorListeners()
                topContainer.lottieImageView.lottieAnimationView.addAnimatorListener(LottiePlayCountListener(it.imageData?.animationData))
                TagViews.resolveSize(
                    topContainerSize, topContainerSize,
                    it.imageData?.animationData?.width?.toInt(),
                    it.imageData?.animationData?.height?.toInt(),
                    it.imageData?.animationData?.heightRatio
                )
            } else {
                // On the image path the bitmap is stretched to the resolved width and height, with
                // bounds following the drawable.
                topContainer.lottieImageView.imageView.scaleType = ImageView.ScaleType.FIT_XY
                topContainer.lottieImageView.imageView.adjustViewBounds = true
                TagViews.resolveSize(
                    topContainerSize,
                    topContainerSize, it.imageData?.width,
                    it.imageData?.height, it.imageData?.aspectRatio
                )
            }

            // remove horizontal margin
            (topContainer.lottieImageView.layoutParams as LinearLayout.LayoutParams).let { layoutParams ->
                layoutParams.marginEnd = 0
                // The cast requires the badge's parent to be a LinearLayout, or it throws
                // ClassCastException; assigning the params back makes the changed margin take
                // effect.
                topContainer.lottieImageView.layoutParams = layoutParams
            }

            // Passes the resolved size, nano spacing and hasLottie, so the badge knows which child
            // view the size is for.
            topContainer.setImageViewLayout(width, height, null, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano), hasLottie)
        } ?: run { topContainer.visibility = View.GONE }

        // Rows from the previous bind are removed first, so binding again replaces the rows
        // instead of adding to them.
        bottomContainer.removeAllViews()
        // A non-null bottomContainers list takes precedence over the single bottomContainer; an
        // empty list leaves the container visible with no children.
        data.bottomContainers?.let {
            bottomContainer.visibility = View.VISIBLE
            it.forEachIndexed { index, bottomContainerData ->
                val child = createBottomContainer(bottomContainerData)
                // Rows with a blank title come back null and are skipped, but they still use up an
                // index, so margins follow positions in the full list.
                if (child != null) {
                    interaction?.showTooltip(child, bottomContainerData.toolTipDataContainer)
                    // Rows between others get a macro bottom margin and the last index gets femto;
                    // for three rows, indices 0 and 1 get macro and 2 gets femto.
                    child.layoutParams?.let { layoutParams ->
                        child.setMarginsDefaults(
                            bottom = if (index < it.size - 1) R.dimen.sushi_spacing_macro else R.dimen.sushi_spacing_femto
                        )
                    }
                    bottomContainer.addView(child)
                }
            }
        } ?: run {
            // The single-container fallback hides the container both when there is no data and
            // when the row's title is blank.
            data.bottomContainer?.let { bottomContainerData ->
                bottomContainer.visibility = View.VISIBLE
                val child = createBottomContainer(bottomContainerData)
                child?.let {
                    interaction?.showTooltip(child, bottomContainerData.toolTipDataContainer)
                    bottomContainer.addView(child)
                } ?: run { bottomContainer.visibility = View.GONE }
            } ?: run { bottomContainer.visibility = View.GONE }
        }

        // The strip shows only when titleData text is non-empty, while the text it displays comes
        // from zTextData.
        val shouldHide = data.secondaryBottomContainer?.titleData?.text.isNullOrEmpty()

        if (shouldHide) {
            additionalInfoContainer.visibility = View.GONE
        } else {
            additionalInfoContainer.visibility = View.VISIBLE
            infoText.gravity = data.secondaryBottomContainer?.zTextData?.textAlignment.getGravityFromString()
            // The string is put together here only for centred text, so the start icon is built
            // into the text; any other alignment binds through bindMarkdownTextDefaults.
            if (data.secondaryBottomContainer?.zTextData?.textAlignment.getGravityFromString() == Gravity.CENTER) {
                val text =
                    if (data.secondaryBottomContainer?.zTextData?.isMarkdownText == 1) {
                        infoText.context.parseMarkdownTextDefaults(data.secondaryBottomContainer?.zTextData?.text.toString())
                    } else {
                        // Plain text that is null becomes an empty string.
                        data.secondaryBottomContainer?.zTextData?.text ?: ""
                    }

                val iconStart = data.secondaryBottomContainer?.zTextData?.iconStartIcon

                // The icon is added only when both zTextData and its start icon exist; the two
                // `!!` uses below rely on this check.
                val finalText =
                    if (
                        data.secondaryBottomContainer?.zTextData != null &&
                        iconStart != null
                    ) {
                        val textColor = data.secondaryBottomContainer?.zTextData!!.getTextColor(context)
                        // The icon is sized from textsize_300 and coloured with the start-icon
                        // colour; the extra float array passes textsize_200.
                        buildTextWithSuffix(
                            context, text, textColor, "", iconStart,
                            context.getPixelOffset(R.dimen.sushi_textsize_300)
                                .toFloat(),
                            false,
                            intArrayOf(data.secondaryBottomContainer?.zTextData!!.getIconStartColor(context)),
                            floatArrayOf(context.getPixelOffset(R.dimen.sushi_textsize_200).toFloat()),
                            false
                        )
                    } else {
                        text
                    }

                infoText.text = finalText
            } else {
                infoText.bindMarkdownTextDefaults(data.secondaryBottomContainer?.zTextData)
            }

            infoText.compoundDrawablePadding =
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

            // Whether the icon shows depends on suffixIconData, but the icon itself is bound from
            // zSuffixIconData; its dp size becomes pixels, or defaultSpacing when absent, for a
            // square view.
            data.secondaryBottomContainer?.suffixIconData?.let {
                rightIcon.bindIconFontData(data.secondaryBottomContainer?.zSuffixIconData)
                val iconSize = it.size?.dpToPxSystem() ?: defaultSpacing
                rightIcon.setViewSize(iconSize, iconSize)
            } ?: run {
                rightIcon.visibility = View.GONE
            }

            // A prefix animation with a non-empty URL wins and hides the image; loadAnimation
            // sizes it because shouldSetSize is true.
            data.secondaryBottomContainer?.prefixImageData?.animationData?.takeIf { !it.url.isNullOrEmpty() }?.let {
                infoPrefixImage.visibility = View.GONE
                loadAnimation(infoPrefixLottie, it, true)
            } ?: run {
                // Otherwise the animation view hides and the image is bound from zPrefixImageData
                // and sized with ratio 1f and the size_44 dimension.
                infoPrefixLottie.visibility = View.GONE
                infoPrefixImage.bindZImageVisibility(
                    data.secondaryBottomContainer?.zPrefixImageData, null
                )
                infoPrefixImage.setImageSizeAspect(data.secondaryBottomContainer?.prefixImageData, 1f, R.dimen.size_44)
            }

            // One radius fills all eight entries below, an x and y radius for each of the four
            // corners, so every corner is rounded the same.
            val cornerRadius = data.secondaryBottomContainer?.border?.radius?.toPixelsSystem() ?: 0f
            // A solid bgColor takes precedence over a gradient; colours that cannot be resolved
            // fall back to white, and a missing border gives stroke width 0.
            if (data.secondaryBottomContainer?.bgColor != null) {
                additionalInfoContainer.setBackgroundWithStroke(
                    context.getColorFromData(data.secondaryBottomContainer?.bgColor)
                        ?: ResourceUtils.getColor(R.color.sushi_white),
                    floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    ),
                    strokeColor = context.getColorFromData(data.secondaryBottomContainer?.border?.colors?.firstOrNull()) ?: ResourceUtils.getColor(R.color.sushi_white),
                    strokeWidth = data.secondaryBottomContainer?.border?.width?.toInt() ?: 0
                )
            } else {
                // A gradient is drawn only when it has colours, with left-to-right as the default
                // orientation.
                if (!data.secondaryBottomContainer?.gradientColorData?.colors.isNullOrEmpty()) {
                    additionalInfoContainer.setGradientBackgroundWithStroke(
                        data.secondaryBottomContainer?.gradientColorData!!, floatArrayOf(
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius
                        ),
                        data.secondaryBottomContainer?.gradientColorData?.getOrientationFromData() ?: GradientDrawable.Orientation.LEFT_RIGHT,
                        context.getColorFromData(data.secondaryBottomContainer?.border?.colors?.firstOrNull()) ?: ResourceUtils.getColor(R.color.sushi_white),
                        data.secondaryBottomContainer?.border?.width?.toInt() ?: 0
                    )
                } else {
                    // Clears any background left from the previous bind.
                    additionalInfoContainer.background = null
                }
            }
        }

        // For "image" Glide loads into a ResCardImageTarget that wraps this card; for "lottie" the
        // background animation plays at its layout size; any other type leaves both views as they
        // were.
        val media = data.media
        if (media != null) {
            when (media.type) {
                "image" -> {
                    bgLottie.visibility = View.GONE
                    // A payload that is not ImageData passes a null URL to Glide.
                    val request = Glide.with(context).load((media.payload as? ImageData)?.url)
                    request.into(ResCardImageTarget(this))
                }
                "lottie" -> {
                    bgImage.visibility = View.GONE
                    loadAnimation(bgLottie, media.payload as? AnimationData, false)
                }
            }
        } else {
            bgLottie.visibility = View.GONE
            bgImage.visibility = View.GONE
        }

        // Padding and margins from the layout config are applied last, after all content is bound.
        data.layoutConfigData.let {
            setPaddingFromLayoutConfigOrKeep(it)
            setMarginsFromLayoutConfig(it)
        }
    }

    /**
     * Builds one horizontal row with a prefix image and a single-line title; it returns null, and
     * the caller skips the row, when the title text is blank.
     */
    private fun createBottomContainer(containerData: BottomContainerData): LinearLayout? {
        val titleText = ZTextView(context).apply {
            id = R.id.bottom_text
            layoutParams = LinearLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            )
            compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            // Caps the title at 70% of the screen width; on a 1080px-wide screen that is 756px,
            // and longer text ends in an ellipsis.
            maxWidth = (context.getScreenWidthPixels() * 0.7f).toInt()
        }
        val prefixImage = ZRoundedImageView(context).apply {
            id = R.id.prefix_image
            // Starts with a nano top and micro end margin; setMarginsDefaultsLast below replaces
            // the top margin when a prefix image is shown.
            layoutParams = ViewGroup.MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT).also {
                it.setMargins(
                    0,
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                    0,
                )
            }
        }
        val rowContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            )
            setViewGravity(Gravity.CENTER)
            addView(prefixImage)
            addView(titleText)

            // Unlike the listeners in init, this one holds this row's own containerData.
            setTrackedClickListener({ interaction?.onSecondaryAction(containerData.clickAction) }, this, { containerData })
        }

        // Blankness is checked on titleData text, while the text shown is bound from zTextData.
        containerData.titleData?.text.let {
            if (it.isNullOrBlank()) {
                rowContainer.visibility = View.GONE
                return null
            }
            rowContainer.visibility = View.VISIBLE
        }

        titleText.bindMarkdownTextDefaults(containerData.zTextData)

        (containerData.suffixIconData)?.let {
            // The suffix icon is 90% of the title text size; a 40px text size gives a 36px icon.
            titleText.setTextDrawableEnd(containerData.zSuffixIconData?.icon?.let { IconDrawable.Builder(context).apply { setIconChar(it); setSize((titleText.textSize * 0.9).toInt()) }.drawable })
            // Icon colour falls back to black when the colour cannot be resolved.
            titleText.setCompoundDrawableColor(
                context.getColorFromData(it.color)
                    ?: ResourceUtils.getColor(R.color.sushi_black)
            )
        } ?: run {
            titleText.setTextDrawableEnd(null)
        }

        // Background and inner padding are added only with a bgColor, falling back to grey 050 for
        // the fill and grey 200 for the stroke.
        if (containerData.bgColor != null) {
            val cornerRadius = containerData.border?.radius?.toPixelsSystem() ?: 0f

            rowContainer.setBackgroundWithStroke(
                context.getColorFromData(containerData.bgColor)
                    ?: ResourceUtils.getColor(R.color.sushi_grey_050),
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                ),
                strokeColor = context.getColorFromData(containerData.border?.colors?.firstOrNull())
                    ?: ResourceUtils.getColor(R.color.sushi_grey_200),
                strokeWidth = containerData.border?.width?.toInt() ?: 0
            )

            rowContainer.setPaddingFromResources(
                top = R.dimen.sushi_spacing_mini,
                bottom = R.dimen.sushi_spacing_mini,
                start = R.dimen.sushi_spacing_macro,
                end = R.dimen.sushi_spacing_macro,
            )
        } else {
            rowContainer.background = null
        }

        if (containerData.prefixImageData != null) {
            prefixImage.bindImageDataDefaults(containerData.zPrefixImageData)

            // The size comes from the prefix data, with defaultSpacing for each missing dimension.
            val prefixImageSize = TagViews.resolveImageSize(containerData.prefixImageData, defaultSpacing, defaultSpacing)
            prefixImage.setViewSize(prefixImageSize.first, prefixImageSize.second)
            // With alignment on, the image gets a femto top margin and centre gravity; false or
            // null gives a nano margin and no gravity.
            if (containerData.shouldAlignPrefixImage == true) {
                prefixImage.setMarginsDefaultsLast(top = prefixImage.context.getPixelOffset(R.dimen.sushi_spacing_femto))
                prefixImage.setViewGravity(Gravity.CENTER)
            } else {
                prefixImage.setMarginsDefaultsLast(top = prefixImage.context.getPixelOffset(R.dimen.sushi_spacing_nano))
                prefixImage.setViewGravity(Gravity.NO_GRAVITY)
            }
        } else {
            prefixImage.visibility = View.GONE
        }

        // nudgeInfo belongs to the card, not to the row, so every row built in one bind is passed
        // the same nudge data.
        val nudgeInfo = data?.nudgeInfo
        if (nudgeInfo != null) {
            interaction?.showNudgeInfo(rowContainer, nudgeInfo)
        }

        return rowContainer
    }

    /**
     * Plays a remote Lottie in the given view, hiding it when there is no data; only the prefix
     * animation asks for explicit sizing.
     */
    private fun loadAnimation(
        lottieView: ZLottieAnimationView,
        animationData: AnimationData?,
        shouldSetSize: Boolean
    ) {
        if (animationData == null) {
            lottieView.clearAnimation()
            lottieView.visibility = View.GONE
            return
        }

        if (shouldSetSize) {
            val (width, height) =
                TagViews.resolveSize(
                    defaultSpacing, defaultSpacing, animationData.width?.toInt(),
                    animationData.height?.toInt(), animationData.heightRatio
                )
            // apply changes the existing params, and assigning them back makes the view lay out
            // again at the new size.
            lottieView.layoutParams = lottieView.layoutParams.apply {
                this.width = width
                this.height = height
            }
        }

        lottieView.visibility = View.VISIBLE
        lottieView.setAnimationFromUrl(
            animationData.url
        )
        // A null repeatCount becomes 0, so the animation plays once; each repeat restarts from the
        // start.
        lottieView.repeatCount = animationData.repeatCount ?: 0
        lottieView.repeatMode = ValueAnimator.RESTART
        // Clears earlier listeners so a view that is bound again keeps a single play-count
        // listener.
        lottieView.removeAllAnimatorListeners()
        lottieView.addAnimatorListener(LottiePlayCountListener(animationData))
        lottieView.playAnimation()
    }

    /**
     * Resumes only the animations whose data says shouldPlayLottie; the background check looks at
     * the payload type, not media.type.
     */
    override fun onShow() {
        if (data?.media?.payload is AnimationData &&
            (data?.media?.payload as AnimationData).shouldPlayLottie()
        ) {
            bgLottie.resumeAnimation()
        }
        if (data?.secondaryBottomContainer?.prefixImageData?.animationData != null &&
            data?.secondaryBottomContainer?.prefixImageData?.animationData?.shouldPlayLottie() == true
        ) {
            infoPrefixLottie.resumeAnimation()
        }
        if (data?.topContainer?.imageData?.animationData != null &&
            data?.topContainer?.imageData?.animationData?.shouldPlayLottie() == true) {
            topContainer.lottieImageView.lottieAnimationView.resumeAnimation()
        }
    }

    /**
     * Pauses all three Lottie views without checking, whether or not they were ever loaded.
     */
    override fun onHide() {
        bgLottie.pauseAnimation()
        infoPrefixLottie.pauseAnimation()
        topContainer.lottieImageView.lottieAnimationView.pauseAnimation()
    }

    companion object {
        const val UNSET_VALUE = 0
    }

    /**
     * Rating clicks go to onPrimaryAction, the right button to onButtonAction, the subtitle button
     * and top badge to onActionClick, the info strip to onLayoutAction and bottom rows to
     * onSecondaryAction.
     */
    interface InteractionListener {
        fun showTooltip(view: LinearLayout?, zTooltipDataContainer: ZTooltipDataContainer?)
        fun showNudgeInfo(view: LinearLayout, nudgeInfoData: NudgeInfoData)
        fun onLayoutAction(actionItemData: ActionItemData?, parent: LinearLayout?)
        fun onPrimaryAction(actionItemData: ActionItemData?)
        fun onSecondaryAction(actionItemData: ActionItemData?)
        fun onButtonAction(actionItemData: ActionItemData?)
        fun onActionClick(actionItemData: ActionItemData?)
    }
}
