/*
 * Extends the material text input layout so its typeface comes from FontManager, regular unless
 * setFontFace later asks for bold.
 */
package com.library.zomato.uikit.views.editText

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import unnamed.FontManager

class ZTextInputLayout : TextInputLayout {

    constructor(context: Context?, attributeSet: AttributeSet?) : super(
        context!!, attributeSet
    ){
        setFontFace(1)
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attributeSet,
        defStyleAttr
    ){
        setFontFace(1)
    }

    // 2 = bold, anything else = regular
    fun setFontFace(style: Int) {
        var fontWeight = FontManager.FontWeight.Regular
        if (style == 2) {
            fontWeight = FontManager.FontWeight.Bold
        }
        setTypeface(FontManager.getTypeface(fontWeight))
    }

}
