/*
 * A card view that shows either one static image or a swipeable media gallery, with a tag overlay
 * at the top left that follows the gallery's current page. onViewInflated binds the child views
 * and inflates the gallery stub once, so setData can then pick image mode or gallery mode. setData
 * also moves the pager to the wrapped page index and fills the overlay. onShow and onHide add or
 * remove the shared page-change listener and start or stop auto-scroll. The shared state is
 * snippetData: its currentPageIndex sets the pager position, the item that handleClick reports and
 * the overlay content.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextTopContainer
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.utils.setImageSize
import unnamed.CarouselGalleryRvData
import unnamed.CarouselGalleryRvDataItem
import unnamed.CarouselInteractionListener
import unnamed.DataBindable
import unnamed.ExpandableSnippetCell
import unnamed.ImageTextType65Data
import unnamed.InterpolatorUtils
import unnamed.ViewCallbacks
import unnamed.ColorUtils
import unnamed.CarouselPageChangeListener
import unnamed.ZV2ResCardCarouselType11Data
import unnamed.bindImageVisibility
import unnamed.getItemOrNull
import unnamed.getColorFromData
import unnamed.resolveColorData
import unnamed.getPixelOffset
import unnamed.setBackgroundRounded
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsDefaultsNullable
import unnamed.setAlphaExcluding
import unnamed.setTopRoundedOutline
import unnamed.setZTextData
import java.lang.ref.WeakReference

/**
 * The listener given to the constructor is kept in interactionListener, and handleClick reports
 * clicks to it.
 */
