package com.zomato.sushilib.molecules.inputfields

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
}
