/*
 * A horizontal paging billboard built on ZViewPagerV2. It owns page layout (padding, page
 * transformer, spacing decoration), media playback and sound for its child pages, and delegates
 * touch and page-change handling to the two helper classes. setData is the entry point, run in
 * this order: pick the pager type, bind the data, configure magnification, reset touch state, set
 * up auto-scroll, re-register the page-change callback and fire it for the current position.
 * Playback progress is kept in playbackInfos, keyed by normalised data index, so it survives
 * pausing and hiding.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.vh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2
import java.lang.ref.WeakReference
import unnamed.CardPageTransformer
import unnamed.OnLayoutCompleteAction
import unnamed.ViewGroupUtils
import unnamed.ViewPagerUtils
import unnamed.ZViewPagerV2Interaction
import unnamed.PlaybackAware
import unnamed.PlaybackInfoHolder
import unnamed.SoundStateHandler
import unnamed.SpacingItemDecoration
import unnamed.ViewCallbacks
import unnamed.ViewPagerV2Data
import unnamed.VisibilityListener
import unnamed.dpToPxSystem
import unnamed.getPixelOffset
import unnamed.onLayoutComplete

class BillBoardType1VH @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: BillBoardInteraction? = null,
) : ZViewPagerV2(ctx, set, defStyleAttr),
    PlaybackAware,
    VisibilityListener,
    ViewCallbacks,
    SoundStateHandler {

    interface BillBoardInteraction : ZViewPagerV2Interaction {
        fun onBillBoardClicked(position: Int, billBoardData: ViewPagerV2Data?)
        fun onBillBoardPageChanged(position: Int, billBoardData: ViewPagerV2Data?)
    }

    var billBoardData: ViewPagerV2Data? = null
    var lifecycleState: Lifecycle.State? = null
    private var itemDecoration: SpacingItemDecoration? = null
    /**
     * Twice the system touch slop, so a tap tolerates more finger movement before it stops
     * counting as a click.
     */
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop * 2
    /**
     * The down and up coordinates and the last action are written by setCoordinates and read by
     * BillBoardTouchListener.
     */
    var downCoordinates: Pair<Float, Float> = Pair(0f, 0f)
    var upCoordinates: Pair<Float, Float> = Pair(0f, 0f)
    var lastMotionAction = 0
    /**
     * Keyed by normalisePosition of the adapter position, so entries track data items rather than
     * adapter positions.
     */
    val playbackInfos = HashMap<Int, PlaybackInfo?>()
    /**
     * The strong reference keeps the listener alive for as long as this view, so
     * pageChangeListener.get() in setData does not come back null.
     */
    private val pageChangeListenerInstance = BillBoardPageChangeListener(this)
    private val pageChangeListener = WeakReference(pageChangeListenerInstance)

    internal fun setCoordinates(event: MotionEvent) {
        when (event.action) {
            // MOVE and CANCEL also overwrite upCoordinates, so it always holds the most recent
            // non-down position.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                upCoordinates = Pair(event.x, event.y)
            }

            MotionEvent.ACTION_DOWN -> {
                downCoordinates = Pair(event.x, event.y)
            }
        }
        lastMotionAction = event.action
    }

    init {
        setViewPagerOrientation(RecyclerView.HORIZONTAL)
        // One offscreen page on each side stays bound, which is what lets neighbour view holders
        // be found on page change.
        setOffScreenPageLimit(1)

        val viewPager = viewPager2

        // Horizontal padding around the pages
        clipToPadding = false
        clipChildren = false
        // This padding, together with the disabled clipping, lets the neighbouring pages show at
        // the edges.
        val pagePadding = context.getPixelOffset(R.dimen.size_28)
        setPadding(pagePadding, 0, pagePadding, 0)

        // Set a margin between the views
        val pageMargin = context.getPixelOffset(R.dimen.sushi_spacing_base)
        setPageTransformer(MarginPageTransformer(pageMargin))

        // Disable nested scrolling on the recycler view
        (viewPager?.let { ViewGroupUtils.getChildren(it) }?.firstOrNull { it is RecyclerView } as RecyclerView?)?.isNestedScrollingEnabled = false
        isNestedScrollingEnabled = true
        setOnInterceptTouchEvent(BillBoardTouchListener(this))
    }

    /**
     * Applies the layout's magnifying factor through a [CardPageTransformer], or falls back
     * to a [MarginPageTransformer] when no magnifying factor is set.
     *
     * @param [zViewPagerV2Data] the data object containing the configuration for the same.
     */
    private fun setMagnifyingFactor(zViewPagerV2Data: ViewPagerV2Data?) {
        // There are three cases. With a factor and viewPagerPadding, the code uses a
        // CardPageTransformer with a page width, swaps in a spacing decoration and clears the
        // padding. With a factor only, it drops the decoration, uses a null width and restores the
        // size_28 padding. With no factor, it uses the same margin transformer as init. For
        // example, a viewPagerPadding of 20 gives a pageWidth of 40 plus 12dp in pixels.
        zViewPagerV2Data?.layoutData?.magnifyingFactor?.let { magnificationFactor ->
            billBoardData?.viewPagerPadding?.let { viewPagerPadding ->
                val decorationOffset = viewPagerPadding
                val pageWidth = decorationOffset * 2 + 12f.dpToPxSystem()
                setPageTransformer(CardPageTransformer(magnificationFactor, pageWidth))
                // The previous decoration is removed before the new one is added, so repeated
                // setData calls do not stack spacing.
                itemDecoration?.let {
                    viewPager2?.removeItemDecoration(it)
                }
                val decoration = SpacingItemDecoration(decorationOffset)
                itemDecoration = decoration
                viewPager2?.addItemDecoration(decoration)
                setPadding(0, 0, 0, 0)
            } ?: run {
                itemDecoration?.let {
                    viewPager2?.removeItemDecoration(it)
                }
                setPageTransformer(CardPageTransformer(magnificationFactor, null))
                val pageWidth = context.getPixelOffset(R.dimen.size_28)
                setPadding(pageWidth, 0, pageWidth, 0)
            }
        } ?: run {
            val pageMargin = context.getPixelOffset(R.dimen.sushi_spacing_base)
            setPageTransformer(MarginPageTransformer(pageMargin))
        }
    }

    private fun setConfigs(sc: ViewPagerV2Data?) {
        sc?.let { data ->
            if (data.enableAutoScroll) {
                // A null autoScrollDuration is passed through as null.
                startAutoScroll(data.autoScrollDuration?.toLong())
            } else {
                cancelAutoScroll()
            }
        }
    }

    private fun setupViewPagerType(sc: ViewPagerV2Data?) {
        sc?.isCyclic?.let {
            zViewPagerV2Type = 1
        } ?: run {
            zViewPagerV2Type = 0
        }
    }

    /**
     * The playback of every attached page is saved before pausing or resuming, so hiding the view
     * keeps each page's progress.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        savePlaybackInfo()
        if (isVisible) {
            resumePlayback()
        } else {
            pausePlayback()
        }
    }

    fun savePlaybackInfo() {
        val viewPager = viewPager2 ?: return
        val recyclerView = ViewPagerUtils.getRecyclerView(viewPager) ?: return
        for (child in ViewGroupUtils.getChildren(recyclerView)) {
            val position = recyclerView.getChildAdapterPosition(child)
            // Children without a valid adapter position, such as views being removed, return a
            // negative value and are skipped.
            if (position >= 0) {
                val playbackInfo = (child as? PlaybackInfoHolder)?.getPlaybackInfo()
                playbackInfos[normalisePosition(position)] = playbackInfo
            }
        }
    }

    /**
     * The current page is paused, and its playback info is stored (a new PlaybackInfo if the view
     * holds none) before the view's own playback is reset.
     */
    override fun pausePlayback() {
        val viewPager = viewPager2 ?: return
        val position = viewPager.currentItem
        val recyclerView = ViewPagerUtils.getRecyclerView(viewPager) ?: return
        val currentVH = recyclerView.findViewHolderForLayoutPosition(position)
        (currentVH?.itemView as? PlaybackAware)?.pausePlayback()
        val playbackInfo = (currentVH?.itemView as? PlaybackInfoHolder)?.getPlaybackInfo() ?: PlaybackInfo()
        playbackInfos[normalisePosition(position)] = playbackInfo
        (currentVH?.itemView as? PlaybackInfoHolder)?.resetPlayback()
    }

    /**
     * This is deferred until the RecyclerView finishes layout, so the current page's view holder
     * exists right after binding or a page change.
     */
    override fun resumePlayback() {
        val position = viewPager2?.currentItem
        val recyclerView = viewPager2?.let { ViewPagerUtils.getRecyclerView(it) } ?: return
        recyclerView.onLayoutComplete(
            OnLayoutCompleteAction(
                viewPager2 = this,
                autoPlay = true,
                position = position
            )
        )
    }

    override fun setSoundState(isMuted: Boolean) {
        val recyclerView = this.viewPager2?.let { ViewPagerUtils.getRecyclerView(it) } ?: return
        for (child in ViewGroupUtils.getChildren(recyclerView)) {
            (child as? SoundStateHandler)?.setSoundState(isMuted)
        }
    }

    /**
     * Only the child bound to the current item receives onShow, whereas onHide below goes to every
     * attached child.
     */
    override fun onShow() {
        val recyclerView = viewPager2?.let { ViewPagerUtils.getRecyclerView(it) } ?: return
        for (index in 0 until recyclerView.childCount) {
            val childAt = recyclerView.getChildAt(index)
            if (recyclerView.getChildAdapterPosition(childAt) == viewPager2?.currentItem) {
                (childAt as ViewCallbacks).onShow()
            }
        }
    }

    override fun onHide() {
        val recyclerView = viewPager2?.let { ViewPagerUtils.getRecyclerView(it) } ?: return
        for (index in 0 until recyclerView.childCount) {
            val childAt = recyclerView.getChildAt(index)
            (childAt as ViewCallbacks).onHide()
        }
    }

    override val pagerInteraction: BillBoardInteraction?
        get() = interaction

    override fun setData(sc: ViewPagerV2Data?) {
        // The type is set before super.setData, so it is already in place when the base class
        // binds the data.
        setupViewPagerType(sc)
        super.setData(sc)
        // This is assigned before setMagnifyingFactor, which reads viewPagerPadding from
        // billBoardData.
        billBoardData = sc
        lifecycleState = Lifecycle.State.RESUMED
        setMagnifyingFactor(sc)
        // Resetting both pairs to the same point stops coordinates left over from the previous
        // binding from being taken as a fresh gesture.
        downCoordinates = Pair(0f, 0f)
        upCoordinates = downCoordinates
        setConfigs(sc)
        // The callback is unregistered first, so repeated setData calls leave a single
        // registration.
        pageChangeListener.get()?.let {
            viewPager2?.unregisterOnPageChangeCallback(it)
        }
        pageChangeListener.get()?.let {
            viewPager2?.registerOnPageChangeCallback(it)
        }
        // The callback is fired by hand so the initial page gets its checked state, tracking and
        // playback without waiting for a swipe.
        pageChangeListener.get()?.onPageSelected(sc?.currentPosition ?: 0)
    }
}
