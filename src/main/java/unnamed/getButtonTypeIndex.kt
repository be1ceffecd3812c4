package unnamed

import com.zomato.ui.atomiclib.atom.ZButton

/** The ZButton type of a ButtonData type (see ZButton.getButtonTypeIndex). */
fun getButtonTypeIndex(type: String?): Int = ZButton.getButtonTypeIndex(type)
