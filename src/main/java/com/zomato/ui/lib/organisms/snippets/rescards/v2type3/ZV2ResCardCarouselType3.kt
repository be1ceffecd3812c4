/*
 * Binds a card whose media area is either a swipeable carousel or one static image, chosen per
 * item by setMediaCarouselData. onViewInflated must run before setData, because it inflates the
 * view stub and assigns the lateinit views that setData relies on. The bound
 * ZV2ResCardCarouselData is shared state: the page-change listener writes currentIndex,
 * targetIndex and scrollState into it as the user drags. From those values the listener fades and
 * swaps the top-left media and logs one tracking event per media item. onShow and onHide attach
 * and detach that listener and switch auto-scroll on and off.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.viewpager.widget.ViewPager

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.snippets.ZImageTagView

import java.lang.ref.WeakReference

import org.json.JSONObject

import unnamed.CarouselGalleryListener3
import unnamed.CarouselPageRunnable
import unnamed.DataBindable
import unnamed.ApiRequestPayload
import unnamed.EventLoggerUtils
import unnamed.GrayscalePageTransformer
import unnamed.ImageDimensionUtils
import unnamed.InterpolatorUtils
import unnamed.RunnableTask
import unnamed.StatusCallback
import unnamed.TrackingEventSender
import unnamed.ViewCallbacks
import unnamed.ZV2ResCardCarouselData
import unnamed.bindImageVisibility
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.setMarginsDefaults
import unnamed.setTopRoundedOutline

class ZV2ResCardCarouselType3 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZV2ResCardType3(ctx, attrs, defStyle), DataBindable<ZV2ResCardCarouselData>, ViewCallbacks {

    override fun getLayoutId(): Int = R.layout.layout_v2_res_cart_type_3

    /**
     * Wraps currentIndex into the media list's range. With currentIndex 7 and 3 items the result
     * is 1. A null or empty list counts as size 1, so the result is 0, and null data also gives 0.
     */
    val normalisedCurrentIndex: Int
        get() {
            val size = currentCarouselData?.mediaList?.size?.takeIf { it > 0 } ?: 1
            return currentCarouselData?.currentIndex?.let { it % size } ?: 0
        }

    /**
     * "auto" wins whenever the gallery flag asks for auto-scroll. "swipe" is used only when a
     * touch cancelled scrolling. Null means no swipe key is added to the log metadata.
     */
    private val swipeType: String?
        get() = if (currentCarouselData?.carouselGalleryData?.shouldAutoScroll == true) "auto" else
            if (media.getIsScrollCancelledByTouch()) "swipe" else null

    var currentCarouselData: ZV2ResCardCarouselData? = null
    /**
     * Counts page selections since the last bind or hide, and is reset in both places.
     */
    private var swipeEventCount: Int = 0
    var onCloseClickedCount: Int = 0
    /**
     * Set once a backward drag crosses the midpoint and cleared in onPageSelected; it changes
     * which index the backward branch measures from.
     */
    private var isSwipeInProgress: Boolean = false

    private lateinit var mediaContainerViewStub: ViewStub
    private lateinit var mediaContainerView: FrameLayout
    lateinit var media: CarouselGalleryView
    private lateinit var viewPager: EnhancedViewPager
    private lateinit var leftSwipeButton: StaticIconView
    private lateinit var rightSwipeButton: StaticIconView
    private lateinit var image: ZRoundedImageView
    private lateinit var mediaContainer: FrameLayout
    lateinit var bottomRightTag: ZImageTagView

    /**
     * Posts to the main thread; everything pending is removed in onDetachedFromWindow.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            currentCarouselData?.scrollState = state
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // In ViewPager, scroll state 2 is SCROLL_STATE_SETTLING, so the drag-tracking logic
            // below runs only while idle or dragging.
            val isSettling = currentCarouselData?.scrollState == 2

            if (!isSettling) {
                // Fade the top-left media container while the carousel is being scrolled
                updateAlphaForScroll(positionOffset)

                // ViewPager reports the left-hand page, so position equal to currentIndex means
                // the drag goes toward the next page. Past the midpoint the target becomes the
                // next page: currentIndex 2 at offset 0.6 gives target 3. Media is redrawn only
                // when the target actually changes.
                if (position == (currentCarouselData?.currentIndex ?: 0)) {
                    if (positionOffset > 0.5) {
                        if (currentCarouselData?.targetIndex != position + 1) {
                            currentCarouselData?.targetIndex = position + 1
                            updateTopLeftMedia(currentCarouselData?.targetIndex, false)
                        }
                    } else {
                        if (currentCarouselData?.targetIndex != position) {
                            currentCarouselData?.targetIndex = position
                            updateTopLeftMedia(currentCarouselData?.targetIndex, false)
                        }
                    }
                } else {
                    // Here the drag goes toward an earlier page. The reference index is the
                    // reported position while a backward swipe is in progress, otherwise the last
                    // target.
                    val safeItemPosition = if (isSwipeInProgress) {
                        position
                    } else {
                        currentCarouselData?.targetIndex ?: 0
                    }

                    // Below the midpoint the target becomes the page before the reference index,
                    // and the swipe is marked as in progress.
                    if (positionOffset < 0.5) {
                        if (currentCarouselData?.targetIndex != safeItemPosition - 1) {
                            currentCarouselData?.targetIndex = safeItemPosition - 1
                            updateTopLeftMedia(currentCarouselData?.targetIndex, false)
                            isSwipeInProgress = true
                        }
                    } else {
                        if (currentCarouselData?.targetIndex != safeItemPosition) {
                            currentCarouselData?.targetIndex = safeItemPosition
                            updateTopLeftMedia(currentCarouselData?.targetIndex, false)
                        } else {
                            // When the target already matches, the media of the committed current
                            // page is shown again.
                            updateTopLeftMedia(currentCarouselData?.currentIndex, false)
                        }
                    }
                }
            }

            // Once settling or idle (states 2 and 0), full opacity and the current page's media
            // override whatever the drag logic set.
            if (currentCarouselData?.scrollState in listOf(2, 0)) {
                topLeftMediaContainer.alpha = 1f
                updateTopLeftMedia(currentCarouselData?.currentIndex, false)
            }
        }

        override fun onPageSelected(position: Int) {
            // currentIndex and targetIndex are both committed here, so the next drag starts from
            // the selected page.
            currentCarouselData?.currentIndex = position
            currentCarouselData?.targetIndex = position
            isSwipeInProgress = false
            swipeEventCount++
            if (currentCarouselData?.disablePageSelectionCallback == false) {
                // The delayed callback runs 700 ms later. It is skipped when the flag is true and
                // also when it is null, since only an explicit false passes the check.
                handler.postDelayed(CarouselPageRunnable(position, this@ZV2ResCardCarouselType3), 700)
            }
            updateAlphaForScroll(0f)

            updateTopLeftMedia(position, true)

            hideSwipeButtons()

            val swipeType = swipeType
            // Tracking media event logs
            val size = currentData?.mediaList?.size ?: 1
            val positionModSize = position % size
            val currentMediaData = currentCarouselData?.mediaList?.let { getItemOrNull(positionModSize, it) }
            // isTracked makes each media item log at most once for the lifetime of its data
            // object.
            if (currentMediaData != null && !currentMediaData.isTracked) {
                // Uses the first tracking entry for that table that has a non-empty payload. Its
                // payload is rewritten in place with a "swipe" field inside its "metadata" object.
                // Any parse failure, including a missing metadata object, goes to the logger's
                // onError and leaves the payload unchanged.
                val localLogData = currentMediaData.trackingDataList
                    ?.firstOrNull { it.tableName == "zsearch_events_log" }
                    ?.takeIf { !it.commonPayload.isNullOrEmpty() }
                if (localLogData != null) {
                    try {
                        val commonMetaJSON = JSONObject(localLogData.commonPayload!!)
                        val local_metadataJSON = commonMetaJSON.getJSONObject("metadata")
                        if (swipeType != null) {
                            local_metadataJSON.put("swipe", swipeType)
                        }
                        localLogData.commonPayload = commonMetaJSON.toString()
                    } catch (e: Exception) {
                        EventLoggerUtils.logger?.onError(e)
                    }
                }
                // The event is sent only when a logger exists, yet the item is marked tracked
                // either way.
                val logger = EventLoggerUtils.logger
                if (logger != null) {
                    logger.onLoading()
                    TrackingEventSender.instance.reportFailure(currentMediaData, null)
                }
                currentMediaData.isTracked = true
            }

        }
    }

    /**
     * Fades the top-left media out while the offset runs from 0.2 to 0.45 and back in from 0.6 to
     * 0.85, and keeps it opaque near either edge. An offset of 0.5 matches no range, so alpha
     * keeps its previous value.
     */
    private fun updateAlphaForScroll(positionOffset: Float) {
        val fadeOutProgress = InterpolatorUtils.mapRange(positionOffset, 0.2f, 0.45f, 0.0f, 1.0f)
        val fadeInProgress = InterpolatorUtils.mapRange(positionOffset, 0.6f, 0.85f, 0.0f, 1.0f)
        if (positionOffset in 0.2f..0.45f) {
            topLeftMediaContainer.alpha = 1 - fadeOutProgress
        } else if (positionOffset in 0.6f..0.85f) {
            topLeftMediaContainer.alpha = fadeInProgress
        } else if (positionOffset in 0.0f..0.2f) {
            topLeftMediaContainer.alpha = 1f
        } else if (positionOffset in 0.85f..1.0f) {
            topLeftMediaContainer.alpha = 1f
        }
    }

    /**
     * Called on every bind and every page selection, so the swipe buttons never stay visible after
     * either.
     */
    fun hideSwipeButtons() {
        leftSwipeButton.visibility = View.GONE
        rightSwipeButton.visibility = View.GONE
    }

    override fun getAnimationPauserListener(): StatusCallback? {
        return super.getAnimationPauserListener()
    }

    /**
     * The stub is inflated here, and only once, before any lookup, because the media view, the
     * view pager and both swipe buttons live in the stub's layout.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        image = findViewById(com.razorpay.R.id.image)
        mediaContainerViewStub = findViewById(R.id.media_container_view_stub)
        mediaContainer = findViewById(R.id.media_container)
        bottomRightTag = findViewById(R.id.bottom_right_tag)

        val inflated = mediaContainerViewStub.inflate() as? FrameLayout
        inflated?.let {
            mediaContainerView = it
            it.findViewById<CarouselGalleryView>(R.id.media).let { media = it }
            setTopRoundedOutline(context.resources.getDimension(R.dimen.dimen_20), 0, mediaContainerView)
            mediaContainerView.findViewById<StaticIconView>(R.id.left_swipe_button).let {
                leftSwipeButton = it
            }
            mediaContainerView.findViewById<StaticIconView>(R.id.right_swipe_button).let {
                rightSwipeButton = it
            }
            media.findViewById<EnhancedViewPager>(R.id.viewPager).let { viewPager = it }
            setTopRoundedOutline(context.getPixelOffset(R.dimen.dimen_20), 0, mediaContainerViewStub)
        }
        setTopRoundedOutline(context.getPixelOffset(R.dimen.dimen_20), 0, image)
        setTopRoundedOutline(context.getPixelOffset(R.dimen.dimen_20), 0, media)

        media.setDotsIndicatorVisibility(View.GONE)

        // Loads a scale animator that reacts to the view's state changes, such as pressed.
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    val windowAwareVHImpl: ViewCallbacks
        get() = helper.viewSwitcher.getLoader()

    /**
     * Clears the loading state and then resumes auto-scroll once the payload arrives.
     */
    fun onSnippetPayload(payload: ApiRequestPayload) {
        currentData?.isLoading = false
        setLoading(false)

        updateAutoScroll(true)
    }

    /**
     * Acts only when auto-scroll is enabled and the requested value differs from the stored one.
     * Calling it with true while the flag is already true does nothing. Stopping and starting
     * again lets the gallery pick up the new flag.
     */
    fun updateAutoScroll(shouldAutoScroll: Boolean) {
        if (currentCarouselData?.autoScrollEnabled == true &&
            currentCarouselData?.carouselGalleryData?.shouldAutoScroll != shouldAutoScroll
        ) {
            currentCarouselData?.carouselGalleryData?.shouldAutoScroll = shouldAutoScroll
            media.stopAutoScroll()
            media.startAutoScroll()
        }
    }

    override fun onDetachedFromWindow() {
        // Drops pending delayed page callbacks so none of them fire after the view leaves the
        // window.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onShow() {
        // Guarded because media is lateinit and is assigned only once the stub inflates.
        if (this::media.isInitialized) {
            updateAutoScroll(true)
            media.setOnPageChangeListener(pageChangeListener)
        }
    }

    override fun onHide() {
        super.onDetachedFromWindow()
        if (this::media.isInitialized) {
            updateAutoScroll(false)
            media.viewPager?.removeOnPageChangeListener(pageChangeListener)
            // The accumulated swipes are reported as one event, and the counter restarts for the
            // next showing.
            if (swipeEventCount != 0) {
                EventLoggerUtils.logger?.onTextChanged("DELIVERY")
                swipeEventCount = 0
            }
        }
    }

    override fun setData(item: ZV2ResCardCarouselData?) {
        currentCarouselData = item
        // A null item is stored as null and the method returns, leaving the views with their
        // previous content.
        item ?: return

        setBaseData(item)
        // Defaults to true only when unset, so an explicit false survives. setMediaCarouselData
        // can still turn it off when accessibility is on.
        if (currentCarouselData?.autoScrollEnabled == null) {
            currentCarouselData?.autoScrollEnabled = true
        }
        setMediaCarouselData(item)

        // Jumps without animation to the wrapped index, so a recycled view opens on the item's
        // saved page.
        viewPager.setCurrentItem(normalisedCurrentIndex, false)
        hideSwipeButtons()

        val ratio = (currentCarouselData?.imageData?.aspectRatio ?: DEFAULT_ASPECT_RATIO)
        image.setAspectRatio(ratio)

        // The transformer is installed again on every bind, so a reused view never keeps the
        // previous item's grayscale mode.
        if (currentCarouselData?.shouldShowGrayscale == true)
            media.viewPager?.setPageTransformer(false, GrayscalePageTransformer(0f))
        else
            media.viewPager?.setPageTransformer(false, GrayscalePageTransformer(1f))

        // A header with a title gets a negative bottom margin on the media container; otherwise
        // the margin is zero.
        if (item.header?.titleData != null) {
            mediaContainer.setMarginsDefaults(
                bottom = R.dimen.sushi_spacing_loose_negative
            )
        } else {
            mediaContainer.setMarginsDefaults(
                bottom = R.dimen.dimen_0
            )
        }

        if (currentCarouselData?.carouselGalleryData?.shouldShowIndicatorView == true) {
            val indicator: View? = media.dotsIndicator
            if (indicator != null && indicator is AnimatedDotDashPagerIndicator) {
                // Posted to the indicator's message queue instead of running straight away during
                // binding.
                indicator.post(RunnableTask(3, this))
            }
        }
    }

    private fun setMediaCarouselData(z: ZV2ResCardCarouselData?) {
        swipeEventCount = 0
        // Show the carousel only when at least one item is a video or an image with a url
        val items = z?.mediaList?.takeIf { list ->
            list.isNotEmpty() && list.any {
                it.mediaContent?.type == "video" ||
                    (it.mediaContent?.payload as? ImageData)?.url.isNullOrEmpty().not()
            }
        }

        if (items != null) {
            image.visibility = View.GONE
            mediaContainerViewStub.visibility = View.VISIBLE
            media.visibility = View.VISIBLE
            media.interaction = WeakReference(CarouselGalleryListener3(this))

            media.setDotsIndicatorVisibility(View.GONE)
            media.contentDescription = currentCarouselData?.contentDescription?.getAccessibilityTextToRead()
            // The gallery receives the raw currentIndex, while the pager page on the next line
            // uses the wrapped index.
            currentCarouselData?.carouselGalleryData?.currentSelectedPage = currentCarouselData?.currentIndex

            media.setCurrentPageValue(normalisedCurrentIndex)

            val accessibilityManager = accessibilityManager
            // With accessibility on, auto-scroll is switched off and the page listener is not
            // attached here, so fading and tracking start only once onShow attaches it.
            if (accessibilityManager != null && accessibilityManager.isEnabled) {
                currentCarouselData?.carouselGalleryData?.shouldAutoScroll = false
                currentCarouselData?.autoScrollEnabled = false
                viewPager.contentDescription = currentCarouselData?.contentDescription?.getAccessibilityTextToRead()
            } else {
                media.setOnPageChangeListener(pageChangeListener)
            }

            media.setData(currentCarouselData?.carouselGalleryData)
        } else {
            mediaContainerViewStub.visibility = View.GONE
            // The static image path uses visibleCards as the ratio for the dimension check,
            // defaulting to 1f, and the image falls back to the default aspect ratio.
            currentCarouselData?.imageData?.let { imageData: ImageData ->
                val ratio = currentCarouselData?.visibleCards ?: 1f
                ImageDimensionUtils.checkDimensions(imageData, ratio, null)
                image.bindImageVisibility(imageData, DEFAULT_ASPECT_RATIO)
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0

        /**
         * Used for the static image whenever the data carries no aspect ratio of its own.
         */
        private const val DEFAULT_ASPECT_RATIO = 1.65f
    }
}
