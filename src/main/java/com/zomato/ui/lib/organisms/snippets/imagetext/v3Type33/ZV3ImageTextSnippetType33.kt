/*
 * A card view that inflates a fixed layout and binds a V3ImageTextData into its text, image, tag,
 * icon, button and countdown children, reporting clicks and first views to an optional
 * ImageTextInteraction. setData picks a background (gradient overlay, solid shape, or none), then
 * shows either one image or, when a second image with a URL exists, a pager with an indicator. The
 * pager auto-advances every 2000 ms after onItemSelected reports the card fully visible, and a
 * touch, invisibility or detach cancels it. A TimerRegistry read from data.extraData feeds onTick
 * and onFinish into an hh:mm:ss text. On attach the view either subscribes to that registry or
 * calls startTimer, which switches the card to its selected state.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowPagerIndicatorV2
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.utils.setGradientBackgroundWithStroke
import unnamed.ColorUtils
import unnamed.CompletelyVisiblePayload
import unnamed.DataBindable
import unnamed.ImageTextInteraction
import unnamed.ItemSelectionCallback
import unnamed.PageSelectionListener
import unnamed.ScrollStateListener2
import unnamed.SnippetPagerAdapter
import unnamed.SnippetType33ClickListener
import unnamed.StepperHelper
import unnamed.TimerRegistry
import unnamed.Type33ButtonProvider
import unnamed.V3ImageTextData
import unnamed.ZV3Type33DataProvider
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.setBottomRoundedOutline
import unnamed.setImageAspectHeight
import unnamed.ImageDimensionUtils
import unnamed.setOutlineShadowColors
import unnamed.setSeparatorConfig
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

/**
 * Both interaction and lifecycleObserver are optional. With no interaction, every click and view
 * event is dropped. When lifecycleObserver is given, the view registers itself during
 * construction.
 */
