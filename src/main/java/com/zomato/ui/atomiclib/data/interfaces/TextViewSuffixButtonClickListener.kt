/*
 * Suffix-button click callback receiving nullable text data; its default does nothing.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

interface TextViewSuffixButtonClickListener {
    fun onSuffixButtonClicked(data: TextData?) {}
}
