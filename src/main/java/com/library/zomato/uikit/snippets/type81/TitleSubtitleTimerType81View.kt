/*
 * Shows a countdown on a progress indicator. setData sizes the indicator and text box from the
 * size option, applies the colors, and starts a TitleSubtitleCountDownTimer from the time left,
 * first cancelling any timer that is already running. The static updateEndProperties shows the
 * finished state: the end color, a full indicator and zero time. Scroll and lifecycle callbacks
 * share the countDownTimer field, and onScrollEnd rebuilds the timer from the stored data only
 * when that field is null.
 */
package com.library.zomato.uikit.snippets.type81

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.ScrollStateListener2
import unnamed.SizeOption
import unnamed.SnippetViewUtils
import unnamed.DurationFormatter
import unnamed.TitleSubtitleCountDownTimer
import unnamed.TitleSubtitleTimerType81Binding
import unnamed.TitleSubtitleTimerType81Interaction
import unnamed.getColorFromData

class TitleSubtitleTimerType81View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(ctx,
                set,
                defStyle), DataBindable<TitleSubtitleTimerType81Data>,
                           ScrollStateListener2 {

    var type81Interaction : TitleSubtitleTimerType81Interaction? = null

    /**
     * Holds the last non-null data that was bound; onScrollEnd binds it again to restart a
     * countdown.
     */
    private var data: TitleSubtitleTimerType81Data? = null
    val binding: TitleSubtitleTimerType81Binding
    /**
     * This value is passed as full progress when the countdown ends.
     */
    private val maxProgress: Int = 100
    private val defaultCountDownInterval: Long = 1000L
    /**
     * Only one timer is kept, because setData cancels the old one before it creates the next.
     */
    private var countDownTimer: TitleSubtitleCountDownTimer? = null

    var zLifecycleObserver: ZLifecycleObserver? = null
        set(value) {
            field = value
            value?.register(this)
        }

    private val largeSize = ResourceUtils.getDimensionPixelSize(R.dimen.size_169)
    private val smallSize = ResourceUtils.getDimensionPixelSize(R.dimen.size_38)

    private val defaultTrackCornerRadius = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    private val trackThickness = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_8dp)
    private val margin = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    private val smallTrackThickness = ResourceUtils.getDimensionPixelSize(R.dimen.size_3)

    init {
        binding = TitleSubtitleTimerType81Binding.inflate(LayoutInflater.from(ctx), this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        zLifecycleObserver?.register(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun updateEndProperties(view: TitleSubtitleTimerType81View, data: TitleSubtitleTimerType81Data) {
            view.setEndProperties(data)
        }
    }

    /**
     * Uses the end color, or grey 200 when that resolves to null, then fills the indicator with an
     * animation and shows zero time. The timer is cancelled but stays in the field, so the null
     * check in onScrollEnd will not start a new countdown after the end.
     */
    private fun setEndProperties(data: TitleSubtitleTimerType81Data){
        binding.timerProgressView.apply {
            setIndicatorColor(
                *intArrayOf(
                (context.getColorFromData(data.indicatorEndColor)) ?: ResourceUtils.getColor(R.color.sushi_grey_200))
            )
            setProgressCompat(maxProgress, true)
        }
        binding.timerText.setText(DurationFormatter.formatMillis(0L)
        )
        countDownTimer?.cancel()
    }

    /**
     * The timer is cancelled and dropped; the next setData or resume starts a new one.
     */
    override fun onPageSelected() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDragEnd() {
        // nothing
    }

    override fun onDragStart() {
        // The setter registers only non-null values, so this drops the reference and registers
        // nothing.
        zLifecycleObserver = null
    }

    /**
     * The lifecycle observer calls this on resume: a countdown cancelled at pause starts again
     * from the time left.
     */
    override fun onScrollEnd() {
        if (countDownTimer == null) data?.let { setData(it) }
    }

    override fun onScrollStart() {
        // nothing
    }

    override fun setData(data: TitleSubtitleTimerType81Data?) {
        // Null data is ignored, and the previous binding and timer stay as they were.
        data ?: return
        this.data = data
        // Visibility depends on duration alone; the sizing and timer code below still runs when
        // the root is hidden.
        if (data.duration != null) {
            SnippetViewUtils.showView(binding.root)
        } else {
            SnippetViewUtils.hideView(binding.root)
        }
        binding.timerProgressView.setTrackCornerRadius(
            data.trackCornerRadius ?: defaultTrackCornerRadius
        )

        val timerType = data.timerType
        binding.apply {
            // Only LARGE gets the big square text box and the thick track. Any other option, null
            // included, gets the small size, with a corner radius equal to the thin track
            // thickness.
            if (timerType == SizeOption.LARGE) {
                with(this@TitleSubtitleTimerType81View){
                    // The text box is a square of largeSize on each side, centred with the same
                    // margin on all four edges, which matches the indicator size set below.
                    timerTextLayout.layoutParams = FrameLayout.LayoutParams(largeSize, largeSize).apply {
                        setMargins(
                            margin,
                            margin,
                            margin,
                            margin
                        )
                        gravity = Gravity.CENTER
                    }
                    timerProgressView.setIndicatorSize(largeSize)
                    timerProgressView.setTrackThickness(trackThickness)
                    timerProgressView.setTrackCornerRadius(defaultTrackCornerRadius)
                }

            } else {
                with(this@TitleSubtitleTimerType81View) {
                    timerTextLayout.layoutParams = FrameLayout.LayoutParams(smallSize, smallSize).apply {
                        setMargins(
                            margin,
                            margin,
                            margin,
                            margin
                        )
                        gravity = Gravity.CENTER
                    }
                    timerProgressView.setIndicatorSize(smallSize)
                    timerProgressView.setTrackThickness(smallTrackThickness)
                    timerProgressView.setTrackCornerRadius(smallTrackThickness)
                }
            }
        }

        binding.timerProgressView.setTrackColor(
            (binding.timerProgressView.context.getColorFromData(data.trackColor))
                ?: ResourceUtils.getColor(R.color.sushi_grey_200)
        )
        binding.timerProgressView.setIndicatorDirection(0)

        // When timeLeft is null, the cancelled timer stays in the field and no new one starts.
        countDownTimer?.cancel()
        val timeLeftMillis = data.timeLeft
        if (timeLeftMillis != null) {
            // For example, timeLeft 30000 with no count_down_interval builds a timer with 30000
            // and 1000.
            val countDownInterval = data.countDownInterval ?: defaultCountDownInterval
            countDownTimer = TitleSubtitleCountDownTimer(
                timeLeftMillis,
                this,
                data,
                countDownInterval
            )
            countDownTimer?.start()
        }
    }

}
