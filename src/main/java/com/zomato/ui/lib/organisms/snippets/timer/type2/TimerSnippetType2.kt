/*
 * Shows a countdown snippet. The seconds value comes from timerData.title.text: setupTimerData
 * parses it into initialTime and the progress bar range, then setData starts a one-second
 * CountDownTimer. Each tick writes the remaining seconds back into the bound data's title text,
 * then redraws the bar, the label and the subtitle. When time runs out, onTimerFinished hands
 * timerData's clickAction to timerInteraction, the same listener the buttons report to. Drag start
 * and window detach cancel the timer held in countDownTimer, and only detach sets a flag so
 * reattaching rebinds the same data.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.FrameLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver

import java.util.concurrent.TimeUnit

import unnamed.DataBindable
import unnamed.ScrollStateListener2
import unnamed.TimerActionListener
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getPixelOffset

class TimerSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TimerSnippetDataType2>, ScrollStateListener2 {

    var data: TimerSnippetDataType2? = null
        private set
    /**
     * Null means no countdown is running; every cancel path also nulls it, which is the signal
     * setData checks before starting a new timer.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set only when detaching stopped a live timer, so onAttachedToWindow rebinds in that case
     * alone.
     */
    private var timerPausedOnDetach = false
    var timerInteraction: TimerActionListener? = null
    val lifecycleObserver: ZLifecycleObserver? = null

    private val pageSidePadding = context.getPixelOffset(R.dimen.sushi_spacing_page_side)
    private val macroSpacing: Int = context.getPixelOffset(R.dimen.sushi_spacing_macro)
    private val nanoSpacing: Int = context.getPixelOffset(R.dimen.sushi_spacing_nano)

    private val bottomButton: ZButton
    private val progressBar: ZProgressBar
    private val progressTimerText: ZTextView
    private val rightButton: ZButton
    private val subtitle: ZTextView
    private val title: ZTextView

    /**
     * The lookups must follow inflate, which attaches the layout's views to this FrameLayout.
     */
    init {
        inflate(context, R.layout.layout_timer_snippet_type_2, this)

        bottomButton = findViewById(R.id.bottomButton)
        progressBar = findViewById(R.id.progressTimer)
        progressTimerText = findViewById(R.id.progressTimerText)
        rightButton = findViewById(R.id.rightButton)
        subtitle = findViewById(R.id.subtitle)
        title = findViewById(R.id.title)
    }

    /**
     * toLong throws if the title text is not a whole number; a null title skips the range setup
     * but still binds colours and the label.
     */
    private fun setupTimerData(data: TimerSnippetDataType2?) {
        progressBar.apply {
            val timeData = data?.timerData?.title?.text
            if (data != null && timeData != null) {
                val time = timeData.toLong()
                // An expired timer finishes at once and skips the colour and text binding below,
                // recording its value in initialTime.
                if (time <= 0) {
                    data.initialTime = time
                    onTimerFinished()
                    return
                }
                data.initialTime = time
                // Without maxTime the bar spans the starting value, e.g. text "30" gives max 30
                // and progress 30, so the bar starts full and drains one step per tick.
                max = data.timerData?.maxTime ?: data.initialTime.toInt()
                progress = data.initialTime.toInt()
                // The secondary track always covers the full range, showing the elapsed part
                // behind the primary colour.
                secondaryProgress = max
            }

            // Falls back to theme shade 200 for the track and 500 for the progress when colours
            // are absent.
            val secondaryColor = getColorFromData(
                context,
                data?.timerData?.secondaryColor ?: ColorData("theme", "200")
            )
            secondaryColor?.let {
                this.secondaryProgressTintList = ColorStateList.valueOf(it)
            }

            this.setProgressColor(
                data?.timerData?.primaryColor ?: ColorData("theme", "500")
            )
        }

        progressTimerText.bindMarkdownTextDefaults(
            ZTextData.create(42, data?.timerData?.title, defaultTextColor = R.color.sushi_grey_900)
        )
    }

    /**
     * Sends the action before cancelling. Both steps tolerate a missing listener or timer, so
     * expiry in setupTimerData can call this before any timer exists.
     */
    fun onTimerFinished() {
        timerInteraction?.onAction(data?.timerData?.clickAction)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Leaves the subtitle untouched when subtitleData is null; e.g. "Ends in %s sec" with 12
     * becomes "Ends in 12 sec".
     */
    fun updateSubtitle(timeInSeconds: Long) {
        data?.subtitleData?.let {
            subtitle.visibility = VISIBLE
            val text = formatTimerText(
                timeInSeconds.toInt(),
                it.text
            )
            subtitle.bindMarkdownTextDefaults(
                ZTextData.create(
                    13,
                    it,
                    text = text,
                    defaultTextColor = R.color.sushi_black,
                    maxLines = 2
                )
            )
        }
    }

    override fun onScrollStart() {
        // no-op
    }

    override fun onScrollEnd() {
        // no-op
    }

    override fun onPageSelected() {
        // no-op
    }

    /**
     * Unlike detach, this leaves timerPausedOnDetach unset, so the countdown stays stopped until
     * the next setData.
     */
    override fun onDragStart() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDragEnd() {
        // no-op
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (timerPausedOnDetach) {
            timerPausedOnDetach = false
            // Same instance, so setData keeps it. With the timer null, setupTimerData reparses the
            // title text, which ticks rewrote, e.g. 30 seconds detached at 18 resumes from 18.
            data?.let { setData(it) }
        }
    }

    override fun onDetachedFromWindow() {
        // An expired or never-started timer is not flagged, so reattaching does not rebind it.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
            timerPausedOnDetach = true
        }
        super.onDetachedFromWindow()
    }

    override fun setData(data: TimerSnippetDataType2?) {
        // Null data is ignored and the previous binding stays on screen.
        val safeData = data ?: return

        // Identity comparison: only a different instance cancels the old countdown; an equal but
        // separate object still restarts it.
        if (this.data !== safeData) {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        this.data = safeData

        // Any non-null flag, including false, enables the rounded background; nothing changes if
        // the colour does not resolve.
        if (safeData.shouldShowBGOverlay != null) {
            val bgColor = safeData.backgroundColor
            if (bgColor != null) {
                val color = getColorFromData(context, bgColor)
                color?.let {
                    val backgroundGD = GradientDrawable()
                    backgroundGD.cornerRadius = 20f
                    backgroundGD.setColor(it)
                    background = backgroundGD
                    setPadding(pageSidePadding, pageSidePadding, pageSidePadding, pageSidePadding)
                }
            }
        }

        setupTimerData(data)

        // Only one timer runs at a time. A later setData with the same data keeps the running
        // timer, which reads this.data on each tick; onDragStart clears the field so the next bind
        // starts a fresh countdown.
        if (countDownTimer == null && safeData.initialTime > 0) {
            // Total length is initialTime seconds in milliseconds with one-second ticks, e.g. 30
            // gives 30000 ms.
            countDownTimer = object : CountDownTimer(safeData.initialTime * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                    // timer has ended
                    if (millisUntilFinished <= 0) {
                        onFinish()
                    }

                    // timer is still running
                    else {
                        if (millisUntilFinished <= 0) {
                            onTimerFinished()
                        } else {
                            // toSeconds truncates, so 29999 ms shows as 29.
                            val time = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                            progressBar.progress = time.toInt()
                            progressTimerText?.apply {
                                // Writing into the shared data is what lets a later rebind resume
                                // from the remaining seconds.
                                this@TimerSnippetType2.data?.timerData?.title?.text = "%d".format(time)
                                bindTextDataDefaults(
                                    ZTextData.create(
                                        42,
                                        this@TimerSnippetType2.data?.timerData?.title,
                                        defaultTextColor = R.color.sushi_grey_900
                                    )
                                )
                            }
                            updateSubtitle(time)
                        }
                    }
                }

                // Called by CountDownTimer when the full duration elapses.
                override fun onFinish() {
                    onTimerFinished()
                }
            }
            countDownTimer?.start()
        }

        // Formatted once with the starting seconds; ticks never update the title.
        data.titleData?.let {
            title.visibility = VISIBLE
            val text = formatTimerText(
                safeData.initialTime.toInt(),
                it.text
            )
            title.bindMarkdownTextDefaults(
                ZTextData.create(
                    11,
                    it,
                    text = text,
                    defaultTextColor = R.color.sushi_grey_700
                )
            )
        }

        // Shows the starting seconds until the first tick replaces them.
        updateSubtitle(data.initialTime)

        // A button without data is hidden; one without a click action stays visible but is made
        // non-clickable.
        data.rightButtonData?.let {
            rightButton.visibility = VISIBLE
            rightButton.setButtonData(it, R.dimen.dimen_0)

            // Applied after setButtonData, giving nano horizontal and macro vertical padding.
            rightButton.setPadding(nanoSpacing, macroSpacing, nanoSpacing, macroSpacing)

            it.clickAction?.let { action ->
                rightButton.setOnClickListener {
                    timerInteraction?.onAction(action)
                }
            } ?: rightButton.setClickable(false)
        } ?: rightButton.setVisibility(GONE)

        // Same handling as the right button, without the padding override.
        data.bottomButtonData?.let {
            bottomButton.visibility = VISIBLE
            bottomButton.setButtonData(it, R.dimen.dimen_0)

            it.clickAction?.let { action ->
                bottomButton.setOnClickListener {
                    timerInteraction?.onAction(action)
                }
            } ?: bottomButton.setClickable(false)
        } ?: bottomButton.setVisibility(GONE)
    }

    companion object {

        // Puts the count into text that holds a %s placeholder.
        fun formatTimerText(count: Int, text: String?): String? {
            // Only a literal "%s" triggers formatting; other text, or null, is returned unchanged.
            return if (text != null && text.contains("%s")) {
                text.format(count)
            } else {
                text
            }
        }
    }
}
