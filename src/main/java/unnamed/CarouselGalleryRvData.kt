/*
 * Carries the configuration for one carousel gallery list item: its items, auto-scroll timing,
 * page indicator, corner radii, margins, video options and layout configs. As a data class, its
 * equals, hashCode and copy cover every constructor parameter. Eight of those are var
 * (shouldAutoScroll, bgColor, position, currentSelectedPage, topRadius, bottomRadius,
 * spanLayoutConfig, border), so they can change after creation, and changing one also changes
 * equality and hashCode. id is not stored separately; it is read from itemId. toString prints
 * every field under the label ZCarouselGalleryRvData, and shows items as data, currentItemId as
 * currentItemIdBeingViewed and itemId as id.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.SnippetPositionalInterface
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfig

/**
 * The Int parameters defaulting to R.dimen values (radiusDimenRes, marginPageSideDimenRes,
 * extraSideMargin, bottomDotsIndicatorMargin) hold dimension resource IDs, not pixel sizes, so
 * they must be resolved through resources before use. The timing parameters are nullable Longs
 * with a null default. shouldAutoScroll is nullable but defaults to true, and position starts at
 * Int.MIN_VALUE.
 */
data class CarouselGalleryRvData(
    val items: List<CarouselGalleryRvDataItem>? = null,
    var shouldAutoScroll: Boolean? = true,
    val indicatorType: Int = 0,
    val indicatorPosition: ImagePlacement = ImagePlacement.inside,
    val currentItemId: String? = null,
    override var bgColor: ColorData? = null,
    val crossIconData: IconData? = null,
    val pagingConfig: PagingConfig? = null,
    override var position: Int = Int.MIN_VALUE,
    val bottomRightTagData: TagData? = null,
    val shouldScaleAnimate: Boolean = false,
    val radiusDimenRes: Int = R.dimen.sushi_corner_radius_large,
    val marginPageSideDimenRes: Int = R.dimen.sushi_spacing_page_side,
    var currentSelectedPage: Int? = null,
    val smoothScroll: Boolean = true,
    val isInfinitePagerEnabled: Boolean = false,
    val onlyTopEdgesRounded: Boolean = false,
    val initialAnimatedAutoScrollDelay: Long? = null,
    val initialAutoScrollDelay: Long? = null,
    val autoScrollTime: Long? = null,
    val carouselScrollSpeed: Int? = null,
    val shouldAdjustLayoutParams: Boolean = true,
    val shouldShowBottomDotsIndicatorBg: Boolean = false,
    val shouldShowIndicatorView: Boolean = true,
    val resCardRadius: Int? = null,
    val extraSideMargin: Int = R.dimen.dimen_0,
    val bottomDotsIndicatorMargin: Int = R.dimen.sushi_spacing_macro,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    val shouldShowFullWidth: Boolean? = false,
    val itemId: String? = null,
    val shouldShowVideoControls: Int? = null,
    val shouldAutoPlayVideo: Int? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    val shouldOverrideWithChildBackground: Boolean? = false,
    val layoutConfigData: LayoutConfigData? = null,
    val viewPagerShadowLayoutConfigData: LayoutConfigData? = null,
    val bottomRightImageData: ImageData? = null,
    override var border: Border? = null,
    val shouldClipView: Boolean = false,
    val overlayTopRightImage: ImageData? = null,
    val containerLayoutConfig: LayoutConfigData? = null,
    val videoPlaybackMode: Int? = null
) : BaseTrackingData(),
    UniversalItemData,
    SerializableMarker,
    BackgroundColorProvider,
    SnippetPositionalInterface,
    CornerRadiusData2,
    IdentifierInterface,
    SpanLayoutAware,
    BorderProvider,
    SerializableModel {
    // A getter with no backing field, so id always reflects the current itemId; for example,
    // copy(itemId = "b") reports id "b".
    override val id: String?
        get() = itemId

    // Replaces the generated data-class toString and lists the constructor parameters in
    // declaration order by hand, so a newly added parameter appears only if it is also added here.
    override fun toString(): String =
        "ZCarouselGalleryRvData(data=$items, shouldAutoScroll=$shouldAutoScroll, indicatorType=$indicatorType, " +
                "indicatorPosition=$indicatorPosition, currentItemIdBeingViewed=$currentItemId, bgColor=$bgColor, " +
                "crossIconData=$crossIconData, pagingConfig=$pagingConfig, position=$position, " +
                "bottomRightTagData=$bottomRightTagData, shouldScaleAnimate=$shouldScaleAnimate, radiusDimenRes=$radiusDimenRes," +
                " marginPageSideDimenRes=$marginPageSideDimenRes, currentSelectedPage=$currentSelectedPage, smoothScroll=$smoothScroll, " +
                "isInfinitePagerEnabled=$isInfinitePagerEnabled, onlyTopEdgesRounded=$onlyTopEdgesRounded, initialAnimatedAutoScrollDelay=$initialAnimatedAutoScrollDelay, " +
                "initialAutoScrollDelay=$initialAutoScrollDelay, autoScrollTime=$autoScrollTime, carouselScrollSpeed=$carouselScrollSpeed, shouldAdjustLayoutParams=$shouldAdjustLayoutParams, " +
                "shouldShowBottomDotsIndicatorBg=$shouldShowBottomDotsIndicatorBg, shouldShowIndicatorView=$shouldShowIndicatorView, resCardRadius=$resCardRadius, " +
                "extraSideMargin=$extraSideMargin, bottomDotsIndicatorMargin=$bottomDotsIndicatorMargin, topRadius=$topRadius, " +
                "bottomRadius=$bottomRadius, shouldShowFullWidth=$shouldShowFullWidth, id=$itemId, " +
                "shouldShowVideoControls=$shouldShowVideoControls, shouldAutoPlayVideo=$shouldAutoPlayVideo, spanLayoutConfig=$spanLayoutConfig," +
                " shouldOverrideWithChildBackground=$shouldOverrideWithChildBackground, " +
                "layoutConfigData=$layoutConfigData, viewPagerShadowLayoutConfigData=$viewPagerShadowLayoutConfigData, bottomRightImageData=$bottomRightImageData, " +
                "border=$border, shouldClipView=$shouldClipView, overlayTopRightImage=$overlayTopRightImage, " +
                "containerLayoutConfig=$containerLayoutConfig, videoPlaybackMode=$videoPlaybackMode)"
}
