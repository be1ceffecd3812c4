/*
 * Shows a header card with a counter set between prefix, infix and suffix text, next to a Lottie
 * image, and animates the card between a collapsed and an expanded layout. setData is the entry
 * point. It stores the data, paints the background and builds the title through updateTitle and
 * setTitleText. It then places and starts the collapsed ticker, and runs the expand motion when
 * expanded data with a lottie trigger action arrives while collapsed. When there is no expanded
 * data and the state is expanded, animateExpandedEntrance plays the reverse motion and shrinks the
 * card to its collapsed text height. Both directions share snippetData, getScale and
 * animationDuration.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextSwitcher
import androidx.core.view.children

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TriggerAnimationActionData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.buildIconText
import kotlin.jvm.internal.Ref

import unnamed.AnimatedImageTextUpdateListener
import unnamed.CounterTickerUpdateListener
import unnamed.DataBindable
import unnamed.IndicatorAnimationUpdateListener
import unnamed.ResourceHelper
import unnamed.SnippetExpandState
import unnamed.TextSwitcherViewFactory
import unnamed.ViewAnimations
import unnamed.bindMarkdownTextDefaults
import unnamed.getGravityFromString
import unnamed.getPixelOffset
import unnamed.getScreenWidth
import unnamed.measureTextSize
import unnamed.parseMarkdownTextDefaults
import unnamed.setBackgroundFromColor
import unnamed.setViewGravity

/**
 * Frame layout bound to AnimatedImageTextSnippetDataType1. Its child views are looked up once,
 * right after the layout is inflated in init.
 */
class ZAnimatedImageTextSnippetType1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<AnimatedImageTextSnippetDataType1> {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Empty interface. getInteraction below returns null for it.
     */
    interface Interaction
    /**
     * Holds the last bound data. setData copies its currentState into the next bound object. Every
     * measuring and animation method reads from it, so it must be set before they run.
     */
    var snippetData: AnimatedImageTextSnippetDataType1? = null

    /**
     * This block is declared before the view properties below so that the layout is inflated
     * first. Kotlin runs initializers in declaration order, and findViewById would return null for
     * ids not yet inflated, which the non-null property types below cannot hold.
     */
    init {
        View.inflate(context, R.layout.animated_image_text_type_1, this)
        setBackgroundColor(ResourceHelper.getColor(context, R.color.sushi_white))
    }

    val rootContainer: FrameLayout = findViewById(R.id.root_container)
    val successConfettiSmall: ZLottieAnimationView = findViewById(R.id.success_confetti_small)
    val expandedBackgroundImage: ZRoundedImageView = findViewById(R.id.expanded_background_image)

    val subTitle: ZTextView = findViewById(R.id.subtitle)
    val titleContainer: LinearLayout = findViewById(R.id.titleContainer)

    val titleTextContainer: FrameLayout = findViewById(R.id.title_text_container)
    val titleText: ZTextView = findViewById(R.id.title_text)
    val tickerCollapsed: TextSwitcher = findViewById(R.id.ticker_collapsed)
    val tickerExpanded: TextSwitcher = findViewById(R.id.ticker_expanded)
    val lottieAnimationView: ZLottieAnimationView = findViewById(R.id.lottie_animation_view)
    val tickerPrefix: ZTextView = findViewById(R.id.ticker_prefix)
    val tickerContainerExpanded: LinearLayout = findViewById(R.id.ticker_container_expanded)
    /**
     * Milliseconds shared by the expand and collapse animator sets and by both card height
     * animators. The expand path also fades the title out in 60 percent of it, which is 360 ms.
     */
    val animationDuration: Long = 600


    /**
     * The listeners are created once and attached to each new animator or set, so every run
     * reports to the same instances. Each one receives this view.
     */
    val expandAnimationListener = ExpandAnimationListener(this)
    val tickerAnimationListener = CounterAnimatorListener(this);
    val placeholderListener = ConfettiAnimationListener(this)
    val collapseAnimationListener = CollapseAnimatorListener(this)

