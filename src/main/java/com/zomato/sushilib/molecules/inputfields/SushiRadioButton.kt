/*
 * Lets one colour property drive the AppCompat radio button's tint.
 */
package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** The design system's radio button; [controlColor] tints its circle. */
open class SushiRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    var controlColor: Int = 0
        set(value) {
            field = value
            // valueOf gives one colour for every state, so checked and unchecked circles share it;
            // the initial 0 is not applied, so the theme tint stays until the property is first
            // set.
            buttonTintList = ColorStateList.valueOf(value)
        }
}
