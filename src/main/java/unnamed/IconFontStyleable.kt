package unnamed

import com.calvizo.storeob.R

/** The styleable attributes of the icon-font views: press effect (index 0) and shadow (index 1). */
object IconFontStyleable {
    @JvmField
    val attrs: IntArray = intArrayOf(R.attr.iconfont_pressEffect, R.attr.iconfont_shadow)

    @JvmField
    val ICON_FONT: IntArray = attrs

    /** Of the rating star view: its default sizes and colours (see RatingStarView in values). */
    @JvmField
    val default_styleable: IntArray = R.styleable.RatingStarView

    /** Of the rating star view in its "custom" dimension config: star size (1), text size (3). */
    @JvmField
    val custom_styleable: IntArray = R.styleable.RatingStarViewCustom

    /** Of the rating item: its default colour (0) and filled colour (1). */
    @JvmField
    val styleableIconFont: IntArray = R.styleable.RatingItemV2

    /** Of the checkable strip group: max checked (index 0) and min checked (index 1). */
    @JvmField
    val checkableStripGroupV2: IntArray = R.styleable.ZCheckableStripGroupV2

    /** Of the max height recycler view: its max height (index 0). */
    @JvmField
    val MAX_HEIGHT_RECYCLER_VIEW: IntArray = R.styleable.MaxHeightRecyclerView

    /** Of the pager indicator, the same attributes as the view pager 2 overflow indicator's. */
    @JvmField
    val pagerIndicatorAttrs: IntArray = R.styleable.ViewPager2OverflowIndicator

    /** Of the V2 stepper: its size (index 0). */
    @JvmField
    val stepperV2Attrs: IntArray = R.styleable.ZStepperV2

    /** Of the stepper: its size (index 0) and type (index 1). */
    @JvmField
    val ZStepper: IntArray = R.styleable.ZStepper

    /** Of the animated dot-dash pager indicator: the pager indicator's attributes. */
    @JvmField
    val styleableAttrs: IntArray = pagerIndicatorAttrs

    /** Of the menu rating; see the ZMenuRating styleable for the indices. */
    @JvmField
    val styleableIds: IntArray = R.styleable.ZMenuRating

    /** Of the checkable strip; see the ZCheckableStripV2 styleable for the indices. */
    @JvmField
    val checkableStripAttrs: IntArray = R.styleable.ZCheckableStripV2

    /** Of the switch; see the ZSwitch styleable for the indices. */
    @JvmField
    val ZSwitch: IntArray = R.styleable.ZSwitch

    /** Of the progress loader: its colour (index 0). */
    @JvmField
    val ZProgressLoader: IntArray = R.styleable.ZProgressLoader
}
