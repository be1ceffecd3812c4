/*
 * Binds a V2ImageTextSnippetType79Data into a row with an optional left container, a centre title
 * and subtitles, an optional right container and a timer progress view. setData does the binding
 * in a fixed order: left side, right side, timer or plain title, texts, background, click
 * handling, padding and finally the selection border. Timers live in the shared TimerRegistry,
 * keyed by the snippet id. The view subscribes when a timer is set up or the view is attached, and
 * unsubscribes when it is detached. Clicks, stepper changes and timer events go to the
 * Interaction. Some paths write state back into the bound data object.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type79

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextSwitcher
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RectangularProgressView
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.utils.setAspectRatioSize
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.EventTracker
import unnamed.TimerRegistry
import unnamed.TrackingEventSender
import unnamed.ZTextViewFactory
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindStepper
import unnamed.DurationFormatter
import unnamed.getButtonTypeIndex
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setBackgroundRounded
import unnamed.setGradientBackground
import unnamed.setImageCornerRadius
import unnamed.setMarginsFromLayoutConfig
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListener
import unnamed.setTrackedClickListenerLazy
import unnamed.setViewGravity
import unnamed.toPixelsSystem

/**
 * View for one snippet. Every callback goes through the interaction property; getInteraction,
 * setInteraction and setSnippetInteraction all read or write that same property.
 */
class ZV2ImageTextSnippetType79 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    @get:JvmName("interaction") @set:JvmName("interaction") var interaction: Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V2ImageTextSnippetType79Data>, TimerRegistry.TimerSubscriber {
    /**
     * The data bound most recently. The view also changes it in place: isSelected, isTimerFinished
     * and the stepper count are written back here.
     */
    var snippetData: V2ImageTextSnippetType79Data? = null
    /**
     * Dimensions are read once at construction. femtoPadding and femtoSpacing come from the same
     * dimen, one as an int pixel size and one as a float.
     */
    private val basePadding =
        context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    private val femtoPadding =
        context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    private val strokeWidth =
        context.resources.getDimensionPixelOffset(R.dimen.corner_stroke_one)
    private val femtoSpacing =
        context.resources.getDimension(R.dimen.sushi_spacing_femto)
    private val miniSpacing =
        context.resources.getDimension(R.dimen.sushi_spacing_mini)
    private val extraSpacing =
        context.resources.getDimension(R.dimen.sushi_spacing_extra)
    private val transparentColor = context.resources.getColor(R.color.color_transparent)
    private val leftIcon: ZIconFontTextView?
    private val rightIcon: ZIconFontTextView?
    private val leftImage: ZRoundedImageView?
    private val leftTitle: ZTextView?
    private val title: ZTextView?
    private val topRightTitle: ZTextView?
    private val subtitle: ZTextView?
    private val subtitle2: ZTextView?
    private val rightTitle: ZTextView?
    private val rightSubtitle: ZTextView?
    private val rightImage: ZRoundedImageView?
    private val rightButton: ZButton?
    private val leftButton: ZButton?
    private val rightButtonLoader: ProgressBar?
    private val stepper: ZStepper?
    private val bottomText: ZTextView?
    private val leftSpace: Space?
    private val rightSpace: Space?
    private val textSwitcher: TextSwitcher
    private val timerProgress: RectangularProgressView
    private val bottomBarrier: Barrier
    fun getInteraction(): Interaction? {
        return interaction
    }

    /**
     * Only reuses a timer that already exists for this snippet id; it never creates one. This way
     * a recycled or re-attached view picks up ticks again after onDetachedFromWindow dropped it.
     */
    override fun onAttachedToWindow() {
        // Nothing is done when the id is null or empty, so the "no_id" fallback below is never
        // used on this path.
        if (!snippetData?.id.isNullOrEmpty()) {
            val snippetId = snippetData?.id ?: "no_id"
            val timers = TimerRegistry.timers
            val timer = if (timers.containsKey(snippetId)) timers[snippetId] else null
            timer?.addSubscriber(this)
        }
        super.onAttachedToWindow()
    }

    /**
     * Unsubscribes so the registry stops calling onTick or onFinish on a view that is off screen.
     * The timer itself stays in the registry.
     */
    override fun onDetachedFromWindow() {
        if (!snippetData?.id.isNullOrEmpty()) {
            val snippetId = snippetData?.id ?: "no_id"
            val timers = TimerRegistry.timers
            val timer = if (timers.containsKey(snippetId)) timers[snippetId] else null
            timer?.removeSubscriber(this)
        }
        super.onDetachedFromWindow()
    }

