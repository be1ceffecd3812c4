/*
 * Draws a card with a header (title, two tags, two icons and an optional Lottie animation) above a
 * bottom button, and runs a once-a-second countdown that writes a minutes:seconds label into one
 * of the tags. setData stores the data and cancels any running timer. It then styles and binds
 * each child view and ends by calling startTimer. Each tick reads the view's current data, so a
 * later setData changes the type and expiry checks even for a timer that is already running.
 * Scroll, drag and window attach/detach callbacks stop and restart the countdown, and the view
 * holds at most one timer because startTimer cancels the old one first.
 */
package com.library.zomato.uikit.snippets.type86

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import kotlin.math.abs
import unnamed.DataBindable
import unnamed.IconStyleData
import unnamed.ResourceUtils
import unnamed.ScrollStateListener2
import unnamed.TitleTagTimerType86Binding
import unnamed.ViewBindingUtils
import unnamed.bindIconText
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.hideView
import unnamed.setBackgroundWithStroke
import unnamed.showView

class TitleTagTimerType86SnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: TimerActionListener? = null,
    observer: ZLifecycleObserver? = null,
) : ZDrawableLinearLayout(context, attrs, defStyleAttr),
    DataBindable<TitleTagTimerType86Data>,
    ScrollStateListener2 {

    /**
     * Built in init from lookups of the inflated children, and never reassigned.
     */
    private val binding: TitleTagTimerType86Binding
    /**
     * The last value passed to setData. The running timer reads type and expiry from this field on
     * every tick.
     */
    @get:JvmName("data") @set:JvmName("data") var data: TitleTagTimerType86Data? = null
    /**
     * Null whenever no countdown is held. cancelTimer clears it, and onDetachedFromWindow uses its
     * nullness to decide whether attach should restart the countdown.
     */
    private var timer: ViewCountDownTimer? = null
    /** Set when a detach cancels a running timer, so that the next attach starts it again. */
    private var timerStoppedOnDetach = false

    init {
        LayoutInflater.from(context).inflate(R.layout.title_tag_timer_type_86, this)
        // Each required child is looked up in turn. missingId tracks the ID being checked, so the
        // exception names the first one the layout lacks.
        binding = run {
            var missingId = R.id.bottom_button
            val bottomButton = ViewBindingUtils.findChildViewById(this, R.id.bottom_button) as ZButton?
            if (bottomButton != null) {
                missingId = R.id.bottom_layout
                val bottomLayout =
                    ViewBindingUtils.findChildViewById(this, R.id.bottom_layout) as ZDrawableLinearLayout?
                if (bottomLayout != null) {
                    missingId = R.id.header_layout
                    val headerLayout =
                        ViewBindingUtils.findChildViewById(this, R.id.header_layout) as ZDrawableLinearLayout?
                    if (headerLayout != null) {
                        missingId = R.id.icon_font_left
                        val iconFontLeft =
                            ViewBindingUtils.findChildViewById(this, R.id.icon_font_left) as ZIconFontTextView?
                        if (iconFontLeft != null) {
                            missingId = R.id.icon_font_right
                            val iconFontRight =
                                ViewBindingUtils.findChildViewById(this, R.id.icon_font_right) as ZIconFontTextView?
                            if (iconFontRight != null) {
                                missingId = R.id.left_tag
                                val leftTag = ViewBindingUtils.findChildViewById(this, R.id.left_tag) as ZTag?
                                if (leftTag != null) {
                                    missingId = R.id.lottie_view
                                    val lottieView =
                                        ViewBindingUtils.findChildViewById(this, R.id.lottie_view) as LottieAnimationView?
                                    if (lottieView != null) {
                                        missingId = R.id.right_tag
                                        val rightTag =
                                            ViewBindingUtils.findChildViewById(this, R.id.right_tag) as ZTag?
                                        if (rightTag != null) {
                                            missingId = com.razorpay.R.id.title
                                            val title =
                                                ViewBindingUtils.findChildViewById(this, com.razorpay.R.id.title) as ZTextView?
                                            if (title != null) {
                                                return@run TitleTagTimerType86Binding(
                                                    this,
                                                    bottomButton,
                                                    bottomLayout,
                                                    headerLayout,
                                                    iconFontLeft,
                                                    iconFontRight,
                                                    leftTag,
                                                    lottieView,
                                                    rightTag,
                                                    title,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
        observer?.register(this)
        // The button only notifies the listener. It does not start the countdown itself.
        binding.bottomButton.setOnClickListener {
            listener?.onTimerStarted()
        }
    }

    /**
     * Picks the tag that shows the countdown text. Any tagPosition other than exactly "LEFT" or
     * "RIGHT", including missing data, gives null, and then ticks update no tag.
     */
    private fun getTagDataAccordingToConfig(): ZTag? =
        when (data?.timerData?.tagPosition) {
            "LEFT" -> binding.leftTag
            "RIGHT" -> binding.rightTag
            else -> null
        }

    /**
     * Counts down totalMillis in one-second steps and derives the shown value from startValue and
     * the whole seconds elapsed. It keeps the owning view so it can read current data and cancel
     * through it.
     */
    private class ViewCountDownTimer(
        private val totalMillis: Long,
        private val view: TitleTagTimerType86SnippetView,
        private val startValue: Long?,
        private val tag: ZTag?,
    ) : CountDownTimer(totalMillis, 1000) {
        override fun onTick(millis: Long) {
            // millis is the time remaining, so this difference is the time elapsed. For example,
            // totalMillis 60000 and millis 57000 give 3000 ms, which is 3 seconds after integer
            // division.
            val ticks = totalMillis - millis
            val seconds = ticks / 1000
            val timerState = view.data?.timerData?.type
            // INCREMENTAL adds the elapsed seconds and any other type subtracts them. With
            // startValue 300 and 3 seconds elapsed that gives 303 or 297. startValue is non-null
            // here because startTimer builds a timer only after checking it.
            val currentTimeValue =
                if (timerState == "INCREMENTAL") startValue!! + seconds else startValue!! - seconds

            // The expiry time is given in seconds
            if (view.data?.timerData?.expiryTime?.let {
                    // Compares wall-clock milliseconds with expiryTime scaled to milliseconds, so
                    // expiryTime 50 means 50000 ms past the epoch. A null expiryTime skips the
                    // check because let does not run.
                    System.currentTimeMillis() > (view.data?.timerData?.expiryTime ?: 0L) * 1000
                } == true
            ) {
                // After expiry the timer is cancelled and the listener is told it finished, but
                // the rest of this tick still runs, so the tag text is updated once more.
                view.cancelTimer()
                view.listener?.onTimerFinished()
            }

            tag?.run {
                // Splits the value into minutes and seconds and pads seconds under 10 with a zero.
                // For example, 125 gives min 2 and sec 5, so the text becomes "2:05 min".
                val sec = currentTimeValue % 60
                val secStr: Any = if (sec < 10) "0$sec" else sec
                val min = currentTimeValue / 60

                // Both branches of the first if yield min.toInt(). Only the suffix depends on min:
                // "min" below 60 and "mins" from 60 up.
                text =
                    ((if (min < 60) min.toInt() else min.toInt()).toString() + ":" + secStr + " " + if (min < 60) "min" else "mins")
            }
        }

        /**
         * Notifies the listener and then clears the timer field, so a later detach does not mark a
         * finished countdown for restart.
         */
        override fun onFinish() {
            view.listener?.onTimerFinished()
            view.cancelTimer()
        }
    }

    /**
     * The start of a scroll leaves a running timer alone. Drags and detach are what stop it.
     */
    override fun onScrollStart() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only a countdown that the preceding detach cancelled. startTimer begins again
        // from startValue, not from where the old timer stopped.
        if (timerStoppedOnDetach) {
            timerStoppedOnDetach = false
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        // Must be read before cancelTimer, because that call nulls the field and this would then
        // always record false.
        timerStoppedOnDetach = timer != null
        cancelTimer()
        super.onDetachedFromWindow()
    }

    /**
     * Does nothing when no timer is held. The timer itself also calls this on expiry and on
     * finish.
     */
    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Needs a non-null timer type plus start and end values. Without them it does nothing and
     * leaves any running timer untouched. The duration is the gap between the values in seconds;
     * for example, start 300 and end 0 give diff 300 and a 300000 ms timer.
     */
    fun startTimer() {
        data?.timerData?.type?.let {
            val configStartValue = data?.timerData?.startValue
            val configEndValue = data?.timerData?.endValue
            if (configStartValue != null && configEndValue != null) {
                val diff = abs(configEndValue - configStartValue)
                val tagView = getTagDataAccordingToConfig()
                // Cancelling first keeps a single timer per view when scroll end, attach and
                // setData each call startTimer.
                cancelTimer()
                timer =
                    ViewCountDownTimer((diff * 1000), this, configStartValue, tagView)
                timer?.start()
            }
        }
    }

    /**
     * Each scroll end restarts the countdown from startValue.
     */
    override fun onScrollEnd() {
        startTimer()
    }

    override fun onPageSelected() = Unit

    /**
     * Both drag start and drag end stop the countdown. It resumes only on the next scroll end, an
     * attach that follows a detach, or setData.
     */
    override fun onDragStart() {
        cancelTimer()
    }

    override fun onDragEnd() {
        cancelTimer()
    }

    /**
     * The new data is stored before cancelling, and startTimer at the end starts afresh for it.
     * This way no tick from the old timer runs against half-rebound views.
     */
    override fun setData(data: TitleTagTimerType86Data?) {
        this.data = data
        cancelTimer()
        val cornerRadius =
            this.data?.cornerRadius ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_base)

        // When data has a bottom button, the last four header radii become 0dp. Otherwise all
        // eight use cornerRadius.
        val contentBoxCornerRadius =
            if (data?.bottomButton != null) ResourceUtils.getDimension(R.dimen.dimen_0dp) else cornerRadius

        // Falls back to white when bgColor is absent or cannot be turned into a color.
        val bgColor = context.getColorFromData(data?.bgColor)
            ?: ResourceUtils.getColor(R.color.sushi_white)

        val cornerRadius1 = cornerRadius
        val cornerRadius2 = cornerRadius
        val cornerRadius3 = cornerRadius
        val cornerRadius4 = cornerRadius
        val cornerRadius5 = contentBoxCornerRadius
        val cornerRadius6 = contentBoxCornerRadius
        val cornerRadius7 = contentBoxCornerRadius
        val cornerRadius8 = contentBoxCornerRadius

        val strokeColor = context.getColorFromData(data?.strokeData?.color)
            ?: ResourceUtils.getColor(R.color.transparent)

        // A width given in data is truncated with toInt. Without one the stroke is 0dp, which
        // pairs with the transparent default color above.
        val strokeWidth = data?.strokeData?.width?.toInt()
            ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0dp)

        // The last four entries are passed in reverse order, but they all hold the same value, so
        // the order has no effect.
        binding.headerLayout.setBackgroundWithStroke(
            bgColor = bgColor,
            cornerRadii = floatArrayOf(
                cornerRadius1,
                cornerRadius2,
                cornerRadius3,
                cornerRadius4,
                cornerRadius8,
                cornerRadius7,
                cornerRadius6,
                cornerRadius5,
            ),
            strokeColor = strokeColor,
            strokeWidth = strokeWidth,
        )

        // Tags are updated only when data supplies them. A null tag leaves that view's earlier
        // content in place.
        data?.leftTag?.let { binding.leftTag.setTagData(it) }
        data?.rightTag?.let { binding.rightTag.setTagData(it) }
        binding.iconFontLeft.bindIconText(
            iconData =
            IconStyleData(
                icon = ZIconData.create((data?.leftIcon)),
            ),
        )
        binding.iconFontRight.bindIconText(
            iconData =
            IconStyleData(
                icon = ZIconData.create((data?.rightIcon)),
            ),
        )
        binding.title.bindMarkdownTextDefaults(
            ZTextData.create(
                16, data?.title
            )
        )

        val contentBoxData = data?.bottomButton
        binding.bottomButton.run {
            // Visibility is read after setButtonData, so the bottom layout's styling follows
            // whatever visibility that call leaves on the button.
            setButtonData(contentBoxData, R.dimen.dimen_5dp)

            val cornerRadiusNew =
                data?.cornerRadius ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_base)

            // Mirrors the header: the bottom layout's first four radii are 0dp and its last four
            // use the card radius, so the two pieces meet square.
            val contentBoxCornerRadiusNew = ResourceUtils.getDimension(R.dimen.dimen_0dp)

            // A hidden button gets a transparent, zero-width outline, so the bottom layout adds no
            // visible box.
            val bgColorNew = if (visibility == View.VISIBLE) {
                ResourceUtils.getColor(R.color.sushi_white)
            } else {
                ResourceUtils.getColor(R.color.transparent)
            }

            val cornerRadius1New = contentBoxCornerRadiusNew
            val cornerRadius2New = contentBoxCornerRadiusNew
            val cornerRadius3New = contentBoxCornerRadiusNew
            val cornerRadius4New = contentBoxCornerRadiusNew
            val cornerRadius5New = cornerRadiusNew
            val cornerRadius6New = cornerRadiusNew
            val cornerRadius7New = cornerRadiusNew
            val cornerRadius8New = cornerRadiusNew

            val strokeColorNew = if (visibility == View.VISIBLE) {
                ResourceUtils.getColor(R.color.sushi_grey_200)
            } else {
                ResourceUtils.getColor(R.color.transparent)
            }

            val strokeWidthNew = if (visibility == View.VISIBLE) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_1dp)
            } else {
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0dp)
            }

            binding.bottomLayout.setBackgroundWithStroke(
                bgColor = bgColorNew,
                cornerRadii = floatArrayOf(
                    cornerRadius1New,
                    cornerRadius2New,
                    cornerRadius3New,
                    cornerRadius4New,
                    cornerRadius8New,
                    cornerRadius7New,
                    cornerRadius6New,
                    cornerRadius5New,
                ),
                strokeColor = strokeColorNew,
                strokeWidth = strokeWidthNew,
            )
        }
        with(binding.lottieView) {
            val itemData = data?.lottieData
            // Without lottieData the animation view is hidden. Otherwise the old animation is
            // cleared, and the asset and then the url are applied when present.
            if (itemData == null) {
                hideView()
            } else {
                showView()

                clearAnimation()
                itemData.animation?.let { setAnimation(it) }
                itemData.url?.let { setAnimationFromUrl(it) }
                // A missing repeatCount falls back to 0, which plays the animation once.
                repeatCount = itemData.repeatCount ?: 0
                playAnimation()
            }
        }

        // Starts the countdown for the new data, or does nothing if type, start value or end value
        // is missing.
        startTimer()
    }

    /**
     * onTimerStarted fires on a bottom button click. onTimerFinished fires from a tick once
     * expiryTime has passed, or from onFinish when the countdown runs out.
     */
    interface TimerActionListener {
        fun onTimerStarted()
        fun onTimerFinished()
    }
}
