/*
 * Builds a horizontal timeline stepper from ZTimelineProgressStepperData, rebuilding all children
 * each time setData runs. Each index yields a circular step view with centred text, image and icon
 * layers, plus a subtitle below it, then a connector line. A single previousViewId threads through
 * the loop in the order step, then link. Each link is constrained to the view before it, and each
 * step's subtitle gets a ConnectorLayoutListener that receives that previous id. The connector
 * width is computed from the view's width, and one link can be given an animation runnable.
 */
package com.zomato.ui.atomiclib.snippets.timelineprogressstepper

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData
import unnamed.AnimationTaskRunnable
import unnamed.CollectionUtils
import unnamed.ConnectorLayoutListener
import unnamed.DataBindable
import unnamed.setShapeBackground
import unnamed.bindTextDataDefaults
import unnamed.bindImageVisibility
import unnamed.bindIconData

class ZTimelineProgressStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ZTimelineProgressStepperData> {
    /**
     * Spacing dimensions are read once at construction and reused for margins, border widths, dash
     * lengths and link heights on every setData call.
     */
    val spacingPico = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
    val spacingNano = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
    val spacingMicro = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    val spacingBase = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    /**
     * Step circle diameter used when the data gives no progressViewSize.
     */
    val defaultProgressSize = context.resources.getDimensionPixelSize(R.dimen.size_40)