    fun setInteraction(interaction: Interaction?) {
        this.interaction = interaction
    }

    /**
     * Builds the tracking map. var5 is 1 for an add and 2 for a remove; var6 is the stepper count
     * in the data, or 0 when it is missing. For example, an add while the count is 3 sends var5=1
     * and var6=3. Nothing is sent when EventLoggerUtils.logger is null.
     */
    private fun sendStepperTracking(isIncrement: Boolean) {
        val trackingMap = linkedMapOf(
            "var5" to (if (isIncrement) 1 else 2),
            "var6" to (snippetData?.rightContainerData?.stepper?.count ?: 0),
        )
        EventLoggerUtils.logger?.let { logger ->
            logger.onLoading()
            TrackingEventSender.instance.reportFailure(snippetData?.rightContainerData?.stepper, trackingMap)
        }
    }

    /**
     * Called from handleTimer on every bind that has timer data. Times in TimerData are treated as
     * seconds and the progress view works in milliseconds. For example, startTime 60 and
     * lastCurrentTime 15 give a max of 60000 and a progress of 15000.
     */
    private fun setupTimer(timerData: TimerData) {
        // With no startTime there is no progress setup and no timer subscription, and
        // timerProgress keeps its previous visibility.
        if (timerData.startTime != null) {
            timerData.startTime?.toInt()?.let { startTimeSeconds ->
                timerData.lastCurrentTime?.let { lastTimeSeconds ->
                    timerProgress.setProgress(lastTimeSeconds.toFloat() * 1000)
                }
                timerProgress.setMaxValue(startTimeSeconds * 1000)
                // The view is hidden only when shouldShowTimer is explicitly false; a null value
                // shows it.
                timerProgress.visibility = if (snippetData?.rightContainerData?.timerData?.shouldShowTimer == false) View.GONE else View.VISIBLE
            } ?: run { timerProgress.visibility = View.GONE }
            // Reuses or creates the registry timer for this snippet id, with the registry's tick
            // interval, and subscribes this view to it.
            TimerRegistry.TimerRegistryUtils.getOrCreateTimer(
                TimerRegistry.TimerRequest(
                    timerData,
                    TimerRegistry.TICK_INTERVAL_MS,
                    snippetData?.id ?: "no_id"
                )
            )?.addSubscriber(this)
        }
    }

    /**
     * Updates the view only when the tick time is at or past endTime in milliseconds; a null
     * endTime counts as 0, so every tick passes. With endTime 10, ticks at 10000 ms or later
     * update the view. The circle text shows the formatted tick time.
     */
    override fun onTick(currentTimeMillis: Long, timerData: TimerData) {
        if (currentTimeMillis >= ((timerData.endTime ?: 0L) * 1000)) {
            timerProgress.setProgress(currentTimeMillis.toFloat())
            timerProgress.setCircleTextData(ZTextData.create(32, TextData(DurationFormatter.formatMillis(currentTimeMillis))))
            // The interaction hears about a tick only when the snippet has an id, and it gets the
            // current timer state id from the data.
            snippetData?.id?.let { id ->
                interaction?.onTimerTicked(currentTimeMillis, id, snippetData?.rightContainerData?.timerData?.currentTimerStateId)
            }
        }
    }

    /**
     * Sets isTimerFinished on the bound data, so the state stays on the model after the progress
     * view is hidden.
     */
    override fun onFinish(timerData: TimerData) {
        snippetData?.rightContainerData?.isTimerFinished = true
        timerProgress.visibility = View.GONE
        interaction?.onTimerFinished()
    }

    /**
     * Puts the right container back to its initial look: the right title is rebound with at most 2
     * lines, and the stepper is zeroed on both the view and the data so the two agree.
     */
    fun resetContent() {
        rightTitle?.bindMarkdownTextDefaults(ZTextData.create(24, snippetData?.rightContainerData?.titleData, null, maxLines = 2))
        stepper?.setCount(0) // Reset the count to 0
        snippetData?.rightContainerData?.stepper?.count = 0 // Keep the stepper data in sync
    }

