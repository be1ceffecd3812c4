/*
 * A card view that inflates its layout, binds a V3ImageTextSnippetDataType13 to the child views
 * and shows a countdown as zero-padded hours, minutes and seconds. setData stores the data and
 * picks three things: the background (gradient, solid shape or none), the image frame with its
 * tags, and which button data to show. The timer is driven from outside: onAttachedToWindow is the
 * only place that subscribes to the data's TimerRegistry, onTick redraws the digits, and onFinish
 * or a registry that is no longer listed leads to resetTimer. Because subscription happens only on
 * attach, data bound while the view is already attached starts ticking only after the next attach.
 * Detaching or a drag start unsubscribes.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.utils.setGradientBackgroundWithStroke
import unnamed.ActionItemInteraction
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ScrollStateListener2
import unnamed.TimerRegistry
import unnamed.V3ImageTextSnippetDataType13
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.setBottomRoundedOutline
import unnamed.setOutlineShadowColors
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

/**
 * interaction receives the action of every card or button click, and lifecycleObserver, when
 * given, registers this view during init.
 */
class ZV3ImageTextSnippetType13 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ActionItemInteraction? = null,
    val lifecycleObserver: ZLifecycleObserver? = null
) : FrameLayout(context, attrs, defStyleAttr),
    DataBindable<V3ImageTextSnippetDataType13>,
    ScrollStateListener2,
    TimerRegistry.TimerSubscriber {

    /**
     * The card and button listeners read this at click time, and the timer callbacks read it too,
     * so it must hold the latest bound data; it stays null until setData is called and becomes
     * null again after setData(null).
     */
    var snippetData: V3ImageTextSnippetDataType13? = null
    /**
     * These three fields keep the last formatted timer parts; updateTimer overwrites all of them
     * on every call.
     */
    private var hourText: String = "00"
    private var minuteText: String = "00"
    private var secondText: String = "00"

    /**
     * Fallback for both the padding and the stroke width of the image frame when the image data
     * gives no border width.
     */
    private val defaultPadding = resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
    private val defaultCornerRadius = context.getPixelOffset(R.dimen.size24).toFloat()
    /**
     * Used as the corner radius of the image frame's shape background.
     */
    private val borderWidth = context.resources.getDimension(R.dimen.dimen_16)
    /**
     * Taken from the bound data on attach and set back to null on detach, so it only points at a
     * registry while the view is on screen.
     */
    var timerTracker: TimerRegistry? = null
    private val separator: String = ":"
    private val rootContainer: ConstraintLayout?
    private val topTitle: ZTextView?
    private val topSubtitle: ZTextView?
    private val imageContainer: FrameLayout?
    private val image: ZRoundedImageView?
    private val imageTag: ZTag?
    private val bottomTag: ZTag?
    private val secondaryImage: ZRoundedImageView
    private val title: ZTextView?
    private val subtitle: ZTextView?
    private val subtitleIcon: ZIconFontTextView?
    private val subtitle1: ZTextView?
    private val rightTitle1: ZTextView?
    private val rightTitle2: ZTextView?
    private val rightTitle3: ZTextView?
    val button: ZButton?
    private val timerContainer: ConstraintLayout?
    private val timerHour: ZTextView?
    private val timerMin: ZTextView?
    private val timerSec: ZTextView?
    private val timerSeparator1: ZTextView?
    private val timerSeparator2: ZTextView?

    init {
        // The layout has to be inflated before the findViewById calls below, or every lookup
        // returns null.
        inflate(context, R.layout.layout_v3_image_text_snippet_type_13, this)
        rootContainer = findViewById(R.id.root_container)
        topTitle = findViewById(R.id.top_title)
        topSubtitle = findViewById(R.id.top_subtitle)
        imageContainer = findViewById(R.id.imageContainer)
        image = findViewById(com.razorpay.R.id.image)
        imageTag = findViewById(R.id.imageTag)
        bottomTag = findViewById(R.id.bottomTag)
        secondaryImage = findViewById(R.id.image1)
        title = findViewById(com.razorpay.R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitleIcon = findViewById(R.id.subtitle1_icon)
        subtitle1 = findViewById(R.id.subtitle1)
        rightTitle1 = findViewById(R.id.right_title_1)
        rightTitle2 = findViewById(R.id.right_title_2)
        rightTitle3 = findViewById(R.id.right_title_3)
        button = findViewById(R.id.button)
        timerContainer = findViewById(R.id.timerContainer)
        // The timer title view is looked up but never bound
        val timerTitle: ZTextView? = findViewById(R.id.timerTitle)
        timerHour = findViewById(R.id.timerHour)
        timerMin = findViewById(R.id.timerMin)
        timerSec = findViewById(R.id.timerSec)
        timerSeparator1 = findViewById(R.id.timerSeparator1)
        timerSeparator2 = findViewById(R.id.timerSeparator2)
        // Registers this view with the observer; nothing in this view unregisters it.
        lifecycleObserver?.register(this)
        rootContainer?.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.dimen_12),
            context.resources.getDimensionPixelSize(R.dimen.size_20),
            context.resources.getDimensionPixelSize(R.dimen.dimen_12),
            context.resources.getDimensionPixelSize(R.dimen.dimen_12)
        )
        // Paints a plain white card, which setData may later cover with a gradient or clear.
        setBackgroundColor(resources.getColor(R.color.sushi_color_white))
        setOutlineShadowColors(
            this,
            ColorUtils.getColor(context, R.color.sushi_grey_400),
            ColorUtils.getColor(context, R.color.sushi_grey_600)
        )
        elevation =
            resources.getDimensionPixelOffset(R.dimen.size_4).toFloat()

        // The data is passed lazily, so this listener, set once here, still reports the action of
        // whatever data setData bound last.
        setTrackedClickListenerLazy({ snippetData }, this) {
            snippetData?.let {
                interaction?.onActionClicked(it.clickAction)
            }
        }
        if (button != null) {
            // The button reports the action of buttonData rather than clickAction.
            setTrackedClickListenerLazy({ snippetData }, button) {
                snippetData?.let { data ->
                    interaction?.onActionClicked(data.buttonData?.clickAction)
                }
            }
        }
    }

    /**
     * Each tick redraws the digits with the remaining time that the registry reports.
     */
    override fun onTick(timeMs: Long, timerData: TimerData) {
        updateTimer(timeMs)
    }

    override fun onScrollStart() {

    }

    /**
     * The expiry is written into the data first, so a later attach or rebind of the same data
     * shows the expired state instead of resubscribing. The view then unsubscribes, turns off card
     * clicks, swaps in the expired button and shows 00:00:00.
     */
    private fun resetTimer() {
        snippetData?.isTimerExpired = true
        timerTracker?.removeSubscriber(this)
        isClickable = false
        button?.bindButtonData(snippetData?.expiredButtonData, R.dimen.dimen_0)
        if (snippetData?.hideRightTitle3OnExpiry == true)
            rightTitle3?.visibility = View.GONE
        updateTimer(0L)
    }

    /**
     * Example: 3725000 ms gives 3725 s, so 3725 / 3600 = 1 hour, (3725 mod 3600) / 60 = 125 / 60 =
     * 2 minutes and 3725 % 60 = 5 seconds, shown as 01:02:05. Hours are not capped, so 360000 s
     * shows as 100.
     */
    fun updateTimer(timeMs: Long) {
        val remainingSeconds = timeMs / 1000
        val secondsInHour = 3600

        hourText = (remainingSeconds / secondsInHour).toString()

        minuteText = (remainingSeconds.mod(secondsInHour) / 60).toString()

        val secondValue = remainingSeconds % 60
        secondText = secondValue.toString()

        // A value under 10 gets a leading zero, so 5 becomes "05"; two-digit values stay as they
        // are.
        if (hourText.toInt() < 10) hourText = "0${hourText}"
        if (minuteText.toInt() < 10) minuteText = "0${minuteText}"
        if (secondText.toInt() < 10) secondText = "0${secondText}"

        timerHour?.text = hourText
        timerMin?.text = minuteText
        timerSec?.text = secondText
        timerSeparator1?.text = separator
        timerSeparator2?.text = separator
    }

    override fun onScrollEnd() {

    }

    override fun onPageSelected() {

    }

    /**
     * Dragging stops updates. No callback here resubscribes afterwards, so ticks resume only on
     * the next attach.
     */
    override fun onDragStart() {
        timerTracker?.removeSubscriber(this)
    }

    override fun onDragEnd() {

    }

    /**
     * Nothing happens on attach when no data is bound or the data has no registry.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        snippetData?.let {
            if (it.timerRegistry != null) {
                timerTracker = it.timerRegistry
                // Resubscribe only to a timer that is still registered; otherwise show the expired state
                if (it.isTimerExpired != true && TimerRegistry.timers.containsValue(timerTracker))
                    timerTracker?.addSubscriber(this) else resetTimer()
            }
        }
    }

    /**
     * Unsubscribing here means a recycled or removed view no longer receives ticks for a timer it
     * has stopped showing.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerTracker?.removeSubscriber(this)
        timerTracker = null
    }

    override fun onFinish(timerData: TimerData) {
        resetTimer()
    }

    /**
     * Binding null only stores null and returns, so the views keep whatever the previous data
     * showed.
     */
    override fun setData(data: V3ImageTextSnippetDataType13?) {
        snippetData = data
        if (data == null) return
        // The outline uses the data's corner radius in pixels, or size24 when it has none.
        setBottomRoundedOutline(data.cornerRadius?.toPixelsSystem() ?: defaultCornerRadius, 0, this)
        if (data.bgGradient != null) {
            data.bgGradient?.let { drawable ->
                drawable.cornerRadius = data.cornerRadius?.toPixelsSystem()?.toFloat() ?: defaultCornerRadius
                // GradientDrawable takes an x and a y radius for each of the four corners, so all
                // eight equal values give uniform rounding.
                val radii = floatArrayOf(
                    drawable.cornerRadius,
                    drawable.cornerRadius,
                    drawable.cornerRadius,
                    drawable.cornerRadius,
                    drawable.cornerRadius,
                    drawable.cornerRadius,
                    drawable.cornerRadius,
                    drawable.cornerRadius
                )

                setGradientBackgroundWithStroke(
                    this,
                    drawable,
                    radii,
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    context.getColorFromData(data.borderColor) ?: ColorUtils.getColor(context, R.color.sushi_corn_100),
                    context.getPixelOffset(R.dimen.dimen_point_five)
                )
            }
        } else {
            // A solid colour is drawn on rootContainer rather than on this view; without bgColor
            // the container background is cleared and the white set in init shows through.
            when {
                data.bgColor != null -> {
                    rootContainer?.setShapeBackgroundDefault(
                        bgColor = context.getColorFromData(data.bgColor)
                            ?: ColorUtils.getColor(context, R.color.sushi_black),
                        cornerRadius = data.cornerRadius?.toPixelsSystem() ?: context.resources.getDimension(R.dimen.size24),
                        strokeColor = context.getColorFromData(data.borderColor)
                            ?: ColorUtils.getColor(context, R.color.sushi_corn_100),
                        strokeWidth = context.getPixelOffset(R.dimen.dimen_point_five)
                    )
                }
                else -> rootContainer?.background = null
            }
        }
        // The top texts and the timer container are hidden on every bind, and nothing in this view
        // shows them again.
        topTitle?.visibility = View.GONE
        topSubtitle?.visibility = View.GONE
        timerContainer?.visibility = View.GONE
        // The border width is converted from dp to pixels and serves as both padding and stroke
        // width, so the stroke fills the padding ring around the image.
        val paddingWidth = data.imageData?.border?.width?.dpToPxSystem()

        // The image and bottom tags are rebound only when imageData is present; without it only
        // the container is hidden.
        data.imageData?.let {
            imageContainer?.visibility = View.VISIBLE
            imageContainer?.setPadding(
                paddingWidth ?: defaultPadding,
                paddingWidth ?: defaultPadding,
                paddingWidth ?: defaultPadding,
                paddingWidth ?: defaultPadding
            )
            imageContainer?.setShapeBackgroundDefault(
                bgColor = context.resources.getColor(R.color.color_transparent),
                cornerRadius = borderWidth,
                strokeColor = context.getColorFromData(data.imageData?.border?.colors?.getItemOrNull(0))
                    ?: resources.getColor(R.color.sushi_gold_500),
                strokeWidth = paddingWidth ?: defaultPadding
            )
            image?.bindImageVisibility(data.imageData, null)
            imageTag?.setZTagDataWithVisibility(
                data.imageTagData?.let {
                    ZTagData.create(it, tagColorRes = R.color.sushi_purple_500, textColorRes = R.color.sushi_white)
                }
            )
            bottomTag?.setZTagDataWithVisibility(
                data.bottomTagData?.let {
                    ZTagData.create(it, tagColorRes = R.color.sushi_blue_500, textColorRes = R.color.sushi_white)
                }
            )
        } ?: run {
            imageContainer?.visibility = View.GONE
        }
        // The secondary image is bound whether or not the main image data exists.
        secondaryImage?.bindImageVisibility(data.secondaryImageData, null)
        title?.bindMarkdownTextDefaults(data.titleData)
        subtitle?.bindMarkdownTextDefaults(data.subtitleData)
        subtitleIcon?.bindIconData(data.subtitle1IconData)
        subtitle1?.bindMarkdownTextDefaults(data.subtitle1Data)
        rightTitle1?.bindMarkdownTextDefaults(data.rightTitle1Data)
        rightTitle2?.bindMarkdownTextDefaults(data.rightTitle2Data)
        rightTitle3?.bindMarkdownTextDefaults(data.rightTitle3Data)
        // Example: with a registry and isTimerExpired true the card is not clickable, while with
        // no registry it stays clickable even if the flag is true.
        isClickable = data.timerRegistry == null || data.isTimerExpired != true
        // A snippet without a registry counts as expired for the button, so it shows
        // expiredButtonData. Only a live, unexpired timer shows buttonData.
        if (data.timerRegistry == null || data.isTimerExpired == true) {
            button?.bindButtonData(data.expiredButtonData, R.dimen.dimen_0)
            if (data.hideRightTitle3OnExpiry == true)
                rightTitle3?.visibility = View.GONE
        } else
            button?.bindButtonData(data.buttonData, R.dimen.dimen_0)
    }

    companion object {
        const val defaultValue = 0
    }
}