    /**
     * Estimates the expanded card height by adding the scaled image height, the counter text
     * height, the wrapped subtitle height and one size_28 padding. The subtitle line count is its
     * single-line measured width divided by the screen width minus two base spacings, rounded up.
     * For example, a 900 px subtitle on 400 px of space gives ceil(2.25) = 3 lines, which is
     * multiplied by the line height.
     */
    private fun getExpandedStateHeight(): Double {
        val subTitleData = snippetData?.expandableCounterConfig?.expandedData?.subTitleData
        val subTitleHeight: Double = if (subTitleData != null) {
            val textSize = measureTextSize(
                hashCode = 12,
                textData = subTitleData,
                text = subTitleData.text
            )
            val screenWidth = getScreenWidth() - 2 * context.getPixelOffset(R.dimen.sushi_spacing_base)
            val heightNeeded = textSize.width * 1.0 / (screenWidth * 1.0)
            Math.ceil(heightNeeded) * textSize.height
        } else {
            0.0
        }
        val counterData = snippetData?.expandableCounterConfig?.expandedData?.counterData
        val textData = TextData(
            text = counterData?.currentValue.toString(),
            font = counterData?.textSizeData
        )
        val textHeight = measureTextSize(
            hashCode = 59,
            textData = textData,
            text = counterData?.currentValue.toString()
        ).height
        val scale = getScale()
        // Falls back to size_28 when the collapsed prefix image or its height is missing. For
        // example, a 40 px image at the default scale of 1.5 adds 60 px.
        val imageHeight = snippetData?.expandableCounterConfig?.collapsedData?.prefixImage?.height ?: context.getPixelOffset(R.dimen.size_28)
        val total = scale * imageHeight + textHeight + subTitleHeight
        return total + context.getPixelOffset(R.dimen.size_28)
    }

    /**
     * Shows the given builder as the title, taking the end icon, colors, text type and alignment
     * from the collapsed prefixText. The title is hidden when that prefix is absent or has empty
     * text.
     */
    private fun setTitleText(titleText: SpannableStringBuilder) {
        snippetData?.expandableCounterConfig?.collapsedData?.prefixText.let { prefixTextData ->
            val titleData = ZTextData.Companion.create(25, prefixTextData)
            titleData?.takeIf { it.text?.isNotEmpty() == true }?.let { nonNullTitleData ->
                this.titleText.visibility = View.VISIBLE

                // The parsed text is not used; the title is built from the given builder
                val processedText = if (nonNullTitleData.isMarkdownText == 1) {
                    this.titleText.context.parseMarkdownTextDefaults(text = nonNullTitleData.text.toString())
                } else {
                    nonNullTitleData.text
                }
                // Wraps the builder produced by updateTitle with the prefix's end icon and its
                // text and icon colors.
                this.titleText.text = buildIconText(
                    context,
                    false,
                    nonNullTitleData.iconEnd.icon,
                    titleText,
                    context.getPixelOffset(R.dimen.sushi_textsize_400).toFloat(),
                    nonNullTitleData.getTextColor(context),
                    false,
                    nonNullTitleData.getIconEndColor(context),
                    floatArrayOf(
                        context.getPixelOffset(R.dimen.sushi_textsize_200).toFloat()
                    )
                )
                this.titleText.setTextColor(nonNullTitleData.getTextColor(context))

                this.titleText.setTextViewType(nonNullTitleData.type ?: 29)

                // The same gravity is applied to the text and to its container so the alignment
                // holds at both levels. It defaults to START when no alignment is given.
                val gravity = nonNullTitleData.textAlignment?.getGravityFromString() ?: Gravity.START
                this.titleText.gravity = gravity
                titleContainer.setViewGravity(gravity)

            } ?: run {
                this.titleText.visibility = View.GONE

            }
        }

    }

    fun getInteraction(): Interaction? = null

