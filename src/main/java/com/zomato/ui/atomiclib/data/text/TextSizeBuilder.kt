package com.zomato.ui.atomiclib.data.text

import unnamed.getTextViewTypeFromSize

/**
 * Builds a TextSizeData; its ZTextView type is read as textViewType (or getTextViewType()).
 */
class TextSizeBuilder {
    private val data = TextSizeData()

    /** The size step, such as 800. */
    fun setSize(size: Int): TextSizeBuilder {
        data.size = size.toString()
        return this
    }

    val textViewType: Int
        @JvmName("textViewType") get() = data.getTextViewTypeFromSize()

    fun getTextViewType(): Int = textViewType
}
