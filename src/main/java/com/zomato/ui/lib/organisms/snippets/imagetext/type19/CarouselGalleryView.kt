/*
 * Hosts a horizontally paging carousel of mixed snippet items in a ViewPager, with page
 * indicators, corner images, a tag, a close icon and optional timer-driven auto-scroll. setData is
 * the entry point: it stores the data, styles the pager outline and gradients, sizes the view and
 * pager through applyAspectRatio, installs a new ImageTextPagerAdapter, configures the chosen
 * indicator and picks a start page, then either jumps to that page or starts auto-scroll.
 * Auto-scroll runs on a java.util.Timer whose task holds this view weakly; isAutoScrollEnabled
 * holds the page-advance rule, and stopAutoScroll tears down the timer and the main-thread handler
 * queue together. Page selection flows through updatePageState, which restyles the background,
 * logs tracking, drives video playback and tells each pager child whether it is current. Video
 * callbacks, window attach and detach, and lifecycle changes all read and change the shared
 * data.shouldAutoScroll flag, currentPage and the timer.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowPagerIndicatorV2
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.V3ImageTextSnippetDataType60
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1ContainerData
import com.zomato.ui.lib.organisms.snippets.inforail.type8.InfoRailType8Data
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM.VideoVMCallbacks
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.utils.GradientUtils

import java.lang.ref.WeakReference
import java.util.Timer

import unnamed.AutoScrollRunnable
import unnamed.BgColorAware
import unnamed.CarouselGalleryRvData
import unnamed.CarouselGalleryRvDataItem
import unnamed.CarouselGalleryTouchListener
import unnamed.CarouselGalleryTouchListener2
import unnamed.CarouselPageChangeListener
import unnamed.ClickCallback
import unnamed.ColorUtils
import unnamed.CompletelyVisiblePayload
import unnamed.ActionClickListener3
import unnamed.CurrentItemStateSetter
import unnamed.DataBindable
import unnamed.DispatchRunnable5
import unnamed.EventLoggerUtils
import unnamed.GradientDataProvider
import unnamed.ImagePlacement
import unnamed.ToggleListener
import unnamed.ItemSelectionCallback
import unnamed.LifecycleAware
import unnamed.ListUtils
import unnamed.PagerChild
import unnamed.PagingConfigUtils
import unnamed.PlayableMedia
import unnamed.ClickListener3
import unnamed.TrackableItem
import unnamed.TrackingEventSender
import unnamed.UniversalItemData
import unnamed.ContentConfigProvider
import unnamed.ViewPagerController
import unnamed.ViewUtils
import unnamed.WeakTimerTask

open class CarouselGalleryView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: WeakReference<CarouselGalleryView.CarouselInteraction>? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<CarouselGalleryRvData>, VideoVMCallbacks, ClickCallback, ItemSelectionCallback, LifecycleAware, ViewPagerController {

    /**
     * Read at call time, so replacing it changes later callbacks such as onScrollEnded and
     * onSnippetShown. The adapter only receives the target that get() returned when setData built
     * it.
     */
    var interaction: WeakReference<CarouselInteraction>? = interaction

    /**
     * Initial auto-scroll delay in milliseconds, used when no data is bound or when the data
     * leaves initialAutoScrollDelay unset.
     */
    private val defaultInitialDelay: Long = 2000
    /**
     * Replaces the plain initial delay whenever data.shouldScaleAnimate is true and the data has
     * no initialAnimatedAutoScrollDelay of its own.
     */
    private val defaultAnimatedInitialDelay: Long = 5000
    /**
     * Period between auto-scroll ticks when the data gives none. It is also always the zoom
     * animation length in updatePageState, and it is the per-page time in the indicator config
     * when autoScrollTime is null.
     */
    private val defaultAutoScrollTime: Long = 5000
    /**
     * The zoom on the current page scales from 1x to 1.2x, pivoting at half the image's own width
     * and height, which is its centre.
     */
    private val animationStartScale: Float = 1f
    private val animationEndScale: Float = 1.2f
    private val animationPivot: Float = 0.5f
    /**
     * ViewPager scroll animation duration in milliseconds, used when carouselScrollSpeed is null.
     */
    private val defaultScrollDuration: Int = 300
    /**
     * The adapter receives this fraction of the initial delay. For example, an animated delay of
     * 5000 ms becomes (5000 * 0.6).toLong() = 3000 ms.
     */
    private val initialDelayFactor: Double = 0.6
    /**
     * Used for all eight corner radius values of the content-config gradient in updatePageState.
     */
    private val pageSidePadding: Float = ViewUtils.getPixelOffset(context, R.dimen.sushi_spacing_page_side).toFloat()

    /**
     * Main-thread handler that onComplete posts the auto-scroll runnable to. stopAutoScroll
     * removes everything still queued on it.
     */
    val scrollHandler = Handler(Looper.getMainLooper())

    /**
     * One instance for the life of the view. It is registered in init, and getOnPageChangeListener
     * returns this same object.
     */
    private val pageChangeListener: CarouselPageChangeListener? = CarouselPageChangeListener(this)

    /**
     * The last data accepted by setData, which is the only place that assigns it. Its
     * shouldAutoScroll flag is still flipped by video callbacks (onPrepared, playVideoIfPresent),
     * so it can differ from the value originally bound.
     */
    var data: CarouselGalleryRvData? = null

        private set
    /**
     * Reset to false on every setData call; this class never sets it to true.
     */
    var isInitialized: Boolean = false
    /**
     * Cleared on every bind and when the lifecycle drops to STARTED during auto-scroll.
     * isDragEnabled reports it, and onReset will not restart auto-scroll while it is true.
     */
    var scrollCancelledByTouch: Boolean = false
    /**
     * The image currently running the zoom, kept so the next page can clear that animation first.
     * While it is null, setData posts an explicit selection of page 0 after it starts auto-scroll.
     */
    private var animatedImageView: ImageView? = null
    /**
     * Non-null only between startAutoScroll and stopAutoScroll. onComplete posts it, and the
     * RESUMED branch treats its absence as a sign that auto-scroll must be restarted.
     */
    private var autoScrollRunnable: AutoScrollRunnable? = null
    /**
     * Changed by setCurrentPageValue and by the currentItemId match in setData, and reset to
     * DEFAULT_PAGE_INDEX on detach. getCurrentItem returns this value, not viewPager.currentItem,
     * so the two can differ.
     */
    var currentPage: Int = 0
    /**
     * A null value means no schedule exists, and onAttachedToWindow only restarts auto-scroll in
     * that case.
     */
    private var autoScrollTimer: Timer? = null

    init {
        // Inflation has to happen before the findViewById property initialisers below. Kotlin runs
        // initialisers and init blocks in declaration order, so moving this block lower would
        // leave those lookups empty.
        View.inflate(getContext(), R.layout.layout_carousel_gallery, this)
    }

    private val closeIcon: ZIconFontTextView = findViewById(R.id.cross_icon)
    private val gradientTopView: View = findViewById(R.id.dotsIndicatorTopBg)
    private val gradientBottomView: View = findViewById(R.id.dotsIndicatorBottomBg)
    private val topDotsIndicator: OverflowPagerIndicatorV2 = findViewById(R.id.dotsIndicator)
    private val outsideDotsIndicator: OverflowPagerIndicatorV2 = findViewById<OverflowPagerIndicatorV2>(R.id.dotsIndicatorOutsideViewPager)
    private val animatedDotDashIndicator: AnimatedDotDashPagerIndicator = findViewById<AnimatedDotDashPagerIndicator>(R.id.animatedDotDashIndicator)

    /**
     * The active indicator, one of the three indicator views. It starts as the top one and is
     * swapped by applyAspectRatio and updateIndicatorLayout, so setData must call applyAspectRatio
     * before it configures this field.
     */
    var dotsIndicator: OverflowPagerIndicatorV2 = topDotsIndicator
        set(value) {
            field = value
        }

    private val bottomRightTag: ZTag = findViewById(R.id.bottomRightTag)

    init {
        // Clicks on the tag go through ClickListener3, which is bound to this view.
        bottomRightTag.setOnClickListener(ClickListener3(5, this))
    }

    private val bottomRightImage: ZRoundedImageView = findViewById(R.id.bottomRightImage)
    private val overlayTopRightImage: ZRoundedImageView = findViewById(R.id.overlayTopRightImage)

    /**
     * Nullable, so every use is guarded. If findViewById returns null, paging, auto-scroll and
     * video handling all quietly do nothing.
     */
    var viewPager: EnhancedViewPager? = findViewById(R.id.viewPager)

    init {
        // With clipToPadding off, neighbouring pages can draw into the pager padding that setData
        // applies at the end of a bind.
        viewPager?.setClipToPadding(false)
        // This has to run after viewPager is assigned above; at an earlier point the pager would
        // still be null and the listener would never be added.
        setOnPageChangeListener(pageChangeListener)
        viewPager?.setOnTouchListener(CarouselGalleryTouchListener(this))
    }

    private fun getAutoScrollTime(): Long = data?.autoScrollTime ?: defaultAutoScrollTime
    private fun getInitialAnimatedAutoScrollDelay(): Long = data?.initialAnimatedAutoScrollDelay ?: defaultAnimatedInitialDelay
    /**
     * Scale animation always uses the animated delay, even when initialAutoScrollDelay is set. For
     * example, with shouldScaleAnimate true and no animated delay the result is 5000 ms; otherwise
     * it is initialAutoScrollDelay, or 2000 ms when that is null.
     */
    private fun getInitialDelay(): Long = if (data?.shouldScaleAnimate == true) getInitialAnimatedAutoScrollDelay() else data?.initialAutoScrollDelay ?: defaultInitialDelay

    /**
     * Reports the touch-cancel flag as the drag state.
     */
    final override fun isDragEnabled(): Boolean = scrollCancelledByTouch

    fun getIsScrollCancelledByTouch(): Boolean = scrollCancelledByTouch

    /**
     * Called when video playback completes. If auto-scroll is still wanted, the current runnable
     * is posted to the main thread; after stopAutoScroll the runnable is null and nothing is
     * posted.
     */
    final override fun onComplete() {
        if (data?.shouldAutoScroll == true) {
            autoScrollRunnable?.let { scrollHandler.post(it) }
        }
    }

    /**
     * A null flag or no data counts as off.
     */
    final override fun isAutoScrollOn(): Boolean = data?.shouldAutoScroll ?: false

    // Moves to the page after the one reported as selected, wrapping around at the end.
    final override fun isAutoScrollEnabled(): Boolean {
        if (data?.shouldAutoScroll == true) {
            // indexOfFirst gives -1 when no item wants to play a video, so the pager's current item
            // is used instead. For example, with 3 items and the video at index 2, 3 >= 3 wraps to
            // page 0.
            val selectedIndex = data?.items?.indexOfFirst { (it.itemData as? PlayableMedia)?.shouldPlayVideo() == true }
                ?.takeIf { it >= 0 } ?: viewPager?.currentItem ?: 0
            var nextPosition = selectedIndex + 1
            val size = data?.items?.size ?: 0
            if (nextPosition >= size) {
                nextPosition = 0
            }
            // The jump is animated unless indicatorType is 2. The method returns true whenever
            // auto-scroll is on, even if the page does not change, and false otherwise.
            viewPager?.setCurrentItem(nextPosition, !(data?.indicatorType == 2))
            return true
        }
        return false
    }

    final override fun onRelease() {
    }

    /**
     * Returns the tracked currentPage rather than asking the pager.
     */
    override fun getCurrentItem(): Int = currentPage

    /**
     * Switches to the animated dot-dash indicator and hides both dot indicators and both gradient
     * strips. The let receiver is a non-null view, so the block always runs.
     */
    fun updateIndicatorLayout() {
        animatedDotDashIndicator.let {
            dotsIndicator = it
            topDotsIndicator.visibility = GONE
            outsideDotsIndicator.visibility = GONE
            gradientBottomView.visibility = GONE
            gradientTopView.visibility = GONE
            dotsIndicator.visibility = VISIBLE
            // Alignment 2 centres the indicator horizontally.
            val shouldCenterAlignIndicator = data?.pagingConfig?.let { config -> PagingConfigUtils.getAlignment(config) } == 2
            // Centred placement uses small bottom-area margins and a bias of 0.5.
            if (shouldCenterAlignIndicator) {
                ViewUtils.setMarginsDefaults(
                    animatedDotDashIndicator,
                    null,
                    null,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_macro
                )
                (dotsIndicator.layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias = 0.5f

            } else {
                // In every other case the indicator gets larger margins and is pinned to the right
                // edge with a bias of 1.
                ViewUtils.setMarginsDefaults(
                    animatedDotDashIndicator,
                    null,
                    null,
                    R.dimen.size_46,
                    R.dimen.sushi_spacing_micro_negative
                )
                (dotsIndicator.layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias = 1f
            }
        }

    }

    /**
     * Derives the pager height from the screen width and the first item's aspect ratio, then
     * chooses the active indicator and the layout params from the first item's type and the
     * indicator position. Only the first item is inspected, so a mixed list is sized by it. A null
     * or empty list leaves the layout untouched.
     */
    fun applyAspectRatio(oq: CarouselGalleryRvData) {
        val itemsList = oq.items
        if (itemsList.isNullOrEmpty()) {
            return
        }
        val firstItemType = itemsList.first()
        val firstItem = firstItemType.itemData

        // Ratios are width divided by height. Types that carry their own ratio fall back to a
        // fixed value when their data lacks one, and unknown types use 1.75.
        val aspectRatio = when (firstItemType.type) {
            "timer_type_1" ->
                (ListUtils.getItemOrNull(0, itemsList)?.itemData as? ImageTimerSnippetType1ContainerData)?.imageData?.aspectRatio
                    ?: 1.75f

            "media_video_1" -> ((firstItem as? MediaSnippetType1Data)?.mediaContent?.payload as? NetworkVideoData)?.aspectRatio
                ?: 1.85f

            "type_12" ->
                (ListUtils.getItemOrNull(0, itemsList)?.itemData as? ImageTextSnippetDataType12)?.image?.aspectRatio
                    ?: 1.75f

            "type_13" -> 1.202f
            "type_16" -> 3.50f
            "type_19" -> (ListUtils.getItemOrNull(0, itemsList)?.itemData as? ImageTextSnippetDataType19)?.imageData?.aspectRatio ?: 1.75f
            "type_8_info_rail" -> 1.3f
            "crystal_header_banner_type_1" -> 1.75f
            "media_image_1" -> ((firstItem as? MediaSnippetType1Data)?.mediaContent?.payload as? ImageData)?.aspectRatio
                ?: 1.85f

            "crystal_type_9" -> 3f
            "crystal_video_type_1" -> 1.85f
            "v3_type_53" -> (ListUtils.getItemOrNull(0, itemsList)?.itemData as? ZV3ImageTextSnippetDataType53)?.bgImage?.aspectRatio
                ?: 2.925f

            else -> 1.75f // fallback
        }

        // Despite its name this is the full usable width: screen width minus the extra side margin
        // on both sides. For example, a 1080 px screen with a 16 px margin gives 1048, and at a
        // ratio of 1.75 the height is (1048 / 1.75).toInt() = 598.
        var halfWidth = ViewUtils.getScreenWidth(context) - ViewUtils.getPixelOffset(context, oq.extraSideMargin) * 2
        var height = (halfWidth / aspectRatio).toInt()

        // A nonzero page-side margin is also subtracted on both sides. For example, 1080 - (24 +
        // 16) * 2 = 1000 px, which gives a height of 571 px at 1.75.
        if (ViewUtils.getPixelOffset(context, oq.marginPageSideDimenRes) != 0) {
            halfWidth =
                ViewUtils.getScreenWidth(context) - (ViewUtils.getPixelOffset(context, oq.marginPageSideDimenRes) + ViewUtils.getPixelOffset(
                    context,
                    oq.extraSideMargin
                )) * 2
            height = (halfWidth / aspectRatio).toInt()
        }

        // For image media items, the computed width and height are written into the item's image
        // data before the adapter binds it.
        if (firstItemType.type == "media_image_1") {
            ((firstItem as? MediaSnippetType1Data)?.mediaContent?.payload as? ImageData)?.imageDimensionInterface =
                SimpleImageDimension(halfWidth, height)
        } else {
            when (firstItemType.type) {
                "v3_type_60" -> {
                    val snippetData = ListUtils.getItemOrNull(
                        0,
                        itemsList
                    )?.itemData as? V3ImageTextSnippetDataType60

                    if (snippetData != null) {
                        // v3_type_60 ignores the ratio: its height is the snippet's own height
                        // plus top and bottom padding. The padding comes from this.data rather
                        // than oq; setData assigns data before calling here, so the two match on
                        // that path.
                        height = snippetData.snippetHeight + ViewUtils.getPixelOffset(
                            context,
                            this.data?.layoutConfigData?.paddingTop ?: R.dimen.sushi_spacing_femto
                        ) + ViewUtils.getPixelOffset(
                            context,
                            this.data?.layoutConfigData?.paddingBottom
                                ?: R.dimen.sushi_spacing_femto
                        )
                    }
                }

                "type_12" -> {
                    val heightExtra =
                        ViewUtils.getPixelOffset(
                            context,
                            this.data?.layoutConfigData?.paddingTop
                                ?: R.dimen.sushi_spacing_femto
                        ) +
                                ViewUtils.getPixelOffset(
                                    context,
                                    this.data?.layoutConfigData?.paddingBottom
                                        ?: R.dimen.sushi_spacing_femto
                                )
                    // type_12 keeps the ratio-based height and adds top and bottom padding, each
                    // side defaulting to sushi_spacing_femto.
                    height += heightExtra
                }

            }
        }

        // Defaults that stay in force when no branch below replaces them: full-width, wrap-content
        // for this view, and zero-width (sized by constraints), wrap-content for the pager.
        var layoutParams2: ViewGroup.LayoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        var pagerLayoutParams: ViewGroup.LayoutParams = ConstraintLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val firstType = itemsList.first().type
        // With an outside indicator, the pager takes the computed height only when
        // shouldAdjustLayoutParams is set.
        if (oq.indicatorPosition == ImagePlacement.outside) {
            dotsIndicator = outsideDotsIndicator
            topDotsIndicator.visibility = View.GONE
            layoutParams2 = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            pagerLayoutParams = if (oq.shouldAdjustLayoutParams) {
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            } else {
                ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        } else if ((firstType != "crystal_video_type_1") && (firstType != "crystal_header_banner_type_1") &&
            (firstType != "crystal_type_9") && (firstType != "crystal_type_1") && (firstType != "type_37") &&
            (firstType != "type_31") && (firstType != "type_32") && (firstType != "type_48") &&
            (firstType != "type_8_info_rail") && (firstType != "type_12")
        ) {
            // Indicator type 4 selects the animated dot-dash indicator.
            if ((oq.indicatorPosition == ImagePlacement.inside) && (oq.indicatorType != 4)) {
                // For inside placement, alignment 0 pins the top indicator to the left and any
                // other alignment pins it to the right.
                dotsIndicator = topDotsIndicator
                (topDotsIndicator.layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias =
                    if (oq.pagingConfig?.let { PagingConfigUtils.getAlignment(it) } == 0) {
                        0f
                    } else {
                        1f
                    }
                outsideDotsIndicator.visibility = GONE
                animatedDotDashIndicator.visibility = GONE
                if (oq.shouldAdjustLayoutParams) {
                    // This reuses this view's current layout params object and sets its height in
                    // place. Because it is the same object, the size comparison at the end finds
                    // no difference and does not reassign it.
                    layoutParams2 = layoutParams ?: ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                    layoutParams2.height = height
                    pagerLayoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                } else {
                    layoutParams2 = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    pagerLayoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            } else if ((oq.indicatorType == 4) && (oq.indicatorPosition == ImagePlacement.inside)) {
                // Handles an inside placement with the animated indicator type for all types not
                // listed in the exclusion above.
                updateIndicatorLayout()
            }
        } else {
            // For the listed types every other page is kept alive; for example, 5 items give a
            // limit of 4. A single item gives 0, which ViewPager raises to its minimum of 1.
            viewPager?.offscreenPageLimit = itemsList.size - 1
            dotsIndicator = outsideDotsIndicator
            topDotsIndicator.visibility = GONE
            gradientBottomView.visibility = GONE
            gradientTopView.visibility = GONE

            animatedDotDashIndicator.visibility = GONE
            layoutParams2 = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            if (firstType == "crystal_type_9") {
                // crystal_type_9 switches back to the top indicator and applies the same left or
                // right alignment rule.
                dotsIndicator = topDotsIndicator
                (topDotsIndicator.layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias =
                    if (oq.pagingConfig?.let { PagingConfigUtils.getAlignment(it) } == 0) {
                        0f
                    } else {
                        1f
                    }
                outsideDotsIndicator.visibility = GONE
            } else if (firstType == "crystal_video_type_1") {
                // crystal_video_type_1 narrows this view to the computed width instead of matching
                // its parent.
                layoutParams2 = ConstraintLayout.LayoutParams(halfWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else if (firstType == "type_12" && oq.indicatorType == 4) {
                // type_12 reaches the animated indicator only through this branch, because it is
                // in the exclusion list above.
                updateIndicatorLayout()
            }
            // Top margin of the outside indicator: size_4 for the header banner and size_8 for the
            // other types in this group.
            if (firstType == "crystal_header_banner_type_1") {
                ViewUtils.setMarginsOrKeep(
                    outsideDotsIndicator,
                    0,
                    ViewUtils.getPixelOffset(context, R.dimen.size_4),
                    0,
                    0
                )
            } else {
                ViewUtils.setMarginsOrKeep(
                    outsideDotsIndicator,
                    0,
                    ViewUtils.getPixelOffset(context, R.dimen.size_8),
                    0,
                    0
                )
            }
        }

        // Layout params are reassigned only when width or height differ, since assigning them
        // requests a new layout even when nothing has changed.
        if ((this.layoutParams?.width != layoutParams2.width) || this.layoutParams?.height != layoutParams2.height) {
            this.layoutParams = layoutParams2
        }
        // The pager follows the same rule, so repeated binds with identical sizes do not relayout
        // it.
        if (viewPager?.layoutParams?.width != pagerLayoutParams.width || viewPager?.layoutParams?.height != pagerLayoutParams.height) {
            viewPager?.layoutParams = pagerLayoutParams
        }
    }

    /**
     * Resets paging and stops auto-scroll first, so no timer tick can move a pager that is no
     * longer attached.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currentPage = DEFAULT_PAGE_INDEX
        stopAutoScroll()
        // Video children have their playback toggled and their players cleared.
        val childCount = viewPager?.childCount ?: 0
        for (i in (0..childCount)) {
            val child = viewPager?.getChildAt(i)
            if (child != null && child is MediaSnippetType1VideoView) {
                child.videoVM?.togglePlayback()
                child.videoVM?.clearPlayer()
            }
        }

        // A second pass tells every PagerChild it is hidden, including the one that was current.
        val childCount1 = viewPager?.childCount ?: 0
        for (i in 0..childCount1) {
            val child = viewPager?.getChildAt(i)
            if (child != null && child is PagerChild) {
                child.onPageHidden()
            }
        }
    }

    /**
     * Restarts auto-scroll only when no timer exists. It then resumes the video of the pager's
     * current item with a freshly built view model and reports the end of scrolling with the bound
     * data.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (data?.shouldAutoScroll == true && autoScrollTimer == null) startAutoScroll()
        playVideoIfPresent(
            data?.items?.let { ListUtils.getItemOrNull(viewPager?.currentItem ?: 0, it) }?.itemData,
            true
        )
        interaction?.get()?.onScrollEnded(data)
    }

    /**
     * Null data or an empty item list is ignored, which leaves the previous binding, adapter and
     * schedule in place.
     */
    override fun setData(oq: CarouselGalleryRvData?) {
        if (oq == null) {
            return
        }
        val itemsList = oq.items
        if (itemsList.isNullOrEmpty()) {
            return
        }
        data = oq
        // The page margin equals the page-side dimension, or 0 if the pager has no context.
        viewPager?.let { pager ->
            pager.pageMargin = pager.context?.let { ViewUtils.getPixelOffset(it, oq.marginPageSideDimenRes) } ?: 0
        }
        // Card radius comes from radiusDimenRes, then resCardRadius, then sushi_spacing_macro; it
        // is 0 when there is no pager.
        val radiusDimenRes = oq.radiusDimenRes
        val radius = viewPager?.context?.resources?.getDimension(
            radiusDimenRes ?: data?.resCardRadius ?: R.dimen.sushi_spacing_macro
        ) ?: 0f

        val pager = viewPager
        if (pager != null) {
            // There are three outline modes. An unclipped, non-full-width pager gets a white
            // rounded background. Full width rounds the bottom corners of this view and the pager,
            // using the border radius in dp or dimen_12. Otherwise the top corners of both are
            // rounded, using radiusDimenRes or res_card_corner_radius.
            if (!oq.shouldClipView && oq.shouldShowFullWidth != true) {
                ViewUtils.setBackgroundRounded(radius, ColorUtils.getColor(pager.context, R.color.sushi_white), pager)
            } else if (oq.shouldShowFullWidth == true) {
                ViewUtils.setBottomRoundedOutline(
                    oq.border?.radius?.let { ViewUtils.dpToPxSystem(it).toFloat() } ?: pager.context.resources.getDimension(
                        R.dimen.dimen_12
                    ),
                    0,
                    this
                )
                ViewUtils.setBottomRoundedOutline(
                    oq.border?.radius?.let { ViewUtils.dpToPxSystem(it).toFloat() } ?: pager.context.resources.getDimension(
                        R.dimen.dimen_12
                    ),
                    0,
                    pager
                )
            } else {
                val cornerRadius = pager.context.resources.getDimension(
                    radiusDimenRes ?: R.dimen.res_card_corner_radius
                )
                ViewUtils.setTopRoundedOutline(cornerRadius, 0, this)
                ViewUtils.setTopRoundedOutline(cornerRadius, 0, pager)
            }
        }

        // Scale animation removes the page margin, clips the pager to its outline, moves the
        // indicator to the far left and shows a dark top gradient. The radius array gives the card
        // radius to its first four entries and dimen_0 to the rest.
        if (data?.shouldScaleAnimate == true) {
            viewPager?.setPageMargin(0)
            val marginOffset = viewPager?.context?.resources?.getDimension(
                R.dimen.dimen_0
            ) ?: 0f
            viewPager?.clipToOutline = true

            (dotsIndicator.layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias = 0.0f

            gradientTopView.visibility = VISIBLE
            GradientUtils.setGradientBackground(
                gradientTopView,
                GradientColorData(
                    arrayListOf(
                        ColorData("black", "050", "", "", 0.75),
                        ColorData("black", "050", "", "", 1.0)
                    )
                ),
                floatArrayOf(radius, radius, radius, radius, marginOffset, marginOffset, marginOffset, marginOffset),
                GradientDrawable.Orientation.TOP_BOTTOM
            )
        } else {
            (dotsIndicator.layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias = 1.0f
            gradientTopView.visibility = GONE
        }

        // The bottom gradient behind the indicator gets dimen_0 for every radius entry.
        if (oq.shouldShowBottomDotsIndicatorBg) {
            gradientBottomView.visibility = VISIBLE
            val marginOffset = viewPager?.context?.resources?.getDimension(
                R.dimen.dimen_0
            ) ?: 0f
            GradientUtils.setGradientBackground(
                gradientBottomView,
                GradientColorData(
                    arrayListOf(
                        ColorData("black", "050", "", "", 0.75),
                        ColorData("black", "050", "", "", 1.0)
                    )
                ),
                floatArrayOf(marginOffset, marginOffset, marginOffset, marginOffset, marginOffset, marginOffset, marginOffset, marginOffset),
                GradientDrawable.Orientation.BOTTOM_TOP
            )
        } else {
            gradientBottomView.visibility = GONE
        }

        // The tag is shown or hidden based on its data, and its background is tinted only when the
        // tag color resolves to a value.
        bottomRightTag.setZTagDataWithVisibility(ZTagData.create(oq.bottomRightTagData))
        oq.bottomRightTagData?.run {
            ViewUtils.resolveColor(context, this.tagColorData)?.run {
                // BlendModeColorFilter requires API 29, so older versions fall back to the
                // PorterDuff overload with the same SRC_ATOP mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    bottomRightTag.background.colorFilter =
                        BlendModeColorFilter(this, BlendMode.SRC_ATOP)
                } else {
                    bottomRightTag.background.setColorFilter(this, PorterDuff.Mode.SRC_ATOP)
                }
            }

        }

        ViewUtils.bindZImageVisibility(bottomRightImage, ZImageData.create(oq.bottomRightImageData), null)
        // Width and height are given in data units and converted to pixels; a missing dimension
        // falls back to wrap-content.
        oq.bottomRightImageData?.let { imageData ->
            ViewUtils.setViewSize(
                bottomRightImage,
                imageData.width?.let { ViewUtils.toPixelsSystem(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                imageData.height?.let { ViewUtils.toPixelsSystem(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // The overlay image is sized the same way before its visibility is bound.
        oq.overlayTopRightImage?.let { imageData ->
            ViewUtils.setViewSize(
                overlayTopRightImage,
                imageData.width?.let { ViewUtils.toPixelsSystem(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                imageData.height?.let { ViewUtils.toPixelsSystem(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        ViewUtils.bindZImageVisibility(overlayTopRightImage, ZImageData.create(oq.overlayTopRightImage), null)

        // Both flags are reset on every bind, so a touch cancel from the old data does not carry
        // over.
        scrollCancelledByTouch = false
        isInitialized = false
        // This must come before the indicator setup below, because it decides which view
        // dotsIndicator points to.
        applyAspectRatio(oq)
        ViewUtils.bindIconData(closeIcon, oq.crossIconData)

        // Without a click action the listener is removed, so a previous binding's action cannot
        // fire.
        val action = oq.crossIconData?.clickAction
        if (action != null) {
            closeIcon.setOnClickListener(ActionClickListener3(0, this, oq, action))
        } else {
            closeIcon.setOnClickListener(null)
        }
        viewPager?.infiniteLoopEnabled = oq.isInfinitePagerEnabled
        // A new adapter is built on every bind. This view is passed in two argument positions, and
        // the adapter receives 60 percent of the initial delay.
        viewPager?.adapter = ImageTextPagerAdapter(
            itemsList,
            interaction?.get(),
            this,
            oq.shouldScaleAnimate,
            oq.isInfinitePagerEnabled,
            oq.resCardRadius,
            oq.marginPageSideDimenRes,
            oq.shouldShowVideoControls,
            oq.videoPlaybackMode,
            oq.shouldAutoPlayVideo,
            this,
            (getInitialDelay() * initialDelayFactor).toLong(),
            oq.layoutConfigData
        )
        // Cancels any earlier schedule and leaves a fresh, empty Timer. Because autoScrollTimer is
        // now non-null, onAttachedToWindow will not schedule anything for this binding; only the
        // shouldAutoScroll path further down does.
        stopAutoScroll()
        autoScrollTimer = Timer()
        // The indicator is shown only when there is more than one item, a placement other than
        // none, and a pager. For example, a single item or placement none hides it.
        if (oq.shouldShowIndicatorView && itemsList.size > 1 && oq.indicatorPosition != ImagePlacement.none && viewPager != null) {
            dotsIndicator.setIndicatorConfig(
                IndicatorConfig(
                    oq.indicatorType,
                    oq.autoScrollTime ?: defaultAutoScrollTime,
                )
            )
            dotsIndicator.setCount(itemsList.size)
            dotsIndicator.attachTo(viewPager!!)
            dotsIndicator.setSelectedIndicatorColor(ViewUtils.resolveColor(context, oq.pagingConfig?.selectedDotColor))
            dotsIndicator.setDefaultIndicatorColor(ViewUtils.resolveColor(context, oq.pagingConfig?.defaultDotColor))
            dotsIndicator.setSelectedStateBorderColor(
                ViewUtils.resolveColor(context, oq.pagingConfig?.selectedDotBorderColor)
            )
            (dotsIndicator.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                ViewUtils.getPixelOffset(
                    context,
                    oq.bottomDotsIndicatorMargin
                )
        } else {
            dotsIndicator.visibility = GONE
        }

        // Start on the page whose id matches the requested current item.
        val currentItemId = oq.currentItemId
        // Only lists whose first item is type_37 or type_8_info_rail are searched. filterIndexed
        // is used for its side effect and its result is discarded. The index counts within the
        // list filtered to that snippet type, so it equals the page position when every item has
        // that type, and with duplicate ids the last match wins.
        if (currentItemId != null) {
            oq.items
                ?.takeIf { ListUtils.getItemOrNull(0, it)?.type == "type_37" }
                ?.map { it.itemData }
                ?.filterIsInstance(ImageTextSnippetDataType37::class.java)
                ?.filterIndexed { index, snippetData ->
                    if (snippetData.identificationData?.id == currentItemId) {
                        currentPage = index
                        true
                    } else {
                        false
                    }
                }
            oq.items
                ?.takeIf { ListUtils.getItemOrNull(0, it)?.type == "type_8_info_rail" }
                ?.map { it.itemData }
                ?.filterIsInstance(InfoRailType8Data::class.java)
                ?.filterIndexed { index, railData ->
                    if (railData.id == currentItemId) {
                        currentPage = index
                        true
                    } else {
                        false
                    }
                }
        }

        // A resolved bgColor paints this view, and the pager as well only for type_13; otherwise
        // this view is white and the pager transparent.
        ViewUtils.fetchColor(context, oq.bgColor)?.let { color ->
            this.setBackgroundColor(color)
            val firstItemType = ListUtils.getItemOrNull(0, itemsList)?.type
            if (firstItemType == "type_13") {
                viewPager?.setBackgroundColor(color)
            } else {
                viewPager?.setBackgroundColor(
                    ColorUtils.getColor(
                        context,
                        R.color.color_transparent
                    )
                )
            }
        } ?: run {
            setBackgroundColor(ColorUtils.getColor(context, R.color.sushi_white))
            viewPager?.setBackgroundColor(ColorUtils.getColor(context, R.color.color_transparent))
        }

        // A shouldAutoScroll of false jumps to currentPage, using smoothScroll. A null or true
        // value starts auto-scroll instead, and currentPage is not applied.
        if (oq.shouldAutoScroll == false) {
            viewPager?.setCurrentItem(currentPage, oq.smoothScroll)
        } else {
            startAutoScroll()
            if (animatedImageView == null) {
                // Posted so it runs after this bind finishes. Page 0 is styled and the indicator's
                // listener is told that page 0 is selected.
                viewPager?.post {
                    updatePageState(DEFAULT_PAGE_INDEX)
                    dotsIndicator.post {
                        dotsIndicator.pageChangeListener?.onPageSelected(DEFAULT_PAGE_INDEX)
                    }
                }
            }
        }
        // Container padding is applied only when a container layout config exists.
        ViewUtils.setPaddingFromLayoutConfigOrKeep(this, data?.containerLayoutConfig)
        // Scroll speed defaults to 300 ms when carouselScrollSpeed is null.
        setCustomScrollDuration(oq.carouselScrollSpeed ?: defaultScrollDuration)
        // Pager padding comes from layoutConfigData, or sushi_spacing_femto on every side when
        // that is null.
        data?.layoutConfigData?.let { config ->
            viewPager?.let { ViewUtils.setPaddingFromLayoutConfigOrKeep(it, config) }
        } ?: viewPager?.let {
            ViewUtils.setPaddingFromResources(
                it,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    fun startAutoScroll() {
        if (autoScrollTimer == null) {
            autoScrollTimer = Timer()
        }
        autoScrollRunnable = AutoScrollRunnable(this)
        autoScrollTimer?.schedule(
            WeakTimerTask(WeakReference(this)),
            getInitialDelay(),
            getAutoScrollTime()
        )
    }

    /**
     * Finds the pager child whose bound video URL matches the item's, binds it (with a new view
     * model when shouldInitializePlayer is true) and returns. Any playing video child visited
     * before the match is paused, and children after the match are not visited.
     */
    fun playVideoIfPresent(item: Any?, shouldInitializePlayer: Boolean) {
        val mediaItem = (item as? MediaSnippetType1Data)?.mediaContent?.payload
        val datumVideo = mediaItem as? NetworkVideoData
        val url = datumVideo?.url
        val shouldPlayVideo = datumVideo?.snippetVideoConfig?.autoplay == 1
        // True when the item's video config has autoplay 1 or the carousel forces autoplay. In
        // that case the matched child switches auto-scroll off in data and has its player cleared
        // after binding.
        val autoScroll = shouldPlayVideo || data?.shouldAutoPlayVideo == 1

        val childCount = viewPager?.childCount ?: 0
        for (i in 0..childCount) {
            val videoView = viewPager?.getChildAt(i) as? MediaSnippetType1VideoView ?: continue

            // Children with no bound item are skipped.
            val data = videoView.videoVM?.currentItem ?: continue

            if (url == videoView.videoVM?.currentItem?.getUrl()) {
                if (shouldInitializePlayer) {
                    // The new view model takes this view as its callbacks, so onPrepared,
                    // onComplete and onReset come back here.
                    val videoVM = MediaSnippetType1VideoVM(videoView, data, this)
                    videoVM.setTouchListener(CarouselGalleryTouchListener2(this))
                    videoView.setupVideoVMInteraction(videoVM)
                }

                videoView.setData(data)
                if (autoScroll) {
                    this.data?.shouldAutoScroll = false
                    videoView.videoVM?.clearPlayer()
                }
                return
            }

            if (videoView.videoVM?.playerHelper?.isPlaying() == true) {
                videoView.videoVM?.togglePlayback()
            }
        }
    }

    /**
     * Forwards the selection to the pager child at the current item's index when that child
     * handles selection.
     */
    final override fun onItemSelected(visiblePayload: CompletelyVisiblePayload) {
        val pager = viewPager ?: return
        (pager.getChildAt(pager.currentItem) as? ItemSelectionCallback)?.onItemSelected(visiblePayload)
    }

    /**
     * A prepared video switches data.shouldAutoScroll off; onReset checks for that state later.
     */
    final override fun onPrepared() {
        if (data?.shouldAutoScroll == true) {
            data?.shouldAutoScroll = false
        }
    }

    /**
     * If autoplay is not forced and auto-scroll has been switched off without a touch cancel, the
     * schedule is stopped and DispatchRunnable5 is posted to the pager after the animated delay or
     * the scroll period. In every other case the current item's video is resumed.
     */
    final override fun onReset() {
        if (data?.shouldAutoPlayVideo != 1) {
            if (data?.shouldAutoScroll == false && !scrollCancelledByTouch) {
                stopAutoScroll()
                postDelayed(
                    {
                        viewPager?.post(DispatchRunnable5(3, this))
                    },
                    if (data?.shouldScaleAnimate == true) getInitialAnimatedAutoScrollDelay() else getAutoScrollTime()
                )
                return
            }
        }
        playVideoIfPresent(
            data?.items?.let { ListUtils.getItemOrNull(viewPager?.currentItem ?: 0, it) }?.itemData,
            false
        )
    }

    /**
     * Called with the newly selected page index. The parameter shadows the currentPage field, so
     * that field is not updated here.
     */
    fun updatePageState(currentPage: Int) {
        val item = data?.items?.let { ListUtils.getItemOrNull(currentPage, it) }?.itemData
        val contentConfig = (item as? ContentConfigProvider)?.contentConfig
        // A child background counts only when shouldOverrideWithChildBackground is true.
        val childBackground = (item as? BgColorAware).takeIf {
            data?.shouldOverrideWithChildBackground == true
        }

        when {
            // A content config takes priority: this view gets a left-to-right gradient (white 500
            // when none is given), all radii set to the page-side padding, a border color from the
            // first border color or white, and a border width converted from dp or dimen_0.
            contentConfig != null -> {
                val config = item?.contentConfig
                GradientUtils.setLeftRightGradientWithStroke(
                    this,
                    config?.contentBgGradient
                        ?: GradientColorData(
                            listOf(
                                ColorData("white", "500"),
                                ColorData("white", "500"),
                            )
                        ),
                    FloatArray(8) { pageSidePadding },
                    ViewUtils.fetchColor(
                        context,
                        config?.contentBorderData?.colors?.let { ListUtils.getItemOrNull(0, it) }
                    ) ?: ColorUtils.getColor(context, R.color.sushi_white),
                    config?.contentBorderData?.width?.let { ViewUtils.dpToPxSystem(it) } ?: ViewUtils.getPixelOffset(
                        context,
                        R.dimen.dimen_0
                    )
                )
            }

            // Otherwise a child gradient, once the override flag allows it, is drawn left to right
            // with a white stroke and sushi_spacing_base.
            childBackground?.gradientColorData != null -> {
                val gradientColorData = (item as? BgColorAware)
                    .takeIf { data?.shouldOverrideWithChildBackground == true }
                    ?.gradientColorData
                    ?: (item as? GradientDataProvider)?.gradientColorData
                    ?: GradientColorData(
                        listOf(
                            ColorData("white", "500")
                        )
                    )
                ViewUtils.setStrokedGradientBackground(
                    this,
                    gradientColorData,
                    R.color.sushi_white,
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    R.dimen.sushi_spacing_base
                )
            }

            else -> {
                // With neither a content config nor a child gradient, this view's background is
                // cleared.
                background = null
            }
        }

        val trackableItem = item as? TrackableItem
        val isTracked = trackableItem?.isTracked
        // Each item is handled once: an isTracked of false is flipped to true before anything
        // else, so later visits skip it, and null means the item is not trackable. The calls
        // inside run only when a logger exists.
        if (isTracked != null && isTracked != true) {
            trackableItem?.isTracked = true
            EventLoggerUtils.logger?.let {
                it.onLoading()
                TrackingEventSender.instance.reportFailure(item, null)
            }
        }

        (item as? ImageTextSnippetDataType37)?.identificationData?.id?.let { id ->
            interaction?.get()?.onSnippetShown(id, data?.shouldAutoScroll)
        }

        // false reuses the existing view models instead of building new ones.
        playVideoIfPresent(item, false)

        // Each PagerChild is marked visible or hidden by comparing its child index with the
        // selected page.
        val childCount = viewPager?.childCount ?: 0
        for (i in (0..childCount)) {
            val childAt = viewPager?.getChildAt(i)
            if (childAt == null || childAt !is PagerChild) {
                continue
            }
            if (i != currentPage) {
                childAt.onPageHidden()
            } else {
                childAt.onPageVisible()
            }
        }

        // CurrentItemStateSetter children get the same index comparison.
        val childCount1 = viewPager?.childCount ?: 0
        for (i in 0..childCount1) {

            when (val child = viewPager?.getChildAt(i)) {
                null -> continue
                is CurrentItemStateSetter -> {
                    child.setCurrentlyItemState(i == currentPage)
                }

                else -> continue
            }
        }

        // The page tagged "carousal" followed by the index gets the zoom when scale animation is
        // on. Its padding becomes dimen_0, the previous image's animation is cleared, and its
        // image scales about its centre over 5000 ms, keeping the end scale because fillAfter is
        // true.
        viewPager?.findViewWithTag<View>("carousal$currentPage")?.run {
            if (data?.shouldScaleAnimate == true) {
                val padding = resources.getDimensionPixelSize(R.dimen.dimen_0)
                setPadding(padding, padding, padding, padding)
                animatedImageView?.clearAnimation()
                findViewById<ImageView>(com.razorpay.R.id.image)?.let { img ->
                    animatedImageView = img
                    ScaleAnimation(
                        animationStartScale, animationEndScale,
                        animationStartScale, animationEndScale,
                        Animation.RELATIVE_TO_SELF, animationPivot,
                        Animation.RELATIVE_TO_SELF, animationPivot
                    ).apply {
                        duration = defaultAutoScrollTime
                        fillAfter = true
                        img.startAnimation(this)
                    }
                }
            }
        }
    }

    fun getOnPageChangeListener(): ViewPager.OnPageChangeListener? {
        return pageChangeListener
    }

    /**
     * Removing before adding keeps the same listener from being registered twice; a null listener
     * is ignored.
     */
    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        if (listener == null) {
            return
        }
        viewPager?.removeOnPageChangeListener(listener)
        viewPager?.addOnPageChangeListener(listener)
    }

    /**
     * Only updates the tracked value and does not move the pager.
     */
    fun setCurrentPageValue(page: Int) {
        currentPage = page
    }

    fun setCustomScrollDuration(duration: Int) {
        viewPager?.setCustomScrollDuration(duration)
    }

    /**
     * The indicator and the top gradient are always shown or hidden together.
     */
    fun setDotsIndicatorVisibility(visibility: Int) {
        dotsIndicator.visibility = visibility
        gradientTopView.visibility = visibility
    }

    fun setGradientVisibility(visibility: Int) {
        gradientTopView.visibility = visibility
    }

    /**
     * Safe to call repeatedly. It drops the runnable, cancels and purges the timer, and removes
     * every pending message on scrollHandler. Callbacks posted with View.postDelayed, as in
     * onReset, sit on the view's own queue and are not removed here.
     */
    fun stopAutoScroll() {
        autoScrollRunnable = null
        autoScrollTimer?.cancel()
        autoScrollTimer?.purge()
        autoScrollTimer = null
        scrollHandler.removeCallbacksAndMessages(null)
    }

    /**
     * RESUMED resumes the current video and, with auto-scroll on, restarts the schedule if it was
     * stopped and re-enables the indicator animation. STARTED without RESUMED pauses playing
     * videos and, with auto-scroll on, clears the touch flag, disables the indicator animation and
     * stops the schedule. Lower states skip both branches and are only passed on to the children.
     */
    final override fun onLifeCycleStateChanged(lifeCycleState: Lifecycle.State) {
        when {
            lifeCycleState.isAtLeast(Lifecycle.State.RESUMED) -> {
                playVideoIfPresent(
                    data?.items?.let { ListUtils.getItemOrNull(viewPager?.currentItem ?: 0, it) }?.itemData,
                    false
                )
                if (data?.shouldAutoScroll == true) {
                    if (autoScrollRunnable == null) startAutoScroll()
                    dotsIndicator.enableAutoScrollAnimation()
                }
            }

            lifeCycleState.isAtLeast(Lifecycle.State.STARTED) -> {
                val childCount = viewPager?.childCount ?: 0
                // togglePlayback flips playback state, so it is only called on video children that
                // are playing, which pauses them.
                for (i in 0..childCount) {
                    val videoVM = (viewPager?.getChildAt(i) as? MediaSnippetType1VideoView)?.videoVM
                    if (videoVM?.playerHelper?.isPlaying() == true) videoVM?.togglePlayback()
                }
                if (data?.shouldAutoScroll == true) {
                    scrollCancelledByTouch = false
                    dotsIndicator.disableAutoScrollAnimation()
                    stopAutoScroll()
                }
            }
        }
        // Pages other than the current one never go beyond STARTED.
        val state =
            if (lifeCycleState == Lifecycle.State.RESUMED) Lifecycle.State.STARTED else lifeCycleState
        // Lifecycle-aware children get the real state only when their child index equals the
        // pager's current item.
        val childCount = viewPager?.childCount ?: 0
        for (i in 0..childCount) {
            val child = viewPager?.getChildAt(i)
            if (child is LifecycleAware) {
                child.onLifeCycleStateChanged(if (i == viewPager?.currentItem) lifeCycleState else state)
            }
        }
    }

    companion object {
        /**
         * Page reset to on detach and selected after an auto-scroll bind.
         */
        const val DEFAULT_PAGE_INDEX: Int = 0
    }

    /**
     * Host callbacks. Members with a default body are optional to override; the others must be
     * implemented.
     */
    interface CarouselInteraction : ToggleListener {
        fun onActionClicked3(actionItemData: ActionItemData?)
        fun onCardClicked(actionItemData: ActionItemData?, carouselData: CarouselGalleryRvData?)
        fun onPageActionClicked(position: Int, actionItemData: ActionItemData?)
        fun onAutoScrollToggled(shouldStartScrolling: Boolean)
        fun onTagClicked(
            actionItemData: ActionItemData?,
            item: CarouselGalleryRvData?,
            tagData: TagData?
        )

        fun onCtaClicked(
            actionItemData: ActionItemData?,
            universalItemData: UniversalItemData?
        )

        fun onFilterApplied(appliedFilterId: String, listOfAppliedFilters: List<String>?)
        fun onSnippetShown(id: String?, autoScroll: Boolean?) {}

        fun onCloseClicked() {}
        fun onCarouselDismissed() {}
        /**
         * The overload that takes data delegates to the no-argument one, so a host may override
         * either.
         */
        fun onScrollEnded(carouselData: CarouselGalleryRvData?) = onScrollEnded()
        fun onScrollEnded() {}
        fun onDataBound(data: CarouselGalleryRvData?) {}
        fun onItemDismissed(id: String) {}
        fun onAutoScrollProgress(id: String?, progress: Long, autoScroll: Boolean) {}
        fun onItemSelected(item: CarouselGalleryRvDataItem)
        fun onSecondaryAction(actionItemData: ActionItemData?)

    }
}