    /**
     * Binds new data and may start the expand animation, the collapse animation and the counter
     * ticker in the same call.
     */
    override fun setData(data: AnimatedImageTextSnippetDataType1?) {
        // Carries the previous state into the new object, or COLLAPSED_STATE on the first bind.
        // The expand branch below therefore runs only while the previously bound data was
        // collapsed.
        data?.currentState = snippetData?.currentState ?: SnippetExpandState.COLLAPSED_STATE
        // Null data leaves the previous snippetData and all views unchanged.
        if (data == null) return
        snippetData = data
        setBackgroundFromColor(
            rootContainer,
            snippetData?.bgColor,
            snippetData?.expandableCounterConfig?.collapsedData?.bgGradientColorData,
            0f
        )
        elevation = context.getPixelOffset(R.dimen.elevation_medium).toFloat()
        // The title first shows previousValue when one is present, so the ticker can count up from
        // it to currentValue. Otherwise it shows currentValue, and an empty string when there is
        // no counter data.
        updateTitle((snippetData?.expandableCounterConfig?.collapsedData?.counterData?.let { it.previousValue ?: it.currentValue })?.toString() ?: "")

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val tickerCollapsedString =
            (snippetData?.expandableCounterConfig?.collapsedData?.prefixText?.text ?: "") + (snippetData?.expandableCounterConfig?.collapsedData?.counterData?.infixText ?: "")

        // Places the collapsed ticker right after the prefix and infix by setting its left margin
        // to the measured width of that text in the prefix style. Without prefix text the margin
        // is dimen_10.
        val titleLeftMargin = snippetData?.expandableCounterConfig?.collapsedData?.prefixText?.let {
            measureTextSize(
                hashCode = 15,
                textData = it,
                text = tickerCollapsedString
            ).width

        } ?: run {
            context.getPixelOffset(R.dimen.dimen_10)
        }
        params.gravity = Gravity.START
        params.leftMargin = titleLeftMargin
        tickerCollapsed.layoutParams = params


        // The image animation is shown only for a non-empty URL. A repeat count of -1 loops it
        // indefinitely.
        snippetData?.expandableCounterConfig?.collapsedData?.prefixImage?.animationData?.takeIf { !it.url.isNullOrEmpty() }?.let { animationData ->
            lottieAnimationView.apply {
                visibility = View.VISIBLE
                setAnimationFromUrl(animationData.url)
                setRepeatCount(-1)
                playAnimation()
            }
        } ?: kotlin.run { lottieAnimationView.visibility = View.GONE }

        snippetData?.expandableCounterConfig?.expandedData?.apply {
            subTitle.apply {
                // The subtitle defaults to sushi_blue_800 and to CENTER alignment when its data
                // sets none.
                val textData = ZTextData.create(34, subTitleData, defaultColorRes = R.color.sushi_blue_800)
                bindMarkdownTextDefaults(this@ZAnimatedImageTextSnippetType1.subTitle, textData)
                val gravity = textData?.textAlignment?.getGravityFromString() ?: Gravity.CENTER
                this.gravity = gravity
                val triggerAnimationActionData = clickAction?.actionData as? TriggerAnimationActionData

                // The expand animation needs a lottie trigger action on the subtitle click,
                // counter data and a collapsed state. If any is missing, only the subtitle is
                // bound.
                if (triggerAnimationActionData?.lottie != null && counterData != null &&
                    data.currentState == SnippetExpandState.COLLAPSED_STATE
                ) {
                    // The target height is measured before any view moves, from the newly stored
                    // data.
                    val finalStateHeight = getExpandedStateHeight()
                    val finalState = snippetData
                    if (finalState?.currentState == SnippetExpandState.COLLAPSED_STATE) {
                        // Horizontal shift that moves the image toward the screen middle: half the
                        // screen width minus the configured image width. For example, 1080 px and
                        // an 84 px image give 456 px.
                        val firstDescTitleCenter =
                            getScreenWidth() / 2 - (finalState.expandableCounterConfig?.collapsedData?.prefixImage?.width ?: context.getPixelOffset(
                                R.dimen.size_28
                            ))
                        // Slides the title container right by a full screen width, out of view.
                        val titleTextContainerAnimator =
                            ObjectAnimator.ofFloat(
                                titleTextContainer,
                                View.TRANSLATION_X,
                                0f,
                                getScreenWidth().toFloat()

                            )
                        val imageTranslationYAnimator =
                            ObjectAnimator.ofFloat(lottieAnimationView, View.TRANSLATION_Y, 0f, 20f)

                        val firstViewTranslateXAnimator =
                            ObjectAnimator.ofFloat(
                                lottieAnimationView,
                                View.TRANSLATION_X,
                                0f,
                                firstDescTitleCenter.toFloat()
                            )

                        val firstDescImageScaleXAnimator =
                            ObjectAnimator.ofFloat(
                                lottieAnimationView,
                                View.SCALE_X,
                                1f,
                                getScale()
                            )

                        val firstDescImageScaleYAnimator =
                            ObjectAnimator.ofFloat(
                                lottieAnimationView,
                                View.SCALE_Y,
                                1f,
                                getScale()
                            )

                        // The expanded ticker container and the subtitle both rise 250 px into
                        // their laid-out positions.
                        val pointsPrefixTranslationYAnimator =
                            ObjectAnimator.ofFloat(tickerContainerExpanded, View.TRANSLATION_Y, 250f, 0f)

                        val dynamicPointsPrefixTranslationYAnimator = ObjectAnimator.ofFloat(this@apply, View.TRANSLATION_Y, 250f, 0f)

                        // Runs from the current measured height to the estimated expanded height
                        // and reports each frame to IndicatorAnimationUpdateListener.
                        val dynamicCardSuccessHeightAnimator = ValueAnimator.ofInt(this@ZAnimatedImageTextSnippetType1.height, finalStateHeight.toInt()).apply {
                            addUpdateListener(IndicatorAnimationUpdateListener(this@ZAnimatedImageTextSnippetType1))
                        }

                        // The motions run together on an accelerate curve. The height animator is
                        // started apart from the set and keeps ValueAnimator's default
                        // interpolator.
                        val set = with(AnimatorSet()) {
                            playTogether(
                                titleTextContainerAnimator,
                                firstViewTranslateXAnimator,
                                imageTranslationYAnimator,
                                firstDescImageScaleYAnimator,
                                firstDescImageScaleXAnimator,
                                pointsPrefixTranslationYAnimator,
                                dynamicPointsPrefixTranslationYAnimator
                            )
                            interpolator = AccelerateInterpolator()
                            this
                        }

                        with(set) {
                            addListener(expandAnimationListener)
                            this.duration = animationDuration
                        }
                        with(dynamicCardSuccessHeightAnimator) {
                            duration = animationDuration
                        }

                        // The fade-out ends at 360 ms, before the 600 ms slide does, so the title
                        // is already invisible while it leaves.
                        ViewAnimations.Animations.fadeOut(
                            titleTextContainer,
                            (animationDuration * 0.6).toLong()
                        ).apply {
                            start()
                        }
                        // The set and the height animator start in the same frame with equal
                        // durations, so they finish together.
                        set.start()
                        dynamicCardSuccessHeightAnimator.start()
                    }
                }

                this@ZAnimatedImageTextSnippetType1.subTitle.setViewGravity(gravity)
            }
        } ?: kotlin.run {

            // This path runs only when the data has no expanded part. If that data is expanded,
            // the card animates back to its collapsed layout.
            if (data.currentState == SnippetExpandState.EXPANDED_STATE) {
                animateExpandedEntrance()
            }

            this.subTitle.visibility = View.GONE
        }

        // Collapsed counter data gets a fresh view factory and then a count animation. Without
        // counter data the ticker is hidden.
        snippetData?.expandableCounterConfig?.collapsedData?.counterData?.let { counterData ->
            setupTickerFactory(tickerCollapsed, counterData, null)
            animateTicker(tickerCollapsed, counterData)
        } ?: kotlin.run {
            tickerCollapsed.visibility = View.GONE
        }


    }
    /**
     * Removes up to two existing children, first the child at index 0 and then any remaining
     * ZTextView. ViewSwitcher.setFactory adds two factory-made views and a switcher holds at most
     * two, so binding again without this cleanup would throw.
     */
    fun setupTickerFactory(
        textSwitcher: TextSwitcher,
        data: TextSwitcherCounterData?,
        tickerPrefix: ZTextView?
    ) {
        val existingChild = textSwitcher.getChildAt(0)
        existingChild?.let { textSwitcher.removeView(it) }
        val existingTextView = textSwitcher.children.find { it is ZTextView } as? ZTextView
        existingTextView?.let { textSwitcher.removeView(it) }
        textSwitcher.setFactory(TextSwitcherViewFactory(this, data, tickerPrefix))

    }

