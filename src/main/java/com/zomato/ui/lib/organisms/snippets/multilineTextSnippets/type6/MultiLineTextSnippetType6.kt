/*
 * A card view that binds a data object in three sections: a top area with title, subtitles,
 * button, separator, an end image or animation and an optional seconds countdown; a middle area
 * with a title, a clickable suffix icon and a collapsible list of item views; and a bottom area
 * with a title, icon and background colour. setData fills the top, then the middle, then the
 * bottom section. The countdown ties three fields to the window lifecycle. Detaching cancels the
 * running timer, and attaching rebuilds it from the stored starter lambda, which resumes from the
 * remaining time that the ticks wrote back into the timer config.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.ZLottieImageView
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultiLineTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.utils.expandLayout
import com.zomato.ui.lib.utils.showLayoutWithAnimation

import unnamed.bindMarkdownTextDefaults
import unnamed.ClickDispatcher
import unnamed.DataBindable
import unnamed.SnippetButtonClickListener
import unnamed.bindIconData
import unnamed.bindIconFontData
import unnamed.getColorFromData
import unnamed.getDimension
import unnamed.setBackgroundRounded
import unnamed.setOutlineClipDefault
import unnamed.setSeparatorConfig
import unnamed.setShapeBackgroundDefault

class MultiLineTextSnippetType6(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    DataBindable<MultiLineTextSnippetDataType6> {

    /**
     * View references come from the inflated layout and are nullable, so every use goes through a
     * safe call.
     */
    private val titleText: ZTextView?
    private val subtitle1View: ZTextView?
    private val subtitle2View: ZTextView?
    private val bottomButton: ZButton?
    private val lottieEnd: ZLottieImageView?
    private val topEndText: ZTextView?
    private val bottomSeparator: ZSeparator?
    private val midTitle: ZTextView?
    private val midSuffixIcon: ZIconFontTextView?
    private val itemContainer: LinearLayout?
    private val bottomTitle: ZTextView?
    private val bottomIcon: ZIconFontTextView?
    private val bottomContainer: View?
    private var countDownTimer: CountDownTimer? = null
    /**
     * The timer config that the current countdown was built from, compared by identity so a rebind
     * can tell whether the same object came back.
     */
    private var countDownTimerData: Any? = null
    /**
     * Builds and starts a new countdown from the config's current remaining time. It is kept so
     * that onAttachedToWindow can restart the countdown after a detach, and it is cleared once the
     * countdown finishes.
     */
    private var countDownTimerStarter: (() -> CountDownTimer)? = null

    init {
        // Inflating with this as the root attaches the layout's children directly to this
        // ConstraintLayout.
        val view = inflate(context, R.layout.layout_multi_line_text_snippet_type_6, this)
        titleText = view.findViewById(R.id.tv_title)
        subtitle1View = view.findViewById(R.id.tv_subtitle1)
        subtitle2View = view.findViewById(R.id.tv_subtitle2)
        bottomButton = view.findViewById(R.id.btn_bottom)
        lottieEnd = view.findViewById(R.id.lottie_end)
        topEndText = view.findViewById(R.id.tv_top_end)
        bottomSeparator = view.findViewById(R.id.separator_bottom)
        midTitle = view.findViewById(R.id.tv_mid_title)
        midSuffixIcon = view.findViewById(R.id.iftv_mid_suffix)
        itemContainer = view.findViewById(R.id.item_container)
        bottomTitle = view.findViewById(R.id.tv_bottom_title)
        bottomIcon = view.findViewById(R.id.iftv_bottom)
        bottomContainer = view.findViewById(R.id.cl_bottom_container)
        // Clipping the outline to the same radius as the background keeps child content inside the
        // rounded white card with its thin grey stroke.
        view.setOutlineClipDefault(context.getDimension(R.dimen.sushi_spacing_macro))
        view.setShapeBackgroundDefault(
            bgColor = ContextCompat.getColor(context, R.color.sushi_white),
            cornerRadius = context.getDimension(R.dimen.sushi_spacing_macro),
            strokeColor = ContextCompat.getColor(context, R.color.sushi_grey_200),
            strokeWidth = context.getDimension(R.dimen.sushi_spacing_pico)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The countdown is only recreated if the starter is still set. A finished countdown
        // cleared it, so reattaching after the end does not restart anything.
        if (countDownTimer == null) {
            countDownTimer = countDownTimerStarter?.invoke()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling on detach stops ticks from writing into a view that is off screen. The null
        // lets the next attach rebuild the timer.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    override fun setData(data: MultiLineTextSnippetDataType6?) {
        // A null bind returns early, so every view keeps whatever the previous bind showed.
        if (data == null) {
            return
        }
        setupTopContainer(data)
        setupMiddleContainer(data)
        setupBottomContainer(data)
    }

    private fun setupTopContainer(data: MultiLineTextSnippetDataType6) {
        titleText?.apply {
            bindMarkdownTextDefaults(ZTextData.create(23, data.topContainer?.title))
        }
        subtitle1View?.apply {
            bindMarkdownTextDefaults(ZTextData.create(38, data.topContainer?.subtitle1))
        }
        subtitle2View?.apply {
            bindMarkdownTextDefaults(ZTextData.create(23, data.topContainer?.subtitle2))
        }
        bottomButton?.apply {
            setButtonData(data.topContainer?.button, R.dimen.dimen_0)
        }
        bottomSeparator?.apply {
            setSeparatorConfig(data.topContainer?.separatorData)
        }
        lottieEnd?.apply {
            setData(ZImageData.create(data.topContainer?.rightContainer?.rightImageData))
        }
        // These four assignments make both the animation view and the static image fill the end
        // container, whichever one the image data uses.
        lottieEnd?.lottieAnimationView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        lottieEnd?.lottieAnimationView?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lottieEnd?.imageView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        lottieEnd?.imageView?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT

        var isEndTimerConfigSet = false
        val endTimerConfig = data.topContainer?.rightContainer?.timerData
        if (endTimerConfig != null) {
            // The remaining time is in seconds, and null counts as 0, so any value of 0 or below
            // hides the badge. For example, 5 gives 5000 ms, which passes the check, while 0 gives
            // 0 and is hidden.
            if ((endTimerConfig.remainingTime ?: 0L) * 1000L < 1000L)
                topEndText?.visibility = View.GONE
            else {
                isEndTimerConfigSet = true
                topEndText?.visibility = View.VISIBLE
                topEndText?.bindMarkdownTextDefaults(
                    ZTextData.create(47, endTimerConfig.title)
                )
                // The bound title text is overwritten here by the plain count of remaining
                // seconds.
                topEndText?.text = endTimerConfig.remainingTime.toString()

                if (topEndText != null) {
                    setBackgroundRounded(
                        context.getDimension(R.dimen.size50),
                        context.getColorFromData(endTimerConfig.bgColor)
                            ?: ContextCompat.getColor(context, android.R.color.transparent),
                        topEndText
                    )
                }
                // A later bind with the same config keeps the running countdown, which goes on
                // writing into the config it captured; a different config replaces it.
                if (countDownTimer == null || countDownTimerData !== endTimerConfig) {
                    countDownTimer?.cancel()
                    countDownTimerData = endTimerConfig
                    countDownTimerStarter = {
                        object : CountDownTimer((endTimerConfig.remainingTime ?: 0L) * 1000L, 1000L) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Writing back into the shared config means a starter built later
                                // resumes from here rather than from the original value.
                                endTimerConfig.remainingTime = millisUntilFinished / 1000L
                                topEndText?.text = endTimerConfig.remainingTime.toString()
                            }

                            override fun onFinish() {
                                countDownTimerStarter = null
                                topEndText?.visibility = View.GONE
                            }
                        }.start()
                    }
                    // The countdown starts at bind time, even before the view is attached.
                    countDownTimer = countDownTimerStarter?.invoke()
                }
            }
        }
        // This hides the badge whenever there is no timer config or the remaining time was under
        // one second.
        if (endTimerConfig == null || !isEndTimerConfigSet)
            topEndText?.visibility = View.GONE

    }

    private fun setupMiddleContainer(data: MultiLineTextSnippetDataType6) {
        midTitle?.apply {
            bindMarkdownTextDefaults(ZTextData.create(57, data.midContainer?.title))
        }

        midSuffixIcon?.apply {
            bindIconData(data.midContainer?.endIcon)
        }

        // Both click listeners receive the bound data and this view, each with its own constant.
        midSuffixIcon?.setOnClickListener(
            SnippetButtonClickListener(
                data,
                this,
                1
            )
        )
        midTitle?.setOnClickListener(
            ClickDispatcher(
                2,
                data,
                this
            )
        )
        // The first bind applies the expanded or collapsed state without animation.
        setMidExpanded(data, false)
    }

    /**
     * The list views are rebuilt from scratch on each call. An empty list clears the children
     * without hiding the container, and only a null list hides it.
     */
    fun populateItems(data: MultiLineTextSnippetDataType6) {
        var isListPopulated = false
        data.midContainer?.textList?.let { list ->
            itemContainer?.removeAllViews()
            list.forEachIndexed { index, item ->
                MultiLineTextSnippetType1(context).apply {
                    setData(
                        MultilineTextSnippetDataType1(
                            item.titleData,
                            item.subtitleData
                        )
                    )
                    // Every item after the first gets extra top padding to space the rows apart,
                    // while its other paddings are kept.
                    if (index != 0) {
                        setPadding(
                            this.paddingLeft,
                            context.getDimension(R.dimen.sushi_spacing_extra),
                            this.paddingRight,
                            this.paddingBottom
                        )
                    }
                }.let {
                    itemContainer?.addView(it)
                }
            }
            isListPopulated = true
        }

        if (!isListPopulated)
            itemContainer?.visibility = View.GONE
    }

    fun setMidExpanded(data: MultiLineTextSnippetDataType6, shouldAnimate: Boolean) {

        // When there is no list, the container is cleared and hidden, whatever the expansion flag
        // says.
        if (data.midContainer?.textList == null) {
            itemContainer?.removeAllViews()
            itemContainer?.visibility = View.GONE
            return
        }

        var isDisplayed = false
        // An isExpanded of 1 expands the list, any other non-null value collapses it, and null
        // falls through to a plain expanded display below.
        data.midContainer?.isExpanded?.let { isExpanded ->
            when (isExpanded) {
                1 -> {
                    populateItems(data)
                    if (shouldAnimate)
                        // The suffix icon turns to 180 degrees when expanded and back to 0 when
                        // collapsed. The turn is animated over 200 ms only when shouldAnimate is
                        // set.
                        midSuffixIcon?.animate()?.rotation(180f)?.setDuration(200)?.start()
                    else
                        midSuffixIcon?.rotation = 180f

                    itemContainer?.apply {
                        visibility = View.VISIBLE
                        if (shouldAnimate) {
                            itemContainer.showLayoutWithAnimation {
                                // The animation length is the lambda's argument divided by screen
                                // density, then times three. For example, 300 at density 2.0 gives
                                // 150, which becomes 450.
                                it.div(resources.displayMetrics.density).toLong()
                                    .times(3)
                            }
                        }
                        isDisplayed = true
                    }
                }

                else -> {
                    if (shouldAnimate)
                        midSuffixIcon?.animate()?.rotation(0f)?.setDuration(200)?.start()
                    else
                        midSuffixIcon?.rotation = 0f
                    itemContainer?.apply {
                        if (shouldAnimate) {
                            itemContainer.expandLayout {
                                it.div(resources.displayMetrics.density).toLong()
                                    .times(3)
                            }
                        } else
                            visibility = View.GONE
                        isDisplayed = true
                    }
                }
            }
        }

        // Reached only when isExpanded is null. The list is shown fully with no icon rotation.
        if (!isDisplayed) {
            populateItems(data)
            itemContainer?.visibility = View.VISIBLE
        }
    }

    private fun setupBottomContainer(data: MultiLineTextSnippetDataType6) {

        bottomTitle?.apply {
            bindMarkdownTextDefaults(ZTextData.create(23, data.bottomContainer?.title))
        }

        // The end drawable is cleared because a reused view could keep one from an earlier bind.
        bottomTitle?.setTextDrawableEnd(null)

        var isBottomTitleShown = false
        data.bottomContainer?.title?.let {
            bottomIcon?.bindIconFontData(ZIconData.create(it.suffixIcon))
            bottomIcon?.setTextColor(ZColorData.create(it.color).getColor(context))
            isBottomTitleShown = true
        }

        // The icon is hidden when the bottom container has no title.
        if (!isBottomTitleShown) {
            bottomIcon?.visibility = View.GONE
        }

        var isBgColorSet = false
        data.bottomContainer?.bgColor?.let {
            bottomContainer?.setBackgroundColor(ZColorData.create(it).getColor(context))
            isBgColorSet = true
        }

        // The background falls back to transparent so a colour from a previous bind does not
        // linger.
        if (!isBgColorSet)
            bottomContainer?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )

        // The bottom area is shown whenever its container data exists, even if the title and
        // colour inside it are null.
        if (data.bottomContainer != null)
            bottomContainer?.visibility = View.VISIBLE
        else
            bottomContainer?.visibility = View.GONE

    }
}
