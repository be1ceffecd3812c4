package unnamed

import com.calvizo.storeob.R

/** The styleable attributes of the icon-font views: press effect (index 0) and shadow (index 1). */
object IconFontStyleable {
    @JvmField
    val attrs: IntArray = intArrayOf(R.attr.iconfont_pressEffect, R.attr.iconfont_shadow)

    @JvmField
    val ICON_FONT: IntArray = attrs

    /** Of the checkable strip group: max checked (index 0) and min checked (index 1). */
    @JvmField
    val checkableStripGroupV2: IntArray = R.styleable.ZCheckableStripGroupV2

    /** Of the max height recycler view: its max height (index 0). */
    @JvmField
    val MAX_HEIGHT_RECYCLER_VIEW: IntArray = R.styleable.MaxHeightRecyclerView

    /** Of the progress loader: its colour (index 0). */
    @JvmField
    val ZProgressLoader: IntArray = R.styleable.ZProgressLoader
}