class ZV3ImageTextSnippetType33 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextInteraction? = null,
    val lifecycleObserver: ZLifecycleObserver? = null
) : FrameLayout(context, attrs, defStyleAttr),
    DataBindable<V3ImageTextData>,
    ScrollStateListener2,
    TimerRegistry.TimerSubscriber,
    ItemSelectionCallback {

    companion object {
        /**
         * Zero fallback, used for a missing images list and for null timer parts in the padding
         * checks.
         */
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Holds the last value passed to setData. The view also writes to this object in place:
     * selected, isTracked and the hourLeft, minLeft and secLeft strings.
     */
    var data: V3ImageTextData? = null

        private set
    /**
     * Taken from data.extraData on attach and cleared on detach. While this view is subscribed to
     * it, onTick and onFinish arrive.
     */
    private var visibilityTracker: TimerRegistry? = null
    /**
     * Created once in init with an empty list and reused. setData replaces its items rather than
     * building a new adapter.
     */
    var viewPagerAdapter: SnippetPagerAdapter? = null
    private val defaultPadding = resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
    /**
     * Fallback radius for the view outline and the gradient overlay when data.maxCount is null.
     */
    private val cornerRadius = context.getPixelOffset(R.dimen.size24).toFloat()
    /**
     * Passed as the corner radius of the image container's bordered background.
     */
    private val strokeWidth = resources.getDimension(R.dimen.dimen_16)
    private val timerSeparatorText = ":"
    /**
     * Bound to the main looper, so auto-scroll runs on the UI thread. onItemSelected, the pager
     * touch listener and onDetachedFromWindow each remove autoScrollRunnable from this same
     * handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    // One auto-scroll step: the next page, wrapping to the first after the last, then again
    // 2000 ms later while the pager has pages.
    private val autoScrollRunnable: Runnable = object : Runnable {
        override fun run() {
            // Stops the chain when no pages are loaded. Nothing is reposted, so only a new visible
            // payload restarts it.
            if (!isCurrentPageInRange()) return
            val current = viewPager?.currentItem ?: 0
            // With 3 pages, current 0 goes to 1, current 1 goes to 2, and current 2 fails 2 < 2,
            // so it wraps to 0.
            viewPager?.setCurrentItem(if (current < (viewPagerAdapter?.count ?: 0) - 1) current + 1 else 0, true)
            // Reposts itself, so paging continues until some caller removes the callback.
            handler.postDelayed(this, 2000L)
        }
    }

    init {
        // Kotlin runs init blocks and property initializers in textual order. This inflate must
        // therefore stay above every findViewById property below, or those lookups would find
        // nothing.
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_33, this)
    }

    /**
     * Bound at the end of every setData call.
     */
    val stepperHelper: StepperHelper = StepperHelper(this)

    init {
        // Full width and wrap-content height. A parent that adds this view with its own params
        // replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private val rootContainer = findViewById<ConstraintLayout?>(R.id.root_container)
    private val topTitle = findViewById<ZTextView?>(R.id.top_title)
    private val topSubtitle = findViewById<ZTextView?>(R.id.top_subtitle)
    private val topLeftIcon = findViewById<ZIconFontTextView?>(R.id.top_left_icon)
    private val imageContainer = findViewById<FrameLayout?>(R.id.imageContainer)
    private val image = findViewById<ZRoundedImageView?>(com.razorpay.R.id.image)
    private val imageTag = findViewById<ZTag?>(R.id.imageTag)
    private val bottomTag = findViewById<ZTag?>(R.id.bottomTag)
    private val image1: ZRoundedImageView = findViewById(R.id.image1)
    private val rightImage: ZRoundedImageView = findViewById(R.id.right_image)
    private val title = findViewById<ZTextView?>(com.razorpay.R.id.title)
    private val subtitle = findViewById<ZTextView?>(R.id.subtitle)
    private val subtitle1Icon = findViewById<ZIconFontTextView?>(R.id.subtitle1_icon)
    private val topRightIcon = findViewById<ZIconFontTextView?>(R.id.top_right_icon)
    private val subtitle1 = findViewById<ZTextView?>(R.id.subtitle1)
    private val subtitle2 = findViewById<ZTextView?>(R.id.subtitle2)
    private val subtitle6 = findViewById<ZTextView?>(R.id.subtitle6)
    private val subtitle3 = findViewById<ZTextView?>(R.id.subtitle3)
    private val subtitle4 = findViewById<ZTextView?>(R.id.subtitle4)
    private val subtitle5 = findViewById<ZTextView?>(R.id.subtitle5)
    var viewPager: EnhancedViewPager? = findViewById<EnhancedViewPager?>(R.id.viewPager)
    private val viewPagerIndicator = findViewById<OverflowPagerIndicatorV2?>(R.id.viewPagerIndicator)
    private val rightTitle3: ZTextView? = findViewById<ZTextView?>(R.id.right_title_3)
    val button: ZButton? = findViewById<ZButton?>(R.id.button)
    private val timerContainer = findViewById<ConstraintLayout?>(R.id.timerContainer)

    init {
        findViewById<ZTextView?>(R.id.timerTitle)
    }

    private val timerHour = findViewById<ZTextView?>(R.id.timerHour)
    private val timerMin = findViewById<ZTextView?>(R.id.timerMin)
    private val timerSec = findViewById<ZTextView?>(R.id.timerSec)
    private val timerSeparator1 = findViewById<ZTextView?>(R.id.timerSeparator1)
    private val timerSeparator2 = findViewById<ZTextView?>(R.id.timerSeparator2)
    private val sampleTitle = findViewById<ZTextView?>(R.id.sample_title)
    private val itemContainerDivider = findViewById<ZSeparator?>(R.id.item_container_divider)

    /**
     * This block runs after all the view lookups above, so the listeners it attaches see the
     * inflated children.
     */
    init {
        lifecycleObserver?.register(this)
        // Applies the same dimen_12 padding on all four sides of the inner container.
        rootContainer?.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.dimen_12),
            context.resources.getDimensionPixelSize(R.dimen.dimen_12),
            context.resources.getDimensionPixelSize(R.dimen.dimen_12),
            context.resources.getDimensionPixelSize(R.dimen.dimen_12)
        )
        setBackgroundColor(context.resources.getColor(R.color.sushi_color_white))
        // The outline shadow colours and the elevation on the next line together produce the card
        // shadow.
        setOutlineShadowColors(this, ColorUtils.getColor(context, R.color.sushi_grey_400), ColorUtils.getColor(context, R.color.sushi_grey_600))
        elevation = resources.getDimensionPixelOffset(R.dimen.size_4).toFloat()
        // The lambda reads data at click time, so the reported action always follows the latest
        // setData.
        setTrackedClickListenerLazy(listener = { interaction?.onClickAction(data?.clickAction) }, view = this, trackingData = ZV3Type33DataProvider(this))

        // Reports the clickAction of whatever data the button currently holds. That is primary or
        // secondary, depending on the selected state chosen in setData or startTimer.
        button?.let {
            setTrackedClickListenerLazy(
                listener = { interaction?.onSecondaryAction(button?.currentData?.clickAction) },
                view = it,
                trackingData = Type33ButtonProvider(this)
            )
        }
        // Sends the right icon's own clickAction through the same onClickAction path as a card
        // click.
        topRightIcon?.let {
            setTrackedClickListenerLazy(
                listener = { interaction?.onClickAction(data?.rightIcon?.clickAction) },
                view = it,
                trackingData = { data?.rightIcon }
            )
        }
        viewPager?.clipToPadding = false
        // Pages run from 0 to count - 1, and wrapping back to the first page is done by
        // autoScrollRunnable.
        viewPager?.infiniteLoopEnabled = false
        // Rounds the pager's bottom corners by dimen_16.
        setBottomRoundedOutline(context.getPixelOffset(R.dimen.dimen_16).toFloat(), 0, viewPager)
        // The pager only receives this adapter in setData's multi-image branch.
        viewPagerAdapter = SnippetPagerAdapter(ArrayList<ImageData>(), SnippetType33ClickListener(this))
        // Applies a 300-unit scroll duration to page changes.
        setCustomScrollDuration(300)
        viewPager?.addOnPageChangeListener(PageSelectionListener(this))
    }

    private fun setCustomScrollDuration(duration: Int) {
        viewPager?.setCustomScrollDuration(duration)
    }

    /**
     * Dragging unsubscribes from the timer, so the countdown text stops changing. Only a later
     * attach subscribes again.
     */
    override fun onDragStart() {
        visibilityTracker?.removeSubscriber(this)
    }

    /**
     * The remaining scroll and page callbacks do nothing.
     */
    override fun onScrollStart() {}

    override fun onPageSelected() {}

    override fun onDragEnd() {}

    override fun onScrollEnd() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs only when setData supplied extraData. Cases: if already selected, call startTimer;
        // if the registry is still listed in TimerRegistry.timers, subscribe for ticks; if it is
        // no longer listed, go straight to startTimer.
        if (data?.extraData != null) {
            visibilityTracker = data?.extraData
            if (data?.selected == true) {
                startTimer()
            } else {
                if (TimerRegistry.timers.containsValue(visibilityTracker)) {
                    visibilityTracker?.addSubscriber(this)
                } else {
                    startTimer()
                }
            }
        }
        // isTracked lives on the data object, so re-attaching with the same data reports the view
        // only once.
        data?.takeIf { !it.isTracked }?.let {
            interaction?.onMetdataInterfaceItemViewed(data)
            it.isTracked = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unsubscribing and cancelling here stop ticks and the runnable from touching a detached
        // view. Recycling it later needs another attach to resume.
        visibilityTracker?.removeSubscriber(this)
        visibilityTracker = null
        handler.removeCallbacks(autoScrollRunnable)
    }

    override fun onFinish(timerData: TimerData) {
        // When the countdown ends, the card switches to its selected state and the text resets to
        // 00:00:00.
        startTimer()
    }

    override fun onTick(millisUntilFinished: Long, timerData: TimerData) {
        updateTimerText(millisUntilFinished)
    }

    /**
     * True when the adapter has at least one page and the current index is 0 through count
     * inclusive. For example, with count 3 the indexes 0 through 3 pass.
     */
    fun isCurrentPageInRange(): Boolean {
        val currentItem = viewPager?.currentItem
        val count = viewPagerAdapter?.count
        return currentItem != null && count != null && count > 0 && currentItem >= 0 && currentItem <= count
    }

    /**
     * Auto-scroll is posted 2000 ms after the page becomes fully visible. Every visible payload
     * replaces any pending copy, and removeCallbacks clears it when it stops being
     * visible.
     */
    override fun onItemSelected(payload: CompletelyVisiblePayload) {
        // With no pages this returns before either branch, so a pending post is neither replaced
        // nor removed.
        if (!isCurrentPageInRange()) return
        if (payload.visible) {
            handler.removeCallbacks(autoScrollRunnable)
            handler.postDelayed(
                autoScrollRunnable,
                2000L
            )
        } else {
            handler.removeCallbacks(autoScrollRunnable)
        }
    }

    /**
     * Puts the card in its selected state: selected is set, the timer subscription is dropped, the
     * secondary button is bound, and rightTitle3 is hidden when showDivider is set. setData's else
     * branch applies the same button and divider rules, so rebinding a selected item matches this
     * state.
     */
    fun startTimer() {
        data?.selected = true
        visibilityTracker?.removeSubscriber(this)
        isClickable = false
        button?.setButtonData(
            data = data?.secondaryButton,
            sideSpacing = R.dimen.dimen_0
        )
        if (data?.showDivider == true) {
            rightTitle3?.visibility = View.GONE
        }
        updateTimerText(0L)
    }

    /**
     * Splits whole seconds into hours, minutes and seconds, each padded to two digits. Example:
     * 3,725,000 ms gives 3725 s, which becomes "01", "02" and "05". Hours of 100 or more keep
     * every digit.
     */
    fun updateTimerText(millis: Long) {
        val seconds = millis.div(1000)
        data?.hourLeft = (seconds / 3600).toString()
        data?.minLeft = (seconds.mod(3600) / 60).toString()
        data?.secLeft = (seconds % 60).toString()
        // Each check parses the string it just wrote. DEFAULT_OFFSET only takes effect when data
        // is null.
        if ((data?.hourLeft?.toInt() ?: DEFAULT_OFFSET) < 10) {
            data?.hourLeft = "0" + data?.hourLeft
        }
        if ((data?.minLeft?.toInt() ?: DEFAULT_OFFSET) < 10) {
            data?.minLeft = "0" + data?.minLeft
        }
        if ((data?.secLeft?.toInt() ?: DEFAULT_OFFSET) < 10) {
            data?.secLeft = "0" + data?.secLeft
        }
        timerHour?.text = data?.hourLeft
        timerMin?.text = data?.minLeft
        timerSec?.text = data?.secLeft
        // Both separators are rewritten on every tick as well as in startTimer.
        timerSeparator1?.text = timerSeparatorText
        timerSeparator2?.text = timerSeparatorText
    }

    override fun setData(data: V3ImageTextData?) {
        this.data = data
        // A null value is stored, and the views keep whatever the previous bind left on them.
        if (data == null) return
        // maxCount is converted to pixels as the outline radius, and the view's cornerRadius is
        // used when it is absent.
        val radius = data.maxCount?.toPixelsSystem() ?: cornerRadius
        setBottomRoundedOutline(radius, 0, this)
        if (data.gradientOverlay != null) {
            data.gradientOverlay?.apply {
                // Inside apply, the plain name cornerRadius is the overlay's own property. The
                // labelled reference reaches the view's fallback radius.
                cornerRadius = data.maxCount?.toPixelsSystem()?.toFloat() ?: this@ZV3ImageTextSnippetType33.cornerRadius
                // GradientDrawable takes eight values, an x and y radius for each of the four
                // corners, so all corners get the same radius.
                val cornerRadiiArray =
                    floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    )
                setGradientBackgroundWithStroke(
                    this@ZV3ImageTextSnippetType33,
                    this,
                    cornerRadiiArray,
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    context.getColorFromData(data.strokeColor)
                        ?: ColorUtils.getColor(context, R.color.sushi_corn_100),
                    context.getPixelOffset(R.dimen.dimen_point_five)
                )
            }
        } else if (data.bgColor != null) {
            // A solid bgColor shape goes on the inner container, with a black fallback colour and
            // a corn-100 fallback stroke.
            rootContainer?.setShapeBackgroundDefault(
                context.getColorFromData(data.bgColor)
                    ?: ColorUtils.getColor(context, R.color.sushi_black),
                data.maxCount?.toPixelsSystem()?.toFloat()
                    ?: resources.getDimension(R.dimen.size24),
                context.getColorFromData(data.strokeColor)
                    ?: ColorUtils.getColor(context, R.color.sushi_corn_100),
                context.getPixelOffset(R.dimen.dimen_point_five)
            )
        } else {
            // Clears any background left from an earlier bind with a gradient overlay or bgColor.
            rootContainer?.background = null
        }
        // These four views are hidden on every bind, and nothing in this class shows them again.
        topTitle?.visibility = View.GONE
        topSubtitle?.visibility = View.GONE
        timerContainer?.visibility = View.GONE
        topLeftIcon?.visibility = View.GONE
        // Border width in dp, converted to pixels. When it is null, defaultPadding is used
        // instead.
        val imagePadding = data.image?.border?.width?.dpToPxSystem()
        // The image container stays visible only when an image is set and the bottom tag view exists
        data.image?.let {
            imageContainer?.visibility = View.VISIBLE
            // The same value serves as both padding and stroke width, so the border fills the
            // padding ring around the image.
            val padding = imagePadding ?: defaultPadding
            imageContainer?.setPadding(padding, padding, padding, padding)
            imageContainer?.setShapeBackgroundDefault(
                bgColor = resources.getColor(R.color.color_transparent),
                cornerRadius = strokeWidth,
                strokeColor = context.getColorFromData(getItemOrNull(0, data.image?.border?.colors))
                    ?: resources.getColor(R.color.sushi_gold_500),
                strokeWidth = padding
            )
            val imagesCount = data.images?.size ?: DEFAULT_OFFSET
            // Multi-image mode needs at least two images and a non-empty URL on the second. For
            // example, two images whose second URL is empty fall through to the single-image
            // branch.
            if (imagesCount >= 2 && getItemOrNull(1, data.images)?.url.isNullOrEmpty().not()) {
                // Items are replaced in place on the shared adapter, then the adapter is notified
                // before the pager is handed it again.
                viewPagerAdapter?.let { adapter ->
                    data.images?.toMutableList()?.let { list ->
                        adapter.items.clear()
                        adapter.items.addAll(list)
                        adapter.notifyDataSetChanged()
                    }
                }
                viewPager?.setAdapter(viewPagerAdapter)
                viewPager?.let { pager -> viewPagerIndicator?.attachTo(pager) }
                viewPagerIndicator?.requestLayout()
                // Jumps the indicator, without animation, to the adapter's current position.
                viewPagerIndicator?.scrollToTarget(viewPagerAdapter?.currentPosition ?: 0, false)
                viewPagerIndicator?.visibility = View.VISIBLE
                image?.visibility = View.GONE
                viewPager?.visibility = View.VISIBLE
                // Returning false lets the pager still receive the touch, while the pending
                // auto-scroll is dropped. It returns only after the next fully visible payload.
                viewPager?.setOnTouchListener { _, _ ->
                    // Any touch cancels the pending auto-scroll; the pager still handles the event.
                    handler.removeCallbacks(autoScrollRunnable)
                    false
                }
            } else {
                viewPager?.visibility = View.GONE
                viewPagerIndicator?.visibility = View.GONE
                // Detaches the indicator from the hidden pager.
                viewPagerIndicator?.removeViewPagerListeners()
                data.image?.let { imageData ->
                    ImageDimensionUtils.checkDimensions(imageData, data.visibleCards ?: 1f, null)
                }
                bindImageVisibility(image, data.image, null)
            }
            // Both tags are bound only inside this block, so they are not rebound when data.image
            // is null.
            imageTag?.let { tag ->
                ZTag.bindTag(
                    zTextView = tag,
                    data = data.topTag,
                    tagBackgroundColor = R.color.sushi_purple_500,
                    tagTextColor = R.color.sushi_white
                )
            }
            bottomTag?.let { tag ->
                ZTag.bindTag(
                    zTextView = tag,
                    data = data.bottomTag,
                    tagBackgroundColor = R.color.sushi_blue_500,
                    tagTextColor = R.color.sushi_white
                )
            }
        } ?: run { imageContainer?.visibility = View.GONE }
        bindImageVisibility(image1, data.backgroundImage, null)
        // The right image's height is set from its aspect against size_80 before its visibility is
        // bound.
        rightImage.setImageAspectHeight(data.rightImage, R.dimen.size_80)
        bindImageVisibility(rightImage, data.rightImage, null)
        bindMarkdownTextDefaults(
            textView = title,
            data = data.subtitleData
        )
        // INVISIBLE keeps sampleTitle's space in the layout, while GONE removes it.
        if (data.enabled == true) {
            sampleTitle?.visibility = View.INVISIBLE
        } else {
            sampleTitle?.visibility = View.GONE
        }
        // The line count is set before the text is bound. In loading state subtitle1 gets
        // footerData.maxLines lines, or 2 when absent; otherwise it gets 1 line.
        if (data.loading == true) {
            (subtitle1 as? View)?.let {
                val maxLines = data.footerData?.maxLines ?: 2
                subtitle1?.setLines(maxLines)
            }
        } else {
            (subtitle1 as? View)?.let {
                subtitle1?.setLines(1)
            }
        }
        // When visible is true, subtitle4 is bound but kept INVISIBLE, holding its space.
        if (data.visible == true) {
            bindMarkdownTextDefaults(
                textView = subtitle4,
                data = data.captionData,
                visibility = View.INVISIBLE
            )
        } else {
            bindMarkdownTextDefaults(
                textView = subtitle4,
                data = data.captionData
            )
        }
        subtitle4?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        bindMarkdownTextDefaults(
            textView = subtitle,
            data = data.descriptionData
        )
        bindMarkdownTextDefaults(
            textView = subtitle5,
            data = data.labelData
        )
        subtitle1Icon.bindIconData(data.leftIcon)
        bindMarkdownTextDefaults(
            textView = subtitle1,
            data = data.footerData
        )
        topRightIcon.bindIconData(data.rightIcon)
        bindMarkdownTextDefaults(
            textView = subtitle6,
            data = data.overlayImage
        )
        bindMarkdownTextDefaults(
            textView = subtitle2,
            data = data.footerText
        )
        bindMarkdownTextDefaults(
            textView = subtitle3,
            data = data.subtitle3Data
        )
        // rightTitle3 is bound here first, and the block below may then hide it, so this order
        // must stay.
        bindMarkdownTextDefaults(
            textView = rightTitle3,
            data = data.ctaText
        )
        itemContainerDivider?.setSeparatorConfig(data.separator, R.color.sushi_grey_200)

        val extraData = data.extraData
        // The primary button appears only while a timer is present and the card is not yet
        // selected. Every other case uses the secondary button, matching startTimer.
        if (extraData != null && data.selected != true) {
            button?.setButtonData(data.primaryButton, R.dimen.dimen_0)
        } else {
            button?.setButtonData(data.secondaryButton, R.dimen.dimen_0)
            if (data.showDivider == true) {
                rightTitle3?.visibility = View.GONE
            }
        }
        // The stepper is bound last, with the same interaction used by the click listeners.
        stepperHelper.bind(data, data.stepper, interaction)
    }
}
