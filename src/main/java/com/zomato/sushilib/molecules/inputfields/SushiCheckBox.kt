package com.zomato.sushilib.molecules.inputfields

import android.content.res.ColorStateList
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/** The design system's check box. */
open class SushiCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    /** Asked before a check change; a change it refuses does not happen. */
    interface CheckChangeAllowedListener {
        fun isCheckChangeAllowed(isChecked: Boolean): Boolean
    }

    var checkChangeAllowedListener: CheckChangeAllowedListener? = null

    /** Tints the box. */
    var controlColor: Int = 0
        set(value) {
            field = value
            buttonTintList = ColorStateList.valueOf(value)
        }

    override fun toggle() {
        if (checkChangeAllowedListener?.isCheckChangeAllowed(!isChecked) == false) return
        super.toggle()
    }
}
