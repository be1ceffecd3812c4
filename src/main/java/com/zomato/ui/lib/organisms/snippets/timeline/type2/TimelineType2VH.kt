/*
 * Renders a header, an expandable list of timeline rows and an optional footer from a
 * TimelineDataType2. setData stores the model, copies the expanded flag into the content, rebuilds
 * the rows through TimelineBinder and binds the header and footer. It then sets visibility, the
 * container's top margin and the separator from isExpanded. The header, the timeline setup,
 * animateVisibility and updatePadding read the stored data field, so it must be assigned before
 * they run. Taps on the header and footer icons go to the optional Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type2

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.FooterType2
import com.zomato.ui.lib.organisms.snippets.accordion.type1.Header
import com.zomato.ui.lib.organisms.snippets.accordion.type1.Timeline
import com.zomato.ui.lib.organisms.snippets.accordion.type1.TimelineItem
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineType1
import unnamed.DataBindable
import unnamed.IconTouchColorListener
import unnamed.TimelineBinder
import unnamed.bindIconData
import unnamed.bindIconFontData
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.setBackgroundRounded
import unnamed.setMarginsIfChanged
import unnamed.bindTextDataDefaults

/**
 * Displays a vertically ordered flow of elements. It is like an expandable list where each item is
 * a sub snippet of - TimelineType1
 *
 * @param ctx             Context is mandatory.
 * @param attrs           AttributeSet is the theme of the component. Default is null.
 * @param defStyleAttr    AttrRes is the styling for within the theme. Default value is 0.
 * @param interaction     Callbacks for taps on the icons. Default is null.
 */
