/*
 * Renders a card that shows either a swipeable media carousel or a single image, plus a top-left
 * tag whose texts follow the current media item. onViewInflated looks up the views and inflates
 * the media stub once, so setData can pick the carousel or the image branch, seed the page from
 * spanCount and bind the tag. spanCount acts as the current index: it is wrapped by the item count
 * for clicks and page selection, and the tag is redrawn only for indices within one of it. onShow
 * and onHide start or stop auto-scroll and attach or detach one shared page listener, and onHide
 * logs when a tracked index is pending.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import java.lang.ref.WeakReference
import unnamed.BindableSnippet
import unnamed.CarouselGalleryRvData
import unnamed.CarouselGalleryRvDataItem
import unnamed.CarouselGalleryCallback
import unnamed.CarouselPageChangeListener
import unnamed.ColorUtils
import unnamed.EventLoggerUtils
import unnamed.ImageSnippetData
import unnamed.InterpolatorUtils
import unnamed.StoreItemSnippetView
import unnamed.TextIconBinder
import unnamed.ViewCallbacks
import unnamed.bindImageVisibility
import unnamed.ImageDimensionUtils
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setAlphaExcluding
import unnamed.setBackgroundRounded
import unnamed.setBackgroundWithStroke
import unnamed.setTopRoundedOutline

class ZV2ResCardCarouselType15
@JvmOverloads
constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    carouselInteraction: CarouselInteraction? = null,
) : StoreItemSnippetView(ctx, attrs, defStyleAttr, carouselInteraction),
    BindableSnippet<ImageSnippetData>,
    ViewCallbacks {
    override fun getLayoutId() = R.layout.v2_res_carousel_layout_type_15

    // Seeded from the constructor argument; CarouselInteraction extends Interaction, so that
    // argument fits here directly.
    override var interaction: Interaction? = carouselInteraction
    private lateinit var imageView: ZRoundedImageView

    private lateinit var mediaContainerViewStub: ViewStub
    private lateinit var mediaContainerView: FrameLayout
    lateinit var media: CarouselGalleryView
    private lateinit var viewPager: EnhancedViewPager
    private lateinit var topLeftMediaContainer: View

    private lateinit var topTagContainer: LinearLayout
    private lateinit var topLeftContainerTitle: StaticTextView
    private lateinit var topLeftContainerRightTitle: StaticTextView
    private lateinit var topLeftContainerSubtitle: StaticTextView

    internal var snippetData: ImageSnippetData? = null
    var hasPendingSwipe = false
    // Compared against DEFAULT_START_INDEX in onHide to decide whether to log, and reset to it in
    // setData and after logging.
    var pendingTrackIndex = DEFAULT_START_INDEX
    // Bound to the main looper; its queue is cleared when the view leaves the window.
    private val handler = Handler(Looper.getMainLooper())
    // A single instance is added in setData and onShow and removed in onHide, so removal targets
    // the same object that was added.
    private val pageChangeListener = CarouselPageChangeListener(this)

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = findViewById(com.razorpay.R.id.image)
        mediaContainerViewStub = findViewById(R.id.media_container_view_stub)
        topLeftMediaContainer = findViewById(R.id.top_left_media_container)
        topTagContainer = topLeftMediaContainer.findViewById(R.id.top_tag_container)
        topLeftContainerTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_title)
        topLeftContainerRightTitle =
            topLeftMediaContainer.findViewById(R.id.top_tag_container_right_title)
        topLeftContainerSubtitle =
            topLeftMediaContainer.findViewById(R.id.top_tag_container_subtitle)

        // Inflated eagerly so media exists before setData runs. After inflation, visibility set on
        // the ViewStub is forwarded to the inflated view, which is how setData later shows or
        // hides this container.
        val mediaContainerViewStubView = mediaContainerViewStub.inflate()
        (mediaContainerViewStubView as? FrameLayout)?.let { layout ->
            mediaContainerView = layout
            media = mediaContainerView.findViewById(R.id.media)

            setTopRoundedOutline(
                context.resources.getDimension(R.dimen.dimen_20),
                0,
                mediaContainerView,
            )

            media.setCustomScrollDuration(300)

            val leftButton =
                mediaContainerView.findViewById<StaticIconView>(
                    R.id.left_swipe_button,
                )
            val rightButton =
                mediaContainerView.findViewById<StaticIconView>(
                    R.id.right_swipe_button,
                )
            // The arrow buttons stay hidden, so pages change only by swiping or by auto-scroll.
            leftButton?.visibility = View.GONE
            rightButton?.visibility = View.GONE

            // viewPager is assigned only when the gallery exposes one; setData reads it
            // afterwards.
            media.viewPager?.let {
                viewPager = it
            }
        }

        setBackgroundColor(ColorUtils.getColor(context, R.color.sushi_white))
        setBackgroundRounded(cornerRadius, ColorUtils.getColor(context, R.color.sushi_white), this)
        setTopRoundedOutline(
            context.resources.getDimension(R.dimen.sushi_action_item_drawable_size),
            0,
            imageView,
        )

        // Tapping anywhere on the card sends the current item's click action through
        // notifyItemClick.
        setOnClickListener { notifyItemClick(true) }
        // Gradient and dots are hidden here, and setData also passes shouldShowIndicatorView
        // false.
        media.setGradientVisibility(GONE)
        media.setDotsIndicatorVisibility(GONE)
        // Applies the scale animator resource as a state list animator, so it runs on view state
        // changes such as pressing.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    // spanCount serves as the current index and wraps by the item count. For example, spanCount 7
    // with 3 items gives 1. A null or empty list counts as size 1, so the result is spanCount itself.
    fun getNormalisedCurrentIndex(): Int {
        val size =
            snippetData?.mediaItems?.size?.takeIf { it > 0 }
                ?: 1
        return ((snippetData?.spanCount ?: DEFAULT_START_INDEX)) % size
    }

    // Resolves the item at the wrapped index and forwards it to interaction. The item's
    // clickAction is sent only when shouldTriggerClickAction is true, and null otherwise;
    // secondaryClickAction is always sent. If no item resolves, the primary action is null as
    // well.
    fun notifyItemClick(shouldTriggerClickAction: Boolean) {
        val i = getNormalisedCurrentIndex()
        val listItem = snippetData?.mediaItems?.let { getItemOrNull(i, it) }
        interaction?.handleAction(
            snippetData,
            if (shouldTriggerClickAction) {
                listItem?.clickAction
            } else {
                null
            },
            snippetData?.secondaryClickAction,
        )
    }

    // Does nothing unless the data's enabled flag is true. Otherwise it always stops first, so
    // passing true restarts auto-scroll and passing false just stops it.
    fun toggleAutoScroll(shouldStart: Boolean) {
        val autoSwipe = snippetData?.enabled == true
        if (autoSwipe) {
            media.stopAutoScroll()
            if (shouldStart) {
                media.startAutoScroll()
            }
        }
    }

    private fun getSwipeType(): String = "swipe"

    // Redraws the top-left tag for currentIndex, with null treated as 0.
    fun bindTopContainer(
        currentIndex: Int?,
        shouldRequestLayout: Boolean,
    ) {
        val normalisedCurrentIndex = currentIndex ?: 0
        // Only indices within one of spanCount are drawn. With spanCount 3, index 5 gives diff 2
        // and returns early, which also skips the empty-list hiding and the layout request below.
        // Index 4 gives diff 1, and with 3 items it wraps to item 1.
        val diff = Math.abs(normalisedCurrentIndex - (snippetData?.spanCount ?: 0))
        if (diff > 1) return
        val listItem =
            (normalisedCurrentIndex % (snippetData?.mediaItems?.size?.takeIf { it > 0 } ?: 1))
                .let {
                    snippetData?.mediaItems?.let { list -> getItemOrNull(it, list) }
                }

        listItem?.let {
            topLeftMediaContainer.visibility = View.VISIBLE
            // An item without topRightContainer hides only the tag box; the surrounding container
            // stays visible.
            if (listItem.topRightContainer != null) {
                topTagContainer.visibility = View.VISIBLE
                with(listItem.topRightContainer) {
                    // Only the title is ellipsized at the end. Each text falls back to one line
                    // when its data gives no maxLines.
                    val data1 =
                        ZTextData.create(
                            11,
                            this?.titleData,
                            colorId = R.color.sushi_grey_050,
                            maxLines = this?.titleData?.maxLines ?: 1,
                            ellipsize = TextUtils.TruncateAt.END,
                        )

                    val data2 =
                        ZTextData.create(
                            11,
                            this?.rightTitleData,
                            colorId = R.color.sushi_grey_050,
                            maxLines = this?.rightTitleData?.maxLines ?: 1,
                        )

                    val data3 =
                        ZTextData.create(
                            1,
                            this?.subtitleData,
                            colorId = R.color.sushi_grey_050,
                            maxLines = this?.subtitleData?.maxLines ?: 1,
                        )
                    val ctx = context
                    val cornerRadius =
                        ctx.getPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
                    // The colour falls back in order: the container's bgColor, then a translucent
                    // black resolved from ColorData, then a fixed resource colour.
                    val bgColor =
                        ctx.getColorFromData(this?.bgColor)
                            ?: ctx.resolveColorData(ColorData(type = "black", tint = "500", alpha = 0.3))
                            ?: ColorUtils.getColor(ctx, R.color.color_transluecent_icon_background)
                    // Every corner radius entry uses the same mini spacing value. The border
                    // colour follows the same three-step fallback as the background, starting from
                    // borderColor.
                    setBackgroundWithStroke(
                        view = topTagContainer,
                        bgColor = bgColor,
                        cornerRadii =
                            floatArrayOf(
                                cornerRadius,
                                cornerRadius,
                                cornerRadius,
                                cornerRadius,
                                cornerRadius,
                                cornerRadius,
                                cornerRadius,
                                cornerRadius,
                            ),
                        strokeColor =
                            ctx.getColorFromData(this?.borderColor)
                                ?: ctx.resolveColorData(ColorData(type = "white", tint = "500", alpha = 0.8))
                                ?: ColorUtils.getColor(ctx, R.color.sushi_grey_500),
                        strokeWidth = ctx.getPixelOffset(R.dimen.sushi_spacing_pico),
                    )

                    topTagContainer.setPadding(
                        ctx.getPixelOffset(R.dimen.sushi_spacing_mini),
                        ctx.getPixelOffset(R.dimen.sushi_spacing_micro),
                        ctx.getPixelOffset(R.dimen.sushi_spacing_mini),
                        ctx.getPixelOffset(R.dimen.sushi_spacing_micro),
                    )
                    TextIconBinder.bindZText(topLeftContainerTitle, data1)
                    TextIconBinder.bindZText(topLeftContainerRightTitle, data2)
                    TextIconBinder.bindZText(topLeftContainerSubtitle, data3)
                }
            } else {
                topTagContainer.visibility = View.GONE
            }
        }
        // A null or empty list always hides both containers, overriding any visibility set above.
        if (snippetData?.mediaItems.isNullOrEmpty()) {
            topLeftMediaContainer.visibility = View.GONE
            topTagContainer.visibility = View.GONE
        }

        // setData passes false, so binding from setData never requests a layout here.
        if (shouldRequestLayout) {
            topTagContainer.requestLayout()
        }
    }

    override fun onDetachedFromWindow() {
        // Drops every callback and message queued on handler before the view detaches.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onShow() {
        toggleAutoScroll(true)
        // media is lateinit, so the listener is attached only after onViewInflated has set it.
        if (::media.isInitialized) {
            media.setOnPageChangeListener(pageChangeListener)
        }
    }

    override fun onHide() {
        toggleAutoScroll(false)
        if (::media.isInitialized) {
            // The listener is removed from the inner pager, while onShow and setData add it
            // through the gallery.
            media.viewPager?.removeOnPageChangeListener(pageChangeListener)

            // Logs only when an index other than the default is pending. The reset afterwards
            // means the next hide does not log again unless the value changes in between.
            if (pendingTrackIndex != DEFAULT_START_INDEX) {
                EventLoggerUtils.logger?.let { logger ->
                    currentData?.identificationData?.id
                    getSwipeType()
                    logger.onTextChanged("DINING")
                }
                pendingTrackIndex = DEFAULT_START_INDEX
            }
        }
    }

    // A null input is stored before returning, so the index helpers then fall back to their
    // defaults. Each bind also resets pendingTrackIndex, so a recycled card does not carry over a
    // pending log.
    override fun setData(data: ImageSnippetData?) {
        snippetData = data
        val localData = snippetData ?: return
        setBaseData(localData)
        pendingTrackIndex = DEFAULT_START_INDEX
        if (!localData.mediaItems.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            mediaContainerViewStub.visibility = View.VISIBLE
            media.visibility = VISIBLE
            // The callback is held through a WeakReference, so the gallery does not keep this card
            // reachable.
            media.interaction = WeakReference(CarouselGalleryCallback(this))
            // The starting page is set before the items are supplied.
            media.setCurrentPageValue(getNormalisedCurrentIndex())
            media.setOnPageChangeListener(pageChangeListener)
            media.setData(
                CarouselGalleryRvData(
                    items = localData.mediaItems?.map {
                        // Only "video" and "image" media types map to a row type; any other or
                        // missing type yields null.
                        val type = when (it.mediaContent?.type) {
                            "video" -> "media_video_1"
                            "image" -> "media_image_1"
                            else -> null
                        }
                        CarouselGalleryRvDataItem(type, it)
                    },
                    shouldAutoScroll = localData.enabled == true,
                    shouldShowIndicatorView = false,
                )
            )
        } else {
            topLeftMediaContainer.visibility = View.GONE
            mediaContainerViewStub.visibility = View.GONE
            localData.image?.let {
                // visibleCards defaults to 1 when absent. The image is then bound at a 2:1 aspect
                // ratio.
                ImageDimensionUtils.checkDimensions(
                    it,
                    localData.visibleCards
                        ?: 1f,
                    null,
                )
                imageView.bindImageVisibility(it, aspectRatio = 2f)
            }
        }
        // Runs after both branches and smoothly scrolls the pager to the wrapped spanCount index.
        viewPager.setCurrentItem(getNormalisedCurrentIndex(), true)
        bindTopContainer(localData.spanCount, false)
        // The greyed-out state is never set for this card, so the saturated branch is always taken.
        val isGreyedOut: Boolean? = null
        if (snippetData != null && isGreyedOut == true) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter: ColorFilter = ColorMatrixColorFilter(matrix)
            imageView.colorFilter = filter
            setAlphaExcluding(0.7f, ratingSnippet, title, subtitle)
        } else {
            // Saturation 1 restores full colour and alpha 1 restores opacity, which replaces any
            // filter left from an earlier bind.
            val matrix = ColorMatrix()
            matrix.setSaturation(1f)
            val filter: ColorFilter = ColorMatrixColorFilter(matrix)
            imageView.colorFilter = filter
            setAlphaExcluding(1.0f, ratingSnippet, title, subtitle)
        }
    }

    // Fades the top-left container during a page swipe, based on positionOffset. Each when branch
    // is checked in order, so 0.2 falls in the fade-out range and 0.85 in the fade-in range.
    // Offsets between 0.45 and 0.6, or outside 0 to 1, match no branch and leave the alpha
    // unchanged.
    fun updateTopLeftAlpha(positionOffset: Float) {
        val offset = positionOffset
        val fadeOutProgress = InterpolatorUtils.interpolate(positionOffset, 0.2f, 0.45f, 0.0f, 1.0f)
        val fadeInAlpha = InterpolatorUtils.interpolate(positionOffset, 0.6f, 0.85f, 0.0f, 1.0f)
        when {
            offset in 0.2f..0.45f -> {
                topLeftMediaContainer.alpha = 1 - fadeOutProgress
            }
            offset in 0.6f..0.85f -> {
                topLeftMediaContainer.alpha = fadeInAlpha
            }
            offset in 0.0f..0.2f -> {
                topLeftMediaContainer.alpha = 1.0f
            }
            offset in 0.85f..1.0f -> {
                topLeftMediaContainer.alpha = 1.0f
            }
        }
    }

    interface CarouselInteraction : Interaction

    companion object {
        /**
         * Used both as the default starting index and as the value that means no tracked index is
         * pending.
         */
        const val DEFAULT_START_INDEX = 0
    }
}