    init {
        // Fills the parent's width and wraps height; the width is what the connector size is
        // derived from.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setData(data: ZTimelineProgressStepperData?) {
        // Null data leaves the current children untouched, while any non-null data clears them
        // first, so a zero count below leaves the view empty.
        if (data == null) return
        removeAllViews()
        val progressStepperCount = data.timelineProgressStepperData?.size ?: 0
        val connectingLinksCount = data.connectingLink?.size ?: 0
        // The loop length is driven by whichever list is longer, so steps and links with the same
        // index are laid out together.
        val count = maxOf(progressStepperCount, connectingLinksCount)
        if (count == 0) return
        var previousViewId: Int? = null
        val progressViewSize = data.progressViewSize ?: defaultProgressSize
        // A connectingViewSize of 0 counts as absent and falls back to an even split. With width
        // 1000, count 4 and step size 80, each link is (1000 - 320) / 3 = 226. When count is 1 the
        // divisor is clamped to 1, so the link takes all the leftover width. Because `width` is
        // the current laid-out width, the result depends on the view having been measured before
        // this call.
        val calculatedConnectingViewSize = data.connectingViewSize?.let {
            if (it == 0) null else data.connectingViewSize
        } ?: (width - count * progressViewSize) / maxOf(count - 1, 1)
        for (i in 0..count) {
            val progressItem = data.timelineProgressStepperData?.let { CollectionUtils.getItemOrNull(i, it) }
            val connectingLinkItem = data.connectingLink?.let { CollectionUtils.getItemOrNull(i, it) }

            // A step is built only when the lookup for index i returns an item; links are handled
            // independently below, so an index can produce either one, both, or neither.
            if (progressItem != null) {
                val areSubtitlesCenterAligned = data.areSubtitlesCenterAligned
                val marginStartForProgressView = data.marginStartForProgressView

                val progressStepperView = FrameLayout(context).apply {
                    // Only the first step receives the extra left margin, and only when subtitles
                    // are centre-aligned and a margin is supplied; every other step uses a plain
                    // square of progressViewSize.
                    if (i == DEFAULT_INDEX && areSubtitlesCenterAligned &&
                        marginStartForProgressView != null
                    ) {

                        val layoutParams =
                            LayoutParams(progressViewSize, progressViewSize)
                        layoutParams.leftMargin = marginStartForProgressView
                        this.layoutParams = layoutParams
                    } else {
                        this.layoutParams =
                            LayoutParams(progressViewSize, progressViewSize)
                    }
                    // The radius is half the size so the background is a circle. Dash lengths are
                    // passed only for a "dashed" border_type, and null otherwise.
                    setShapeBackground(
                        bgColor = ZColorData.create(data = progressItem.bg_color).getColor(context),
                        radius = (progressViewSize / 2).toFloat(),
                        borderColor = ZColorData.create(progressItem.border?.colors?.firstOrNull()).getColor(
                            context
                        ),
                        borderWidth = spacingPico,
                        dashLeftLength = if (progressItem.border_type == "dashed") spacingNano.toFloat() else null,
                        dashRightLength = if (progressItem.border_type == "dashed") spacingMicro.toFloat() else null
                    )
                    // Text, image and icon are stacked in the same FrameLayout, each filling it,
                    // so which of them shows depends on the bound data.
                    addView(
                        ZTextView(context).apply {
                            this.layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                            gravity = Gravity.CENTER
                            bindTextDataDefaults(
                                zTextView = this,
                                data = ZTextData.create(23, progressItem.title)
                            )
                        }
                    )
                    addView(
                        ZRoundedImageView(context).apply {
                            this.layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            ).apply {
                                rightMargin = spacingMicro
                                leftMargin = spacingMicro
                                topMargin = spacingMicro
                                bottomMargin = spacingMicro
                            }
                            bindImageVisibility(progressItem.image, null)
                        }
                    )
                    addView(
                        ZIconFontTextView(context).apply {
                            this.layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                            bindIconData(data = progressItem.icon)
                            gravity = Gravity.CENTER
                        }
                    )
                    // A generated id lets ConstraintSet and the listener refer to this step, and
                    // the next link is chained to it.
                    id = View.generateViewId()
                }
                // A subtitle may be as wide as one link plus one step minus base spacing, for
                // example 226 + 80 - spacingBase.
                val subtitleTextViewMaxWidth = calculatedConnectingViewSize + progressViewSize - spacingBase
                val subtitleTextView = ZTextView(context).apply {
                    this.layoutParams =
                        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    bindTextDataDefaults(
                        zTextView = this,
                        data = ZTextData.create(23, progressItem.subtitle)
                    )
                    gravity = Gravity.CENTER
                    maxWidth = subtitleTextViewMaxWidth
                    id = generateViewId()
                }
                val subTitleAlignment = data.areSubtitlesCenterAligned
                addView(progressStepperView)
                addView(subtitleTextView)
                // No constraints are set here for the step or its subtitle; they are handed to the
                // listener together with the previous view id, the index and the count, and it is
                // registered after both views have been added.
                subtitleTextView.viewTreeObserver.addOnGlobalLayoutListener(
                    ConnectorLayoutListener(
                        subtitleTextView,
                        this,
                        progressStepperView,
                        previousViewId,
                        progressViewSize,
                        i,
                        count,
                        subTitleAlignment
                    )
                )
                // The chain advances to this step, so a link at the same index is attached to its
                // end.
                previousViewId = progressStepperView.id
            }

            if (connectingLinkItem != null) {
                val linkLayout = FrameLayout(context)
                // Dashed links are drawn at pico height, while all other links use micro height.
                // The same "dashed" check picks the separator type.
                val height = if (connectingLinkItem.type == "dashed") spacingPico else spacingMicro
                linkLayout.layoutParams = LayoutParams(calculatedConnectingViewSize, height)
                val separator = ZSeparator(context).apply {
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    setSeparatorType(if (connectingLinkItem.type == "dashed") 4 else 0)
                    setSeparatorColor(ZColorData.create(connectingLinkItem.color).getColor(context))
                }
                linkLayout.addView(separator)
                linkLayout.id = View.generateViewId()
                addView(linkLayout)
                // The set is cloned from the current layout so that constraints already applied to
                // earlier links are kept when applyTo runs. With no previous view the id falls
                // back to 0, which is ConstraintSet.PARENT_ID, so the first link starts at the
                // parent's start and spans its top and bottom.
                val constraintSet = ConstraintSet().apply {
                    clone(this@ZTimelineProgressStepperView)
                    connect(
                        linkLayout.id, ConstraintSet.START,
                        previousViewId ?: 0,
                        if (previousViewId != null) ConstraintSet.END else ConstraintSet.START
                    )
                    // Top and bottom are both tied to the previous view, which centres the link
                    // vertically on that step or link.
                    connect(linkLayout.id, ConstraintSet.TOP, previousViewId ?: 0, ConstraintSet.TOP)
                    connect(
                        linkLayout.id,
                        ConstraintSet.BOTTOM,
                        previousViewId ?: 0,
                        ConstraintSet.BOTTOM
                    )
                }
                constraintSet.applyTo(this)
                // The next step or link chains from this link.
                previousViewId = linkLayout.id
                val connectedLinkIndex = data.animatedConnectedLinkIndex
                // The index is 1-based relative to i, so an animatedConnectedLinkIndex of 3
                // animates the link built at i == 2. The runnable is posted on the separator,
                // which is the link layout's only child, so it runs after the current layout pass.
                if (connectedLinkIndex != null && i == connectedLinkIndex - 1) {
                    val animatedLinkLayout = linkLayout.getChildAt(0)
                    animatedLinkLayout?.post(
                        AnimationTaskRunnable(
                            this, animatedLinkLayout, data, 1
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Index of the first step, the only one eligible for the start margin.
         */
        const val DEFAULT_INDEX = 0
    }
}
