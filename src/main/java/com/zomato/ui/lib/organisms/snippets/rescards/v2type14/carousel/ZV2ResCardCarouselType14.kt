/*
 * Binds a CarouselViewState to a restaurant card that shows either a swipeable media gallery or a
 * plain image, with a tag block over the top-left corner. onViewInflated looks up every child view
 * and inflates the media stub, so it must run before setData, updateTopTags or the show/hide
 * callbacks touch those views. setData stores the state, feeds the media items to the gallery,
 * moves the pager to the normalised index and refreshes the tag. onShow and onHide start or stop
 * auto-scroll and attach or detach the one shared page-change listener. Companion helpers expose
 * the normalised index and fade the tag container as the pager offset changes.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import android.animation.AnimatorInflater
import android.content.Context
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
import kotlin.math.abs
import unnamed.CardSnippetView
import unnamed.CarouselGalleryRvData
import unnamed.CarouselGalleryRvDataItem
import unnamed.CarouselGalleryListener2
import unnamed.CarouselPageChangeListener
import unnamed.CarouselViewState
import unnamed.ClickRouter3
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.GrayscalePageTransformer
import unnamed.InterpolatorUtils
import unnamed.TextIconBinder
import unnamed.ViewCallbacks
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setBackgroundRounded
import unnamed.setBackgroundWithStroke

/**
 * The constructor's interaction argument goes to the base class and also seeds the overriding
 * interaction property, which onMediaClicked calls through.
 */
class ZV2ResCardCarouselType14 @JvmOverloads constructor(ctx: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0, interaction: CarouselInteraction? = null) : CardSnippetView(ctx, attributeSet, defStyle, interaction), DataBindable<CarouselViewState>, ViewCallbacks {

    /**
     * If this is null, onMediaClicked does nothing, because handleAction is reached only through a
     * safe call.
     */
    override var interaction: CardSnippetView.Interaction? = interaction
    private val mainHandler = Handler(Looper.getMainLooper())
    override fun getLayoutId(): Int = R.layout.v2_res_carousel_layout_type_14
    var carouselData: CarouselViewState? = null
    /**
     * One listener instance is created per card and reused by setData, onShow and onHide, so the
     * removal in onHide targets the same object that was added.
     */
    private val pageChangeListener = CarouselPageChangeListener(this)
    private var isScrollPending = false