class TimelineType2VH @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE,
    val interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<TimelineDataType2> {

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this inflate
        // must stay above the findViewById fields below or they would find no views.
        inflate(getContext(), R.layout.layout_timeline_type_2, this)
    }

    /**
     * Both indents are passed to TimelineBinder.bindTimeline for every row, endIndent before
     * startIndent.
     */
    private val startIndent = resources.getDimensionPixelSize(R.dimen.size_28)
    private val endIndent = resources.getDimensionPixelSize(R.dimen.size_50)
    private val timelineContainer: LinearLayout =
        rootView.findViewById(R.id.timeline_type_2_container)
    private val headerTitle: ZTextView = rootView.findViewById(R.id.header_title)
    private val headerSubtitle: ZTextView = rootView.findViewById(R.id.header_subtitle)
    private val headerLeftImage: ZRoundedImageView = rootView.findViewById(R.id.header_left_image)
    val headerRightIcon: ZIconFontTextView = rootView.findViewById(R.id.right_icon_timeline_type_2)
    private val footerTitleContainer: ConstraintLayout =
        rootView.findViewById(R.id.footer_title_container)
    private val footerTitle: ZTextView = rootView.findViewById(R.id.footer_title)
    private val footerSubtitle: ZTextView = rootView.findViewById(R.id.footer_subtitle)
    private val footerRightIcon: ZIconFontTextView = rootView.findViewById(R.id.footer_right_icon)
    private val footerDescription: ZTextView = rootView.findViewById(R.id.footer_description)
    val headerBottomSeparator: ZSeparator = rootView.findViewById(R.id.header_bottom_separator)

    /**
     * The JVM names keep the generated setter from clashing with the overridden
     * setData(TimelineDataType2?), and give Java callers data() accessors.
     */
    @get:JvmName("data") @set:JvmName("data") var data: TimelineDataType2? = null

    init {
        this.timelineContainer.setOnClickListener(null)
    }

    /**
     * The titled box is bound and shown only when footerContainer is non-null. The description is
     * bound in either case, and a null footer passes a null description.
     */
    private fun setupFooterData(footerType2: FooterType2?) {
        val footerContainer = footerType2?.footerContainer
        if (footerContainer != null) {
            footerTitleContainer.visibility = View.VISIBLE
            footerTitle.bindTextDataDefaults(
                ZTextData.create(21, footerContainer.title, colorId = R.color.sushi_black))
            footerSubtitle.bindTextDataDefaults(
                ZTextData.create(24, footerContainer.subtitle1, colorId = R.color.sushi_grey_700))

            footerRightIcon.bindIconFontData(ZIconData.create(footerContainer.rightIcon))
            footerRightIcon.pressEffectEnabled = true
            try {
                footerRightIcon.setOnTouchListener(IconTouchColorListener(footerRightIcon))
            } catch (e: Exception) {
            }
            // The footer icon gets a click listener only when an interaction exists, and it
            // forwards the icon's clickAction.
            interaction?.run { footerRightIcon.setOnClickListener { onActionClicked(footerContainer.rightIcon?.clickAction) } }

            // falls back to white when the background color can't be resolved
            val color = context.getColorFromData(footerContainer.bgColor)
                ?: resources.getColor(R.color.sushi_white)
            // The background is drawn with the resolved color and sushi_spacing_micro corners on
            // footerTitleContainer only.
            val radius = resources.getDimension(R.dimen.sushi_spacing_micro)
            setBackgroundRounded(radius, color, footerTitleContainer)
        } else {
            footerTitleContainer.visibility = View.GONE
        }

        footerDescription.bindTextDataDefaults(
            ZTextData.create(11, footerType2?.description, colorId = R.color.sushi_grey_500))
    }

    private fun setupHeaderData(header: Header?) {
        // With a null header, none of the header views are rebound.
        header?.run {
            // title
            headerTitle.bindTextDataDefaults(
                ZTextData.create(33, title, colorId = R.color.sushi_grey_900))

            // subtitle1
            headerSubtitle.bindTextDataDefaults(
                ZTextData.create(11, subtitle1, colorId = R.color.sushi_grey_900))

            // leftImage
            TimelineBinder.bindRoundedImage(
                resources.getDimensionPixelSize(R.dimen.size_44), headerLeftImage, leftImage
            )


            // rightIcon
            this@TimelineType2VH.data?.header?.rightIcon?.let { rightIcon ->
                with(headerRightIcon) {
                    // The icon is read from the stored data's header rather than the header
                    // argument. setData passes data.header, so both are the same, and the icon is
                    // hidden when it is absent.
                    visibility = View.VISIBLE
                    bindIconData(rightIcon)
                    setOnClickListener {
                        interaction?.run {
                            onActionClicked(rightIcon.clickAction)
                            // The callback gets the opposite of the icon's current isSelected,
                            // which is the state the tap asks for. The flag itself is not changed
                            // here.
                            onIconTapped(rightIcon, !rightIcon.isSelected)
                        }
                    }
                }
            } ?: run { headerRightIcon.visibility = View.GONE }

        }
    }

    private fun setupTimelineData(timelineList: List<Timeline>?) {
        // Rows are rebuilt on every bind: old views are dropped and one
        // layout_timeline_type_1_item is inflated per Timeline.
        timelineContainer.removeAllViews()
        // Widths are equalized before any row is bound, and this call is made even when the list
        // is null.
        TimelineBinder.equalizeTimelineWidths(timelineList)
        timelineList?.let { it ->
            if (it.isNotEmpty()) {
                // With three timelines the indices are 0, 1 and 2, and only index 2 is bound with
                // isLastIndex true.
                it.forEachIndexed { index, timeline ->
                    val isLastIndex = index == it.size - 1
                    (LayoutInflater.from(context)
                        .inflate(R.layout.layout_timeline_type_1_item, null, false) as ConstraintLayout
                    ).let { viewGroup ->
                        TimelineBinder.bindTimeline(
                            context, timeline, viewGroup, index, isLastIndex, interaction, endIndent, startIndent
                        )
                        viewGroup.visibility = View.VISIBLE
                        timelineContainer.addView(viewGroup)

                        // Link constraints are applied only to a row with exactly one item whose
                        // type is not "tag". A null first item also passes, because its type
                        // compares as null.
                        if (timeline.items?.size == 1) {
                            val item: TimelineItem? = getItemOrNull(0, timeline.items)
                            if (item?.type != "tag") {
                                TimelineBinder.setupLinkConstraints(context, viewGroup)
                            }
                        }

                        // When the last row has no footer after it, its container's last child
                        // gets sushi_spacing_mini bottom padding, and its other paddings are kept.
                        if (isLastIndex && data?.footer == null) {
                            val container = viewGroup.findViewById<LinearLayout>(R.id.container)
                            val child = container.getChildAt(container.childCount - 1)
                            child.setPadding(
                                child.paddingLeft, child.paddingTop,
                                child.paddingRight, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                            )
                        }
                    }
                }
            }
        }
    }

    // Shows or hides the timeline and the footer views depending on the expanded state
    fun animateVisibility() {
        // A null isExpanded counts as collapsed.
        val isExpanded = data?.isExpanded == true
        if (isExpanded) {
            // animate the timeline change
            ObjectAnimator.ofFloat(timelineContainer, View.ALPHA, 0f, 1f).apply {
                // Expanding fades the timeline from alpha 0 to 1 over 300 ms. Collapsing sets
                // alpha to 0 with no duration and then hides it.
                duration = 300
                interpolator = AccelerateInterpolator()
            }.start()
            timelineContainer.visibility = View.VISIBLE

            // The footer views appear only when the view is expanded and their data exists.
            // Collapsing hides all three views regardless of data.
            if (data?.footer?.footerContainer != null) {
                footerTitleContainer.visibility = View.VISIBLE
            } else {
                footerTitleContainer.visibility = View.GONE
            }

            if (data?.footer?.description != null) {
                footerDescription.visibility = View.VISIBLE
            } else {
                footerDescription.visibility = View.GONE
            }

        } else {
            // animate the timeline change
            ObjectAnimator.ofFloat(timelineContainer, View.ALPHA, 1f, 0f).apply {
                duration = 0
            }.start()
            timelineContainer.visibility = View.GONE
            footerTitleContainer.visibility = View.GONE
            footerDescription.visibility = View.GONE
        }
    }

    fun updatePadding() {
        val isExpanded = data?.isExpanded == true
        // The timeline container gets a sushi_spacing_base top margin when expanded and 0 when
        // collapsed.
        val topMargin = if (isExpanded) resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) else 0
        timelineContainer.setMarginsIfChanged(0, topMargin, 0, 0)
    }

    override fun setData(data: TimelineDataType2?) {
        // This is assigned first because the helpers below read this.data rather than the
        // argument.
        this.data = data
        data?.let {
            it.content?.let { content ->
                content.isExpanded = it.isExpanded ?: false
                setupTimelineData(content.timeline)
            }

            setupHeaderData(it.header)
            setupFooterData(it.footer)
            animateVisibility()
            updatePadding()
            // The separator follows the same expanded flag as the timeline and footer.
            headerBottomSeparator.visibility = if (data.isExpanded == true) VISIBLE else GONE
        }
    }

    /**
     * Extending TimelineType1.Interaction lets the same object be handed to
     * TimelineBinder.bindTimeline for each row.
     */
    interface Interaction : TimelineType1.Interaction {
        fun onIconTapped(iconData: IconData?, isSelected: Boolean)

        fun onActionClicked(actionItemData: ActionItemData?)
    }

    companion object {
        /**
         * JvmField exposes the default defStyleAttr, 0, to Java as a static field.
         */
        @JvmField
        val DEFAULT_STYLE = 0
    }
}
