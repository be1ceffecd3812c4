package unnamed

import com.zomato.ui.atomiclib.atom.ZButton

/**
 * Sizes [button] for [sizeIndex] (ZButton.SIZE_LARGE, SIZE_MEDIUM, SIZE_SMALL) and returns its text
 * size in px, the size its icons are drawn at.
 */
fun setButtonIconPadding(button: ZButton, sizeIndex: Int): Float {
    button.setButtonDimension(sizeIndex)
    return button.textSize
}