    private lateinit var imageView: ZRoundedImageView
    private lateinit var mediaContainerViewStub: ViewStub
    lateinit var media: CarouselGalleryView
    private lateinit var mediaContainerView: FrameLayout
    private lateinit var viewPager: EnhancedViewPager
    private lateinit var leftSwipeButton: StaticIconView
    private lateinit var rightSwipeButton: StaticIconView
    private lateinit var topLeftMediaContainer: View
    private lateinit var topTagContainer: LinearLayout
    private lateinit var topLeftContainerTitle: StaticTextView
    private lateinit var topLeftContainerSubtitle: StaticTextView
    private lateinit var topLeftContainerRightTitle: StaticTextView

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = findViewById(R.id.image)
        mediaContainerViewStub = findViewById(R.id.media_container_view_stub)
        topLeftMediaContainer = findViewById(R.id.top_left_media_container)
        // The three text views are looked up inside topLeftMediaContainer, not in the whole card.
        topTagContainer = topLeftMediaContainer.findViewById(R.id.top_tag_container)
        topLeftContainerTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_title)
        topLeftContainerRightTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_right_title)
        topLeftContainerSubtitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_subtitle)

        (mediaContainerViewStub.inflate() as? FrameLayout)?.let {
            mediaContainerView = it
            media = mediaContainerView.findViewById(R.id.media)
            media.setCustomScrollDuration(300)
            leftSwipeButton = mediaContainerView.findViewById(R.id.left_swipe_button)
            rightSwipeButton = mediaContainerView.findViewById(R.id.right_swipe_button)
            // Nothing else in this class makes these buttons visible again.
            leftSwipeButton.visibility = View.GONE
            rightSwipeButton.visibility = View.GONE
            viewPager = media.findViewById(R.id.viewPager)
        }

        setBackgroundColor(ColorUtils.getColor(context, R.color.sushi_white))
        setBackgroundRounded(cornerRadius, ColorUtils.getColor(context, R.color.sushi_white), this)
        setOnClickListener(ClickRouter3(6, this))

        // The gallery's own gradient and dots are hidden here; setData also passes
        // shouldShowIndicatorView = false.
        media.setGradientVisibility(View.GONE)
        media.setDotsIndicatorVisibility(View.GONE)

        stateListAnimator = AnimatorInflater.loadStateListAnimator(context,
            R.animator.scale_animator)
    }

    /**
     * Picks the page shown for topPadding: it wraps topPadding by the media count, e.g. topPadding
     * 7 with 3 items gives index 1. With no or an empty media list, the count falls back to 1, so any
     * topPadding gives 0. A null topPadding gives DEFAULT_INDEX.
     */
    private fun getNormalisedCurrentIndex(): Int {
        val mediaData = carouselData?.mediaItems
        val mediaSize = mediaData?.size?.takeIf { it > 0 } ?: 1
        return carouselData?.topPadding?.rem(mediaSize) ?: DEFAULT_INDEX
    }

    /**
     * The clicked item is found through the normalised index, e.g. topPadding 4 with 3 items gives
     * item 1. That item's clickAction is passed only for a secondary click when the item exists,
     * otherwise null; secondaryClickAction is always passed as the last argument.
     */
    fun onMediaClicked(isFromSecondaryClick: Boolean) {
        val normalisedCurrentIndex = getNormalisedCurrentIndex()
        val cardInfoData = carouselData?.mediaItems?.getItemOrNull(normalisedCurrentIndex)

        interaction?.handleAction(
            carouselData,
            if (isFromSecondaryClick && cardInfoData != null) cardInfoData.clickAction else null,
            carouselData?.secondaryClickAction
        )
    }

    /**
     * onShow calls this with true and onHide with false. It does nothing while carouselData is
     * null.
     */
    fun updateAutoScroll(startScrolling: Boolean) {
        carouselData?.run {
            // Auto-scroll is restarted only when startScrolling and isEnabled are true; a null
            // isEnabled counts as disabled. Stopping first means an already running scroll is
            // restarted rather than started twice.
            if (isEnabled == true) {
                media.stopAutoScroll()
                if (startScrolling) {
                    media.startAutoScroll()
                }
            }
        }
    }

    /**
     * Returns with no view changes when newPosition is more than one page away from topPadding,
     * with null treated as 0. For example, with topPadding 5, newPosition 7 returns early, while 6
     * goes on.
     */
    fun updateTopTags(newPosition: Int?, isCallFromOnShow: Boolean) {
        if (abs((newPosition ?: 0) - (carouselData?.topPadding ?: 0)) > 1) {
            return
        }
        // Wraps the position by the item count, with a minimum count of 1. For example, 6 with 3
        // items gives 0.
        val modPosition = (newPosition ?: 0).rem(carouselData?.mediaItems?.size?.takeIf { it > 0 } ?: 1)
        val cardInfoData = carouselData?.mediaItems?.getItemOrNull(modPosition)
        // When there is no item at that index, this block leaves the container visibility as it
        // was.
        cardInfoData?.run {
            topLeftMediaContainer.visibility = View.VISIBLE
            // With no topRightContainer, only the tag is hidden, and topLeftMediaContainer stays
            // visible.
            topRightContainer?.run {
                topTagContainer.visibility = View.VISIBLE
                // Each text defaults to one line; only the left title is ellipsized at the end.
                val leftTitleTextData = ZTextData.create(
                    11,
                    titleData,
                    colorId = R.color.sushi_grey_050,
                    maxLines = titleData?.maxLines ?: 1,
                    ellipsize = TextUtils.TruncateAt.END
                )

                val rightTitleTextData = ZTextData.create(
                    11,
                    rightTitleData,
                    colorId = R.color.sushi_grey_050,
                    maxLines = rightTitleData?.maxLines ?: 1,
                )

                val subTitleTextData = ZTextData.create(
                    1,
                    subtitleData,
                    colorId = R.color.sushi_grey_050,
                    maxLines = subtitleData?.maxLines ?: 1,
                )

                // This local value shadows the card's cornerRadius and is repeated for all eight
                // entries of the radii array.
                val cornerRadius = getPixelOffset(context, R.dimen.sushi_spacing_mini).toFloat()
                // The fill falls back from bgColor, to black 500 at alpha 0.3, to the translucent
                // icon colour resource. The stroke falls back from borderColor, to white 500 at
                // alpha 0.8, to grey 500.
                topTagContainer.setBackgroundWithStroke(
                    getColorFromData(context, bgColor)
                        ?: context.resolveColorData(ColorData("black", "500", alpha = 0.3))
                        ?: ColorUtils.getColor(context, R.color.color_transluecent_icon_background),
                    cornerRadii = floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    ),
                    strokeWidth = getPixelOffset(context, R.dimen.sushi_spacing_pico),
                    strokeColor = getColorFromData(context, borderColor)
                        ?: context.resolveColorData(ColorData("white", "500", alpha = 0.8))
                        ?: ColorUtils.getColor(context, R.color.sushi_grey_500)
                )
                // The tag gets mini spacing on its left and right and micro spacing on its top and
                // bottom.
                topTagContainer.setPadding(
                    getPixelOffset(context, R.dimen.sushi_spacing_mini),
                    getPixelOffset(context, R.dimen.sushi_spacing_micro),
                    getPixelOffset(context, R.dimen.sushi_spacing_mini),
                    getPixelOffset(context, R.dimen.sushi_spacing_micro)
                )
                TextIconBinder.setTextData(topLeftContainerTitle, leftTitleTextData)
                TextIconBinder.setTextData(topLeftContainerRightTitle, rightTitleTextData)
                TextIconBinder.setTextData(topLeftContainerSubtitle, subTitleTextData)
            } ?: run {
                topTagContainer.visibility = View.GONE
            }
        }

        // Whatever the block above did, a null or empty media list hides both containers.
        if (carouselData?.mediaItems.isNullOrEmpty()) {
            topLeftMediaContainer.visibility = View.GONE
            topTagContainer.visibility = View.GONE
        }
        // Only the show path asks for a new layout; setData passes false.
        if (isCallFromOnShow) {
            topTagContainer.requestLayout()
        }
    }

    /**
     * The isInitialized check skips attaching the listener when media was never assigned.
     */
    override fun onShow() {
        updateAutoScroll(true)
        if (::media.isInitialized) {
            media.setOnPageChangeListener(pageChangeListener)
        }
    }

    /**
     * This stops auto-scroll, then detaches the shared listener from the gallery's pager.
     */
    override fun onHide() {
        onDetachedFromWindow()
        updateAutoScroll(false)
        if (::media.isInitialized) {
            media.viewPager?.removeOnPageChangeListener(pageChangeListener)
        }
    }

    /**
     * The state is stored even when it is null, but then the method returns and the views keep
     * their previous content.
     */
    override fun setData(cardData: CarouselViewState?) {
        carouselData = cardData
        if (cardData == null) return
        setBaseData(cardData)
        if (carouselData?.mediaItems.isNullOrEmpty().not()) {
            imageView.visibility = View.GONE
            // After inflation, setting the stub's visibility is applied to the inflated container.
            mediaContainerViewStub.visibility = View.VISIBLE
            media.visibility = View.VISIBLE
            media.interaction = WeakReference(CarouselGalleryListener2(this))
            // The target page is set before the listener is attached and the media list is handed
            // to the gallery, one page per item of its media type; the card hides the dots.
            media.currentPage = getNormalisedCurrentIndex() // set target page value
            media.setOnPageChangeListener(pageChangeListener)
            media.setData(
                CarouselGalleryRvData(
                    items = cardData.mediaItems?.map {
                        // Only "video" and "image" media map to a gallery item type; any other
                        // type gets null.
                        val type = when (it.mediaContent?.type) {
                            "video" -> "media_video_1"
                            "image" -> "media_image_1"
                            else -> null
                        }
                        CarouselGalleryRvDataItem(type, it)
                    },
                    shouldAutoScroll = cardData.isEnabled == true,
                    shouldShowIndicatorView = false,
                )
            )
        } else {
            // This hides the inflated media container; imageView's visibility is not changed on
            // this path.
            mediaContainerViewStub.visibility = View.GONE
        }

        // The pager jumps with a smooth scroll even when the list is empty, in which case the
        // index is 0.
        viewPager.setCurrentItem(getNormalisedCurrentIndex(), true)
        // update the left top tags
        updateTopTags(carouselData?.topPadding, false)

        // Never set, so the 1f transformer is always applied
        val shouldGrayscale: Boolean? = null
        if (carouselData != null && shouldGrayscale == true) {
            media.viewPager?.setPageTransformer(false, GrayscalePageTransformer(0f))
        } else {
            media.viewPager?.setPageTransformer(false, GrayscalePageTransformer(1f))
        }
    }

    /**
     * A marker interface with no members of its own, accepted by the constructor as the card's
     * interaction.
     */
    interface CarouselInteraction: CardSnippetView.Interaction

    companion object {
        /**
         * This is returned by getNormalisedCurrentIndex when topPadding is null.
         */
        private const val DEFAULT_INDEX: Int = 0

        /**
         * This makes the private index calculation available to callers outside the class,
         * including Java callers through a static method.
         */
        @JvmStatic
        fun normalisedIndexOf(type14: ZV2ResCardCarouselType14) =
            type14.getNormalisedCurrentIndex()

        /**
         * The tag stays fully opaque for offsets from 0 to 0.2 and from 0.85 to 1. It fades out
         * over 0.2 to 0.45 and back in over 0.6 to 0.85. For offsets between 0.45 and 0.6, or
         * outside 0 to 1, alpha is left as it was; for example, 0.5 changes nothing.
         */
        @JvmStatic
        fun applyTopLeftAlpha(type14: ZV2ResCardCarouselType14, pagerOffset: Float) {
            val fadeInFact1 = InterpolatorUtils.interpolate(pagerOffset, 0.2f, 0.45f, 0f, 1f)
            val fadeInFact2 = InterpolatorUtils.interpolate(pagerOffset, 0.60f, 0.85f, 0f, 1f)
            // The first matching branch wins, so an offset of exactly 0.2 takes the fade-out
            // value, not 1f, and 0.85 takes the fade-in value.
            val alphaVal = when {
                pagerOffset in 0.20f..0.45f -> 1 - fadeInFact1
                pagerOffset in 0.6f..0.85f -> fadeInFact2
                pagerOffset in 0.00f..0.20f -> 1f
                pagerOffset in 0.85f..1.00f -> 1f
                else -> null
            }
            alphaVal?.let {
                type14.topLeftMediaContainer.alpha = it
            }
        }
    }
}
