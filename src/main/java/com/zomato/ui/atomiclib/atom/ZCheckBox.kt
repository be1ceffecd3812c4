/*
 * Checkbox that binds a ZCheckboxData: it stores the data, then applies its text, text color,
 * size, checked state and bold or normal weight in one call.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import com.razorpay.R
import com.zomato.sushilib.molecules.inputfields.SushiCheckBox
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData

class ZCheckBox : SushiCheckBox {

    var currentData: ZCheckboxData? = null
    private val context: Context

    @JvmOverloads
    constructor(
        ctx: Context,
        set: AttributeSet? = null,
        defStyleAttr: Int = R.attr.checkboxStyle
    ) : super(ctx, set, defStyleAttr) {
        this.context = ctx
    }

    /**
     * Null data is ignored and leaves the previous state in place. The size type falls back to 13
     * when applyFontSize is false or the type is null, and it is mapped to a dimension resource
     * that gives a pixel size.
     */
    fun setCheckBoxData(data: ZCheckboxData?) {
        if (data == null) return
        currentData = data
        text = data.text.text
        this.setTextColor(data.text.getTextColor(context))
        this.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.resources.getDimension(
                ZTextView.getTextSizeFromType(
                    if (data.applyFontSize) data.text.type ?: 13 else 13
                )
            )
        )
        this.isChecked = data.isChecked

        if (data.makeTextStyleBold) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            setTypeface(typeface, Typeface.NORMAL)
        }
    }
}