    /**
     * Does nothing if either argument is null. Button type index 2 gets femto padding on all
     * sides. Any other type gets extra spacing on the left and right and micro spacing on the top
     * and bottom.
     */
    fun applyButtonPadding(
        buttonData: ButtonData?,
        button: ZButton?,
    ) {
        if (buttonData != null && button != null) {
            when (getButtonTypeIndex(buttonData.type)) {
                2 -> {
                    val femtoSpacing = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    button.setPadding(femtoSpacing, femtoSpacing, femtoSpacing, femtoSpacing)
                }
                else -> {
                    val padding = extraSpacing.toInt()
                    val verticalPadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                    button.setPadding(padding, verticalPadding, padding, verticalPadding)
                }
            }
        }
    }

    /**
     * A null argument returns before anything is assigned, so the previous data and views stay as
     * they were.
     */
    override fun setData(data: V2ImageTextSnippetType79Data?) {
        snippetData = data ?: return
        val leftHandData = data.leftContainerData
        handleLeftContent(leftHandData, leftImage, leftSpace, leftTitle, leftIcon)
        // Reads from snippetData, which was just set to data, so this is the same right container
        // as data.rightContainerData.
        val rightHandData = snippetData?.rightContainerData
        handleRightContent(rightHandData, rightImage, rightSpace, rightTitle, rightSubtitle, rightButton, stepper, bottomText, rightIcon)
        val timerData = rightHandData?.timerData
        handleTimer(textSwitcher, timerData)
        subtitle?.bindMarkdownTextDefaults(ZTextData.create(24, snippetData?.subtitleData))
        subtitle2?.bindMarkdownTextDefaults(ZTextData.create(24, snippetData?.subtitle2Data))
        topRightTitle?.bindMarkdownTextDefaults(ZTextData.create(24, snippetData?.rightTitle))
        // A gradient is drawn only when gradientColorData exists and shouldUseDecoration is not
        // true. In every other case the background is cleared here.
        data.gradientColorData?.let {
            if (snippetData?.shouldUseDecoration == true) {
                background = null
            } else {
                setGradientBackground(it, orientation = GradientDrawable.Orientation.LEFT_RIGHT)
            }
        } ?: run {
            background = null
        }
        leftButton?.setData(snippetData?.leftButtonData, R.dimen.dimen_0)

        // The whole row is clickable only when a clickAction exists. Otherwise the listener is
        // removed so a recycled view does not keep an old click.
        if (snippetData?.clickAction != null) {
            isClickable = true
            isFocusable = true
            setOnClickListener { interaction?.onSnippetClicked(snippetData) }
        } else {
            setOnClickListener(null)
            isClickable = false
            isFocusable = false
        }
        // Padding from layoutConfig is set first. When the snippet is not hidden,
        // applySelectedState runs next and sets padding in every one of its branches, so its
        // padding replaces this one.
        snippetData?.layoutConfig?.let { setPaddingFromLayoutConfigOrKeep(it) } ?: run {
            setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
        // A null isHidden counts as not hidden. A hidden snippet gets no background and no
        // selection border.
        if (true != snippetData?.isHidden) {
            applySelectedState(snippetData?.isSelected)
        } else {
            background = null
        }
    }

    /**
     * Three cases: true, false and null. The corner radius is the data's cornerRadius converted to
     * pixels, or base spacing when it is missing. Each case writes isSelected back into the data
     * and sets padding plus a shape background.
     */
    fun applySelectedState(isSelected: Boolean?) {
        val spacing = basePadding
        val cornerRadius = snippetData?.cornerRadius?.toPixelsSystem()?.toFloat() ?: spacing.toFloat()
        isSelected?.let { selected ->
            setPadding(spacing, spacing, spacing, spacing)
            val width = strokeWidth
            // Selected uses selectedBgColor, falling back to transparent, and selectedBorderColor,
            // falling back to sushi_red_500. Unselected uses the unselected colours and falls back
            // to sushi_grey_100. Both cases use borderWidth or the one-unit stroke.
            if (selected) {
                snippetData?.isSelected = true
                setShapeBackgroundDefault(
                    this,
                    context.getColorFromData(snippetData?.selectedBgColor)
                        ?: transparentColor,
                    cornerRadius,
                    context.getColorFromData(snippetData?.selectedBorderColor)
                        ?: context.resources.getColor(R.color.sushi_red_500),
                    snippetData?.borderWidth?.toPixelsSystem() ?: width
                )
            } else {
                snippetData?.isSelected = false
                setShapeBackgroundDefault(
                    this,
                    context.getColorFromData(snippetData?.unselectedBgColor)
                        ?: transparentColor,
                    cornerRadius,
                    context.getColorFromData(snippetData?.unselectedBorderColor)
                        ?: context.resources.getColor(R.color.sushi_grey_100),
                    snippetData?.borderWidth?.toPixelsSystem() ?: width
                )
            }
        } ?: run {
            // With no selection state, padding is base when bgColor is set and femto otherwise.
            // The border width falls back to femto padding instead of the stroke width.
            snippetData?.isSelected = null
            val defaultBgColor = snippetData?.bgColor
            if (defaultBgColor != null) {
                setPadding(spacing, spacing, spacing, spacing)
            } else {
                val paddingSpacing = femtoPadding
                setPadding(paddingSpacing, paddingSpacing, paddingSpacing, paddingSpacing)
            }
            setShapeBackgroundDefault(
                this,
                context.getColorFromData(snippetData?.bgColor)
                    ?: transparentColor,
                cornerRadius,
                context.getColorFromData(snippetData?.borderColor)
                    ?: transparentColor,
                snippetData?.borderWidth?.toPixelsSystem() ?: femtoPadding
            )
        }
    }

    /**
     * The non-null branch only sets leftSpace visible itself; the other views' visibility is left
     * to the bind helpers. A null container hides the space, image, title and icon.
     */
    private fun handleLeftContent(leftHandData: LeftContainerData?, leftImage: ZRoundedImageView?, leftSpace: Space?, leftTitle: ZTextView?, leftIcon: ZIconFontTextView?) {
        leftHandData?.let {
            leftSpace?.visibility = View.VISIBLE
            // One bgColor gives both the title and the icon a rounded background with a size_200
            // radius. Without it, both backgrounds are cleared so an old colour does not stay on a
            // recycled view.
            leftHandData.bgColor?.let { bgColor ->
                leftTitle?.let { titleView ->
                    val color: Int = ZColorData.create(bgColor).getColor(context)
                    setBackgroundRounded(context.resources.getDimension(R.dimen.size_200), color, titleView)
                }
                leftIcon?.let { iconView ->
                    val color: Int = ZColorData.create(bgColor).getColor(context)
                    setBackgroundRounded(context.resources.getDimension(R.dimen.size_200), color, iconView)
                }
            } ?: run {
                leftTitle?.background = null
                leftIcon?.background = null
            }
            // The image is sized at a 1:1 aspect ratio, with size_40 as the default dimension.
            leftImage.setAspectRatioSize(
                leftHandData.imageData,
                1f,
                R.dimen.size_40
            )
            // The third corner-radius argument is half of the converted width, or of the height
            // when width is null, which makes a square image round. With no size it falls back to
            // extra spacing.
            leftImage?.let { image ->
                leftHandData.imageData?.let { imageData ->
                    imageData.setImageCornerRadius(
                        image,
                        femtoSpacing,
                        miniSpacing,
                        (imageData.width ?: imageData.height)?.let { it.toPixelsSystem() / 2f }
                            ?: extraSpacing,
                        femtoSpacing
                    )
                }
            }
            leftImage?.bindImageVisibility(leftHandData.imageData, 1f)
            leftImage?.setMarginsFromLayoutConfig(leftHandData.imageLayoutConfigData)

            // Vertical bias 0.5 centres the image vertically and 0 pins it to the top. Setting
            // layoutParams again applies the change.
            val params = leftImage?.layoutParams as? ConstraintLayout.LayoutParams
            if (leftHandData.shouldAlignImage == true) {
                params?.verticalBias = 0.5f // Center vertically
                leftImage?.layoutParams = params
            } else {
                params?.verticalBias = 0f // Default alignment (top)
                leftImage?.layoutParams = params
            }

            leftTitle?.bindMarkdownTextDefaults(ZTextData.create(24, leftHandData.titleData))
            leftIcon?.bindIconData(leftHandData.icon)
        } ?: run {
            leftSpace?.visibility = View.GONE
            leftImage?.visibility = View.GONE
            leftTitle?.visibility = View.GONE
            leftIcon?.visibility = View.GONE
        }
    }

    /**
     * Right-side counterpart of handleLeftContent. When the container is null, every right-side
     * view is hidden.
     */
    private fun handleRightContent(rightHandData: RightContainerData?, rightImage: ZRoundedImageView?, rightSpace: Space?, rightTitle: ZTextView?, rightSubtitle: ZTextView?, rightButton: ZButton?, stepper: ZStepper?, bottomText: ZTextView?, rightIcon: ZIconFontTextView?) {
        rightHandData?.let {
            rightSpace?.visibility = View.VISIBLE
            rightImage.setAspectRatioSize(
                rightHandData.image,
                1f,
                R.dimen.size_40
            )
            rightImage?.bindImageVisibility(rightHandData.image, null)
            rightTitle?.bindMarkdownTextDefaults(ZTextData.create(24, rightHandData.titleData))
            rightSubtitle?.bindMarkdownTextDefaults(ZTextData.create(24, rightHandData.subtitleData))
            rightButton?.setData(rightHandData.button, R.dimen.dimen_0)
            // Uses snippetData's right button, which is the same object as rightHandData.button
            // when called from setData.
            applyButtonPadding(snippetData?.rightContainerData?.button, rightButton)
            // The loader is hidden on every bind, so a loading state never carries over to new
            // data.
            rightButtonLoader?.visibility = View.GONE
            rightButton?.compoundDrawablePadding = snippetData?.compoundPadding?.toPixelsSystem() ?: context.getPixelOffset(R.dimen.sushi_spacing_micro)
            // When isRightButtonAligned is true, the button's bottomToTop is set to Int.MIN_VALUE
            // instead of the bottom barrier id. Otherwise it is anchored above the barrier.
            if (snippetData?.isRightButtonAligned == true) {
                rightButton?.let { button ->
                    val params = button.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToTop = Int.MIN_VALUE
                    button.layoutParams = params
                }
            } else {
                rightButton?.let { button ->
                    val params = button.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToTop = bottomBarrier.id
                    button.layoutParams = params
                }
            }

            // The right title is anchored above the right subtitle unless isRightTitleAligned is
            // true. It also gets Int.MIN_VALUE when the subtitle view is absent.
            if (snippetData?.isRightTitleAligned == true) {
                rightTitle?.let { titleView ->
                    val params = titleView.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToTop = Int.MIN_VALUE
                    titleView.layoutParams = params
                }
            } else {
                rightTitle?.let { titleView ->
                    val params = titleView.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToTop = rightSubtitle?.id ?: Int.MIN_VALUE
                    titleView.layoutParams = params
                }
            }

            // The stepper is bound even when the stepper data is null; the conversion receives
            // null in that case.
            stepper.bindStepper(ZStepperData.getFromNetworkData(rightHandData.stepper))

            // The bottom text is shown only with stepper data, at size 20 and sushi_grey_500.
            // Without stepper data it is hidden.
            rightHandData.stepper?.let { stepperData ->
                bottomText?.bindMarkdownTextDefaults(
                    ZTextData.create(
                        20,
                        stepperData.bottomText,
                        textColor = R.color.sushi_grey_500
                    )
                )
            } ?: run {
                bottomText?.visibility = View.GONE
            }

            rightIcon?.bindIconData(rightHandData.icon)
        }

        // Set visibility for other elements if right container is null
            ?: kotlin.run {
                rightSpace?.visibility = View.GONE
                rightImage?.visibility = View.GONE
                rightTitle?.visibility = View.GONE
                rightSubtitle?.visibility = View.GONE
                rightButton?.visibility = View.GONE
                stepper?.visibility = View.GONE
                bottomText?.visibility = View.GONE
                rightIcon?.visibility = View.GONE
            }
    }

    /**
     * Timer data picks the layout. The text switcher shows the snippet title and the timer is set
     * up, and the plain title view is not rebound. Without timer data the switcher is hidden and
     * the title goes into the plain title view.
     */
    private fun handleTimer(textSwitcher: TextSwitcher, timerData: TimerData?) {
        if (null != timerData) {
            textSwitcher.setCurrentText(snippetData?.titleData?.text)
            textSwitcher.visibility = View.VISIBLE
            setupTimer(timerData)
        } else {
            // Fallback to regular title update
            textSwitcher.visibility = View.GONE
            title?.bindMarkdownTextDefaults(ZTextData.create(24, snippetData?.titleData))
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Every method has an empty default body, so an implementation overrides only the callbacks it
     * needs.
     */
    interface Interaction {
        fun onSnippetClicked(data: V2ImageTextSnippetType79Data?) {}

        fun onRightButtonClicked(data: V2ImageTextSnippetType79Data?) {}

        fun onLeftButtonClicked(data: V2ImageTextSnippetType79Data?) {}

        fun onImageClicked(data: V2ImageTextSnippetType79Data?) {}

        fun onTitleClicked(data: V2ImageTextSnippetType79Data?) {}

        fun onRightContainerClicked(data: V2ImageTextSnippetType79Data?) {}

        fun onStepperChanged(data: V2ImageTextSnippetType79Data?) {}

        fun onTimerTicked(timeMillis: Long, snippetId: String, timerStateId: String?) {}

        fun onIconClicked(data: V2ImageTextSnippetType79Data?) {}

        fun onTimerFinished() {}
    }

    /**
     * The layout must be inflated before the lookups. textSwitcher, timerProgress and
     * bottomBarrier are non-null properties, so the layout must contain those ids.
     */
    init {
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_79, this)
        leftIcon = findViewById(R.id.iftv_left)
        rightIcon = findViewById(R.id.iftv_right)
        leftImage = findViewById(R.id.riv_left)
        leftTitle = findViewById(R.id.tv_title_left)
        title = findViewById(R.id.tv_title)
        topRightTitle = findViewById(R.id.top_right_title)
        subtitle = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        rightTitle = findViewById(R.id.tv_title_right)
        rightSubtitle = findViewById(R.id.tv_subtitle_right)
        rightImage = findViewById(R.id.riv_right)
        rightButton = findViewById(R.id.btn_right)
        leftButton = findViewById(R.id.btn_left)
        rightButtonLoader = findViewById(R.id.btn_right_loader)
        stepper = findViewById(R.id.stepper_right)
        bottomText = findViewById(R.id.tv_stepper_bottom)
        leftSpace = findViewById(R.id.left_container_end_space)
        rightSpace = findViewById(R.id.right_container_start_space)
        textSwitcher = findViewById(R.id.text_switcher)
        // Slide-in and slide-out animations play when the switcher text changes.
        textSwitcher.setInAnimation(context, R.anim.slide_in_bottom)
        textSwitcher.setOutAnimation(context, R.anim.slide_out_top)
        timerProgress = findViewById(R.id.timer_progress_view)
        bottomBarrier = findViewById(R.id.bottom_barrier)

        // Button listeners with tracking
        if (rightButton != null) {
            setTrackedClickListenerLazy(
                View.OnClickListener { interaction?.onRightButtonClicked(snippetData) },
                rightButton,
                { snippetData?.rightContainerData?.button }
            )
        }

        if (leftButton != null) {
            setTrackedClickListenerLazy(
                View.OnClickListener { interaction?.onLeftButtonClicked(snippetData) },
                leftButton,
                { snippetData?.leftButtonData }
            )
        }

        if (rightIcon != null) {
            setTrackedClickListenerLazy(
                View.OnClickListener { interaction?.onIconClicked(snippetData) },
                rightIcon,
                { snippetData?.rightContainerData?.icon }
            )
        }

        // Each add or remove is tracked and notifies the interaction.
        stepper?.setStepperInterface(object : ZStepper.StepperInterface {
            // Sends tracking before notifying the interaction. An add sends true and a remove
            // sends false.
            override fun onRemoveClicked() {
                sendStepperTracking(false)
                interaction?.onStepperChanged(snippetData)
            }

            override fun onAddClicked() {
                sendStepperTracking(true)
                interaction?.onStepperChanged(snippetData)
            }

            override fun onMaxCountReached() {}
        })

        textSwitcher.setViewGravity(Gravity.CENTER_VERTICAL)
        // The factory creates the switcher's child text views. It must be set before
        // setCurrentText is called in handleTimer.
        textSwitcher.setFactory(ZTextViewFactory(context))

        if (rightImage != null) {
            setTrackedClickListenerLazy(
                View.OnClickListener { interaction?.onImageClicked(snippetData) },
                rightImage,
                { snippetData?.rightContainerData?.image }
            )
        }
    }

    fun setSnippetInteraction(interaction: Interaction?) {
        this.interaction = interaction
    }
}
