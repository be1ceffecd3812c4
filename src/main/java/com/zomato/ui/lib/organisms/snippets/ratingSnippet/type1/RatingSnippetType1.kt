/*
 * Shows a rating prompt card with a title, subtitle, top-right icon, star rating bar, bottom
 * button, optional Lottie overlay and a shine view swept across the bar. setData stores the data
 * and binds every part, and the click listeners read that stored data when tapped. onShow and
 * setData both schedule the shimmer 500 ms later; onHide cancels the pending start, the running
 * animator and the overlay. Clicks and star selections go to the optional Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.animation.ObjectAnimator
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import java.util.concurrent.TimeUnit
import unnamed.ColorResolver
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.FeedbackRatingBarData
import unnamed.VisibilityAnimatorListener2
import unnamed.ViewCallbacks
import unnamed.ZRatingSnippetType1Data
import unnamed.bindStaticIcon
import unnamed.bindZText
import unnamed.getColorFromData
import unnamed.getScreenWidth
import unnamed.getTextViewTypeFromSize
import unnamed.resolveColorData
import unnamed.setBackgroundRounded
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

class RatingSnippetType1 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(ctx, attributeSet, defStyle), DataBindable<ZRatingSnippetType1Data>,
    ViewCallbacks {

    private val titleView: StaticTextView?
    private val bottomButton: ZButton?
    val ratingBar: com.zomato.ui.atomiclib.snippets.FeedbackRatingBar?
    private val subtitleView: StaticTextView?
    private val overlayAnimation: ZLottieAnimationView?
    private val topRightIcon: StaticIconView?

    private val shineView: View?
    val SHIMMER_OFFSET = resources.getDimension(R.dimen.size_29)
    private var shimmerAnimator: ObjectAnimator? = null
    /**
     * One shared instance, so removeCallbacks in onHide matches the runnable posted by onShow and
     * setData.
     */
    private val shimmerRunnable = Runnable { setupShimmerAnimation() }

    /**
     * The click listeners read this at tap time, so they act on the latest setData; the JvmName
     * annotations give both Java accessors the name data.
     */
    @get:JvmName("data") @set:JvmName("data") var data: ZRatingSnippetType1Data? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.rating_snippet_type_1, this, true)

        titleView = findViewById(R.id.title)
        bottomButton = findViewById(R.id.bottom_button)
        ratingBar = findViewById(R.id.rating_view)
        subtitleView = findViewById(R.id.subtitle)
        overlayAnimation = findViewById(R.id.overlay_animation)
        topRightIcon = findViewById(R.id.top_right_icon)
        shineView = findViewById(R.id.shine)

        if (topRightIcon != null) {
            // The lambda's last expression returns the clicked action item to
            // setTrackedClickListenerLazy, and position is reported as 0; the bottom button
            // listener below works the same way.
            setTrackedClickListenerLazy({ topRightIcon }, topRightIcon) {
                val actionItemData = data?.topRightIcon?.clickAction
                interaction?.onActionClick(actionItemData?.actionType, actionItemData, 0)
                actionItemData
            }
        }

        if (bottomButton != null) {
            setTrackedClickListenerLazy({ bottomButton }, bottomButton) {
                val actionItemData = data?.bottomButton?.clickAction
                interaction?.onActionClick(actionItemData?.actionType, actionItemData, 0)
                actionItemData
            }
        }
    }

    override fun onShow() {
        shineView?.postDelayed(shimmerRunnable, 500)
    }

    override fun onHide() {
        shineView?.removeCallbacks(shimmerRunnable)
        shineView?.visibility = View.GONE
        shimmerAnimator?.cancel()
        overlayAnimation?.cancelAnimation()
        overlayAnimation?.removeAllAnimatorListeners()
    }

    override fun setData(data: ZRatingSnippetType1Data?) {
        // Null input keeps the previous data and bindings.
        if (data == null) return
        this.data = data
        titleView.bindZText(data.zTitleData)
        subtitleView.bindZText(data.subtitleData)
        topRightIcon?.bindStaticIcon(data.topRightIcon)
        // Only ratingType "stars" shows the bar, and any other or missing type hides it. The bar
        // is re-enabled on every bind because a selection disables it.
        if (data.ratingSnippet?.ratingType == "stars") {
            ratingBar?.visibility = View.VISIBLE
            ratingBar?.isEnabled = true
            val ratingData = data.ratingSnippet?.ratingData as? RatingData
            val colorResolver = ColorResolver(context).apply {
                // The unfilled color's type picks the color family, defaulting to "yellow", and
                // its tint, when present, becomes the shade through toInt.
                colorFamily = ratingData?.starUnfilledColor?.type ?: "yellow"
                ratingData?.starUnfilledColor?.tint?.let {
                    shade = it.toInt()
                }
            }

            ratingBar?.setData(
                FeedbackRatingBarData(
                    rating = ratingData?.value?.toInt() ?: 0,
                    starSize = R.dimen.sushi_spacing_loose,
                    spacing = R.dimen.sushi_spacing_base,
                    zeroStarsSelectedColor = colorResolver.getColorResId()
                ).apply {
                    activeColor = context?.resolveColorData(ratingData?.starColor)
                    inactiveColor = context?.resolveColorData(ratingData?.starUnfilledColor)
                }
            )
            ratingBar?.setOnRatingChangeListener(
                object : FeedbackRatingBar.OnRatingChangeListener {
                    override fun onRatingSelected(rating: Int) {
                        interaction?.onRatingSelected(rating, ratingData?.label, ratingData?.clickAction)
                        // Blocks further ratings until the next setData re-enables the bar.
                        ratingBar?.isEnabled = false
                    }
                })
        } else {
            ratingBar?.visibility = View.GONE
        }

        // Binding alone therefore starts the shimmer, even without onShow.
        shineView?.postDelayed(shimmerRunnable, 500)
        bottomButton?.setButtonData(data.bottomButton)
        bottomButton?.setTextFontWeight(
            ZTextView.getFontWeightFromType(data.bottomButton?.font?.getTextViewTypeFromSize() ?: 32)
        )
        // The bordered shape needs both colors; if either is missing the card gets a rounded
        // background with no border. In both branches an absent or unresolvable background color
        // falls back to white.
        if (data.snippetBgColor != null && data.borderColor != null) {
            setShapeBackgroundDefault(
                context.getColorFromData(data.snippetBgColor) ?: resources.getColor(R.color.sushi_white),
                resources.getDimension(R.dimen.sushi_spacing_extra),
                (context?.resolveColorData(data.borderColor) ?: resources.getColor(R.color.sushi_white)),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )
        } else {
            setBackgroundRounded(
                bgColor = context.getColorFromData(data.snippetBgColor) ?: resources.getColor(R.color.sushi_white),
                cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra),
                view = this
            )
        }
        // Without animation data the overlay is left as an earlier bind set it.
        data.overlayAnimation?.animationData?.let { animationData ->
            overlayAnimation?.setAnimationFromUrl(animationData.url)
            overlayAnimation?.layoutParams?.apply {
                animationData.height?.let { this.height = it.toInt().toPixelsSystem() }
                animationData.width?.let { this.width = it.toInt().toPixelsSystem() }
            }
        }
    }

    /**
     * Sweeps the shine view along X from 0 to the rating bar's measured width plus SHIMMER_OFFSET,
     * or to the screen width when there is no bar; for example, a 600 px bar with a 40 px offset
     * ends at 640 px. Any exception is logged and leaves shimmerAnimator null.
     */
    fun setupShimmerAnimation() {
        // Ensures only one animator runs when the runnable fires more than once.
        shimmerAnimator?.cancel()
        shimmerAnimator = shineView?.let { view ->
            try {
                ObjectAnimator.ofFloat(
                    view,
                    "translationX",
                    0F,
                    ratingBar?.run {
                        this.measuredWidth.toFloat() + SHIMMER_OFFSET
                    } ?: getScreenWidth().toFloat()
                ).apply {
                    duration = 800L
                    interpolator = AccelerateInterpolator()
                    repeatCount = ObjectAnimator.INFINITE
                    // The 5 s delay applies only to the first run, and repeats then follow every
                    // 800 ms, so the first sweep starts about 5.5 s after the runnable is posted.
                    startDelay = TimeUnit.SECONDS.toMillis(5)
                    addListener(VisibilityAnimatorListener2(view, this@apply))
                    start()
                }
            } catch (e: Exception) {
                EventLoggerUtils.logger?.onError(e)
                null
            }
        }
    }

    private companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * onActionClick receives icon and button clicks, and onRatingSelected receives the chosen star
     * count along with the rating's label and click action.
     */
    interface Interaction {
        fun onActionClick(actionItemType: String?, actionItemData: ActionItemData?, position: Int?)
        fun onFeedback(actionItemData: ActionItemData?, feedback: String?)
        fun onRatingSelected(rating: Int, feedback: String?, action: ActionItemData?)
    }

}
