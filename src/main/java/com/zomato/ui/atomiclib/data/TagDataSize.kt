/*
 * Holds the size names large, medium, small, tiny and nano as strings.
 */
package com.zomato.ui.atomiclib.data

class TagDataSize {
    companion object {
        var SIZE_LARGE = "large"
        var SIZE_MEDIUM = "medium"
        var SIZE_SMALL = "small"
        var SIZE_TINY = "tiny"
        var SIZE_NANO = "nano"
    }
}