    /**
     * Animates only when both values exist and differ. speed is 15 scaled by the duration in
     * integer math: the default 1200 ms gives 15, 2400 ms gives 30, and 1000 ms gives 15000 / 1200
     * = 12.
     */
    fun animateTicker(textSwitcher: TextSwitcher, data: TextSwitcherCounterData?) {
        if (data?.currentValue != null &&
            data.previousValue != null &&
            data.previousValue != data.currentValue
        ) {
            val animtime = data.duration ?: 1200
            val speed = 15 * animtime / 1200
            // The new text slides in from the bottom over 800 ms on a strong deceleration, and the
            // old text slides out the top in 200 ms.
            val inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
            inAnimation.duration = 800
            val outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top)
            outAnimation.duration = 200
            inAnimation.interpolator = DecelerateInterpolator(7f)
            outAnimation.interpolator = DecelerateInterpolator()
            textSwitcher.inAnimation = inAnimation
            textSwitcher.outAnimation = outAnimation
            // Counts from 0 to speed over the counter duration. Each frame is handled by
            // CounterTickerUpdateListener.
            val valueAnimator = ValueAnimator.ofInt(0, speed).apply {
                duration = data.duration?.toLong() ?: 1200
                interpolator = ViewAnimations.decelerateInterpolator
            }

            // A falling value skips the count and jumps straight to currentValue in both the title
            // and the switcher.
            if (data.currentValue!! < data.previousValue!!) {
                updateTitle(data.currentValue.toString())
                textSwitcher.setText((data.currentValue).toString())
            } else {
                // A mutable holder seeded with previousValue, passed to the update listener so the
                // value can be carried from one frame to the next.
                val updatedPreviousValue = Ref.ObjectRef<Int?>().apply {
                    element = data.previousValue
                }
                valueAnimator.addUpdateListener(
                    CounterTickerUpdateListener(
                        data,
                        speed,
                        updatedPreviousValue,
                        this,
                        textSwitcher
                    )
                )
                valueAnimator.addListener(tickerAnimationListener)
                // The count starts 400 ms after start() is called.
                valueAnimator.startDelay = 400
                valueAnimator.start()
            }
        }

    }

    /**
     * Reverses the expand motion. The title slides back from the right edge and fades in, and the
     * image returns from the middle, from 20 px lower and from getScale() to its place and normal
     * size, while the card height animates to the collapsed text height. It does nothing unless
     * the bound data is expanded.
     */
    fun animateExpandedEntrance() {
        if (snippetData?.currentState != SnippetExpandState.EXPANDED_STATE) return

        val screenWidth = getScreenWidth()
        // Calculate the center for the translation X
        val targetTranslationX = screenWidth / 2 - lottieAnimationView.width

        // Move the title text container in from the right to its original position
        val titleTextContainerTranslationX = ObjectAnimator.ofFloat(
            titleTextContainer,
            View.TRANSLATION_X,
            screenWidth.toFloat(),  // Start at the right edge of the screen
            0f  // End at the original position
        )

        // Lottie animation translations: Move it from the center to its final position
        val lottieAnimationTranslationY = ObjectAnimator.ofFloat(lottieAnimationView, View.TRANSLATION_Y, 20f, 0f)

        // Fades the title back in, because the expand path left it faded out.
        val titleTextContainerAlpha =
            ObjectAnimator.ofFloat(titleTextContainer, View.ALPHA, 0f, 1f)

        val lottieAnimationTranslationX = ObjectAnimator.ofFloat(
            lottieAnimationView,
            View.TRANSLATION_X,
            targetTranslationX.toFloat(),  // Start at the center
            0f  // End at its original position
        )

        val lottieScaleX = ObjectAnimator.ofFloat(
            lottieAnimationView,
            View.SCALE_X,
            getScale(),  // Start from the scaled size
            1f  // End at normal size
        )

        val lottieScaleY = ObjectAnimator.ofFloat(
            lottieAnimationView,
            View.SCALE_Y,
            getScale(),  // Start from the scaled size
            1f  // End at normal size
        )

        // Plays all six motions together on an accelerate curve.
        val set = AnimatorSet().apply {
            playTogether(
                titleTextContainerTranslationX,
                titleTextContainerAlpha,
                lottieAnimationTranslationX,
                lottieAnimationTranslationY,
                lottieScaleX,  // Lottie X-scale animation
                lottieScaleY   // Lottie Y-scale animation
            )
            interpolator = AccelerateInterpolator()
        }

        // Calculate the target view height
        val targetViewHeight = run {
            // Measures prefix, suffix and counter text in the style of prefixText, or suffixText
            // when there is no prefix. Lines are ceil(width / available), where available is the
            // screen minus two macro spacings, the image width and an extra spacing. Two base
            // spacings are then added. For example, 700 px on 300 px gives 3 lines, and 3 × 40 + 2
            // × 16 = 152. The result is 0 without collapsed data or text.
            snippetData?.expandableCounterConfig?.collapsedData?.let {
                val finalText = it.prefixText ?: it.suffixText
                finalText?.let { collapsedTextData ->
                    val prefixText = context.parseMarkdownTextDefaults(
                        text = it.prefixText?.text
                    ).toString()
                    val suffixText = context.parseMarkdownTextDefaults(
                        text = it.suffixText?.text
                    ).toString()
                    val middleText = it.counterData?.currentValue.toString()
                    val finalTextSize = measureTextSize(
                        43,
                        collapsedTextData,
                        "$prefixText$suffixText$middleText"
                    )
                    val screenWidth =
                        getScreenWidth() - 2 * context.getPixelOffset(R.dimen.sushi_spacing_macro)
                    val collapsedLottieWidth = it.prefixImage?.width
                        ?: context.getPixelOffset(R.dimen.size_28)

                    val widthAvailable =
                        screenWidth - collapsedLottieWidth - context.getPixelOffset(R.dimen.sushi_spacing_extra)
                    (Math.ceil(finalTextSize.width * 1.0 / (widthAvailable * 1.0)) *
                            finalTextSize.height + 2 * context.getPixelOffset(R.dimen.sushi_spacing_base)).toInt()
                } ?: 0
            } ?: 0
        }

        // Animating the card height
        ValueAnimator.ofInt(height, targetViewHeight).apply {
            // Runs from the current height to the target and reports each frame to
            // AnimatedImageTextUpdateListener.
            addUpdateListener(AnimatedImageTextUpdateListener(this@ZAnimatedImageTextSnippetType1))
        }.also { animator ->
            set.addListener(collapseAnimationListener)
            // The set and the height animator share one duration and start together.
            set.duration = animationDuration
            animator.duration = animationDuration
            set.start()
            animator.start()
        }
    }

    /**
     * Builds the collapsed title from prefix, infix, the counter value in an inline style tag, and
     * suffix, each parsed as markdown. The result is passed to setTitleText. The ticker paths call
     * this on each value change.
     */
    fun updateTitle(currentValue: String) {
        // Parse the prefix text with markdown defaults
        val prefix = context.parseMarkdownTextDefaults(
            text = snippetData?.expandableCounterConfig?.collapsedData?.prefixText?.text
        )

        // Parse the suffix text with markdown defaults
        val suffix = context.parseMarkdownTextDefaults(
            text = snippetData?.expandableCounterConfig?.collapsedData?.suffixText?.text
        )

        // Parse the infix text with markdown defaults
        val infix = context.parseMarkdownTextDefaults(
            text = snippetData?.expandableCounterConfig?.collapsedData?.counterData?.infixText
        )

        // Fetch the counter data for dynamic elements
        val counterData = snippetData?.expandableCounterConfig?.collapsedData?.counterData

        // Initialize variables for text size, type, color, and alpha, with default values
        val typeSize = counterData?.textSizeData?.weight ?: "bold"
        // Without counter style data the tag is {<bold-300|blue-400-0|42>} for the value 42.
        val size = counterData?.textSizeData?.size ?: "300"
        val type = counterData?.colorData?.type ?: "blue"
        val tint = counterData?.colorData?.tint ?: "400"
        val alpha = "0"

        // Create the counter text with dynamic formatting
        val currencyTextBuilder = StringBuilder()
            .append("{<")
            .append(typeSize).append("-")
            .append(size).append("|")
            .append(type).append("-")
            .append(tint).append("-")
            .append(alpha).append("|")

        // Append the dynamic text and close the tag
        val currencyText = currencyTextBuilder.append(currentValue)

        // Finalize the counter string with closing tags
        val currencyStr = currencyText.append(">}").toString()

        // Format the counter text with markdown defaults
        val formattedText = context.parseMarkdownTextDefaults(currencyStr)

        // Combine the prefix, infix, formatted text, and suffix into one SpannableStringBuilder
        val titleText = SpannableStringBuilder()
        // The order is prefix, infix, counter, then suffix. This matches the prefix-plus-infix
        // width that setData uses as the collapsed ticker's left margin.
        titleText.append(prefix)
        titleText.append(infix)
        titleText.append(formattedText)
        titleText.append(suffix)

        // Set the final spannable text as the title
        setTitleText(titleText)



    }

    /**
     * Image scale for the expanded state, 1.5 when none is given. Both animations and the expanded
     * height estimate use it.
     */
    fun getScale() = snippetData?.expandableCounterConfig?.expandedData?.prefixImageScale ?: 1.5f
}
