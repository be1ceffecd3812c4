package unnamed

import com.zomato.ui.atomiclib.atom.ZButton

/** The ZButton size of a ButtonData size (see ZButton.getButtonSizeIndex). */
fun getButtonSizeIndex(size: String?): Int = ZButton.getButtonSizeIndex(size)
