/*
 * Text view that sends every text through SpannableTextUtils.applySpansDefault. It handles
 * all-caps itself by passing a flag to that call instead of using the platform transformation.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import unnamed.SpannableTextUtils

class ZIconSupportTextView @JvmOverloads constructor (ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0): ZTextView(ctx, set, defStyleAttr, defStyleRes) {

    private var allCaps = false

    init {
        // A style that set all caps is detected by the transformation's class name. The platform
        // transformation is switched off and the current text is set again so the flag takes
        // effect.
        if(transformationMethod?.javaClass?.simpleName.equals("AllCapsTransformationMethod"))  {
            super.setAllCaps(false)
            allCaps = true
            setText(text)
        }
    }

    override fun setAllCaps(allCaps: Boolean) {
        this.allCaps = allCaps
        super.setAllCaps(false)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {

        val modifiedText = if(text != null  ){
            SpannableTextUtils.applySpansDefault(context, text, null, null, null, allCaps, textSize, currentTextColor)
        } else  null

        super.setText(modifiedText, type)
    }

}
