package unnamed

import com.calvizo.storeob.R

/**
 * The attribute arrays that the kit's views read their XML attributes with, each in the order of
 * the indices that its view reads.
 */
object ZMultiTagStyleables {
    @JvmField
    val zigZagDivider: IntArray = R.styleable.ZigZagDivider

    @JvmField
    val swipeButtonAttrs: IntArray = R.styleable.ZSwipeButton

    @JvmField
    val scratchViewAttrs: IntArray = R.styleable.ZScratchViewV2

    @JvmField
    val ZViewPagerV2: IntArray = R.styleable.ZViewPagerV2

    @JvmField
    val overflowIndicatorAttrs: IntArray = R.styleable.ViewPager2OverflowIndicator

    @JvmField
    val OverflowPagerIndicator: IntArray = R.styleable.OverflowPagerIndicator

    @JvmField
    val RadarView: IntArray = R.styleable.RadarView

    @JvmField
    val exoSeekbar: IntArray = R.styleable.ZExoSeekbar

    @JvmField
    val toolbarAttrs: IntArray = R.styleable.ZToolBar

    @JvmField
    val GENERIC_CART_BUTTON: IntArray = R.styleable.GenericCartButton

    @JvmField
    val ZMultiTagView: IntArray = R.styleable.ZMultiTagView
}
