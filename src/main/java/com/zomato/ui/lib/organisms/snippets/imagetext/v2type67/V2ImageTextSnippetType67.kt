/*
 * Shows one card made of a title, a subtitle, a rating, top-left images, a top-right tag, an info
 * box or toggle animation, and a vertical ZViewPagerV2 whose pages come from the data's tracker.
 * inflate2 inflates the layout. onViewInflated then looks up the child views, sets up the pager
 * and installs a touch interceptor. setData stores the data and the tracker, sizes and fills the
 * pager, and then runs each section binder. Touch points are shared between setCoordinates and the
 * interceptor, which uses them to decide swipe direction, parent interception, tap dispatch and
 * stopping auto scroll. Playback, sound, show and hide calls are passed to the pager's
 * RecyclerView children, and the current page is matched by adapter position.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type67

import android.animation.AnimatorInflater
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator
import com.zomato.ui.lib.utils.setAspectRatioSize
import java.lang.ref.WeakReference
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.sqrt
import unnamed.ButtonBookmarkHelper
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.SwipeDirection
import unnamed.DispatchRunnable2
import unnamed.InteractionTarget
import unnamed.InterpolatorUtils
import unnamed.PlaybackAware
import unnamed.PlaybackInfoHolder
import unnamed.SoundStateHandler
import unnamed.ToggleLottieAnimatorListener
import unnamed.UniversalItemData
import unnamed.ViewCallbacks
import unnamed.ViewGroupUtils
import unnamed.ViewPagerUtils
import unnamed.ViewPagerV2Data
import unnamed.ZViewPagerV2Interaction
import unnamed.bindImageVisibility
import unnamed.bindZImageVisibility
import unnamed.bindZText
import unnamed.createRoundedDrawable
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.getScreenWidthPixels
import unnamed.resolveColorData
import unnamed.ImageTextPageChangeListener
import unnamed.ToggleButtonClickAction
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import unnamed.resolveThemeColor
import unnamed.setBackgroundWithStroke
import unnamed.setBottomRoundedOutline
import unnamed.setCircleBackground
import unnamed.setMarginsDefaults
import unnamed.setMarginsDefaultsNullable
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

/**
 * A cell that becomes usable only after inflation. Until onViewInflated has run, the lateinit
 * views are unset and viewPager is null, so the pager steps do nothing through their safe calls.
 */
