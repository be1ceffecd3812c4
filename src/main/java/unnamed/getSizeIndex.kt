package unnamed

import com.zomato.ui.atomiclib.atom.ZButton

/** The size index of a data size string: 0 large, 1 medium (also for any other), 2 small. */
fun getSizeIndex(size: String?): Int = ZButton.getButtonSizeIndex(size)

@JvmName("sizeIndexOf")
fun String?.getSizeIndex(): Int = getSizeIndex(this)
