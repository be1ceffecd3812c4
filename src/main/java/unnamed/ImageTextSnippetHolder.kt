/*
 * Binds a snippet view that pairs a swipeable media carousel with a top tag and a right-hand
 * action area. Setting binding wires the two arrow icons. bindMediaList then builds or reuses
 * carousel data on the bound data object and passes it to the gallery, while bindPageTag and
 * updateTopTagLayout restyle the tag and action for a given page. Page numbers are wrapped modulo
 * the media count, and an empty list counts as one page. updateActionAlpha fades the right action
 * container according to a scroll offset.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import java.lang.ref.WeakReference
import kotlin.math.abs

class ImageTextSnippetHolder(
    val itemView: View,
    val image: ZRoundedImageView,
    val mediaStub: ViewStub,
    outerRightActionContainer: FrameLayout
) {
    /**
     * Exposed only as a View; the typed child views below are looked up inside it once, at
     * construction.
     */
    val outerRightActionContainer: View = outerRightActionContainer
    val actionTouchHelper = ActionTouchHelper(itemView)
    val context = itemView.context
    var isSelected: Boolean = false
    val rightActionView = outerRightActionContainer.findViewById<FrameLayout>(R.id.rightActionContainer)
    val topTagContainer = outerRightActionContainer.findViewById<LinearLayout>(R.id.top_tag_container)
    val topTagTitle = outerRightActionContainer.findViewById<StaticTextView>(R.id.top_tag_container_title)
    val topTagSubtitle = outerRightActionContainer.findViewById<StaticTextView>(R.id.top_tag_container_subtitle)
    var isAttached: Boolean = false
    var data: V2ImageTextSnippetDataType57? = null
    val pageChangeListener = PageChangeListener(this)
    private val carouselGalleryListener = CarouselGalleryListener(this)
    var mediaAnimator : ClickableEvent ?= null
    /**
     * Assign binding only after the layout is inflated: every assignment reinstalls the arrow
     * backgrounds and click listeners.
     */
    var binding: ImageTextSnippetBinding? = null
        set(value) {
            field = value
            setupArrowIcons()
        }

    /**
     * Both arrows get the same translucent circle background. With a null binding nothing happens,
     * thanks to the safe calls.
     */
    private fun setupArrowIcons() {
        binding?.startIcon?.setCircleBackground(
            ColorResolver.getColor(context, R.color.color_transluecent_icon_background), null, null
        )
        binding?.startIcon?.setOnClickListener(StartIconClickListener(6, this))

        binding?.endIcon?.setCircleBackground(ColorResolver.getColor(context, R.color.color_transluecent_icon_background), null, null)
        binding?.endIcon?.setOnClickListener(OnClickDispatcher(6, this))
    }

    /**
     * Two layouts are chosen here. On the first wrapped page, with toggle button data, the right
     * action is shown with a white stroked circle and the tag text gets wider end padding.
     * Otherwise the right action shows only when the tag is hidden. Example: with 3 media items,
     * page 3 wraps to 0 and takes the first layout.
     */
    fun updateTopTagLayout(currentPage: Int) {
        val topTagSubTitle = topTagSubtitle
        val topTagTitle = topTagTitle
        val topRightActionView = rightActionView

        val themeResources = context

        val topRightActionData = data?.getToggleButtonData()

        if (topRightActionData != null && getWrappedIndex(currentPage) == 0) {
            topRightActionView.visibility = View.VISIBLE
            topRightActionView.setCircleBackground(
                ColorResolver.getColor(themeResources, R.color.sushi_white),
                ColorResolver.getColor(themeResources, R.color.sushi_white),
                context.resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
            )
            topTagTitle.setPadding(
                themeResources.getPixelOffset(R.dimen.sushi_spacing_micro),
                0,
                themeResources.getPixelOffset(R.dimen.sushi_spacing_base),
                0
            )
            topTagSubTitle.setPadding(
                themeResources.getPixelOffset(R.dimen.sushi_spacing_micro),
                0,
                themeResources.getPixelOffset(R.dimen.sushi_spacing_base),
                0
            )

            topTagContainer.setMarginsDefaults(
                top = R.dimen.sushi_spacing_alone
            )
        } else {
            // This reads the tag's current visibility, so the tag must be bound before this runs,
            // as bindPageTag does.
            topRightActionView.visibility =
                if (topTagContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            topTagTitle.setPadding(
                themeResources.getPixelOffset(R.dimen.sushi_spacing_micro),
                0,
                themeResources.getPixelOffset(R.dimen.sushi_spacing_micro),
                0
            )
            topTagSubTitle.setPadding(
                themeResources.getPixelOffset(R.dimen.sushi_spacing_micro),
                0,
                themeResources.getPixelOffset(R.dimen.sushi_spacing_micro),
                0
            )
            topTagContainer.setMarginsDefaults(
                top = R.dimen.sushi_spacing_femto
            )
        }
    }

    /**
     * Example: currentPage 5 with 3 media items gives index 2. Null data gives 0.
     */
    val currentPageIndex: Int
        get() {
            // An empty media list is treated like a single page
            val totalSize = data?.getMediaList()?.size?.takeIf { it > 0 } ?: 1

            return data?.currentPage?.rem(totalSize) ?: 0
        }

    /**
     * Same wrapping as currentPageIndex, but applied to the page passed in instead of
     * data.currentPage.
     */
    fun getWrappedIndex(currentPage: Int): Int {
        val totalSize = data?.getMediaList()?.size?.takeIf { it > 0 } ?: 1
        return currentPage % totalSize
    }

    /**
     * Binds the tag and action for a page. Calls for a page more than one step away from
     * data.currentPage are ignored. Example: with currentPage 2 stored, a call for page 4 returns
     * at once, while a call for page 3 is bound. A null page is treated as 0.
     */
    fun bindPageTag(currentPage: Int?, recalculateOffset: Boolean) {
        val safeCurrent = currentPage ?: 0
        val realPage = data?.currentPage ?: 0

        if (abs(safeCurrent - realPage) > 1) {
            return
        }
        val mediaData = data?.getMediaList()?.let { getItemOrNull(getWrappedIndex(safeCurrent), it) }
        val topRightActionContainer = outerRightActionContainer
        val topTagContainer = this.topTagContainer

        // With no media item at the wrapped index, both container visibilities stay as they were.
        // With an item, the tag is shown only if the item has topRightContainer data, and hidden
        // otherwise.
        mediaData?.let {
            topRightActionContainer.visibility = View.VISIBLE
            it.topRightContainer?.let { view ->
                topTagContainer.visibility = View.VISIBLE
                // The title is kept to one ellipsized line; the subtitle has no line limit here.
                val titleData = ZTextData.create(32, view.titleData,
                    colorResId = R.color.sushi_grey_900, maxLines = 1, ellipsize = TextUtils.TruncateAt.END)
                val subtitleData = ZTextData.create(21, view.subtitleData,
                    colorResId = R.color.sushi_grey_900)
                val tagCornerRadius = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
                // Falls back to the translucent white resource when the item's colour cannot be
                // resolved.
                val bgColor = context.resolveColorData(view.bgColor) ?: ColorResolver.getColor(context, R.color.color_white_with_alpha_eighty)
                // All eight radius values are equal, so every corner gets the same mini-spacing
                // rounding.
                topTagContainer.setBackgroundWithStroke(
                    strokeColor = ColorResolver.getColor(context, R.color.sushi_grey_300),
                    bgColor = bgColor,
                    cornerRadii = floatArrayOf(
                        tagCornerRadius,
                        tagCornerRadius,
                        tagCornerRadius,
                        tagCornerRadius,
                        tagCornerRadius,
                        tagCornerRadius,
                        tagCornerRadius,
                        tagCornerRadius
                    ),
                    strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
                )
                topTagTitle.setZTextData(titleData)
                topTagSubtitle.setZTextData(subtitleData)
            } ?: run { topTagContainer.visibility = View.GONE }
        }
        // Runs after the tag visibility is settled, because the layout's else branch depends on
        // it.
        updateTopTagLayout(safeCurrent)
        // A missing or empty media list overrides the above: the action area is shown, the tag is
        // hidden, and page 0's layout is applied.
        if (data?.getMediaList().isNullOrEmpty()) {
            topRightActionContainer.visibility = View.VISIBLE
            topTagContainer.visibility = View.GONE
            updateTopTagLayout(0)
        }

        // A layout pass is requested only when the caller asks for it.
        if (recalculateOffset) {
            topTagContainer.requestLayout()
        }
    }

    /**
     * Does nothing until a binding exists. Carousel data is built only once and stored on data;
     * later calls keep it and only copy currentPage into its selected page.
     */
    fun bindMediaList(mediaList: List<MediaSnippetType1Data>) {
        binding ?: return
        mediaStub.rootView?.visibility = View.VISIBLE

        binding?.carouselGalleryView?.interaction = WeakReference(carouselGalleryListener)

        if (data?.carouselData == null) {
            val carouselList = mutableListOf<CarouselGalleryRvDataItem>()
            // Media types other than video and image get a null view type, but they are still
            // added as items.
            mediaList.forEach { item ->
                val mediaType = when (item.mediaContent?.type) {
                    "video" -> "media_video_1"
                    "image" -> "media_image_1"
                    else -> null
                }
                carouselList.add(CarouselGalleryRvDataItem(mediaType, item))
            }

            data?.let { dataType ->
                dataType.carouselData =
                    CarouselGalleryRvData(
                        items = carouselList,
                        shouldAutoScroll = false,
                        indicatorType = 0,
                        indicatorPosition = ImagePlacement.none,
                        shouldScaleAnimate = true,
                        radiusDimenRes = R.dimen.dimen_0,
                        marginPageSideDimenRes = R.dimen.dimen_0,
                        currentSelectedPage = dataType.currentPage ?: 0,
                        smoothScroll = true,
                        isInfinitePagerEnabled = false,
                        initialAnimatedAutoScrollDelay = 1500L,
                        autoScrollTime = 2500L,
                        resCardRadius = R.dimen.sushi_corner_radius_large
                    )
            }
        } else {
            // Rebinding keeps the existing items and settings, so a changed mediaList argument is
            // not applied on this path.
            data?.carouselData?.let { it.currentSelectedPage = data?.currentPage }
        }

        // The wrapped page is pushed both as the gallery's page value and straight onto the pager,
        // which jumps there without smooth scrolling.
        binding?.carouselGalleryView?.setCurrentPageValue(currentPageIndex)
        binding?.carouselGalleryView?.setOnPageChangeListener(pageChangeListener)
        binding?.carouselGalleryView?.setData(data?.carouselData)
        binding?.carouselGalleryView?.setDotsIndicatorVisibility(View.GONE)
        binding?.carouselGalleryView?.viewPager?.setCurrentItem(currentPageIndex, false)

        // Arrow visibility follows the media count each time the list is bound.
        updateCarouselVisibility()
    }

    /** After the user picks a page, the gallery moves by swipes only: its auto-scroll stops. */
    fun setAutoScrollTypeToGallerySwipe() {
        binding?.carouselGalleryView?.stopAutoScroll()
    }

    /**
     * Arrows are shown only when there are two or more media items. A null data object, or a null
     * or empty list, counts as none.
     */
    fun updateCarouselVisibility() {
        val themeData = data
        if (themeData?.getMediaList().isNullOrEmpty() || data?.getMediaList()?.size == 1) {
            binding?.startIcon?.visibility = View.GONE
            binding?.endIcon?.visibility = View.GONE
        } else {
            binding?.startIcon?.visibility = View.VISIBLE
            binding?.endIcon?.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun updateActionAlpha(holder: ImageTextSnippetHolder, startOffset: Float) {
            val alpha = InterpolatorUtils.interpolate(startOffset, 0.2f, 0.45f, 0.2f, 1f)
            val rightAlpha =
                InterpolatorUtils.interpolate(startOffset, 0.60f, 0.85f, 0f, 0.85f)
            val container = holder.outerRightActionContainer
            when (startOffset) {
                in (0.20f..0.45f) -> container.alpha = 1 - alpha
                in (0.60f..0.85f) -> container.alpha = rightAlpha
                in (0.0f..0.20f) -> container.alpha = 1f

                in (0.85f..1f) -> container.alpha = 1f

            }
        }
    }

}