class V2ImageTextSnippetType67 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val callback: Callback? = null,
) : AsyncCell(ctx, set, defStyleAttr), DataBindable<V2ImageTextSnippetType67Data>,
    PlaybackAware,
    SoundStateHandler,
    PlaybackInfoHolder,
    ViewCallbacks {

    /**
     * The receiver for this card's events. It is also passed to the pager as its
     * ZViewPagerV2Interaction. setPageSelected calls onItemSelected when a page becomes checked.
     */
    interface Callback : InteractionTarget, ZViewPagerV2Interaction {
        fun onItemChanged(position: Int, item: V2ImageTextSnippetType67Data?)
        fun onItemSelected(item: V2ImageTextSnippetType67Data?)
    }

    private lateinit var topRightTag: ZTag
    private lateinit var topTagContainer: LinearLayout
    private lateinit var title: StaticTextView
    private lateinit var subtitle1: StaticTextView
    /**
     * Assigned in onViewInflated. It stays null before inflation.
     */
    var root: ConstraintLayout? = null
    private lateinit var ratingSnippet: RatingSnippetItem
    private lateinit var rightActionContainer: FrameLayout
    private lateinit var rightContainer: FrameLayout
    private lateinit var topRightContainerTitle: StaticTextView
    private lateinit var topRightContainerSubtitle: StaticTextView
    /**
     * The toggle animation in the top-right corner. updateTopTag binds it only when the selected
     * page at index 0 carries toggle button data, and hides it otherwise.
     */
    lateinit var topRightLottie: ZLottieAnimationView
        private set

    private lateinit var topLeftImage1: ZRoundedImageView
    private lateinit var topLeftImage2: ZRoundedImageView
    private lateinit var topLeftImageContainer: LinearLayout

    private lateinit var topLeftImage: ZRoundedImageView
    /**
     * Null until onViewInflated finds it. Every pager step reads it with safe calls.
     */
    var viewPager: ZViewPagerV2? = null
        private set
    private lateinit var dotsIndicator: ViewPager2OverflowIndicator
    /**
     * The tracker taken from the bound data. It supplies the pager's pages, the indicator styling
     * and the auto-scroll settings, and the background colour. The touch interceptor can switch
     * its enableAutoScroll to false.
     */
    var autoScrollData: ViewPagerV2Data? = null
        private set

    private var isSetupDone: Boolean = false

    /**
     * The aspect ratio of the first page's image or video, read in setViewPager. When it is null,
     * the pager height falls back to cardAspectRatio.
     */
    private var aspectRatio: Float? = null

    /**
     * The default width-to-height ratio of the pager. For example, an availableWidth of 900 px
     * gives a height of 900 / 1.671 ≈ 538 px.
     */
    private val cardAspectRatio = 1.671f

    var currentData: V2ImageTextSnippetType67Data? = null
        private set
    private lateinit var items: List<UniversalItemData>

    /**
     * Twice the system touch slop. A gesture that moves no more than this on both axes and ends in
     * ACTION_UP counts as a tap. A vertical move beyond it counts as a vertical swipe.
     */
    private val touchSlop =
        ViewConfiguration.get(ctx).scaledTouchSlop * 2

    private val cornerRadiusScale = 2.5f
    private val spacingMicro =
        getPixelOffset(ctx, R.dimen.sushi_spacing_micro)
    private val spacingMini =
        getPixelOffset(ctx, R.dimen.sushi_spacing_mini)
    private val strokeWidth =
        getPixelOffset(ctx, R.dimen.dimen_point_five)
    private val whiteColor =
        ColorUtils.resolveColor(ctx, R.color.sushi_white)
    private val themeColor =
        resolveThemeColor(ctx, R.attr.themeColor500)
    private val transparentColor =
        ColorUtils.resolveColor(ctx, R.color.color_transparent)
    private val lightGreyColor =
        ColorUtils.resolveColor(ctx, R.color.sushi_grey_050)
    private val greyColor =
        ColorUtils.resolveColor(ctx, R.color.sushi_grey_300)
    private var downCoordinates = 0f to 0f
    private var upCoordinates = 0f to 0f
    /**
     * The screen width minus four mini spacings, two micro spacings and two size_28 offsets. For
     * example, a 1080 px screen with 180 px of insets gives 900 px. The pager height is derived
     * from this width.
     */
    private val availableWidth = getScreenWidthPixels(ctx) -
        (4 * spacingMini) - (2 * spacingMicro) -
        (2 * getPixelOffset(ctx, R.dimen.size_28))

    /**
     * Records the gesture for the interceptor. ACTION_DOWN fixes the start point. CANCEL, MOVE and
     * UP overwrite the end point, so upCoordinates always holds the latest point and not only the
     * lift point.
     */
    private fun setCoordinates(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downCoordinates = event.x to event.y
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP,
                -> {
                upCoordinates = event.x to event.y
            }

            else -> {}
        }
        // Every action is stored, including ones that change no coordinates. The interceptor reads
        // this value to tell whether the gesture has just ended with ACTION_UP.
        touchAction = event.action
    }

    private var touchAction: Int = 0
    private var toggleAnimatorListener: ToggleLottieAnimatorListener? = null
    /**
     * Set only after attachInflatedView returns in inflate2. applySelectionStyle checks it to
     * decide whether to remember the requested selection.
     */
    private var inflated = false
    /**
     * Holds a selection state requested before inflation. onViewInflated replays it as its last
     * step.
     */
    private var deferredSelected = false

    companion object {
        @JvmStatic
        fun forwardTouchEvent(
            pagerItemMiddleView: V2ImageTextSnippetType67,
            event: MotionEvent,
        ) {
            // Passes an event into setCoordinates. The interceptor calls this before it computes
            // the swipe.
            pagerItemMiddleView.setCoordinates(event)
        }

        @JvmStatic
        fun updateTopRightTagIndex(pagerItemMiddleView: V2ImageTextSnippetType67, integer: Int?) {
            // A static entry into setTopRightTag, so outside code can update the tag for a pager
            // position.
            pagerItemMiddleView.setTopRightTag(integer)
        }

        /**
         * Fades the right action container and the top-right tag with the scroll fraction. Between
         * 0.2 and 0.45 the alpha is 1 - top. Between 0.6 and 0.85 it is bottom. At or below 0.2,
         * and above 0.85, both views are fully opaque. The branches are tried in order, so the
         * boundary 0.2 takes the first branch and 0.85 the second. A fraction between 0.45 and
         * 0.6, or outside 0..1, matches no branch and leaves alpha as it was. Call this only after
         * inflation, because both views are lateinit.
         */
        @JvmStatic
        fun applyScrollAlpha(pagerItemMiddleView: V2ImageTextSnippetType67, fraction: Float) {
            val top = InterpolatorUtils.interpolate(fraction, 0.2f, 0.45f, 0.2f, 1f)
            val bottom = InterpolatorUtils.interpolate(fraction, 0.6f, 0.85f, 0f, 0.85f)

            when (fraction) {
                in 0.2f..0.45f -> {
                    pagerItemMiddleView.outerRightActionContainer.alpha = 1 - top
                    pagerItemMiddleView.topRightTag.alpha = 1 - top
                }

                in 0.6f..0.85f -> {
                    pagerItemMiddleView.outerRightActionContainer.alpha = bottom
                    pagerItemMiddleView.topRightTag.alpha = bottom
                }

                in 0.0f..0.2f -> {
                    pagerItemMiddleView.outerRightActionContainer.alpha = 1f
                    pagerItemMiddleView.topRightTag.alpha = 1f
                }

                in 0.85f..1.0f -> {
                    pagerItemMiddleView.outerRightActionContainer.alpha = 1f
                    pagerItemMiddleView.topRightTag.alpha = 1F
                }
            }
        }
    }

    private lateinit var outerRightActionContainer: View

    /**
     * The layout is inflated with attachToRoot false, and attachInflatedView adds it and runs
     * onInflate.
     */
    override fun inflate2(onInflate: () -> Unit) {
        val view = LayoutInflater.from(context).inflate(getLayoutId(), this, false)
        attachInflatedView(view, onInflate)
        inflated = true
    }

    /**
     * Shows the dot indicator only when the data has more than one item and the pager exists.
     * Listeners are detached before attaching, so repeated binds do not stack them.
     */
    private fun setDotsIndicator(item: V2ImageTextSnippetType67Data) {
        val hasMultipleItems =
            item.items?.size?.let { it > 1 } == true
        if (hasMultipleItems) {
            with(dotsIndicator) {
                visibility = View.VISIBLE
                this@V2ImageTextSnippetType67.viewPager?.let {
                    with(it) {
                        val indicatorData = this@V2ImageTextSnippetType67.autoScrollData
                        viewPager2?.let { vp2 ->
                            dotsIndicator.detachListeners()
                            dotsIndicator.attachViewPager(vp2)
                            // The pager's paging config styles the dots: dash or dot, with its colours.
                            val pagingConfig = indicatorData?.layoutData?.pagingConfig
                            // A pagingConfig type of "dash" selects config 1. Any other value, or
                            // none, selects 0.
                            setIndicatorConfig(IndicatorConfig(if (pagingConfig?.type == "dash") 1 else 0))
                            setSelectedIndicatorColor(resolveColorData(context, pagingConfig?.selectedColor))
                            setDefaultIndicatorColor(resolveColorData(context, pagingConfig?.defaultColor))
                        }
                    }
                    // The return skips the hiding block below whenever the pager exists and there
                    // are several items.
                    return
                }
            }
        }
        // Reached with no items, a single item, or no pager. Listeners are detached only when a
        // pager exists.
        with(dotsIndicator) {
            if (this@V2ImageTextSnippetType67.viewPager != null) {
                detachListeners()
            }
            visibility = View.GONE
        }
    }

    /**
     * Shows the rating snippet when rating data is present, and hides it otherwise.
     */
    private fun setRating(item: V2ImageTextSnippetType67Data) {
        item.ratingSnippetItemData?.let {
            ratingSnippet.apply {
                visibility = View.VISIBLE
                bindRatingData("300", it)
            }
        } ?: run {
            ratingSnippet.visibility = View.GONE
        }
    }

    private fun setTitleSubtitle(item: V2ImageTextSnippetType67Data) {
        title.bindZText(item.titleData)
        subtitle1.bindZText(item.subtitleData)
    }

    private fun setTopLeftImage(data: ImageData?) =
        bindZImageVisibility(
            topLeftImage,
            ZImageData.create(data),
            null,
        )

    /**
     * A null or empty list hides both fixed image views and their container. One or two images go
     * into the two fixed views, and getItemOrNull gives null for a missing second image. Three or
     * more images hide the fixed views, clear the container and add one new rounded view per
     * image, each with a bottom micro margin.
     */
    private fun setTopLeftImagesContainer(item: V2ImageTextSnippetType67Data) {
        val images = item.topLeftImages?.takeIf { it.isNotEmpty() }

        if (images != null) {
            topLeftImageContainer.visibility = View.VISIBLE

            if (images.size <= 2) {
                topLeftImage1.setAspectRatioSize(getItemOrNull(0, images), cornerRadiusScale, R.dimen.dimen_18)
                topLeftImage2.setAspectRatioSize(getItemOrNull(1, images), cornerRadiusScale, R.dimen.dimen_18)
                topLeftImage1.bindImageVisibility(getItemOrNull(0, images), null)
                topLeftImage2.bindImageVisibility(getItemOrNull(1, images), null)
            } else {
                topLeftImage1.visibility = View.GONE
                topLeftImage2.visibility = View.GONE
                topLeftImageContainer.removeAllViews()

                images.forEach { imageData ->
                    ZRoundedImageView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                        )
                        bindImageVisibility(imageData, null)
                        setAspectRatioSize(imageData, cornerRadiusScale, R.dimen.dimen_18)

                        topLeftImageContainer.addView(this)
                        setMarginsDefaultsNullable(bottom = spacingMicro)
                    }
                }
            }
        } else {
            topLeftImage1.visibility = View.GONE
            topLeftImage2.visibility = View.GONE
            topLeftImageContainer.visibility = View.GONE
        }
    }

    /**
     * Works from the given pager position, or 0 when it is null. A position more than one step
     * from currentData.selectedPosition is ignored. For example, with selectedPosition 4, a call
     * with 6 returns early. A negative normalised index also stops the method. Otherwise the tag
     * of the item at the normalised index is shown, or the tag view is hidden when there is no
     * such tag.
     */
    private fun setTopRightTag(integer: Int?) {
        var position = integer ?: 0
        val toRealPosition = viewPager?.normalisePosition(position) ?: 0
        if (abs(position - (currentData?.selectedPosition ?: 0)) > 1) {
            return
        }
        if (toRealPosition < 0) return

        val topRightTagData = currentData?.items?.let { getItemOrNull(toRealPosition, it) }?.tag
        topRightTagData?.let {
            topRightTag.apply {
                visibility = View.VISIBLE

                setTagData(it)

                // An unresolvable or missing tag colour falls back to the theme colour.
                val tagColor =
                    context.resolveColorData(it.tagColorData) ?: themeColor

                // Eight radii: the first two and last two entries are spacingMicro, and the middle
                // four are zero.
                val corners: FloatArray = floatArrayOf(
                    spacingMicro.toFloat(),
                    spacingMicro.toFloat(),
                    0f,
                    0f,
                    0f,
                    0f,
                    spacingMicro.toFloat(),
                    spacingMicro.toFloat(),
                )

                // The stroke is transparent with width 0, so only the fill shows.
                setBackgroundWithStroke(tagColor, corners, transparentColor, 0)
            }
        } ?: run { topRightTag.visibility = View.GONE }
    }

    override fun getLayoutId(): Int = R.layout.layout_image_text_v2_type67

    /**
     * Sizes and fills the pager. The pager receives the tracker, not item.items, as its data.
     */
    private fun setViewPager(item: V2ImageTextSnippetType67Data) {
        viewPager?.apply {
            // The aspect ratio is read only when the bound item's snippet data is a list response.
            // Only an image or video payload on its first entry counts.
            val containerData = item.item?.snippetData as? SnippetItemListResponse<*>
            if (containerData != null) {
                val firstItem = containerData.items?.let { getItemOrNull(0, it) } as?
                    V2ImageTextSnippetType68Data

                this@V2ImageTextSnippetType67.aspectRatio = when (val payload =
                    firstItem?.mediaContent?.payload) {
                    is ImageData -> payload.aspectRatio
                    is NetworkVideoData -> payload.aspectRatio
                    else -> null
                }
            }

            // Height = availableWidth / ratio. For example, 900 px with a ratio of 1.5 gives 600
            // px.
            setPagerHeight(
                (availableWidth / (this@V2ImageTextSnippetType67.aspectRatio ?: cardAspectRatio)).toInt(),
            )
            setViewPagerOrientation(ViewPager2.ORIENTATION_VERTICAL)
            setData(this@V2ImageTextSnippetType67.autoScrollData)
            setDotsIndicator(item)
            // With no tracker, auto scroll is neither started nor cancelled.
            this@V2ImageTextSnippetType67.autoScrollData?.let {
                if (it.enableAutoScroll) {
                    startAutoScroll(it.autoScrollDuration?.toLong())
                } else {
                    cancelAutoScroll()
                }
            }
            // The same listener is unregistered and then registered again, so repeated setData
            // calls leave exactly one registration.
            listenerRef.get()?.let {
                this.viewPager2?.unregisterOnPageChangeCallback(
                    it,
                )
            }
            listenerRef.get()?.let { this.viewPager2?.registerOnPageChangeCallback(it) }
        }
        // A radius of 16 is skipped, because onViewInflated already applies a 16 outline. Other
        // values replace it with their pixel size.
        item.cornerRadius?.takeIf { it != 16 }?.let {
            setBottomRoundedOutline(
                it.toPixelsSystem(),
                0,
                viewPager,
            )
        }
    }

    /**
     * This field holds the listener strongly, so the weak reference below keeps returning it while
     * this view is alive.
     */
    private val pageChangeListener = ImageTextPageChangeListener(this)

    private val listenerRef =
        WeakReference(pageChangeListener)

    /**
     * Finds the child views and applies the fixed styling. The info box and right container start
     * hidden, and the right action container stays visible.
     */
    override fun onViewInflated(view: View) {
        outerRightActionContainer = findViewById<View>(R.id.outer_right_action_container)
        ratingSnippet = findViewById<RatingSnippetItem>(R.id.ratingSnippet)
        subtitle1 = findViewById<StaticTextView>(R.id.subtitle1)
        title = findViewById<StaticTextView>(com.razorpay.R.id.title)
        val themeButton = outerRightActionContainer.findViewById<ZLottieAnimationView>(R.id.lottieAnimationView)
        topLeftImage = findViewById<ZRoundedImageView>(R.id.top_left_image)
        // Loads the scale animator that runs on state changes.
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        viewPager = findViewById<ZViewPagerV2>(R.id.viewPager)
        dotsIndicator =
            findViewById<ViewPager2OverflowIndicator>(R.id.dotsRightIndicator)
        root =
            findViewById<ConstraintLayout>(
                R.id.v2_67_root,
            )
        topRightTag = findViewById<ZTag>(R.id.top_right_tag)
        topLeftImage1 = findViewById<ZRoundedImageView>(R.id.topImage1)
        topLeftImage2 = findViewById<ZRoundedImageView>(R.id.topImage2)
        topLeftImageContainer =
            findViewById<LinearLayout>(R.id.topLeftImageContainer)
        rightActionContainer = outerRightActionContainer.findViewById<FrameLayout>(R.id.rightActionContainer)
        val rightAction = outerRightActionContainer.findViewById<ZButton>(R.id.rightAction)
        rightContainer = outerRightActionContainer.findViewById<FrameLayout>(R.id.rightContainer)
        topTagContainer = outerRightActionContainer.findViewById<LinearLayout>(R.id.top_tag_container)
        topRightContainerTitle = outerRightActionContainer.findViewById<StaticTextView>(R.id.top_tag_container_title)
        topRightContainerSubtitle = outerRightActionContainer.findViewById<StaticTextView>(R.id.top_tag_container_subtitle)
        rightActionContainer.setCircleBackground(
            whiteColor,
            whiteColor,
            resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small),
        )
        topRightLottie =
            findViewById<ZLottieAnimationView>(
                R.id.top_right_lottie,
            )

        topRightContainerTitle.setPadding(spacingMicro, 0, spacingMicro, 0)
        topRightContainerSubtitle.setPadding(spacingMicro, 0, spacingMicro, 0)

        rightContainer.setMarginsDefaults(end = R.dimen.dimen_14)

        topTagContainer.visibility = View.GONE
        rightContainer.visibility = View.GONE

        outerRightActionContainer.visibility = View.VISIBLE

        // Pager interaction events go to the same callback as the card's own events.
        viewPager?.setZViewPagerV2Interaction(callback)

        setBottomRoundedOutline(
            16.toPixelsSystem(),
            0,
            viewPager,
        )

        // Nested scrolling is turned off on the RecyclerView inside ViewPager2 and turned on for
        // the wrapper. The offscreen limit of 1 keeps the neighbouring pages bound, so childViews
        // can reach them.
        viewPager?.apply {
            viewPager2?.let {
                val recyclerView = ViewGroupUtils.getChildren(it).firstOrNull { view -> view is RecyclerView }
                (recyclerView as? RecyclerView)?.isNestedScrollingEnabled = false
            }
            setOffScreenPageLimit(1)
            setNestedScrolling(true)
            setOnTouchListener(null)
            setOnInterceptTouchEvent(object : ZViewPagerV2.TouchInterceptor {
                override fun onIntercept(event: MotionEvent?) {
                    event ?: return
                    forwardTouchEvent(this@V2ImageTextSnippetType67, event)
                    // Swipe angle in degrees, measured from the touch-down point to the latest point
                    val angle = atan2(
                        (downCoordinates.second - upCoordinates.second).toDouble(),
                        (upCoordinates.first - downCoordinates.first).toDouble(),
                    ) + PI
                    val direction = (angle * 180 / PI + 180) % 360
                    val slide = when {
                        SwipeDirection.isInRange(direction, 45f, 135f) -> SwipeDirection.UP
                        // A stationary touch gives atan2(0, 0) = 0°, which counts as RIGHT. Such a
                        // touch is horizontal, so the parent is not blocked.
                        SwipeDirection.isInRange(direction, 0f, 45f) || SwipeDirection.isInRange(direction, 315f, 360f) -> SwipeDirection.RIGHT
                        SwipeDirection.isInRange(direction, 225f, 315f) -> SwipeDirection.DOWN
                        else -> SwipeDirection.LEFT
                    }

                    val notHorizontal = slide !in listOf(SwipeDirection.LEFT, SwipeDirection.RIGHT)
                    val verticalSwipe =
                        notHorizontal &&
                        (currentData?.items?.size ?: 0) >
                        1
                    // A vertical drag on a card with more than one item stops the parent from
                    // taking the gesture, so the vertical pager can page. Horizontal drags are
                    // left to the parent.
                    parent.requestDisallowInterceptTouchEvent(verticalSwipe)

                    // A tap is a gesture whose largest displacement on either axis is within
                    // touchSlop and whose last action is ACTION_UP. Only then is a runnable posted
                    // to this view.
                    val shouldIntercept =
                        max(
                            abs(downCoordinates.first - upCoordinates.first),
                            abs(downCoordinates.second - upCoordinates.second),
                        ) <=
                            touchSlop && touchAction == MotionEvent.ACTION_UP
                    if (shouldIntercept) {
                        this@V2ImageTextSnippetType67.post(DispatchRunnable2(5, this@V2ImageTextSnippetType67))
                    }

                    // max with abs(0f) reduces this to the vertical displacement alone.
                    val verticalSwiped = max(
                        abs(0f),
                        abs(
                            downCoordinates.second - upCoordinates.second,
                        ),
                    ) > touchSlop
                    // A vertical swipe or a tap switches the tracker's enableAutoScroll off and
                    // cancels the running scroll. Because the flag is stored in the tracker, the
                    // next setData does not restart the scroll.
                    this@V2ImageTextSnippetType67.autoScrollData
                        ?.takeIf { notHorizontal && verticalSwiped || shouldIntercept }
                        ?.let {
                            this@V2ImageTextSnippetType67.viewPager?.let { vp ->
                                it.enableAutoScroll = false
                                vp.cancelAutoScroll()
                            }
                        }
                }
            })
        }
        applySelectionStyle(deferredSelected)
    }

    /**
     * Draws the pager border for the selected or unselected state from selectionConfig. Before
     * inflation, it also remembers the requested state for onViewInflated. viewPager is still null
     * at that point, so no styling happens.
     */
    fun applySelectionStyle(selected: Boolean) {
        if (!inflated) {
            deferredSelected = selected
        }
        val radius = resources.getDimension(R.dimen.sushi_spacing_extra)
        val selectionConfig = currentData?.selectionConfig
        val selectedstrokeColor = context.getColorFromData(
            selectionConfig?.selectedConfig?.getBorder()?.colors?.let { getItemOrNull(0, it) },
        )
        val unselectedStrokeColor = context.getColorFromData(
            selectionConfig?.unselectedConfig?.getBorder()?.colors?.let { getItemOrNull(0, it) },
        )
        val defaultStrokeWidth = resources.getDimensionPixelOffset(R.dimen.size_5)
        val defaultInsetStrokeWidth =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

        if (selected) {
            viewPager?.let { vp ->
                val transparentColor = ColorUtils.resolveColor(context, R.color.color_transparent)
                val colorToUse = selectedstrokeColor ?: ColorUtils.resolveColor(context, R.color.color_transparent)
                // A configured width is converted from dp. Without one, the width is twice size_5.
                val borderWidth = selectionConfig?.selectedConfig?.getBorder()?.width?.let { it.dpToPxSystem() } ?: (defaultStrokeWidth * 2)
                vp.setShapeBackgroundDefault(
                    bgColor = transparentColor,
                    cornerRadius = radius,
                    strokeColor = colorToUse,
                    strokeWidth = borderWidth,
                )
            }
            // The raw configured width is used here, without dp conversion, and defaults to 10.
            val rawBorderWidth = selectionConfig?.selectedConfig?.getBorder()?.width?.toInt() ?: 10
            // Convert to Int early
            val visibleOffset =
                (radius - (1 / sqrt(2.0)) * rawBorderWidth).toFloat()

            viewPager?.viewPager2?.let { viewPager2 ->
                setBottomRoundedOutline(
                    visibleOffset,
                    resources.getDimensionPixelOffset(R.dimen.dimen_2),
                    viewPager2,
                )
            }
        } else {
            // When unselected, the stroke defaults to transparent, with the femto spacing as its
            // width.
            viewPager?.let {
                it.setShapeBackgroundDefault(
                    bgColor = ColorUtils.resolveColor(context, R.color.color_transparent),
                    cornerRadius = radius,
                    strokeColor = unselectedStrokeColor
                        ?: ColorUtils.resolveColor(context, R.color.color_transparent),
                    strokeWidth = selectionConfig?.unselectedConfig?.getBorder()?.width?.dpToPxSystem() ?: defaultInsetStrokeWidth,
                )
            }
        }
    }

    /**
     * Binds the top-right info box and the toggle animation for a pager position. It returns on a
     * negative position, or on one more than a step from selectedPosition.
     */
    fun updateTopTag(integer: Int?, fromItemSelection: Boolean) {
        var selectedPosition = integer ?: 0
        if (selectedPosition < 0) {
            return
        }
        if (abs(selectedPosition - (currentData?.selectedPosition ?: 0)) > 1) {
            return
        }
        // Without a pager, the raw position is used as the index. setTopRightTag uses 0 in that
        // case.
        val toRealPosition = viewPager?.normalisePosition(selectedPosition) ?: selectedPosition
        val itemData =
            currentData?.items?.let {
                getItemOrNull(
                    toRealPosition,
                    it,
                )
            }
        if (itemData != null) {
            with(topTagContainer) {
                // The item's topRightContainer fills the box with a one-line ellipsised title and
                // a subtitle. With no container, the box is hidden.
                itemData.topRightContainer?.let { topTagContainerData ->
                    visibility = View.VISIBLE

                    val title =
                        ZTextData.create(
                            32,
                            topTagContainerData.titleData,
                            textColorResId = R.color.sushi_grey_900,
                            maxLines = 1,
                            ellipsize = TextUtils.TruncateAt.END,
                        )

                    val subtitle =
                        ZTextData.create(
                            21,
                            topTagContainerData.subtitleData,
                            textColorResId = R.color.sushi_grey_900,
                        )

                    val corners: FloatArray = floatArrayOf(
                        spacingMini.toFloat(),
                        spacingMini.toFloat(),
                        0f,
                        0f,
                        0f,
                        0f,
                        spacingMini.toFloat(),
                        spacingMini.toFloat(),
                    )

                    // An unresolvable background colour falls back to light grey, drawn with a
                    // grey stroke of strokeWidth.
                    setBackgroundWithStroke(
                        context.resolveColorData(topTagContainerData.bgColor) ?: lightGreyColor,
                        corners,
                        greyColor,
                        strokeWidth,
                    )
                    topRightContainerTitle.bindZText(title)
                    topRightContainerSubtitle.bindZText(subtitle)
                } ?: run { topTagContainer.visibility = View.GONE }
            }
        }

        // With no items, the position falls back to 0 before the second distance check.
        if (currentData?.items.isNullOrEmpty()) {
            selectedPosition = 0
        }
        if (abs(selectedPosition - (currentData?.selectedPosition ?: 0)) <= 1) {
            // When the target and selected positions are more than one apart, the pager's initial
            // position is computed again and written to both the tracker and selectedPosition.
            currentData?.takeIf { data -> abs(data.targetPosition - data.selectedPosition) > 1 }
                ?.let { data ->
                    val realPosition = viewPager?.computeInitialPosition(autoScrollData) ?: 0
                    data.tracker?.currentPosition = realPosition
                    data.selectedPosition = realPosition
                }
            val selectedIndex = viewPager?.normalisePosition(selectedPosition) ?: 0
            val selectedItem =
                autoScrollData?.items?.let {
                    getItemOrNull(
                        selectedIndex,
                        it,
                    )
                } as? V2ImageTextSnippetType68Data
            // Toggle data counts only for the tracker item at normalised index 0.
            val toggleButtonData =
                selectedItem?.getToggleButtonData()?.takeIf { selectedIndex == 0 }
            if (selectedItem != null && toggleButtonData != null) {
                ButtonBookmarkHelper.bindAnimationState(topRightLottie, selectedItem)
                topRightLottie.setOnClickListener(ToggleButtonClickAction(toggleButtonData, this))
                // The previous animator listener is removed before a new one is added, so
                // rebinding keeps exactly one. The info box is hidden so it does not show
                // alongside the toggle.
                toggleAnimatorListener?.let { topRightLottie.removeAnimatorListener(it) }
                toggleAnimatorListener = ToggleLottieAnimatorListener(selectedItem).also {
                    topRightLottie.addAnimatorListener(it)
                }
                topTagContainer.visibility = View.GONE
            } else {
                topRightLottie.visibility = View.GONE
            }
        }
        // Relayout is requested only when the call comes from item selection.
        if (fromItemSelection) {
            topTagContainer.requestLayout()
        }
    }

    /**
     * Returns the playback info of the child bound to the pager's current item. It returns null
     * when no child matches or when that child holds none.
     */
    override fun getPlaybackInfo(): PlaybackInfo? {
        var result: PlaybackInfo? = null
        getViewInItemContainerAtPosition(viewPager?.viewPager2?.currentItem) {
            result = (it as? PlaybackInfoHolder)?.getPlaybackInfo()
        }
        return result
    }

    private fun getViewInItemContainerAtPosition(
        position: Int?,
        f: (View) -> Unit,
    ) {
        // This picks the first child whose adapter position equals position. A null position
        // matches nothing.
        childViews()?.firstOrNull { child ->
            val childPosition = (child.parent as? RecyclerView)?.getChildAdapterPosition(child)
            position != null && childPosition == position
        }?.let(f)
    }

    /**
     * The children of ViewPager2's internal RecyclerView, which means only pages that are
     * currently laid out. It returns null when there is no pager or RecyclerView.
     */
    private fun childViews(): Sequence<View>? =
        viewPager?.viewPager2?.let { viewPager2 ->
            ViewPagerUtils.getRecyclerView(viewPager2)?.let { viewgroup ->
                ViewGroupUtils.getChildren(viewgroup)
            }
        }

    /**
     * Resumes the PlaybackAware child at the given adapter position when isPlaying is true. Every
     * other PlaybackAware child is paused, and so is the matching one when isPlaying is false or
     * the position is null.
     */
    fun updateChildPlayback(
        position: Int?,
        isPlaying: Boolean,
    ) {
        childViews()?.forEach { child ->
            val childPosition = (child.parent as? RecyclerView)?.getChildAdapterPosition(child)
            (child as? PlaybackAware)?.let {
                if (position != null && childPosition == position && isPlaying) {
                    it.resumePlayback()
                } else {
                    it.pausePlayback()
                }
            }
        }
    }

    /**
     * Pausing also draws the unselected border, so the border follows the playback state.
     */
    override fun pausePlayback() {
        val currentItem = viewPager?.viewPager2?.currentItem
        updateChildPlayback(currentItem, false)
        applySelectionStyle(false)
    }

    override fun resetPlayback() {
        childViews()?.forEach { child ->
            (child as? PlaybackInfoHolder)?.resetPlayback()
        }
    }

    /**
     * Resuming plays the current page and draws the selected border.
     */
    override fun resumePlayback() {
        val currentItem = viewPager?.viewPager2?.currentItem
        updateChildPlayback(currentItem, true)
        applySelectionStyle(true)
    }

    /**
     * Null data, or data with null items, returns before any state changes and leaves the previous
     * bind in place. currentData and autoScrollData must be set before updateBackground,
     * setViewPager and updateTopTag, because those methods read them.
     */
    override fun setData(data: V2ImageTextSnippetType67Data?) {
        data ?: return

        val dataItems = data.items ?: return
        this.currentData = data
        this.items = dataItems

        autoScrollData = data.tracker
        updateBackground()

        // Clears the touch points so the interceptor does not carry a gesture over from the
        // previous bind.
        downCoordinates = 0f to 0f
        upCoordinates = downCoordinates

        setViewPager(data)

        setTitleSubtitle(data)
        setRating(data)
        updateTopTag(data.selectedPosition, false)
        setTopLeftImagesContainer(data)
        setTopRightTag(data.selectedPosition)
        setTopLeftImage(data.topLeftImage)

        return
    }

    /**
     * Uses the tracker's default background colour, or transparent when it cannot be resolved.
     * With no tracker or no colour, the background is removed.
     */
    private fun updateBackground() {
        autoScrollData?.defaultBackgroundColorData?.let {
            setBackgroundColor(
                context.resolveColorData(it) ?: context.resources.getColor(R.color.color_transparent),
            )
        } ?: run { background = null }
    }

    /**
     * Notifies the callback only when the page is checked. The data's checked flag is updated in
     * both cases.
     */
    fun setPageSelected(checked: Boolean) {
        if (checked) {
            callback?.onItemSelected(currentData)
        }
        currentData?.setChecked(checked)
    }

    /**
     * Passes the reset listener to every laid-out child that holds playback info.
     */
    override fun setResetPlaybackInfoListener(resetPlaybackInfo: () -> Unit) {
        childViews()?.forEach { child ->
            (child as? PlaybackInfoHolder)?.setResetPlaybackInfoListener(resetPlaybackInfo)
        }
    }

    /**
     * Passes the sound state to every laid-out child that handles sound.
     */
    override fun setSoundState(setSoundState: Boolean) {
        childViews()?.forEach {
            (it as? SoundStateHandler)?.setSoundState(setSoundState)
        }
    }

    /**
     * Forwards the show event to every laid-out child page.
     */
    override fun onShow() {
        childViews()?.forEach { (it as? ViewCallbacks)?.onShow() }
    }

    /**
     * Applies the playback info only to the child bound to the pager's current item.
     */
    override fun setPlaybackInfo(playbackInfo: PlaybackInfo?) {
        getViewInItemContainerAtPosition(viewPager?.viewPager2?.currentItem) {
            (it as? PlaybackInfoHolder)?.setPlaybackInfo(playbackInfo)
        }
    }

    /**
     * Forwards the hide event to every laid-out child page.
     */
    override fun onHide() {
        childViews()?.forEach { (it as? ViewCallbacks)?.onHide() }
    }

    /**
     * A placeholder shown while loading: full width, size_100 tall, and rounded with the
     * sushi_spacing_extra radius in grey.
     */
    override fun getShimmerView(): View? =
        View(context).apply {
            layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.resources.getDimensionPixelOffset(R.dimen.size_100),
                )
            id = R.id.ghost_view
            background =
                createRoundedDrawable(
                    context.resources
                        .getDimension(R.dimen.sushi_spacing_extra),
                    ColorUtils.resolveColor(context, R.color.sushi_grey_100),
                    this,
                )
        }
}