class ZV2ResCardCarouselType11 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    interaction: CarouselInteraction? = null,
) : ExpandableSnippetCell(ctx, attrs, defStyle, interaction), DataBindable<ZV2ResCardCarouselType11Data>, ViewCallbacks {

    /**
     * Used only when the media list is null or empty; setData also resets its colour filter on
     * every bind.
     */
    private lateinit var imageView: ZRoundedImageView
    private lateinit var mediaContainerViewStub: ViewStub
    private lateinit var mediaContainerView: FrameLayout
    /**
     * Assigned only if the stub inflates to a FrameLayout, and it is read without a guard in
     * onViewInflated, setData and updateAutoScroll.
     */
    private lateinit var media: CarouselGalleryView
    /**
     * Assigned only when the gallery exposes a pager, yet setData calls setCurrentItem on it in
     * both modes.
     */
    private lateinit var viewPager: EnhancedViewPager
    private lateinit var topLeftMediaContainer: View
    private lateinit var topTagContainer: LinearLayout
    private lateinit var topLeftContainerTitle: StaticTextView
    private lateinit var topLeftContainerRightTitle: StaticTextView
    private lateinit var topLeftContainerSubtitle: StaticTextView
    private lateinit var topLeftImage: ZRoundedImageView
    private var isImageLoaded: Boolean = false

    /**
     * Stays at the last non-null value, because setData returns early on null.
     */
    var snippetData: ZV2ResCardCarouselType11Data? = null
    private var interactionListener: ExpandableSnippetCell.InteractionListener? = interaction
    /**
     * In this class the handler is only used to clear its queue on detach.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * A single instance, so onHide can remove the same listener that onShow and setData added.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = CarouselPageChangeListener(this)

    /**
     * This must run before setData, because media and viewPager are only assigned here and are
     * used without checks later.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = findViewById(com.razorpay.R.id.image)
        mediaContainerViewStub = findViewById(R.id.media_container_view_stub)
        topLeftImage = findViewById(R.id.top_left_image)
        topLeftMediaContainer = findViewById(R.id.top_left_media_container)
        topTagContainer = topLeftMediaContainer.findViewById(R.id.top_tag_container)
        topLeftContainerTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_title)
        topLeftContainerRightTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_right_title)
        topLeftContainerSubtitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_subtitle)

        (mediaContainerViewStub.inflate() as? FrameLayout)?.also {
            mediaContainerView = it
            media = it.findViewById(R.id.media)
            // Rounds only the top corners of the gallery container.
            setTopRoundedOutline(resources.getDimension(R.dimen.dimen_20), 0, mediaContainerView)
            media.setCustomScrollDuration(300)
            val seeMore: StaticIconView? = mediaContainerView.findViewById(R.id.left_swipe_button)
            val seeOthers: StaticIconView? = mediaContainerView.findViewById(R.id.right_swipe_button)
            // The swipe buttons are looked up as nullable and hidden, so a layout without them
            // does not fail here.
            seeMore?.setVisibility(View.GONE)
            seeOthers?.setVisibility(View.GONE)
            media.viewPager?.let { pager -> viewPager = pager }
        }

        setBackgroundColor(ColorUtils.getColor(context, R.color.sushi_white))
        // The plain white background is set first, and then the rounded white background using the
        // inherited cornerRadius.
        setBackgroundRounded(cornerRadius, ColorUtils.getColor(context, R.color.sushi_white), this)

        setTopRoundedOutline(context.resources.getDimension(R.dimen.sushi_action_item_drawable_size), 0, imageView)

        // A tap on the card body passes false, so only the secondary click action is reported and
        // the current item's own action is dropped.
        setOnClickListener {
            handleClick(false)
        }

        media.setGradientVisibility(View.GONE)
        media.setDotsIndicatorVisibility(View.GONE)

        // Initialize press animation
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    override fun getLayoutId(): Int = R.layout.v2_res_carousel_layout_type_11

    /**
     * The setter replaces the listener that the constructor supplied.
     */
    override var interaction: ExpandableSnippetCell.InteractionListener?
        get() = interactionListener
        set(value) {
            interactionListener = value
        }

    /**
     * The item is picked by the wrapped index: with 3 items and currentPageIndex 5 it is item 2.
     * Its clickAction goes out only when fromScroller is true; otherwise null is passed in its
     * place.
     */
    fun handleClick(fromScroller: Boolean) {
        val currentPosition = normalisedCurrentIndex
        val itemData = snippetData?.mediaList?.let { getItemOrNull<MediaSnippetType1Data>(currentPosition, it) }
        interaction?.handleAction(
            snippetData,
            itemData?.clickAction.takeIf { fromScroller },
            snippetData?.secondaryClickAction,
        )
    }

    override fun onDetachedFromWindow() {
        // Clearing all pending callbacks before detaching stops queued work from running against a
        // detached view.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    // Wraps the stored page index into the range of the media list.
    val normalisedCurrentIndex: Int
        get() {
            // An empty or null list counts as size 1, so the modulo never divides by zero. For
            // example, index 7 with 3 items gives 1, and a null index gives DEFAULT_CURRENT_INDEX.
            // Kotlin's % keeps the sign, so -1 stays -1.
            val size = snippetData?.mediaList?.size?.takeIf { it > 0 } ?: 1
            return snippetData?.currentPageIndex?.let { it % size } ?: DEFAULT_CURRENT_INDEX
        }

    /** The media gallery, once its stub has been inflated. */
    val carouselGalleryView: CarouselGalleryView?
        get() = if (::media.isInitialized) media else null

    /**
     * Reattaches the listener that onHide removed; it is added through the gallery, but removed
     * directly from its pager.
     */
    override fun onShow() {
        updateAutoScroll(true)
        if (::media.isInitialized) {
            media.setOnPageChangeListener(pageChangeListener)
        }
    }

    override fun onHide() {
        updateAutoScroll(false)
        if (::media.isInitialized) {
            media.viewPager?.removeOnPageChangeListener(pageChangeListener)
        }
    }

    /**
     * A null argument leaves the view and snippetData exactly as they were.
     */
    override fun setData(data: ZV2ResCardCarouselType11Data?) {
        snippetData = data ?: return

        setBaseData(data)

        // Image mode: the overlay and the gallery are hidden, and the image is bound only when
        // data.image is present.
        if (data.mediaList.isNullOrEmpty()) {
            topLeftMediaContainer.visibility = View.GONE
            mediaContainerViewStub.visibility = View.GONE
            data.image?.also {
                bindImageVisibility(
                    imageView,
                    it,
                    2F,
                )
            }
        } else {
            // Gallery mode: the stub has already been inflated, so making it VISIBLE shows the
            // inflated container.
            imageView.visibility = View.GONE
            mediaContainerViewStub.visibility = View.VISIBLE
            media.visibility = View.VISIBLE
            // The gallery holds the card listener only through a WeakReference.
            media.interaction = WeakReference(CarouselInteractionListener(this))
            // The start page is set before the data so that the gallery opens on the wrapped
            // index.
            media.setCurrentPageValue(normalisedCurrentIndex)
            media.setOnPageChangeListener(pageChangeListener)
            // Each media item becomes a gallery page of its media type; the card hides the dots.
            media.setData(
                CarouselGalleryRvData(
                    items = data.mediaList?.map {
                        // Media of type "video" or "image" maps to a gallery item type; any other
                        // value gives a null type.
                        val type = when (it.mediaContent?.type) {
                            "video" -> "media_video_1"
                            "image" -> "media_image_1"
                            else -> null
                        }
                        CarouselGalleryRvDataItem(type, it)
                    },
                    shouldAutoScroll = data.shouldAutoScroll == true,
                    shouldShowIndicatorView = false,
                )
            )
        }

        // Runs in both modes with smooth scrolling, so a rebind animates to the stored page.
        viewPager.setCurrentItem(normalisedCurrentIndex, true)

        val item: ImageTextType65Data? = currentData
        // Sizes the overlay image from the image of currentData.
        topLeftImage.setImageSize(item?.image)
        // Passing the raw stored index makes diff 0 in updateTopLeftContainer, so the overlay is
        // always refreshed on bind.
        updateTopLeftContainer(data.currentPageIndex, false)

        // No greyed-out state is ever set for this card, so the full-colour branch applies.
        val isGreyedOut: Boolean? = null
        if (snippetData != null && isGreyedOut == true) {
            val matrix = ColorMatrix()
            // A saturation of 0 renders the image in greyscale.
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            imageView.colorFilter = filter

            this.setAlphaExcluding(0.7f, ratingSnippet, title, subtitle, tag1)
        } else {
            val matrix = ColorMatrix()
            // A saturation of 1 restores full colour, replacing any greyscale filter set by an
            // earlier bind.
            matrix.setSaturation(1f)
            val filter = ColorMatrixColorFilter(matrix)
            imageView.colorFilter = filter

            this.setAlphaExcluding(1f, ratingSnippet, title, subtitle, tag1)
        }
    }

    fun updateAutoScroll(isShow: Boolean) {
        // Auto-scroll is restarted only when the data asks for it and the card is shown. Stopping
        // first means a scroll that is already running is reset rather than started twice.
        if (snippetData?.shouldAutoScroll == true) {
            media.stopAutoScroll()
            if (isShow) {
                media.startAutoScroll()
            }
        }
    }

    /**
     * Skips the update when position is more than one page from the stored index. With a stored
     * index of 2, position 4 gives diff 2 and returns early, while position 3 continues with item
     * 3 % size.
     */
    fun updateTopLeftContainer(position: Int?, scroll: Boolean) {
        val pos = position ?: 0
        val diff = pos - (snippetData?.currentPageIndex ?: 0)

        if (kotlin.math.abs(diff) > 1) return
        // An empty list gives no item, and the wrap-around lets positions past the end map back
        // into the list.
        val itemData = snippetData?.mediaList?.takeIf { it.isNotEmpty() }?.let { getItemOrNull<MediaSnippetType1Data>(pos % it.size, it) }
        itemData?.also { data ->
            topLeftMediaContainer.visibility = View.VISIBLE
            data.topRightContainer?.also { container: V2ImageTextTopContainer ->
                val lParams = topLeftImage.layoutParams
                topLeftImage.setMarginsDefaultsNullable(
                    (lParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                    topLeftImage.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                )
                topTagContainer.visibility = View.VISIBLE

                // Each text falls back to one line when maxLines is unset; only the left title is
                // ellipsized at the end.
                val updatedTitleMaxLine = container.titleData?.maxLines ?: 1
                val leftTitleData = ZTextData.create(
                    11,
                    container.titleData,
                    colorId = R.color.sushi_grey_050,
                    maxLines = updatedTitleMaxLine,
                    ellipsize = TextUtils.TruncateAt.END,
                )
                val updatedRightTitleMaxLine = container.rightTitleData?.maxLines ?: 1
                val rightTitleData = ZTextData.create(
                    11,
                    container.rightTitleData,
                    colorId = R.color.sushi_grey_050,
                    maxLines = updatedRightTitleMaxLine,
                )
                val updatedSubtitleMaxLine = container.subtitleData?.maxLines ?: 1
                val subtitleData = ZTextData.create(
                    1,
                    container.subtitleData,
                    colorId = R.color.sushi_grey_050,
                    maxLines = updatedSubtitleMaxLine,
                )

                val cornerRadius = getPixelOffset(context, R.dimen.sushi_spacing_mini).toFloat()
                // Background colour comes from the container first, then from a 0.3-alpha black
                // ColorData, then from the colour resource.
                val bgColor = getColorFromData(context, container.bgColor)
                    ?: resolveColorData(context, ColorData("black", "500", null, null, 0.3, null))
                    ?: ColorUtils.getColor(context, R.color.color_transluecent_icon_background)
                // Eight equal values round all four corners, since each corner takes an x and a y
                // radius.
                val cornerRadii = floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                )
                val borderWidth = getPixelOffset(context, R.dimen.sushi_spacing_pico)
                // Border colour falls back in the same way: container, then 0.8-alpha white, then
                // grey resource.
                val borderColor = getColorFromData(context, container.borderColor)
                    ?: resolveColorData(context, ColorData("white", "500", null, null, 0.8, null))
                    ?: ColorUtils.getColor(context, R.color.sushi_grey_500)
                topTagContainer.setBackgroundWithStroke(bgColor, cornerRadii, borderColor, borderWidth)
                topTagContainer.setPadding(
                    getPixelOffset(context, R.dimen.sushi_spacing_mini),
                    getPixelOffset(context, R.dimen.sushi_spacing_micro),
                    getPixelOffset(context, R.dimen.sushi_spacing_mini),
                    getPixelOffset(context, R.dimen.sushi_spacing_micro),
                )

                topLeftContainerTitle.setZTextData(leftTitleData)
                topLeftContainerRightTitle.setZTextData(rightTitleData)
                topLeftContainerSubtitle.setZTextData(subtitleData)
            } ?: run {
                val lParams = topLeftImage.layoutParams
                topLeftImage.setMarginsDefaultsNullable(
                    (lParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                    topLeftImage.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                )
                topTagContainer.visibility = View.GONE
            }
        }

        // With no media list, both overlay views end up hidden whatever the branch above set.
        if (snippetData?.mediaList.isNullOrEmpty()) {
            topLeftMediaContainer.visibility = View.GONE
            topTagContainer.visibility = View.GONE
        }

        if (scroll) {
            // During a page change the tag texts change size, so a layout pass is requested to
            // re-measure it.
            topTagContainer.requestLayout()
        }
    }

    companion object {
        /**
         * Used when the data has no currentPageIndex.
         */
        private const val DEFAULT_CURRENT_INDEX = 0

        /**
         * Fades the overlay out while the offset is in 0.2–0.45 and back in while it is in
         * 0.6–0.85, and shows it fully near either end. The checks run in order, so 0.2 and 0.45
         * fall in the fade-out branch. An offset of 0.5 matches no branch and leaves the alpha as
         * it was last set.
         */
        fun ZV2ResCardCarouselType11.updateTopLeftAlpha(positionOffset: Float) {
            val alpha = positionOffset
            val interpolatedAlpha1 = InterpolatorUtils.interpolate(alpha, 0.2f, 0.45f, 0f, 1f)
            val interpolatedAlpha2 = InterpolatorUtils.interpolate(alpha, 0.6f, 0.85f, 0f, 1f)

            when {
                alpha in 0.2f..0.45f -> topLeftMediaContainer.alpha = 1 - interpolatedAlpha1
                alpha in 0.6f..0.85f -> topLeftMediaContainer.alpha = interpolatedAlpha2
                alpha in 0.0f..0.2f -> topLeftMediaContainer.alpha = 1f
                alpha in 0.85f..1.0f -> topLeftMediaContainer.alpha = 1f
            }
        }

        /**
         * Reads the same wrapped value as normalisedCurrentIndex.
         */
        val ZV2ResCardCarouselType11.currentIndex: Int
            get() = normalisedCurrentIndex
    }

    /**
     * This subtype is the constructor's parameter type, so the argument can be stored directly in
     * interactionListener.
     */
    interface CarouselInteraction : ExpandableSnippetCell.InteractionListener
}
