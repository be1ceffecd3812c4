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
}
