/*
 * Renders a vertical timeline that collapses to only the entries whose isCollapsed() is true and
 * expands to show all of them, toggled by tapping the view or its right icon. setData must run
 * first: it stores the data, rebuilds one inflated child per entry in timelineContainer in list
 * order, and sets the initial visibility and links. toggle then flips data.isExpanded, rotates the
 * icon, starts a transition on the root view and calls setExpandedView or setCollapsedView, both
 * of which assume child i matches timeline entry i.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type1

import android.content.Context
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.Timeline
import unnamed.BoundsInterpolator
import unnamed.DataBindable
import unnamed.MultiRunnable
import unnamed.TextClickListener
import unnamed.TimelineBinder

class TimelineType1 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null,
    val rvType: String? = null
) : FrameLayout(ctx, attrs, defStyle), DataBindable<TimelineDataType1> {

    /**
     * Handed to bindTimeline for each entry; onItemAction is called from toggle with the right
     * icon's click action and the state after the flip.
     */
    interface Interaction {
        fun onItemAction(data: ActionItemData?, timeline: TimelineDataType1?, expandState: Boolean, rvType: String?)
        fun onButtonAction(button: ButtonData?)
    }

    @get:JvmName("data") @set:JvmName("data") var data: TimelineDataType1? = null
    var rightIcon: ZIconFontTextView? = null
    var rightIconContainer: FrameLayout? = null
    var timelineContainer: LinearLayout? = null
    /**
     * Pixel sizes read from dimension resources in init and passed to bindTimeline as its large
     * and small size.
     */
    private val smallSize: Int
    private val largeSize: Int

    companion object {
        const val defaultIndex = 0
    }

    init {
        val view = View.inflate(context, R.layout.layout_timeline_type_1, this)
        rightIcon = view.findViewById(com.razorpay.R.id.right_icon)
        rightIconContainer = view.findViewById(R.id.right_icon_container)
        timelineContainer = view.findViewById(R.id.timeline_container)
        smallSize = resources.getDimensionPixelSize(R.dimen.size_28)
        largeSize = resources.getDimensionPixelSize(R.dimen.size_50)

        // Toggles the expanded state on click
        setOnClickListener {
            toggle()
        }
    }


    // collapsed view here
    private fun setCollapsedView(type: TimelineDataType1?) {

        // Hides every child whose entry is not flagged, matching the collapsed state of setData.
        // With no flagged item, every child is hidden.
        for (i in 0 until (timelineContainer?.childCount ?: 0)) {
            val childView = timelineContainer?.getChildAt(i)

            // Check if the view should be hidden
            if (type?.timeline?.getOrNull(i)?.isCollapsed() != true && !(childView?.visibility == View.GONE && childView?.visibility != null)) {
                childView?.visibility = View.GONE
            }
        }

        // Only flagged items have their links changed, so nothing changes when no item is flagged.
        // INVISIBLE keeps the top link's space in the layout, while GONE removes the bottom link's space.
        type?.timeline?.forEachIndexed { i, timeline ->
            if (timeline.isCollapsed() && timelineContainer?.getChildAt(i) is ConstraintLayout) {

                (timelineContainer?.getChildAt(i) as? ConstraintLayout)?.findViewById<View>(R.id.bottom_connecting_link)?.visibility =
                    View.GONE
                (timelineContainer?.getChildAt(i) as? ConstraintLayout)?.findViewById<View>(R.id.top_connecting_link)?.visibility =
                    View.INVISIBLE
            }
        }

    }

    // expanded view here
    private fun setExpandedView(type: TimelineDataType1?) {

        // For flagged entries a link shows only if connectingLink is set and the entry is not at
        // that end, so with three entries index 0 keeps its top link INVISIBLE and index 2 hides
        // its bottom link.
        type?.timeline?.forEachIndexed { index, timeline ->
            if (timeline.isCollapsed()) {
                (timelineContainer?.getChildAt(index) as? ConstraintLayout)
                    ?.findViewById<View>(R.id.bottom_connecting_link)?.visibility =
                    if (timeline.connectingLink != null && index != type.timeline.size - 1) View.VISIBLE else View.GONE // hide last item's bottom link

                (timelineContainer?.getChildAt(index) as? ConstraintLayout)
                    ?.findViewById<View>(R.id.top_connecting_link)?.visibility =
                    if (timeline.connectingLink != null && index != 0) View.VISIBLE else View.INVISIBLE // hide first item's top link
            }


        }

        // After the links are set, every child is made VISIBLE, including those the collapsed
        // state hid.
        for (index in 0 until (timelineContainer?.childCount ?: 0)) {
            val childAt = timelineContainer?.getChildAt(index)
            if (childAt?.visibility == View.VISIBLE) {
                continue
            } else {
                childAt?.visibility = View.VISIBLE
            }
        }

    }
    
    fun toggle() {
        val e = data
        // A null flag becomes false rather than true; with no data nothing is stored and the rest
        // runs as a collapse.
        e?.isExpanded = e?.isExpanded?.not() ?: false

        rightIcon?.let {
            TimelineBinder.rotateRightIcon(it, e?.isExpanded ?: false)
        }

        val isExpanded = e?.isExpanded ?: false

        // Expanding fades in after a 200 ms delay inside the 300 ms bounds change with a linear
        // interpolator; collapsing fades out at once with BoundsInterpolator.
        val transition = TransitionSet().apply {
            addTransition(ChangeBounds())
            if (isExpanded) {
                addTransition(Fade(Fade.IN).setStartDelay(200))
            } else {
                addTransition(Fade(Fade.OUT))
            }
            ordering = TransitionSet.ORDERING_TOGETHER
            interpolator = if (isExpanded) LinearInterpolator() else BoundsInterpolator()
            duration = 300
        }
        (rootView as? FrameLayout)?.let {
            TransitionManager.beginDelayedTransition(it, transition)
        }

        if (isExpanded) {
            setExpandedView(e)
        } else {
            setCollapsedView(e)
        }

        // Reports the state after the flip, or false when data is null.
        interaction?.onItemAction(e?.rightIcon?.clickAction, e, e?.isExpanded ?: false, rvType)
    }

    // Binds the timeline items and the right icon
    override fun setData(data: TimelineDataType1?) {
        this.data = data
        val timelineList = data?.timeline
        val isExpanded = data?.isExpanded ?: false

        // Children are rebuilt on each bind so their indices line up with the timeline list the
        // toggle methods walk.
        timelineContainer?.removeAllViews()


        TimelineBinder.equalizeTimelineWidths(timelineList)

        timelineList.takeIf { !it.isNullOrEmpty() }?.forEachIndexed { index, timeline ->
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_timeline_type_1_item, null, false) as ConstraintLayout
            // The last flag is true only for the final index, for example index 2 of a three-entry
            // list.
            TimelineBinder.bindTimeline(context, timeline, view, index, index == (timelineList?.size ?: 0) - 1, interaction, largeSize, smallSize)


            // Setting the default visibility
            view.visibility = if (!isExpanded && !timeline.isCollapsed()) View.GONE else View.VISIBLE

            // Add view to the timelineContainer
            timelineContainer?.addView(view)

            //setting state of the binded collapsed items
            if(timeline.isCollapsed() && !isExpanded){
                // Only flagged entries in a collapsed bind get this runnable, which runs later on
                // the UI thread, after the view has been added.
                view.post(MultiRunnable(2, view, this))
            }


            // Flagged entries always get link constraints; unflagged ones get them only when items
            // has exactly one element, so a null items list skips them.
            if (!timeline.isCollapsed()) {

                if (timeline.items?.size == 1) {
                    TimelineBinder.setupLinkConstraints(context, view)
                }

            } else {

                TimelineBinder.setupLinkConstraints(context, view)
            }

            // Hiding the connecting links of items shown in the collapsed state
            if (!isExpanded && timeline.isCollapsed()) {
                view.findViewById<View>(R.id.bottom_connecting_link)?.visibility = View.GONE
                view.findViewById<View>(R.id.top_connecting_link)?.visibility = View.INVISIBLE
            }
        }

        // Tapping the right icon toggles, just as tapping the whole view does.
        TimelineBinder.bindIconFont(context, data?.rightIcon
            , rightIcon,  View.OnClickListener { toggle() })
    }

}
