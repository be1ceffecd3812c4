/*
 * Renders a collapsible accordion card whose header holds an image, titles, a rotating right icon,
 * an optional tooltip, a bottom button and a separator, with a list of expandable rows below.
 * setData binds the header, rebuilds one row per expanded item inside expandedContainer, and then
 * calls updateExpansion. updateExpansion shows either the rows or the collapsed-only header
 * extras, depending on data.isExpanded. The bound model is kept in data and read by the click
 * listener, getRotationAngle and updateExpansion. The view only reads isExpanded and never writes
 * it, so changing that flag and calling updateExpansion again is left to the caller.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type10

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding

import com.razorpay.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.utils.expandLayout
import com.zomato.ui.lib.utils.setImageSize
import com.zomato.ui.lib.utils.showLayoutWithAnimation
import unnamed.bindImageVisibility
import unnamed.TrackingEventSender
import unnamed.AccordionAnimSpeedCalculator
import unnamed.AnimSpeedFunction
import unnamed.DataBindable
import unnamed.EventTracker
import unnamed.ResourceUtils
import unnamed.bindIconData
import unnamed.bindMarkdownTextDefaults
import unnamed.getPixelOffset
import unnamed.setMarginsDefaults
import unnamed.setSeparatorConfig
import unnamed.setTrackedClickListenerLazy

class ZAccordionSnippetType10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interactionListener: AccordionInteraction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType10> {

    private val leftImage: ZRoundedImageView
    private val title: ZTextView
    private val rightTitle: ZTextView
    private val rightIcon: ZIconFontTextView
    private val subtitle: ZTextView
    private val topSeparator: ZSeparator
    private val bottomButton: ZButton
    /**
     * Public so callers can reach the rows; setData empties and refills it on every bind.
     */
    val expandedContainer: LinearLayout
    private val tooltipSnippet: TooltipSnippetType2
    private val leftTitle: ZTextView

    /**
     * Length of the right icon rotation in milliseconds.
     */
    val rotateAnimDuration = 300L
    /**
     * Holds the running rotation so that a new tap can cancel it before starting another.
     */
    var toggleIconAnimation: ViewPropertyAnimator? = null
    val animSpeedMultiplier = 1L
    /**
     * Last bound model; it is null before the first bind and after setData(null), and while it is
     * null, taps on the card do nothing.
     */
    private var data: AccordionSnippetDataType10? = null
    var interaction: AccordionInteraction? = interactionListener

    /**
     * Outgoing callbacks: the card tap fires the first two card-level methods in order, a row tap
     * sends that row's item, and a tooltip tap sends only its clickAction.
     */
    interface AccordionInteraction {
        fun onExpandedItemClicked(item: AccordionSnippetDataType10ExpandedContainerItemData?)

        fun onAccordionDataClicked(data: AccordionSnippetDataType10?)

        fun onAccordionToggled(data: AccordionSnippetDataType10?)

        fun onTooltipActionClicked(actionItemData: ActionItemData?)
    }

    init {
        // The layout is inflated with this view as its root, so the findViewById calls below find
        // its children; they must run after the inflate.
        inflate(context, com.calvizo.storeob.R.layout.accordion_snippet_type_10, this)
        leftImage = findViewById(com.calvizo.storeob.R.id.left_image)
        title = findViewById(R.id.title)
        rightTitle = findViewById(com.calvizo.storeob.R.id.right_title)
        rightIcon = findViewById(R.id.right_icon)
        subtitle = findViewById(com.calvizo.storeob.R.id.subtitle)
        topSeparator = findViewById(com.calvizo.storeob.R.id.top_separator)
        bottomButton = findViewById(com.calvizo.storeob.R.id.bottom_button)
        expandedContainer = findViewById(com.calvizo.storeob.R.id.expanded_container)
        tooltipSnippet = findViewById(com.calvizo.storeob.R.id.tooltip_snippet)
        leftTitle = findViewById(com.calvizo.storeob.R.id.left_title)

        // Tapping anywhere on the card is handled here, and only when a model is bound.
        setOnClickListener {
            data?.let {
                interaction?.onAccordionDataClicked(it)
                interaction?.onAccordionToggled(it)
                // The previous rotation is cancelled first so two animators don't fight over the
                // icon. The target angle is read after both callbacks have run: if
                // onAccordionToggled sets isExpanded to true, the icon turns to 180.
                toggleIconAnimation?.cancel()
                toggleIconAnimation =
                    rightIcon.animate().rotation(getRotationAngle().toFloat())
                        .setDuration(rotateAnimDuration)
            }
        }
    }

    /**
     * Returns 180 when the bound model is expanded and 0 otherwise, including when no model is
     * bound.
     */
    private fun getRotationAngle(): Int = if (data?.isExpanded == true) 180 else 0

    // A new listener instance is handed out on every access
    private val tooltipSnippetType2Interaction: TooltipSnippetType2.Interaction
        get() = object : TooltipSnippetType2.Interaction {
            // Passes on only the tooltip's clickAction; the rest of the tooltip data is dropped.
            override fun onTooltipClicked(data: TooltipSnippetType2Data?) {
                interaction?.onTooltipActionClicked(data?.clickAction)
            }
        }

    override fun setData(data: AccordionSnippetDataType10?) {
        this.data = data
        // A null model clears the stored data but leaves the views showing whatever they were last
        // bound to.
        if (data == null) return
        leftImage.bindImageVisibility(data.leftImageData)
        title.bindMarkdownTextDefaults(
            ZTextData.Companion.create(24, data.titleData)
        )
        subtitle.bindMarkdownTextDefaults(
            ZTextData.Companion.create(22, data.subtitleData)
        )
        rightTitle.bindMarkdownTextDefaults(
            ZTextData.Companion.create(46, data.rightTitleData)
        )
        leftTitle.bindMarkdownTextDefaults(
            ZTextData.Companion.create(25, data.leftTitleData)
        )
        data.rightIconData?.let {
            rightIcon.bindIconData(it)
            // The rotation is set without animation, so a rebound icon matches the current
            // expanded state straight away.
            rightIcon.rotation = getRotationAngle().toFloat()
        } ?: run {
            rightIcon.visibility = View.GONE
        }

        val bottomContainerData = data.bottomContainerData
        // The button is bound from bottomContainerData, which may be null.
        ZButton.bindButtonData(bottomButton, bottomContainerData?.bottomButton)
        data.tooltipContainerData?.let {
            tooltipSnippet.visibility = View.VISIBLE
            tooltipSnippet.setData(
                TooltipSnippetType2Data(
                    data = it,
                    bgColor = it.bgColor,
                    clickAction = it.clickAction
                )
            )
            // The listener is attached only when a tooltip is shown and cleared in the else
            // branch, so a hidden tooltip holds no path back to interaction.
            tooltipSnippet.interaction = tooltipSnippetType2Interaction
        } ?: run {
            tooltipSnippet.interaction = null
            tooltipSnippet.visibility = View.GONE
        }
        bottomContainerData?.topSeparatorData?.let {
            topSeparator.setSeparatorConfig(it)
            topSeparator.visibility = View.VISIBLE
        } ?: run {
            topSeparator.visibility = View.GONE
        }

        // Without this, rows from an earlier bind would stay and the new rows would be appended
        // after them.
        expandedContainer.removeAllViews()
        data.expandedContainerData?.itemsList?.let { itemsList ->
            if (itemsList.isNotEmpty()) {
                // An explicit shouldRemovePadding wins; when it is null, every row except the last
                // gets large bottom padding. For example, with 3 rows and no flags, indices 0 and
                // 1 get sushi_spacing_extra and index 2 gets sushi_spacing_femto.
                itemsList.forEachIndexed { index, item ->
                    val shouldAddBottomPadding =
                        item.shouldRemovePadding?.not() ?: (index != (data.expandedContainerData?.itemsList?.size
                            ?: 0) - 1)
                    // Create item container programmatically
                    val itemContainer = LinearLayout(context).apply {
                        layoutParams =
                            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        orientation = LinearLayout.VERTICAL
                    }

                    val contentContainer = LinearLayout(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        orientation = LinearLayout.VERTICAL
                    }

                    val topRow = LinearLayout(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        orientation = LinearLayout.HORIZONTAL
                    }

                    val leftTitle = ZTextView(context).apply {
                        // Every row reuses the same ids. The lookups further down search only
                        // within this row's itemContainer, so they find this row's views and not
                        // the header views that share those ids.
                        id = R.id.title
                        layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                    }

                    val spacer = Space(context).apply {
                        // A zero width with weight 1 takes all the leftover width, pushing
                        // rightTitle to the end of the row.
                        layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            weight = 1f
                        }
                    }

                    val rightTitle = ZTextView(context).apply {
                        id = com.calvizo.storeob.R.id.right_title
                        layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                    }

                    // Top padding is the same on every row; only the bottom padding changes,
                    // following shouldAddBottomPadding.
                    contentContainer.updatePadding(
                        left = context.getPixelOffset(com.calvizo.storeob.R.dimen.sushi_spacing_femto),
                        top = context.getPixelOffset(com.calvizo.storeob.R.dimen.sushi_spacing_extra),
                        right = context.getPixelOffset(com.calvizo.storeob.R.dimen.sushi_spacing_femto),
                        bottom = if (shouldAddBottomPadding) {
                            context.getPixelOffset(com.calvizo.storeob.R.dimen.sushi_spacing_extra)
                        } else {
                            context.getPixelOffset(com.calvizo.storeob.R.dimen.sushi_spacing_femto)
                        },
                    )

                    val bottomSeparator = ZSeparator(context).apply {
                        id = com.calvizo.storeob.R.id.bottom_separator
                        layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                context.getPixelOffset(com.calvizo.storeob.R.dimen.dimen_point_five)
                            )
                        setZSeparatorType(4)
                    }

                    // Each row's tooltip gets its own listener instance from the getter, and its
                    // taps reach onTooltipActionClicked.
                    val itemTooltip = TooltipSnippetType2(
                        context = context,
                        interaction = tooltipSnippetType2Interaction
                    ).apply {
                        id = com.calvizo.storeob.R.id.tooltip_snippet
                        layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        setMarginsDefaults(top = com.calvizo.storeob.R.dimen.sushi_spacing_micro)
                    }

                    // Now assemble the views step by step using addView()
                    topRow.addView(leftTitle)
                    topRow.addView(spacer)
                    topRow.addView(rightTitle)

                    contentContainer.addView(topRow)
                    contentContainer.addView(itemTooltip)

                    itemContainer.addView(contentContainer)
                    itemContainer.addView(bottomSeparator)

                    // These return the views created just above, because the search starts at this
                    // row's container.
                    val itemLeftTitle = itemContainer.findViewById<ZTextView>(R.id.title)
                    val itemRightTitle = itemContainer.findViewById<ZTextView>(com.calvizo.storeob.R.id.right_title)
                    val itemBottomSeparator = itemContainer.findViewById<ZSeparator>(com.calvizo.storeob.R.id.bottom_separator)
                    val itemTooltipSnippet = itemContainer.findViewById<TooltipSnippetType2>(com.calvizo.storeob.R.id.tooltip_snippet)

                    itemLeftTitle?.bindMarkdownTextDefaults(
                        ZTextData.Companion.create(
                            42,
                            item.titleData,
                            colorRes = com.calvizo.storeob.R.color.sushi_grey_900
                        )
                    )
                    itemRightTitle?.bindMarkdownTextDefaults(
                        ZTextData.Companion.create(
                            41,
                            item.rightTitleData,
                            colorRes = com.calvizo.storeob.R.color.sushi_grey_900
                        )
                    )
                    // Sets the space between the right title's text and its compound drawable.
                    itemRightTitle.compoundDrawablePadding =
                        itemContainer.resources.getDimensionPixelSize(com.calvizo.storeob.R.dimen.sushi_spacing_micro)
                    // A row's separator is shown only when the row carries separatorData.
                    item.separatorData?.let {
                        itemBottomSeparator.setSeparatorConfig(it)
                        itemBottomSeparator.visibility = View.VISIBLE
                    } ?: run {
                        itemBottomSeparator.visibility = View.GONE
                    }
                    // A tap anywhere on the row reports that row's item; the last lambda supplies
                    // the item when it is needed.
                    setTrackedClickListenerLazy({
                        interaction?.onExpandedItemClicked(item)
                    }, itemContainer, { item })
                    // This runs on every setData, so each rebind reports every row again.
                    TrackingEventSender.reportImpression(item, null)
                    item.tooltipContainerData?.let {
                        itemTooltipSnippet.visibility = View.VISIBLE
                        itemTooltipSnippet.setData(
                            TooltipSnippetType2Data(
                                data = it,
                                bgColor = it.bgColor,
                                clickAction = it.clickAction
                            )
                        )
                    } ?: run {
                        itemTooltipSnippet.visibility = View.GONE
                    }
                    // Rows are appended in list order, so the on-screen order matches itemsList.
                    expandedContainer.addView(itemContainer)
                }
            }
        }
        // Applies the bound state at once, without animation.
        updateExpansion(false)
    }

    /**
     * isAnimating chooses between the animated helpers and direct visibility or size changes.
     */
    fun updateExpansion(isAnimating: Boolean) {
        val isExpanded = data?.isExpanded == true
        if (isExpanded) {
            // When expanded, the rows take the place of the header's left title and tooltip, so
            // both are hidden.
            leftTitle.visibility = View.GONE
            expandedContainer.visibility = View.VISIBLE
            tooltipSnippet.visibility = View.GONE
            if (isAnimating) {
                expandedContainer.showLayoutWithAnimation(AccordionAnimSpeedCalculator(this))
            } else {
                expandedContainer.apply {
                    // Assigning layoutParams again triggers a new layout pass, so the WRAP_CONTENT
                    // height takes effect over any fixed height set on the params earlier.
                    layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = layoutParams
                }
            }
        } else {
            // When collapsed, the header tooltip and left title come back only if the model
            // carries data for them.
            data?.tooltipContainerData?.let {
                tooltipSnippet.visibility = View.VISIBLE
            } ?: run {
                tooltipSnippet.visibility = View.GONE
            }
            data?.leftTitleData?.let {
                leftTitle.visibility = View.VISIBLE
            } ?: run {
                leftTitle.visibility = View.GONE
            }
            if (isAnimating) {
                // The animated collapse is handed to expandLayout with AnimSpeedFunction, and no
                // visibility is set on this path.
                expandedContainer.expandLayout(AnimSpeedFunction(this))
            } else {
                // Without animation, the rows are removed from layout at once.
                expandedContainer.visibility = View.GONE
            }
        }
    }
}
