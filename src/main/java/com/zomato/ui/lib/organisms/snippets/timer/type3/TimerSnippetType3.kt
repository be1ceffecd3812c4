package com.zomato.ui.lib.organisms.snippets.timer.type3

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RectangularProgressView
import unnamed.DataBindable
import unnamed.TimerAnimatorListener
import unnamed.TimerDataListener
import unnamed.ViewCallbacks
import unnamed.bindIconData
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData

/**
 * Timer snippet type 3: an icon, a title and a subtitle beside a right container with its titles
 * over a progress bar. refreshTimerState runs the bar to the data's progress and then tells the
 * interaction; while loading, a spinner shows over the right container.
 */
class TimerSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: TimerDataListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TimerSnippetDataType3>, ViewCallbacks {

    val timerInteraction: TimerDataListener? = interaction

    var currentData: TimerSnippetDataType3? = null

    private val leftIconView = ZIconFontTextView(context)
    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)
    private val rightTopTitleView = ZTextView(context)
    val rightTitleView: ZTextView? = ZTextView(context)
    val progressBorderView: RectangularProgressView? = RectangularProgressView(context)
    private val loaderView = ProgressBar(context)
    private var progressAnimator: ValueAnimator? = null
    private var shownProgress = 0f

    init {
        orientation = HORIZONTAL
        val side = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(side, side, side, side)
        addView(leftIconView)
        val textContainer = LinearLayout(context).apply { orientation = VERTICAL }
        textContainer.addView(titleView)
        textContainer.addView(subtitleView)
        addView(textContainer, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val rightContainer = LinearLayout(context).apply { orientation = VERTICAL }
        rightContainer.addView(rightTopTitleView)
        rightContainer.addView(progressBorderView)
        rightContainer.addView(rightTitleView)
        rightContainer.addView(loaderView)
        addView(rightContainer)
        progressBorderView?.setMaxValue(100)
        loaderView.visibility = View.GONE
    }

    override fun setData(data: TimerSnippetDataType3?) {
        currentData = data
        data ?: return
        setBackgroundColor(getColorFromData(context, data.bgColor) ?: 0)
        leftIconView.bindIconData(data.leftIconData)
        titleView.bindTextDataDefaults(ZTextData.create(24, data.titleData))
        subtitleView.bindTextDataDefaults(ZTextData.create(13, data.subtitleData))
        rightTopTitleView.bindTextDataDefaults(ZTextData.create(13, data.rightContainer?.topContainer?.titleData))
        rightTitleView?.bindTextDataDefaults(ZTextData.create(24, data.rightContainer?.bottomContainer?.titleData))
        shownProgress = data.rightContainer?.progress ?: 0f
        progressBorderView?.setProgress(shownProgress)
        setLoadingState(data.overlayContainerData?.isShimmerStateActive == true)
    }

    /** Shows the spinner over the right container while loading; the titles and bar otherwise. */
    fun setLoadingState(isLoading: Boolean) {
        loaderView.visibility = if (isLoading) View.VISIBLE else View.GONE
        rightTitleView?.alpha = if (isLoading) 0f else 1f
        progressBorderView?.alpha = if (isLoading) 0f else 1f
    }

    /**
     * Runs the bar from its shown progress to the data's; when the run ends (or is cut short), the
     * interaction gets the data.
     */
    fun refreshTimerState() {
        setLoadingState(false)
        val target = currentData?.rightContainer?.progress ?: 0f
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofFloat(shownProgress, target).apply {
            addUpdateListener {
                shownProgress = it.animatedValue as Float
                progressBorderView?.setProgress(shownProgress)
            }
            addListener(TimerAnimatorListener(this@TimerSnippetType3))
            start()
        }
    }

    /** A loading animation that waits for the snippet to show starts now. */
    override fun onShow() {
        val overlay = currentData?.overlayContainerData ?: return
        if (overlay.startLottieAnimationWhenSnippetVisible == true) {
            overlay.startLottieAnimationWhenSnippetVisible = false
            setLoadingState(true)
        }
    }

    override fun onHide() {
        progressAnimator?.cancel()
    }
}
